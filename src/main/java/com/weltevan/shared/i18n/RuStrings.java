/*
 * Supplies the Russian text for the string keys that Strings declares. Each overridden getter
 * returns one fixed literal, and INSTANCE gives callers a ready object to read them from. Getters
 * ending in Fmt return java.util.Formatter patterns whose %d or %s slots the caller fills in
 * argument order; the other getters return text meant to be shown as is. Two long texts use \n to
 * separate list items. redeemError is the only method with branching logic: it maps a result code
 * to a message and falls back to a generic one. The class adds no mutable fields, so the getters
 * can be called in any order.
 */
package com.weltevan.shared.i18n;

/** The app's texts in Russian. */
public final class RuStrings extends Strings {
    /**
     * Built once, when the class initialises. The class declares no constructor, so Java supplies
     * a public no-argument one and other instances can still be created. They return the same
     * texts, because no getter here reads instance state.
     */
    public static final RuStrings INSTANCE = new RuStrings();

    @Override
    public String getBackToSections() {
        return "Все разделы";
    }

    /**
     * This pattern has one %d slot, so its argument must be an integral value. For example, 2
     * gives "Подключение 2". Under java.util.Formatter rules, passing a String for %d throws
     * IllegalFormatConversionException.
     */
    @Override
    public String getConnectionFmt() {
        return "Подключение %d";
    }

    /**
     * The plus sign is literal text, not a format token, so this string takes no arguments.
     */
    @Override
    public String getGameSection() {
        return "Игры + DNS";
    }

    /**
     * This is the button text, and getGiftCodeHint is the field placeholder. Both belong to the
     * same gift-code entry, so rewording one may call for a matching change to the other.
     */
    @Override
    public String getGiftCodeApply() {
        return "Активировать";
    }

    @Override
    public String getGiftCodeHint() {
        return "Введите код";
    }

    /**
     * This text carries no amount. getRedeemOkFmt is the variant that has a %s slot for the
     * credited sum.
     */
    @Override
    public String getGiftCodeSuccess() {
        return "Код применён. Баланс обновлён.";
    }

    /**
     * This is one sentence of fixed text with no slot, so it can be shown without formatting.
     */
    @Override
    public String getNoInternet() {
        return "Нет подключения к интернету. Включите Wi-Fi или мобильные данные и попробуйте снова.";
    }

    /**
     * The one %s slot takes the credited amount as text, so grouping and digit style are settled
     * before formatting. For example, "50 000" gives "50 000 зачислено на ваш кошелёк.", with the
     * amount opening the sentence.
     */
    @Override
    public String getRedeemOkFmt() {
        return "%s зачислено на ваш кошелёк.";
    }

    @Override
    public String getSectionsTitle() {
        return "Что вам нужно?";
    }

    /**
     * The currency word is part of the pattern, and %s takes the amount already formatted as text.
     * For example, "120 000" yields "Баланс: 120 000 туманов". getToman returns the same currency
     * word on its own.
     */
    @Override
    public String getWalletBalanceFmt() {
        return "Баланс: %s туманов";
    }

    /**
     * This is the label for paying from the balance. getWalletPayDesc is the line shown under it.
     */
    @Override
    public String getWalletPay() {
        return "Оплатить с кошелька";
    }

    @Override
    public String getWalletPayDesc() {
        return "Списывается с баланса, без платёжного шлюза.";
    }

    /**
     * This is the section name that sits beside getGameSection and getTradeSection.
     * getBackToSections returns to the list those names belong to.
     */
    @Override
    public String getWebSection() {
        return "Веб-сёрфинг";
    }

    @Override
    public String getAbout() {
        return "О приложении";
    }

    /**
     * This is a single sentence. The feature list is separate, in getAboutFeatures, under the
     * heading getAboutInside.
     */
    @Override
    public String getAboutDesc() {
        return "Быстрый и приватный VPN на каждый день.";
    }

    /**
     * Four feature lines are joined by \n, so splitting on the newline gives exactly four entries.
     * An extra \n, or a trailing one, would add an empty segment to any list built by such a
     * split.
     */
    @Override
    public String getAboutFeatures() {
        return "Бесплатные серверы для всех\nПремиум-локации по всему миру\nРаздельное туннелирование для приложений и сайтов\nИгровой DNS и встроенный тест скорости";
    }

    @Override
    public String getAboutInside() {
        return "Что внутри";
    }

    @Override
    public String getAccount() {
        return "Аккаунт";
    }

    /**
     * getDeactivateDns is the opposite action. getDnsActive is the status text shown once this
     * action has taken effect.
     */
    @Override
    public String getActivateDns() {
        return "Включить DNS";
    }

    @Override
    public String getAdd() {
        return "Добавить";
    }

    /**
     * getRemoveFavorite is the opposite action. getFavorites names the list these actions change.
     */
    @Override
    public String getAddFavorite() {
        return "В избранное";
    }

    @Override
    public String getAddSubLink() {
        return "Добавить ссылку подписки";
    }

    @Override
    public String getAdvanced() {
        return "Дополнительно";
    }

    /**
     * This is only a prefix, so it ends without punctuation. Whatever text is placed after it
     * completes the sentence.
     */
    @Override
    public String getAgreeTermsPrefix() {
        return "Продолжая, вы принимаете";
    }

    /**
     * The abbreviation is written in Cyrillic. getGamingTag is its sibling tag.
     */
    @Override
    public String getAiTag() {
        return "ИИ";
    }

    @Override
    public String getAllowLan() {
        return "Локальная сеть";
    }

    /**
     * This is the description under the getAllowLan label, written as one sentence ending with a
     * period.
     */
    @Override
    public String getAllowLanDesc() {
        return "Доступ к принтерам и другим устройствам вашей сети при подключении.";
    }

    /**
     * The app's name is kept in Latin letters. getServerMitzu returns the same literal, but the
     * two are separate overrides, so changing one leaves the other as it is.
     */
    @Override
    public String getAppName() {
        return "Mitzu";
    }

    @Override
    public String getAppearance() {
        return "Оформление";
    }

    /**
     * Despite the name, this text has no count slot. Any number must be placed beside it by the
     * caller.
     */
    @Override
    public String getAppsBypassCount() {
        return "Приложения вне VPN";
    }

    @Override
    public String getAttachReceipt() {
        return "Прикрепить чек";
    }

    @Override
    public String getAutoConnect() {
        return "Автоподключение";
    }

    /**
     * This is the description under getAutoConnect. Like the other *Desc texts, it is a full
     * sentence ending with a period.
     */
    @Override
    public String getAutoConnectDesc() {
        return "Подключаться при запуске приложения.";
    }

    @Override
    public String getAutoFallback() {
        return "Автозамена сервера";
    }

    /**
     * This is the description for getAutoFallback. getTryingNextFmt is the in-progress text that
     * names the next server being tried.
     */
    @Override
    public String getAutoFallbackDesc() {
        return "Если сервер не работает, пробовать следующий.";
    }

    @Override
    public String getAutoFastest() {
        return "Самый быстрый сервер";
    }

    /**
     * This is the description for getAutoFastest. getFindingFastest is the in-progress text for
     * the same search.
     */
    @Override
    public String getAutoFastestDesc() {
        return "Выбирается сервер с наименьшим пингом.";
    }

    @Override
    public String getAutomatic() {
        return "Автоматически";
    }

    /**
     * This is the sub-line under getAutomatic, the location option that picks a server without a
     * user choice.
     */
    @Override
    public String getAutomaticDesc() {
        return "Лучшая доступная локация";
    }

    @Override
    public String getBack() {
        return "Назад";
    }

    /**
     * getBadgeBest, getBadgeNew and getBadgePopular are short badge words with no slots, and each
     * is kept to one or two words.
     */
    @Override
    public String getBadgeBest() {
        return "Выгоднее всего";
    }

    @Override
    public String getBadgeNew() {
        return "Новинка";
    }

    @Override
    public String getBadgePopular() {
        return "Популярный";
    }

    @Override
    public String getBankLabel() {
        return "Банк";
    }

    @Override
    public String getBuy() {
        return "Купить";
    }

    /**
     * The messenger's brand name stays in Latin script inside the Cyrillic text, as it does in
     * getJoinTelegram and getTelegramChannel.
     */
    @Override
    public String getBuyOnTelegram() {
        return "Купить в Telegram";
    }

    /**
     * This is the toggle label. getBypassIranDesc explains it, and getRouteSmartDesc describes the
     * same direct routing for Iranian sites.
     */
    @Override
    public String getBypassIran() {
        return "Иранские сайты напрямую";
    }

    @Override
    public String getBypassIranDesc() {
        return "Иранские сайты и приложения открываются напрямую, без VPN.";
    }

    /**
     * This is a full sentence with no slot, shown when scanning cannot go ahead without camera
     * access.
     */
    @Override
    public String getCameraPermissionNeeded() {
        return "Для сканирования QR-кодов нужен доступ к камере.";
    }

    /**
     * getNoteCancel returns the same text as this method. The two are separate overrides, so each
     * can be reworded on its own.
     */
    @Override
    public String getCancel() {
        return "Отмена";
    }

    /**
     * This is a distinct action from getCancel. The text names the order, so the two are not
     * interchangeable.
     */
    @Override
    public String getCancelOrder() {
        return "Отменить заказ";
    }

    @Override
    public String getCardHolderLabel() {
        return "Владелец карты";
    }

    @Override
    public String getCardLast4() {
        return "Последние 4 цифры вашей карты";
    }

    @Override
    public String getCardNumberLabel() {
        return "Номер карты";
    }

    /**
     * The steps are named in this order: the transfer, the operation number, then the last four
     * digits. That matches the field labels getTrackingNumber and getCardLast4, so the three texts
     * should be changed together.
     */
    @Override
    public String getCardSteps() {
        return "Переведите точную сумму на эту карту, затем введите номер операции и последние 4 цифры вашей карты.";
    }

    @Override
    public String getCardTransferTitle() {
        return "Перевод с карты на карту";
    }

    /**
     * getCatBilling, getCatGeneral, getCatOther and getCatTechnical are the four ticket category
     * names. getTicketCategory labels the field that shows them.
     */
    @Override
    public String getCatBilling() {
        return "Оплата";
    }

    @Override
    public String getCatGeneral() {
        return "Общее";
    }

    @Override
    public String getCatOther() {
        return "Другое";
    }

    @Override
    public String getCatTechnical() {
        return "Техническое";
    }

    @Override
    public String getChangePassword() {
        return "Сменить пароль";
    }

    @Override
    public String getCheckForUpdates() {
        return "Проверить обновления";
    }

    /**
     * The text ends with the single ellipsis character U+2026 rather than three dots, like
     * getDownloading and getFindingFastest. Any length or equality check on these strings counts
     * that ending as one character.
     */
    @Override
    public String getCheckingPayment() {
        return "Проверяем оплату…";
    }

    @Override
    public String getChooseCoin() {
        return "Выберите монету";
    }

    @Override
    public String getChooseLanguage() {
        return "Выберите язык";
    }

    /**
     * This is the hint under getChooseLanguage. It is a sentence with no slot.
     */
    @Override
    public String getChooseLanguageHint() {
        return "Его можно сменить позже в настройках.";
    }

    @Override
    public String getChooseLocation() {
        return "Выбрать локацию";
    }

    @Override
    public String getChoosePayment() {
        return "Выберите способ оплаты";
    }

    @Override
    public String getChooseQrImage() {
        return "Выбрать изображение с QR";
    }

    /**
     * getCopyLogs and getNoLogs belong to the same log screen as getConnectionLogs.
     */
    @Override
    public String getClearLogs() {
        return "Очистить журнал";
    }

    @Override
    public String getClose() {
        return "Закрыть";
    }

    /**
     * The one %d slot takes a countdown value. For example, 5 gives "Закрыть через 5". No unit
     * word follows the number.
     */
    @Override
    public String getCloseInFmt() {
        return "Закрыть через %d";
    }

    @Override
    public String getCloseTicket() {
        return "Закрыть обращение";
    }

    /**
     * getLoginCodeHint and getPasteLoginCode belong to the same sign-in field.
     */
    @Override
    public String getCodeOrPassword() {
        return "Пароль или код входа";
    }

    /**
     * getPasswordsDontMatch is the message used when this field and getNewPassword differ.
     */
    @Override
    public String getConfirmPassword() {
        return "Повторите пароль";
    }

    /**
     * getNoteConnect returns the same text as this method. getDisconnect is the opposite action.
     */
    @Override
    public String getConnect() {
        return "Подключить";
    }

    @Override
    public String getConnectionLogs() {
        return "Журнал подключения";
    }

    @Override
    public String getConnectionSection() {
        return "Подключение";
    }

    @Override
    public String getCopied() {
        return "Скопировано";
    }

    @Override
    public String getCopy() {
        return "Копировать";
    }

    @Override
    public String getCopyLogs() {
        return "Копировать журнал";
    }

    /**
     * getSignUp is a shorter label for the same action.
     */
    @Override
    public String getCreateFreeAccount() {
        return "Создать бесплатный аккаунт";
    }

    @Override
    public String getCurrentPassword() {
        return "Текущий пароль";
    }

    @Override
    public String getCurrentPlan() {
        return "Текущий тариф";
    }

    @Override
    public String getCustomDns() {
        return "Свой DNS";
    }

    @Override
    public String getDataUsed() {
        return "Использовано трафика";
    }

    /**
     * The two %s slots are filled in argument order: the first is the amount used and the second
     * is the total. For example, "2 ГБ" and "10 ГБ" give "Использовано 2 ГБ из 10 ГБ". The pattern
     * has no explicit indices such as %1$s, so swapping the arguments swaps their places in the
     * text.
     */
    @Override
    public String getDataUsedFmt() {
        return "Использовано %s из %s";
    }

    /**
     * The abbreviation "дн." reads correctly after any count, so one pattern covers 1, 3 and 30
     * days without Russian plural forms. The value must be integral, since the slot is %d.
     */
    @Override
    public String getDaysFmt() {
        return "%d дн.";
    }

    /**
     * The number follows a colon, so the noun's form does not depend on the count. For example, 1
     * gives "Осталось дней: 1". getRenewDaysFmt returns the same pattern as a separate override.
     */
    @Override
    public String getDaysLeftFmt() {
        return "Осталось дней: %d";
    }

    @Override
    public String getDeactivateDns() {
        return "Выключить DNS";
    }

    /**
     * The one %s slot takes the other device's name in the middle of the sentence, before the
     * instruction to sign out there. For example, "Pixel 7" gives "...на устройстве: Pixel 7.
     * Чтобы...".
     */
    @Override
    public String getDeviceInUseMsgFmt() {
        return "Аккаунт используется на устройстве: %s. Чтобы продолжить здесь, выйдите на том устройстве.";
    }

    /**
     * This is the title used with getDeviceInUseMsgFmt. getErrDeviceLimit is the shorter one-line
     * form.
     */
    @Override
    public String getDeviceInUseTitle() {
        return "Достигнут лимит устройств";
    }

    @Override
    public String getDevicesLabel() {
        return "Устройства";
    }

    @Override
    public String getDisable() {
        return "Выключить";
    }

    @Override
    public String getDisconnect() {
        return "Отключить";
    }

    @Override
    public String getDiscountHint() {
        return "Промокод";
    }

    @Override
    public String getDismiss() {
        return "Скрыть";
    }

    /**
     * This is the status text. getDnsTitle and getDnsSubtitle head the same screen, and
     * getDnsInvalid is the check message for an entered address.
     */
    @Override
    public String getDnsActive() {
        return "DNS включён";
    }

    @Override
    public String getDnsFreeForAll() {
        return "Бесплатно для всех";
    }

    @Override
    public String getDnsInvalid() {
        return "Введите корректный IP-адрес.";
    }

    /**
     * This is two sentences with no slot, describing DNS-only mode as separate from the VPN
     * tunnel.
     */
    @Override
    public String getDnsSubtitle() {
        return "Меняется только DNS, чтобы снизить пинг в играх. Трафик не идёт через VPN.";
    }

    @Override
    public String getDnsTitle() {
        return "Игровой DNS";
    }

    @Override
    public String getDone() {
        return "Готово";
    }

    @Override
    public String getDownload() {
        return "Загрузка";
    }

    /**
     * This shares its stem with getDownload but ends with the ellipsis character, which marks it
     * as the in-progress form.
     */
    @Override
    public String getDownloading() {
        return "Загрузка…";
    }

    @Override
    public String getEmailOptional() {
        return "Эл. почта (необязательно)";
    }

    @Override
    public String getEnable() {
        return "Включить";
    }

    /**
     * The getErr* texts that follow are plain messages with no format slots. Each one can be shown
     * without formatting, and each ends with a period.
     */
    @Override
    public String getErrAuthFailed() {
        return "Не удалось войти. Попробуйте снова.";
    }

    @Override
    public String getErrBadConfig() {
        return "Настройки этого сервера неверны.";
    }

    @Override
    public String getErrConnectFailed() {
        return "Не удалось подключиться. Попробуйте другой сервер.";
    }

    @Override
    public String getErrConnectionLost() {
        return "Соединение потеряно.";
    }

    /**
     * The message asks for a reinstall, unlike most error texts, which suggest retrying or
     * choosing another server.
     */
    @Override
    public String getErrCoreMissing() {
        return "Не хватает части приложения. Переустановите его.";
    }

    @Override
    public String getErrDeviceLimit() {
        return "В аккаунте достигнут лимит устройств.";
    }

    @Override
    public String getErrDns() {
        return "Этот DNS-сервер не отвечает.";
    }

    @Override
    public String getErrEmailInvalid() {
        return "Введите корректный адрес эл. почты.";
    }

    @Override
    public String getErrEngine() {
        return "VPN-движок неожиданно остановился.";
    }

    @Override
    public String getErrFreeDisabled() {
        return "Бесплатные серверы сейчас отключены.";
    }

    /**
     * This pairs with getFreeRouteTitle. Like getErrFreeDisabled, it concerns the free servers
     * only.
     */
    @Override
    public String getErrFreeRoute() {
        return "Бесплатный маршрут сейчас не работает. Попробуйте чуть позже.";
    }

    @Override
    public String getErrGateway() {
        return "Платёжный шлюз недоступен. Попробуйте другой способ.";
    }

    @Override
    public String getErrHandshake() {
        return "Сервер не ответил вовремя.";
    }

    /**
     * The protocol name IKEv2 stays in Latin script. getUnavailableHere is the general form of the
     * same message.
     */
    @Override
    public String getErrIkev2Android() {
        return "IKEv2 не поддерживается на этом устройстве. Выберите другой сервер.";
    }

    @Override
    public String getErrInvalidCredentials() {
        return "Неверное имя пользователя или пароль.";
    }

    /**
     * The kill-switch texts refer the user to system settings, as getKillSwitchDesc does. None of
     * them has a slot.
     */
    @Override
    public String getErrKillSwitchBlocked() {
        return "Аварийное отключение блокирует трафик. Проверьте настройки VPN в системе.";
    }

    @Override
    public String getErrKillSwitchFailed() {
        return "Не удалось включить аварийное отключение.";
    }

    /**
     * This sits beside getErrLocationUnavailable. This one refers to account tier, and that one to
     * the location's availability.
     */
    @Override
    public String getErrLocationPaid() {
        return "Эта локация доступна только премиум-аккаунтам.";
    }

    @Override
    public String getErrLocationUnavailable() {
        return "Эта локация сейчас недоступна.";
    }

    @Override
    public String getErrMaintenance() {
        return "Идут технические работы. Попробуйте позже.";
    }

    @Override
    public String getErrMethodUnavailable() {
        return "Этот способ оплаты сейчас недоступен.";
    }

    @Override
    public String getErrNetwork() {
        return "Ошибка сети. Проверьте подключение и попробуйте снова.";
    }

    /**
     * This advises switching servers, as getErrConnectFailed does.
     */
    @Override
    public String getErrNoTraffic() {
        return "Подключено, но трафик не проходит. Попробуйте другой сервер.";
    }

    @Override
    public String getErrNotFound() {
        return "Не найдено.";
    }

    @Override
    public String getErrOrderLocked() {
        return "Этот заказ уже нельзя изменить.";
    }

    @Override
    public String getErrPasswordWeak() {
        return "Выберите пароль понадёжнее.";
    }

    @Override
    public String getErrPermission() {
        return "Доступ запрещён.";
    }

    @Override
    public String getErrPlanUnavailable() {
        return "Этот тариф больше недоступен.";
    }

    @Override
    public String getErrQrInvalid() {
        return "Этот QR-код недействителен.";
    }

    @Override
    public String getErrRas() {
        return "Системе не удалось создать VPN-подключение.";
    }

    /**
     * This is a retry-later message. Unlike getErrTimeout, it asks the user to wait before trying
     * again.
     */
    @Override
    public String getErrRateLimited() {
        return "Слишком много попыток. Подождите немного и попробуйте снова.";
    }

    @Override
    public String getErrReceiptMissing() {
        return "Прикрепите чек.";
    }

    @Override
    public String getErrRegistrationClosed() {
        return "Регистрация сейчас закрыта.";
    }

    @Override
    public String getErrResolve() {
        return "Не удалось найти адрес сервера.";
    }

    @Override
    public String getErrServer() {
        return "Ошибка сервера. Попробуйте снова.";
    }

    @Override
    public String getErrSubscription() {
        return "Ваша подписка не активна.";
    }

    @Override
    public String getErrTicketClosed() {
        return "Это обращение закрыто.";
    }

    /**
     * This single text covers both required fields, the subject and the message. getFieldRequired
     * is the per-field alternative.
     */
    @Override
    public String getErrTicketInvalid() {
        return "Введите тему и сообщение.";
    }

    @Override
    public String getErrTicketLimit() {
        return "У вас слишком много открытых обращений.";
    }

    @Override
    public String getErrTimeout() {
        return "Время ожидания истекло.";
    }

    @Override
    public String getErrTotpInvalid() {
        return "Неверный код. Попробуйте снова.";
    }

    @Override
    public String getErrTun() {
        return "Не удалось создать VPN-интерфейс.";
    }

    /**
     * This tells the user to sign in again. getErrAuthFailed covers a sign-in attempt that failed.
     */
    @Override
    public String getErrUnauthorized() {
        return "Сеанс завершён. Войдите снова.";
    }

    /**
     * This is the widest error text. redeemError's fallback plays the same role for gift codes
     * only.
     */
    @Override
    public String getErrUnknown() {
        return "Что-то пошло не так.";
    }

    @Override
    public String getErrUnsupported() {
        return "Не поддерживается на этом устройстве.";
    }

    @Override
    public String getErrUserDisabled() {
        return "Этот аккаунт отключён.";
    }

    @Override
    public String getErrUserExists() {
        return "Это имя пользователя уже занято.";
    }

    @Override
    public String getErrUsernameInvalid() {
        return "Недопустимое имя пользователя.";
    }

    /**
     * The product name in this message and in getErrWiresockMissing stays in Latin script.
     */
    @Override
    public String getErrWiresockFailed() {
        return "Не удалось запустить WireSock.";
    }

    @Override
    public String getErrWiresockMissing() {
        return "WireSock не установлен.";
    }

    @Override
    public String getErrWrongPassword() {
        return "Текущий пароль неверен.";
    }

    @Override
    public String getExitCountry() {
        return "Страна выхода";
    }

    @Override
    public String getExitCountryDesc() {
        return "Выберите страну, из которой будет выходить ваш трафик.";
    }

    /**
     * The one %s slot takes a country name. For example, "Германия" gives "Страна выхода:
     * Германия".
     */
    @Override
    public String getExitCountrySetFmt() {
        return "Страна выхода: %s";
    }

    @Override
    public String getExitVia() {
        return "Выход через";
    }

    @Override
    public String getExpires() {
        return "Истекает";
    }

    /**
     * This differs from getExpires by the word "через" and is meant to be followed by a duration.
     */
    @Override
    public String getExpiresIn() {
        return "Истекает через";
    }

    @Override
    public String getFavorites() {
        return "Избранное";
    }

    @Override
    public String getFieldRequired() {
        return "Обязательное поле.";
    }

    @Override
    public String getFindingFastest() {
        return "Ищем самый быстрый сервер…";
    }

    @Override
    public String getForgotPasswordHint() {
        return "Забыли пароль? Напишите в поддержку.";
    }

    /**
     * This is two sentences with no slot. getUpgrade is the matching action label.
     */
    @Override
    public String getFreeAccountNote() {
        return "Вы в бесплатной сети. Оформите тариф, чтобы получить больше локаций и скорости.";
    }

    @Override
    public String getFreeBadge() {
        return "Бесплатно";
    }

    /**
     * This pairs with getFreeExitTitle and explains that the exit country is not chosen by the
     * user on free servers.
     */
    @Override
    public String getFreeExitDesc() {
        return "Бесплатные серверы сами выбирают страну выхода.";
    }

    @Override
    public String getFreeExitTitle() {
        return "Бесплатный выход";
    }

    @Override
    public String getFreeNetworkName() {
        return "Бесплатная сеть";
    }

    @Override
    public String getFreeRouteTitle() {
        return "Бесплатный маршрут";
    }

    @Override
    public String getFreeSection() {
        return "Бесплатные серверы";
    }

    @Override
    public String getGamingTag() {
        return "Игры";
    }

    @Override
    public String getGroupServers() {
        return "Группировать серверы по странам";
    }

    /**
     * This is a full sentence with no slot, shown beside a download to describe how it is charged.
     */
    @Override
    public String getHalfPriceNote() {
        return "Эта загрузка считается внутренним трафиком за полцены.";
    }

    /**
     * This is two sentences in the order the payment happens: the page opens first, then the user
     * returns after paying.
     */
    @Override
    public String getHostedPayHint() {
        return "Откроется защищённая страница оплаты. После оплаты вернитесь в приложение.";
    }

    /**
     * getCheckingPayment and getNotConfirmedYet are the texts that can follow this confirmation.
     */
    @Override
    public String getIHavePaid() {
        return "Я оплатил";
    }

    @Override
    public String getImageSaved() {
        return "Изображение сохранено";
    }

    @Override
    public String getInbox() {
        return "Сообщения";
    }

    @Override
    public String getIncludes() {
        return "Входит";
    }

    @Override
    public String getInstalling() {
        return "Установка…";
    }

    @Override
    public String getJitter() {
        return "Джиттер";
    }

    @Override
    public String getJoinTelegram() {
        return "Подписаться в Telegram";
    }

    @Override
    public String getKillSwitch() {
        return "Аварийное отключение";
    }

    /**
     * This is two sentences: the first says what the kill switch does, and the second says where
     * it is turned on.
     */
    @Override
    public String getKillSwitchDesc() {
        return "Блокировать интернет, если VPN отключится. Включается в системных настройках VPN.";
    }

    @Override
    public String getLanguage() {
        return "Язык";
    }

    @Override
    public String getLastActive() {
        return "Последняя активность";
    }

    @Override
    public String getLater() {
        return "Позже";
    }

    @Override
    public String getLegal() {
        return "Правовая информация";
    }

    /**
     * This is body text for the licenses screen opened under getOpenSourceLicenses.
     */
    @Override
    public String getLicensesText() {
        return "Приложение создано с использованием открытого ПО. Каждая часть используется по своей лицензии.";
    }

    @Override
    public String getLocations() {
        return "Локации";
    }

    @Override
    public String getLoginCodeHint() {
        return "Вставьте полученный код входа.";
    }

    @Override
    public String getMaintenanceTitle() {
        return "Технические работы";
    }

    @Override
    public String getMarkAllRead() {
        return "Отметить все как прочитанные";
    }

    @Override
    public String getMemberSince() {
        return "С нами с";
    }

    @Override
    public String getMemoTag() {
        return "Мемо / Тег";
    }

    /**
     * The one %d slot takes milliseconds. For example, 42 gives "42 мс".
     */
    @Override
    public String getMsFmt() {
        return "%d мс";
    }

    @Override
    public String getMyPayments() {
        return "Мои платежи";
    }

    @Override
    public String getNewPassword() {
        return "Новый пароль";
    }

    @Override
    public String getNewTicket() {
        return "Новое обращение";
    }

    /**
     * This is shown in place of an expiry date, alongside getExpires.
     */
    @Override
    public String getNoExpiry() {
        return "Бессрочно";
    }

    @Override
    public String getNoLogs() {
        return "Журнал пуст";
    }

    @Override
    public String getNoNotices() {
        return "Сообщений пока нет";
    }

    @Override
    public String getNoPlans() {
        return "Сейчас нет доступных тарифов";
    }

    @Override
    public String getNoServers() {
        return "Нет доступных серверов";
    }

    @Override
    public String getNoTickets() {
        return "Обращений пока нет";
    }

    /**
     * This is two sentences. It asks the user to wait a minute before checking again.
     */
    @Override
    public String getNotConfirmedYet() {
        return "Пока не подтверждено. Если вы оплатили, подождите минуту и проверьте снова.";
    }

    /**
     * This matches getCancel word for word. It is kept as its own override.
     */
    @Override
    public String getNoteCancel() {
        return "Отмена";
    }

    @Override
    public String getNoteConnect() {
        return "Подключить";
    }

    @Override
    public String getNotificationChannel() {
        return "Статус VPN";
    }

    /**
     * The one %s slot takes the connected location, which appears after the colon. For example,
     * "Франкфурт" gives "Подключено: Франкфурт".
     */
    @Override
    public String getNotificationConnectedFmt() {
        return "Подключено: %s";
    }

    /**
     * This is the same text as getStatusConnecting, but it is a separate override used for
     * notifications.
     */
    @Override
    public String getNotificationConnecting() {
        return "Подключение…";
    }

    @Override
    public String getObfBalanced() {
        return "Средняя";
    }

    @Override
    public String getObfLight() {
        return "Лёгкая";
    }

    /**
     * This shares "Выкл." with getOff and getProtectionOff. The trailing period is part of the
     * abbreviation, so all three must change together to stay alike.
     */
    @Override
    public String getObfOff() {
        return "Выкл.";
    }

    @Override
    public String getObfStrong() {
        return "Сильная";
    }

    @Override
    public String getObfuscationLabel() {
        return "Обфускация";
    }

    /**
     * This is a bare connector word placed between two values. It has no slot of its own.
     */
    @Override
    public String getOfLabel() {
        return "из";
    }

    @Override
    public String getOff() {
        return "Выкл.";
    }

    @Override
    public String getOn() {
        return "Вкл.";
    }

    @Override
    public String getOpenLink() {
        return "Открыть ссылку";
    }

    @Override
    public String getOpenPaymentPage() {
        return "Открыть страницу оплаты";
    }

    @Override
    public String getOpenSourceLicenses() {
        return "Лицензии открытого ПО";
    }

    /**
     * This starts with a lowercase letter because it is meant to sit inside other text, such as a
     * field label.
     */
    @Override
    public String getOptional() {
        return "необязательно";
    }

    /**
     * The one %s slot takes the order identifier as text, so letters and leading zeros are kept.
     * For example, "A017" gives "Заказ A017".
     */
    @Override
    public String getOrderFmt() {
        return "Заказ %s";
    }

    @Override
    public String getOrderTitle() {
        return "Заказ";
    }

    @Override
    public String getOtherServers() {
        return "Другие серверы";
    }

    @Override
    public String getPassword() {
        return "Пароль";
    }

    @Override
    public String getPasswordChanged() {
        return "Пароль изменён";
    }

    /**
     * This is the mismatch message for getNewPassword and getConfirmPassword.
     */
    @Override
    public String getPasswordsDontMatch() {
        return "Пароли не совпадают";
    }

    @Override
    public String getPaste() {
        return "Вставить";
    }

    @Override
    public String getPasteLoginCode() {
        return "Вставить код входа";
    }

    @Override
    public String getPayAmount() {
        return "Сумма";
    }

    /**
     * getPayCard, getPayCrypto and getPayOnline each have a matching *Desc sentence. Together they
     * form the choices under getChoosePayment.
     */
    @Override
    public String getPayCard() {
        return "С карты на карту";
    }

    @Override
    public String getPayCardDesc() {
        return "Переведите на банковскую карту и отправьте чек.";
    }

    @Override
    public String getPayCrypto() {
        return "Криптовалюта";
    }

    @Override
    public String getPayCryptoDesc() {
        return "Оплата криптовалютой.";
    }

    @Override
    public String getPayOnline() {
        return "Онлайн-оплата";
    }

    @Override
    public String getPayOnlineDesc() {
        return "Оплата банковской картой через защищённый шлюз.";
    }

    @Override
    public String getPaymentDone() {
        return "Оплата подтверждена. Тариф активен.";
    }

    /**
     * These are the speed-test phases: getPhasePing, getPhaseDownload and getPhaseUpload end with
     * an ellipsis, while this final phase text does not.
     */
    @Override
    public String getPhaseDone() {
        return "Тест завершён";
    }

    @Override
    public String getPhaseDownload() {
        return "Проверяем загрузку…";
    }

    @Override
    public String getPhasePing() {
        return "Измеряем пинг…";
    }

    @Override
    public String getPhaseUpload() {
        return "Проверяем отдачу…";
    }

    @Override
    public String getPing() {
        return "Пинг";
    }

    /**
     * This is shown in place of a getMsFmt value when no reply arrives.
     */
    @Override
    public String getPingTimeout() {
        return "Нет ответа";
    }

    @Override
    public String getPlans() {
        return "Тарифы";
    }

    @Override
    public String getPlansSubtitle() {
        return "Выберите тариф, чтобы получить больше локаций и скорости.";
    }

    /**
     * This is the counterpart of getFreeBadge. getPremiumSection and getFreeSection are the
     * matching section names.
     */
    @Override
    public String getPremiumBadge() {
        return "Премиум";
    }

    @Override
    public String getPremiumSection() {
        return "Премиум-серверы";
    }

    @Override
    public String getPrimaryDns() {
        return "Основной DNS";
    }

    @Override
    public String getProtection() {
        return "Защита";
    }

    /**
     * The protection levels are getProtectionOff, getProtectionAds and getProtectionFamily. Each
     * has a *Desc sentence, and the family level's sentence extends the ads level's.
     */
    @Override
    public String getProtectionAds() {
        return "Без рекламы";
    }

    @Override
    public String getProtectionAdsDesc() {
        return "Блокирует рекламу и трекеры.";
    }

    @Override
    public String getProtectionFamily() {
        return "Семейная";
    }

    @Override
    public String getProtectionFamilyDesc() {
        return "Блокирует рекламу, трекеры и сайты для взрослых.";
    }

    @Override
    public String getProtectionOff() {
        return "Выкл.";
    }

    @Override
    public String getProtectionOffDesc() {
        return "Без фильтрации: сайты открываются как есть.";
    }

    /**
     * This is the same word as getProtection, kept as a separate override.
     */
    @Override
    public String getProtectionSection() {
        return "Защита";
    }

    @Override
    public String getProxyServerDesc() {
        return "Доступ к сервису через прокси.";
    }

    @Override
    public String getProxyServerLabel() {
        return "Прокси-сервер";
    }

    @Override
    public String getPureBlack() {
        return "Чисто чёрный";
    }

    /**
     * This is the description for getPureBlack. It is one sentence joined by a semicolon.
     */
    @Override
    public String getPureBlackDesc() {
        return "Чёрный фон в тёмной теме; экономит заряд на OLED-экранах.";
    }

    @Override
    public String getQrLoginHint() {
        return "Отсканируйте QR-код входа из своего аккаунта.";
    }

    @Override
    public String getQrNotFound() {
        return "QR-код не найден.";
    }

    /**
     * The four getReason* texts give the cause of an inactive subscription. Each is one sentence
     * with no slot.
     */
    @Override
    public String getReasonDepleted() {
        return "Трафик закончился.";
    }

    @Override
    public String getReasonDisabled() {
        return "Подписка отключена.";
    }

    @Override
    public String getReasonExpired() {
        return "Срок подписки истёк.";
    }

    @Override
    public String getReasonMissing() {
        return "У вас пока нет подписки.";
    }

    @Override
    public String getReceiptAttached() {
        return "Чек прикреплён";
    }

    /**
     * This is two sentences. getReceiptAttached is the earlier state, shown before sending.
     */
    @Override
    public String getReceiptSent() {
        return "Чек отправлен. Скоро мы его подтвердим.";
    }

    @Override
    public String getRecentTests() {
        return "Недавние тесты";
    }

    @Override
    public String getRecommended() {
        return "Рекомендуем";
    }

    @Override
    public String getRefresh() {
        return "Обновить";
    }

    @Override
    public String getRemove() {
        return "Удалить";
    }

    @Override
    public String getRemoveFavorite() {
        return "Убрать из избранного";
    }

    @Override
    public String getRenewAction() {
        return "Продлить";
    }

    /**
     * The %s slot takes a remaining amount that is already formatted. By contrast, getRenewDaysFmt
     * uses %d and needs an integer.
     */
    @Override
    public String getRenewDataFmt() {
        return "Осталось %s";
    }

    @Override
    public String getRenewDaysFmt() {
        return "Осталось дней: %d";
    }

    @Override
    public String getRenewTitle() {
        return "Пора продлить";
    }

    /**
     * This is used in place of getRenewDaysFmt when no whole day is left.
     */
    @Override
    public String getRenewToday() {
        return "Заканчивается сегодня";
    }

    @Override
    public String getReplyHint() {
        return "Напишите ответ…";
    }

    @Override
    public String getResetServerAddress() {
        return "Сбросить";
    }

    @Override
    public String getRetry() {
        return "Повторить";
    }

    /**
     * The route modes are getRouteCustom and getRouteSmart, and each has a *Desc line. The smart
     * mode's line matches getBypassIranDesc in meaning.
     */
    @Override
    public String getRouteCustom() {
        return "Вручную";
    }

    @Override
    public String getRouteCustomDesc() {
        return "Выберите приложения и сайты сами.";
    }

    @Override
    public String getRouteSmart() {
        return "Умный";
    }

    @Override
    public String getRouteSmartDesc() {
        return "Иранские сайты напрямую, остальное через VPN.";
    }

    @Override
    public String getSave() {
        return "Сохранить";
    }

    @Override
    public String getScanQr() {
        return "Сканировать QR-код";
    }

    @Override
    public String getSearchApps() {
        return "Поиск приложений";
    }

    @Override
    public String getSecondaryDns() {
        return "Дополнительный DNS";
    }

    @Override
    public String getSecurity() {
        return "Безопасность";
    }

    @Override
    public String getSend() {
        return "Отправить";
    }

    /**
     * The one %s slot names the network the coin is sent on. For example, "TRC20" gives "Отправьте
     * ровно эту сумму в сети TRC20."
     */
    @Override
    public String getSendExactlyFmt() {
        return "Отправьте ровно эту сумму в сети %s.";
    }

    @Override
    public String getSendReceiptOnline() {
        return "Отправить чек";
    }

    @Override
    public String getServerAddress() {
        return "Адрес сервера";
    }

    /**
     * This is an example host placeholder. getResetServerAddress restores the field.
     */
    @Override
    public String getServerAddressHint() {
        return "Например, api.example.com";
    }

    @Override
    public String getServerCloudflare() {
        return "Cloudflare";
    }

    @Override
    public String getServerLabel() {
        return "Сервер";
    }

    @Override
    public String getServerMitzu() {
        return "Mitzu";
    }

    /**
     * The number follows a colon, so "Серверов" stays correct for any count. For example, 1 gives
     * "Серверов: 1" and 12 gives "Серверов: 12".
     */
    @Override
    public String getServersCountFmt() {
        return "Серверов: %d";
    }

    @Override
    public String getServersUpdated() {
        return "Список серверов обновлён";
    }

    @Override
    public String getServiceDown() {
        return "Сервис временно недоступен.";
    }

    @Override
    public String getSettings() {
        return "Настройки";
    }

    @Override
    public String getSetupKey() {
        return "Ключ настройки";
    }

    @Override
    public String getShareResult() {
        return "Поделиться";
    }

    @Override
    public String getShortcutToggle() {
        return "Подключить / отключить";
    }

    @Override
    public String getSignIn() {
        return "Войти";
    }

    @Override
    public String getSignInWithQr() {
        return "Войти по QR-коду";
    }

    /**
     * getSignOutDevice returns the same word as this method. getSignOutConfirm is the question
     * that comes before it.
     */
    @Override
    public String getSignOut() {
        return "Выйти";
    }

    @Override
    public String getSignOutConfirm() {
        return "Выйти на этом устройстве?";
    }

    @Override
    public String getSignOutDevice() {
        return "Выйти";
    }

    @Override
    public String getSignOutOtherDevice() {
        return "Выйти на другом устройстве";
    }

    @Override
    public String getSignUp() {
        return "Регистрация";
    }

    @Override
    public String getSignedInDevices() {
        return "Устройства со входом";
    }

    @Override
    public String getSmartRoute() {
        return "Умный маршрут";
    }

    @Override
    public String getSpeedFailed() {
        return "Тест скорости не удался. Попробуйте снова.";
    }

    /**
     * The three %s slots are filled in this order: download, upload, ping. They follow ↓, ↑ and
     * "пинг". For example, "85.2", "12.4" and "31" give "↓ 85.2 Мбит/с · ↑ 12.4 Мбит/с · пинг 31
     * мс" after the prefix. The units are fixed in the text, so the values must already be in
     * megabits per second and milliseconds.
     */
    @Override
    public String getSpeedShareFmt() {
        return "Моя скорость в Mitzu: ↓ %s Мбит/с · ↑ %s Мбит/с · пинг %s мс";
    }

    @Override
    public String getSpeedTest() {
        return "Тест скорости";
    }

    @Override
    public String getSpeedTestDesc() {
        return "Измерьте пинг, загрузку и отдачу.";
    }

    /**
     * This is the placeholder for the field that getSplitInvalid checks. getSplitSitesDesc
     * explains where the entered sites go.
     */
    @Override
    public String getSplitAddHint() {
        return "Домен или IP, например example.com";
    }

    @Override
    public String getSplitApps() {
        return "Приложения";
    }

    /**
     * The one %d slot takes the combined count of apps and sites, after a colon. For example, 4
     * gives "Приложений и сайтов: 4".
     */
    @Override
    public String getSplitCountFmt() {
        return "Приложений и сайтов: %d";
    }

    @Override
    public String getSplitInvalid() {
        return "Введите корректный домен или IP.";
    }

    @Override
    public String getSplitNothing() {
        return "Пока ничего не добавлено";
    }

    /**
     * This is a sentence with no slot, shown after split-tunnel changes.
     */
    @Override
    public String getSplitReconnect() {
        return "Переподключитесь, чтобы применить изменения.";
    }

    @Override
    public String getSplitSites() {
        return "Сайты";
    }

    @Override
    public String getSplitSitesDesc() {
        return "Эти сайты открываются напрямую, без VPN.";
    }

    @Override
    public String getSplitTunneling() {
        return "Раздельное туннелирование";
    }

    @Override
    public String getSplitTunnelingDesc() {
        return "Выберите, какие приложения и сайты идут через VPN.";
    }

    @Override
    public String getSponsored() {
        return "Реклама";
    }

    /**
     * The getSt* texts are order status words with no slots. getStPartial and getStReview are the
     * only ones longer than one word.
     */
    @Override
    public String getStConfirming() {
        return "Подтверждается";
    }

    @Override
    public String getStExpired() {
        return "Истёк";
    }

    @Override
    public String getStFailed() {
        return "Не удался";
    }

    @Override
    public String getStPaid() {
        return "Оплачен";
    }

    @Override
    public String getStPartial() {
        return "Оплачен частично";
    }

    @Override
    public String getStRejected() {
        return "Отклонён";
    }

    @Override
    public String getStReview() {
        return "На проверке";
    }

    @Override
    public String getStWaiting() {
        return "Ожидает оплаты";
    }

    /**
     * The connecting stages are getStagePreparing, getStageFindingRoute, getStageAlternative and
     * getStageSecuring. Each ends with the ellipsis character.
     */
    @Override
    public String getStageAlternative() {
        return "Пробуем другой маршрут…";
    }

    @Override
    public String getStageFindingRoute() {
        return "Ищем маршрут…";
    }

    @Override
    public String getStagePreparing() {
        return "Подготовка…";
    }

    @Override
    public String getStageSecuring() {
        return "Защищаем соединение…";
    }

    @Override
    public String getStartTest() {
        return "Начать тест";
    }

    /**
     * The one %d slot counts days, and "дн." avoids plural forms. For example, 30 gives "30 дн. с
     * первого подключения".
     */
    @Override
    public String getStartsOnFirstUseFmt() {
        return "%d дн. с первого подключения";
    }

    @Override
    public String getStatistics() {
        return "Статистика";
    }

    /**
     * The getStatus* texts: the two that describe a transition end with an ellipsis, and the three
     * settled states do not.
     */
    @Override
    public String getStatusConnected() {
        return "Подключено";
    }

    @Override
    public String getStatusConnecting() {
        return "Подключение…";
    }

    @Override
    public String getStatusDisconnected() {
        return "Не подключено";
    }

    @Override
    public String getStatusDisconnecting() {
        return "Отключение…";
    }

    @Override
    public String getStatusError() {
        return "Ошибка подключения";
    }

    @Override
    public String getStopTest() {
        return "Остановить тест";
    }

    @Override
    public String getSubLinkDesc() {
        return "Добавьте серверы по ссылке подписки.";
    }

    @Override
    public String getSubLinkInvalid() {
        return "Ссылка недействительна.";
    }

    @Override
    public String getSubLinkTitle() {
        return "Ссылка подписки";
    }

    @Override
    public String getSubSaved() {
        return "Ссылка сохранена";
    }

    @Override
    public String getSubscription() {
        return "Подписка";
    }

    @Override
    public String getSubscriptionInactive() {
        return "Подписка не активна";
    }

    @Override
    public String getSupport() {
        return "Поддержка";
    }

    @Override
    public String getSupportTeam() {
        return "Служба поддержки";
    }

    @Override
    public String getTagline() {
        return "Быстрый и приватный интернет. Начните бесплатно.";
    }

    @Override
    public String getTapToConnect() {
        return "Нажмите, чтобы подключиться";
    }

    @Override
    public String getTelegramChannel() {
        return "Канал в Telegram";
    }

    @Override
    public String getTermsDesc() {
        return "Правила пользования Mitzu";
    }

    @Override
    public String getTermsOfUse() {
        return "Условия использования";
    }

    /**
     * Four rules are separated by \n, in the same layout as getAboutFeatures. Splitting on the
     * newline gives four lines.
     */
    @Override
    public String getTermsText() {
        return "Используйте Mitzu законно и не злоупотребляйте сервисом.\nАккаунт личный: не используйте его на большем числе устройств, чем позволяет тариф.\nИспользованный тариф не возвращается.\nАккаунты, нарушающие эти условия, могут быть заблокированы.";
    }

    @Override
    public String getTestAgain() {
        return "Повторить тест";
    }

    @Override
    public String getTestLatency() {
        return "Проверить пинг";
    }

    /**
     * The colour theme names, from getThemeAurora to getThemeTeal, are single words with no slots.
     * getThemeColors heads them.
     */
    @Override
    public String getThemeAurora() {
        return "Сияние";
    }

    @Override
    public String getThemeBlossom() {
        return "Цветение";
    }

    @Override
    public String getThemeColors() {
        return "Цвета";
    }

    @Override
    public String getThemeDark() {
        return "Тёмная";
    }

    @Override
    public String getThemeEmber() {
        return "Угли";
    }

    @Override
    public String getThemeGraphite() {
        return "Графит";
    }

    @Override
    public String getThemeLavender() {
        return "Лаванда";
    }

    @Override
    public String getThemeLight() {
        return "Светлая";
    }

    @Override
    public String getThemeMidnight() {
        return "Полночь";
    }

    /**
     * getThemeLight, getThemeDark and getThemeSystem are the choices under this label.
     */
    @Override
    public String getThemeMode() {
        return "Режим";
    }

    @Override
    public String getThemeOcean() {
        return "Океан";
    }

    @Override
    public String getThemeRose() {
        return "Роза";
    }

    @Override
    public String getThemeRoyal() {
        return "Королевская";
    }

    @Override
    public String getThemeSand() {
        return "Песок";
    }

    @Override
    public String getThemeSunset() {
        return "Закат";
    }

    @Override
    public String getThemeSystem() {
        return "Системная";
    }

    @Override
    public String getThemeTeal() {
        return "Бирюза";
    }

    @Override
    public String getThisDevice() {
        return "Это устройство";
    }

    @Override
    public String getTicketAnswered() {
        return "Есть ответ";
    }

    @Override
    public String getTicketCategory() {
        return "Категория";
    }

    @Override
    public String getTicketClosed() {
        return "Закрыто";
    }

    /**
     * This is two sentences. It refers to creating a new ticket through getNewTicket.
     */
    @Override
    public String getTicketClosedNote() {
        return "Это обращение закрыто. Если нужна помощь, создайте новое.";
    }

    @Override
    public String getTicketMessage() {
        return "Сообщение";
    }

    @Override
    public String getTicketOpen() {
        return "Открыто";
    }

    @Override
    public String getTicketSent() {
        return "Обращение отправлено";
    }

    @Override
    public String getTicketSubject() {
        return "Тема";
    }

    @Override
    public String getTickets() {
        return "Обращения";
    }

    @Override
    public String getTicketsDesc() {
        return "Спросите службу поддержки.";
    }

    /**
     * This is the counterpart of getTierPaid. Both words are nouns, to be shown as they are.
     */
    @Override
    public String getTierFree() {
        return "Бесплатный тариф";
    }

    @Override
    public String getTierPaid() {
        return "Премиум-тариф";
    }

    /**
     * This currency word is the same one that getWalletBalanceFmt embeds after its slot.
     */
    @Override
    public String getToman() {
        return "туманов";
    }

    @Override
    public String getTools() {
        return "Инструменты";
    }

    @Override
    public String getTrackingNumber() {
        return "Номер операции";
    }

    @Override
    public String getTradeDesc() {
        return "Серверы с чистыми IP для бирж и трейдинговых сайтов.";
    }

    @Override
    public String getTradeSection() {
        return "Трейдинг";
    }

    /**
     * The one %s slot takes a traffic amount after the word "Трафик". For example, "5 ГБ" gives
     * "Трафик 5 ГБ".
     */
    @Override
    public String getTrafficTagFmt() {
        return "Трафик %s";
    }

    /**
     * The transport names getTransportDoubleMasque, getTransportDoubleWg and getTransportRelay sit
     * under getTransportLabel. Protocol names stay in Latin script.
     */
    @Override
    public String getTransportDoubleMasque() {
        return "Двойной MASQUE";
    }

    @Override
    public String getTransportDoubleWg() {
        return "Двойной WireGuard";
    }

    @Override
    public String getTransportLabel() {
        return "Транспорт";
    }

    @Override
    public String getTransportRelay() {
        return "Ретранслятор";
    }

    /**
     * The one %s slot names the next server, and the ellipsis character follows it. For example,
     * "Server 2" gives "Пробуем Server 2…".
     */
    @Override
    public String getTryingNextFmt() {
        return "Пробуем %s…";
    }

    @Override
    public String getTwoFactor() {
        return "Двухфакторная аутентификация";
    }

    @Override
    public String getTwoFactorDesc() {
        return "Запрашивать код из приложения-аутентификатора при входе.";
    }

    @Override
    public String getTwoFactorDisablePrompt() {
        return "Чтобы отключить двухфакторную аутентификацию, введите код из приложения-аутентификатора.";
    }

    @Override
    public String getTwoFactorDisabledMsg() {
        return "Двухфакторная аутентификация отключена.";
    }

    @Override
    public String getTwoFactorEnabledMsg() {
        return "Двухфакторная аутентификация включена.";
    }

    /**
     * The six-digit length appears as text both here and in getTwoFactorStep2. If the length shown
     * to users changes, both must be edited.
     */
    @Override
    public String getTwoFactorPrompt() {
        return "Введите 6-значный код из приложения-аутентификатора.";
    }

    @Override
    public String getTwoFactorSetupTitle() {
        return "Настройка двухфакторной аутентификации";
    }

    /**
     * The numbers "1." and "2." are literal prefixes, so the steps read in order only when shown
     * together with getTwoFactorStep2.
     */
    @Override
    public String getTwoFactorStep1() {
        return "1. Отсканируйте этот QR-код приложением-аутентификатором или введите ключ настройки.";
    }

    @Override
    public String getTwoFactorStep2() {
        return "2. Введите 6-значный код, который показывает приложение.";
    }

    @Override
    public String getTwoFactorTitle() {
        return "Двухэтапная проверка";
    }

    @Override
    public String getUnavailableHere() {
        return "Этот сервер не поддерживается на этом устройстве.";
    }

    @Override
    public String getUnavailableNow() {
        return "Сейчас недоступно";
    }

    @Override
    public String getUnlimited() {
        return "Безлимит";
    }

    @Override
    public String getUpToDate() {
        return "У вас последняя версия.";
    }

    /**
     * This is one sentence. getUpdateCorrupt and getUpdateFailed are the other update outcomes.
     */
    @Override
    public String getUpdateAllowInstall() {
        return "Чтобы обновиться, разрешите установку приложений из этого источника.";
    }

    @Override
    public String getUpdateAvailable() {
        return "Доступно обновление";
    }

    @Override
    public String getUpdateCorrupt() {
        return "Загруженное обновление повреждено. Попробуйте снова.";
    }

    @Override
    public String getUpdateFailed() {
        return "Не удалось загрузить обновление.";
    }

    @Override
    public String getUpdateInstall() {
        return "Обновить";
    }

    @Override
    public String getUpdateRequired() {
        return "Требуется обновление";
    }

    @Override
    public String getUpgrade() {
        return "Улучшить тариф";
    }

    @Override
    public String getUpload() {
        return "Отдача";
    }

    @Override
    public String getUsername() {
        return "Имя пользователя";
    }

    @Override
    public String getVerify() {
        return "Подтвердить";
    }

    @Override
    public String getVersion() {
        return "Версия";
    }

    /**
     * The one %s slot takes a name after "Через". For example, "WireGuard" gives "Через
     * WireGuard".
     */
    @Override
    public String getViaVpnFmt() {
        return "Через %s";
    }

    @Override
    public String getWalletAddress() {
        return "Адрес кошелька";
    }

    @Override
    public String getWebsite() {
        return "Сайт";
    }

    @Override
    public String getWelcomeSubtitle() {
        return "Войдите или создайте бесплатный аккаунт, чтобы начать.";
    }

    @Override
    public String getWelcomeTitle() {
        return "Добро пожаловать в Mitzu";
    }

    @Override
    public String getWhatsNew() {
        return "Что нового";
    }

    /**
     * This is the counterpart of getViaVpnFmt, with no slot.
     */
    @Override
    public String getWithoutVpn() {
        return "Без VPN";
    }

    @Override
    public String getYou() {
        return "Вы";
    }

    /**
     * This maps a redeem result code to its Russian message through a switch on the String. Java
     * compares the cases with equals, so matching is exact and case-sensitive. A null code throws
     * NullPointerException before any case is checked, because a string switch calls hashCode on
     * its value.
     */
    @Override
    public String redeemError(String code) {
        switch (code) {
            // Each of the six known codes returns at once. For example, "redeem_used" yields the
            // already-used text, and "redeem_expired" yields the expiry text.
            case "redeem_not_found":
                return "Такого кода нет.";
            case "redeem_not_yours":
                return "Этот код не для этого аккаунта.";
            case "redeem_finished":
                return "Этот код исчерпан.";
            case "redeem_disabled":
                return "Этот код отключён.";
            case "redeem_expired":
                return "Срок действия кода истёк.";
            case "redeem_used":
                return "Этот код уже использован в этом аккаунте.";
            // Any unlisted code, such as "REDEEM_USED" in upper case, breaks out of the switch and
            // reaches the generic message below. An unknown code therefore still produces a
            // message.
            default:
                break;
        }
        // This line is reached only through default, since all six cases return before it.
        return "Не удалось активировать код.";
    }
}
