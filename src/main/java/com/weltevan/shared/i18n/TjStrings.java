/*
 * Supplies the user-facing texts for one language by overriding the getters of Strings. Each
 * getter returns a fixed literal, and redeemError picks one of several literals from the code it
 * is given. Callers read the texts through the shared INSTANCE, and every call returns the same
 * interned constant, since the class declares no fields. Getters whose names end in Fmt return
 * templates with %d or %s placeholders in java.util.Formatter syntax, so whoever fills them must
 * pass the arguments in placeholder order and of a matching kind. A few literals embed line breaks
 * that split one text into several lines.
 */
package com.weltevan.shared.i18n;

/** The app's texts in Tajik, in the Persian script. */
public final class TjStrings extends Strings {
    /**
     * One shared object is enough because the class has no fields. Every method returns either a
     * constant or, for redeemError, a literal chosen only from its argument, so no call depends on
     * an earlier one.
     */
    public static final TjStrings INSTANCE = new TjStrings();

    @Override
    public String getBackToSections() {
        // Many literals, this one included, contain the invisible zero-width non-joiner (U+200C)
        // between word parts. It counts in length() and equals(), and replacing it with a space or
        // deleting it changes how the letters join when drawn.
        return "همه بخش‌ها";
    }

    @Override
    public String getConnectionFmt() {
        // The %d needs an integral argument such as Integer or Long. A String or Double makes
        // Formatter throw IllegalFormatConversionException. With 3 the result is the word, a
        // space, then 3, with the digit shape taken from the formatter's locale.
        return "پیوست %d";
    }

    @Override
    public String getGameSection() {
        // The Latin run DNS and the plus sign sit inside right-to-left text. Their on-screen
        // position is decided by the Unicode bidirectional algorithm when the text is drawn, not
        // by their order in the source.
        return "بازی + DNS";
    }

    @Override
    public String getGiftCodeApply() {
        // Same literal as getEnable. The two overrides are separate methods, so either can be
        // reworded without changing the other.
        return "فعال کردن";
    }

    @Override
    public String getGiftCodeHint() {
        return "کد را وارد کنید";
    }

    @Override
    public String getGiftCodeSuccess() {
        return "کد قبول شد. موجودی نو شد.";
    }

    @Override
    public String getNoInternet() {
        // Wi-Fi stays in Latin letters inside the sentence. Like the other mixed runs here, the
        // bidirectional algorithm places it at display time, so the source order of the words is
        // the logical order, not the visual one.
        return "اینترنت نیست. Wi-Fi یا اینترنت موبایل را فعال کنید و بار دیگر کوشش کنید.";
    }

    @Override
    public String getRedeemOkFmt() {
        // %s prints any argument through toString(), and a null argument prints the word null. The
        // added amount must therefore arrive already formatted: passing "50,000" puts 50,000 first
        // in logical order, followed by the rest of the sentence.
        return "%s به همیان شما علاوه شد.";
    }

    @Override
    public String getSectionsTitle() {
        return "به شما چه لازم است؟";
    }

    @Override
    public String getWalletBalanceFmt() {
        // The single %s is the balance as text, followed by the same currency word that getToman
        // returns. Passing "120,000" gives the label, a colon, 120,000 and the currency word. A
        // Long also works, because %s calls toString() and applies no digit grouping.
        return "موجودی: %s تومان";
    }

    @Override
    public String getWalletPay() {
        return "پرداخت از همیان";
    }

    @Override
    public String getWalletPayDesc() {
        return "از موجودی شما گرفته می‌شود؛ بی درگاه.";
    }

    @Override
    public String getWebSection() {
        return "تماشای سامانه‌ها";
    }

    @Override
    public String getAbout() {
        return "دربارهٔ برنامه";
    }

    @Override
    public String getAboutDesc() {
        return "VPN تیز و بی‌خطر برای هر روز.";
    }

    @Override
    public String getAboutFeatures() {
        // Three \n characters split this value into four lines. A caller that splits on \n gets
        // four feature items, and adding a feature means adding one more \n-separated line inside
        // this same literal.
        return "سرورهای بی‌پول برای همه\nمکان‌های ویژه در تمام دنیا\nتقسیم ترافیک برای برنامه‌ها و سامانه‌ها\nDNS بازی و سنجش سرعت در خود برنامه";
    }

    @Override
    public String getAboutInside() {
        return "در درون چه هست";
    }

    @Override
    public String getAccount() {
        return "حساب";
    }

    @Override
    public String getActivateDns() {
        return "فعال کردن DNS";
    }

    @Override
    public String getAdd() {
        return "علاوه کردن";
    }

    @Override
    public String getAddFavorite() {
        return "علاوه به دوست‌داشته‌ها";
    }

    @Override
    public String getAddSubLink() {
        return "علاوه کردن پیوند آبونه";
    }

    @Override
    public String getAdvanced() {
        return "پیشرفته";
    }

    @Override
    public String getAgreeTermsPrefix() {
        // Ends without a full stop, unlike the complete sentences around it, so it reads as the
        // first part of a longer line that other text finishes.
        return "با دوام دادن، شما قبول می‌کنید";
    }

    @Override
    public String getAiTag() {
        return "ذهن صنعی";
    }

    @Override
    public String getAllowLan() {
        return "شبکهٔ محلی";
    }

    @Override
    public String getAllowLanDesc() {
        return "هنگام پیوست هم پرینتر و دیگر دستگاه‌های شبکهٔ خود را می‌بینید.";
    }

    @Override
    public String getAppName() {
        // The name stays in Latin letters rather than being written in the local script.
        // getServerMitzu returns the same literal, and because string literals are interned, both
        // getters hand back the very same String object.
        return "Mitzu";
    }

    @Override
    public String getAppearance() {
        return "نمود";
    }

    @Override
    public String getAppsBypassCount() {
        // Despite Count in its name, this text has no placeholder. If it is passed to a formatter
        // together with a number, Formatter ignores the extra argument and the number does not
        // appear.
        return "برنامه‌های بیرون از VPN";
    }

    @Override
    public String getAttachReceipt() {
        return "چسپاندن رسید";
    }

    @Override
    public String getAutoConnect() {
        return "پیوست خودکار";
    }

    @Override
    public String getAutoConnectDesc() {
        return "هنگام کشادن برنامه پیوست شود.";
    }

    @Override
    public String getAutoFallback() {
        return "عوض خودکار";
    }

    @Override
    public String getAutoFallbackDesc() {
        return "اگر سرور کار نکند، سرور دیگر سنجیده می‌شود.";
    }

    @Override
    public String getAutoFastest() {
        return "تیزترین سرور";
    }

    @Override
    public String getAutoFastestDesc() {
        return "سرور با کمترین پینگ انتخاب می‌شود.";
    }

    @Override
    public String getAutomatic() {
        return "خودکار";
    }

    @Override
    public String getAutomaticDesc() {
        return "بهترین مکان دسترس";
    }

    @Override
    public String getBack() {
        return "به قفا";
    }

    @Override
    public String getBadgeBest() {
        return "فایده‌ناک‌ترین";
    }

    @Override
    public String getBadgeNew() {
        return "نو";
    }

    @Override
    public String getBadgePopular() {
        return "مشهور";
    }

    @Override
    public String getBankLabel() {
        return "بانک";
    }

    @Override
    public String getBuy() {
        return "خریدن";
    }

    @Override
    public String getBuyOnTelegram() {
        return "خرید در تلگرام";
    }

    @Override
    public String getBypassIran() {
        return "سامانه‌های ایرانی بی VPN";
    }

    @Override
    public String getBypassIranDesc() {
        return "سامانه‌ها و برنامه‌های ایرانی بی VPN، راست کشاده می‌شوند.";
    }

    @Override
    public String getCameraPermissionNeeded() {
        return "برای سکن کردن QR اجازهٔ کامره لازم است.";
    }

    @Override
    public String getCancel() {
        // getCancel and getNoteCancel return the same literal, and getCancelOrder starts with it.
        // Each stays a separate override so one label can change alone.
        return "بیکار کردن";
    }

    @Override
    public String getCancelOrder() {
        return "بیکار کردن فرمایش";
    }

    @Override
    public String getCardHolderLabel() {
        return "صاحب کارت";
    }

    @Override
    public String getCardLast4() {
        // The ۴ is an Extended Arabic-Indic digit typed into the literal, so it keeps that shape
        // whatever locale a caller formats with. Numbers inserted through %d in other templates
        // get their digit shapes from the formatter's locale instead.
        return "۴ رقم آخر کارت شما";
    }

    @Override
    public String getCardNumberLabel() {
        return "رقم کارت";
    }

    @Override
    public String getCardSteps() {
        // The last-four digits and the tracking number named in this sentence correspond to the
        // labels from getCardLast4 and getTrackingNumber. Rewording one of the three texts may
        // call for matching changes in the other two.
        return "مبلغ را آنچنان که هست به این کارت گذرانید، باز رقم پیگیری و ۴ رقم آخر کارت خود را وارد کنید.";
    }

    @Override
    public String getCardTransferTitle() {
        // Same literal as getPayCard. Both overrides exist so that the title and the method option
        // can be reworded independently.
        return "از کارت به کارت";
    }

    @Override
    public String getCatBilling() {
        return "پرداخت";
    }

    @Override
    public String getCatGeneral() {
        return "عمومی";
    }

    @Override
    public String getCatOther() {
        return "دیگر";
    }

    @Override
    public String getCatTechnical() {
        return "تخنیکی";
    }

    @Override
    public String getChangePassword() {
        return "عوض کردن پارول";
    }

    @Override
    public String getCheckForUpdates() {
        return "جستن نوسازی";
    }

    @Override
    public String getCheckingPayment() {
        return "پرداخت سنجیده می‌شود…";
    }

    @Override
    public String getChooseCoin() {
        return "تنگه را انتخاب کنید";
    }

    @Override
    public String getChooseLanguage() {
        return "زبان خود را انتخاب کنید";
    }

    @Override
    public String getChooseLanguageHint() {
        return "بعدتر آن را در تنظیمات عوض کرده می‌توانید.";
    }

    @Override
    public String getChooseLocation() {
        return "انتخاب مکان";
    }

    @Override
    public String getChoosePayment() {
        return "طرز پرداخت را انتخاب کنید";
    }

    @Override
    public String getChooseQrImage() {
        return "انتخاب عکس QR";
    }

    @Override
    public String getClearLogs() {
        return "پاک کردن گزارش‌ها";
    }

    /**
     * getClose and getDismiss return the same word, and getCloseTicket and getCloseInFmt both
     * begin with it.
     */
    @Override
    public String getClose() {
        return "پوشیدن";
    }

    @Override
    public String getCloseInFmt() {
        // %d takes a whole number: 5 yields the close word, the word for after, a space and 5. A
        // Long also works, while a Double or a String throws IllegalFormatConversionException when
        // formatted.
        return "پوشیدن پس از %d";
    }

    @Override
    public String getCloseTicket() {
        return "پوشیدن درخواست";
    }

    @Override
    public String getCodeOrPassword() {
        return "پارول یا کد ورود";
    }

    @Override
    public String getConfirmPassword() {
        return "تکرار پارول";
    }

    /**
     * getConnect, getConnectionSection and getNoteConnect all return this same literal. The word
     * also opens getShortcutToggle.
     */
    @Override
    public String getConnect() {
        return "پیوست";
    }

    @Override
    public String getConnectionLogs() {
        return "گزارش‌های پیوست";
    }

    @Override
    public String getConnectionSection() {
        return "پیوست";
    }

    @Override
    public String getCopied() {
        return "نسخه برداشته شد";
    }

    @Override
    public String getCopy() {
        return "نسخه برداشتن";
    }

    @Override
    public String getCopyLogs() {
        return "نسخهٔ گزارش‌ها";
    }

    @Override
    public String getCreateFreeAccount() {
        return "ساختن حساب بی‌پول";
    }

    @Override
    public String getCurrentPassword() {
        return "پارول حاضره";
    }

    @Override
    public String getCurrentPlan() {
        return "تعرفهٔ حاضره";
    }

    @Override
    public String getCustomDns() {
        return "DNS دلخواه";
    }

    @Override
    public String getDataUsed() {
        return "حجم استفاده‌شده";
    }

    @Override
    public String getDataUsedFmt() {
        // Two unindexed %s placeholders are filled left to right. The first argument goes before
        // the word between them and the second after it, so ("2 GB", "10 GB") gives 2 GB, that
        // word, 10 GB, then the closing verb. Swapping the arguments swaps the amounts in the
        // sentence.
        return "%s از %s استفاده شد";
    }

    @Override
    public String getDaysFmt() {
        // %d with 30 gives 30 followed by the word for day. The noun is the same for every count,
        // so no plural form is chosen here.
        return "%d روز";
    }

    @Override
    public String getDaysLeftFmt() {
        // Same literal as getRenewDaysFmt, so both produce identical output for the same integer
        // argument.
        return "%d روز ماند";
    }

    @Override
    public String getDeactivateDns() {
        return "خاموش کردن DNS";
    }

    @Override
    public String getDeviceInUseMsgFmt() {
        // %s is the other device's name exactly as passed. A null argument would print the word
        // null in the middle of the sentence, because %s never throws on null.
        return "این حساب در %s استفاده می‌شود. برای دوام دادن در اینجا، از آن دستگاه برآیید.";
    }

    @Override
    public String getDeviceInUseTitle() {
        return "حد دستگاه‌ها پر شد";
    }

    @Override
    public String getDevicesLabel() {
        return "دستگاه";
    }

    @Override
    public String getDisable() {
        return "خاموش کردن";
    }

    @Override
    public String getDisconnect() {
        return "قطع کردن";
    }

    @Override
    public String getDiscountHint() {
        return "کد تخفیف";
    }

    @Override
    public String getDismiss() {
        return "پوشیدن";
    }

    @Override
    public String getDnsActive() {
        return "DNS فعال است";
    }

    @Override
    public String getDnsFreeForAll() {
        return "بی‌پول برای همه";
    }

    @Override
    public String getDnsInvalid() {
        return "سراغهٔ IP درست وارد کنید.";
    }

    @Override
    public String getDnsSubtitle() {
        return "تنها DNS عوض می‌شود تا پینگ بازی‌ها کم شود. ترافیک شما از VPN نمی‌گذرد.";
    }

    @Override
    public String getDnsTitle() {
        return "DNS برای بازی";
    }

    @Override
    public String getDone() {
        return "تیار";
    }

    @Override
    public String getDownload() {
        return "بارگیری";
    }

    @Override
    public String getDownloading() {
        return "بارگیری می‌شود…";
    }

    @Override
    public String getEmailOptional() {
        return "ایمیل (اختیاری)";
    }

    @Override
    public String getEnable() {
        // Same literal as getGiftCodeApply.
        return "فعال کردن";
    }

    @Override
    public String getErrAuthFailed() {
        return "ورود نشد. بار دیگر کوشش کنید.";
    }

    @Override
    public String getErrBadConfig() {
        return "تنظیمات این سرور نادرست است.";
    }

    @Override
    public String getErrConnectFailed() {
        return "پیوست نشد. سرور دیگر را سنجید.";
    }

    @Override
    public String getErrConnectionLost() {
        return "پیوست قطع شد.";
    }

    @Override
    public String getErrCoreMissing() {
        return "یک قسم برنامه نیست. لطفاً برنامه را از نو نصب کنید.";
    }

    @Override
    public String getErrDeviceLimit() {
        return "حساب شما به حد دستگاه‌ها رسید.";
    }

    @Override
    public String getErrDns() {
        return "این سرور DNS جواب نمی‌دهد.";
    }

    @Override
    public String getErrEmailInvalid() {
        return "ایمیل درست وارد کنید.";
    }

    @Override
    public String getErrEngine() {
        return "موتور VPN ناگهان ایستاد.";
    }

    @Override
    public String getErrFreeDisabled() {
        return "سرورهای بی‌پول حالا خاموش‌اند.";
    }

    @Override
    public String getErrFreeRoute() {
        return "راه بی‌پول حالا کار نمی‌کند. پس از کمی بار دیگر کوشش کنید.";
    }

    @Override
    public String getErrGateway() {
        return "درگاه پرداخت دسترس نیست. طرز دیگر را سنجید.";
    }

    @Override
    public String getErrHandshake() {
        return "سرور در وقتش جواب نداد.";
    }

    @Override
    public String getErrIkev2Android() {
        return "IKEv2 در این دستگاه کار نمی‌کند. سرور دیگر انتخاب کنید.";
    }

    @Override
    public String getErrInvalidCredentials() {
        return "نام کاربر یا پارول نادرست است.";
    }

    @Override
    public String getErrKillSwitchBlocked() {
        return "کلید قطع ترافیک را بسته است. تنظیمات VPN سیستم را بینید.";
    }

    @Override
    public String getErrKillSwitchFailed() {
        return "کلید قطع فعال نشد.";
    }

    @Override
    public String getErrLocationPaid() {
        return "این مکان برای حساب‌های ویژه است.";
    }

    @Override
    public String getErrLocationUnavailable() {
        return "این مکان حالا دسترس نیست.";
    }

    @Override
    public String getErrMaintenance() {
        return "خدمت در تعمیر است. لطفاً بعدتر کوشش کنید.";
    }

    @Override
    public String getErrMethodUnavailable() {
        return "این طرز پرداخت حالا دسترس نیست.";
    }

    @Override
    public String getErrNetwork() {
        return "خطای شبکه. پیوست خود را سنجید و بار دیگر کوشش کنید.";
    }

    @Override
    public String getErrNoTraffic() {
        return "پیوست شد، ولی ترافیک نمی‌گذرد. سرور دیگر را سنجید.";
    }

    @Override
    public String getErrNotFound() {
        return "یافت نشد.";
    }

    @Override
    public String getErrOrderLocked() {
        return "این فرمایش را دیگر عوض کرده نمی‌شود.";
    }

    @Override
    public String getErrPasswordWeak() {
        return "پارول محکم‌تر انتخاب کنید.";
    }

    @Override
    public String getErrPermission() {
        return "اجازه داده نشد.";
    }

    @Override
    public String getErrPlanUnavailable() {
        return "این تعرفه دیگر دسترس نیست.";
    }

    @Override
    public String getErrQrInvalid() {
        return "این کد QR نادرست است.";
    }

    @Override
    public String getErrRas() {
        return "سیستم پیوست VPN را ساخته نتوانست.";
    }

    @Override
    public String getErrRateLimited() {
        return "کوشش‌ها بسیار شد. کمی صبر کنید و بار دیگر کوشش کنید.";
    }

    @Override
    public String getErrReceiptMissing() {
        return "لطفاً رسید را چسپانید.";
    }

    @Override
    public String getErrRegistrationClosed() {
        return "به‌قیدگیری حالا بسته است.";
    }

    @Override
    public String getErrResolve() {
        return "سراغهٔ سرور یافت نشد.";
    }

    @Override
    public String getErrServer() {
        return "خطای سرور. بار دیگر کوشش کنید.";
    }

    @Override
    public String getErrSubscription() {
        return "آبونهٔ شما فعال نیست.";
    }

    @Override
    public String getErrTicketClosed() {
        return "این درخواست پوشیده شده است.";
    }

    @Override
    public String getErrTicketInvalid() {
        return "موضوع و پیام را وارد کنید.";
    }

    @Override
    public String getErrTicketLimit() {
        return "درخواست‌های کشادهٔ شما بسیار است.";
    }

    @Override
    public String getErrTimeout() {
        return "وقت درخواست گذشت.";
    }

    @Override
    public String getErrTotpInvalid() {
        return "کد نادرست است. بار دیگر کوشش کنید.";
    }

    @Override
    public String getErrTun() {
        return "رابط VPN ساخته نشد.";
    }

    @Override
    public String getErrUnauthorized() {
        return "جلسهٔ شما تمام شد. لطفاً باز وارد شوید.";
    }

    @Override
    public String getErrUnknown() {
        return "چیزی نادرست شد.";
    }

    @Override
    public String getErrUnsupported() {
        return "در این دستگاه کار نمی‌کند.";
    }

    @Override
    public String getErrUserDisabled() {
        return "این حساب خاموش شده است.";
    }

    @Override
    public String getErrUserExists() {
        return "این نام کاربر پیشتر گرفته شده است.";
    }

    @Override
    public String getErrUsernameInvalid() {
        return "این نام کاربر نادرست است.";
    }

    @Override
    public String getErrWiresockFailed() {
        return "WireSock به کار نیفتاد.";
    }

    @Override
    public String getErrWiresockMissing() {
        return "WireSock نصب نشده است.";
    }

    @Override
    public String getErrWrongPassword() {
        return "پارول حاضره نادرست است.";
    }

    @Override
    public String getExitCountry() {
        return "کشور برآمد";
    }

    @Override
    public String getExitCountryDesc() {
        return "کشوری را انتخاب کنید که ترافیک شما از آن برمی‌آید.";
    }

    @Override
    public String getExitCountrySetFmt() {
        return "کشور برآمد: %s";
    }

    @Override
    public String getExitVia() {
        return "برآمد از راه";
    }

    @Override
    public String getExpires() {
        return "مهلت تا";
    }

    @Override
    public String getExpiresIn() {
        return "مهلت باقی";
    }

    @Override
    public String getFavorites() {
        return "دوست‌داشته‌ها";
    }

    @Override
    public String getFieldRequired() {
        return "این خانه حتمی است.";
    }

    @Override
    public String getFindingFastest() {
        return "تیزترین سرور جسته می‌شود…";
    }

    @Override
    public String getForgotPasswordHint() {
        return "پارول را فراموش کردید؟ به دستگیری نویسید.";
    }

    @Override
    public String getFreeAccountNote() {
        return "شما در شبکهٔ بی‌پول هستید. برای مکان‌ها و سرعت بیشتر تعرفه گیرید.";
    }

    @Override
    public String getFreeBadge() {
        return "بی‌پول";
    }

    @Override
    public String getFreeExitDesc() {
        return "سرورهای بی‌پول کشور برآمد را خودشان انتخاب می‌کنند.";
    }

    @Override
    public String getFreeExitTitle() {
        return "برآمد بی‌پول";
    }

    @Override
    public String getFreeNetworkName() {
        return "شبکهٔ بی‌پول";
    }

    @Override
    public String getFreeRouteTitle() {
        return "راه بی‌پول";
    }

    @Override
    public String getFreeSection() {
        return "سرورهای بی‌پول";
    }

    @Override
    public String getGamingTag() {
        return "بازی";
    }

    @Override
    public String getGroupServers() {
        return "گروه کردن سرورها از روی کشور";
    }

    @Override
    public String getHalfPriceNote() {
        return "بارگیری این نوسازی ترافیک داخلی نیم‌نرخ حساب می‌شود.";
    }

    @Override
    public String getHostedPayHint() {
        return "صفحهٔ بی‌خطر پرداخت کشاده می‌شود. پس از پرداخت به برنامه برگردید.";
    }

    @Override
    public String getIHavePaid() {
        return "پرداختم";
    }

    @Override
    public String getImageSaved() {
        return "عکس نگاه داشته شد";
    }

    @Override
    public String getInbox() {
        return "پیام‌ها";
    }

    @Override
    public String getIncludes() {
        return "دربر می‌گیرد";
    }

    @Override
    public String getInstalling() {
        return "نصب می‌شود…";
    }

    @Override
    public String getJitter() {
        return "جیتر";
    }

    @Override
    public String getJoinTelegram() {
        return "پیوستن در تلگرام";
    }

    @Override
    public String getKillSwitch() {
        return "کلید قطع";
    }

    @Override
    public String getKillSwitchDesc() {
        return "وقتی VPN قطع شود، اینترنت بسته شود. در تنظیمات VPN سیستم فعال می‌شود.";
    }

    @Override
    public String getLanguage() {
        return "زبان";
    }

    @Override
    public String getLastActive() {
        return "آخرین فعالیت";
    }

    @Override
    public String getLater() {
        return "بعدتر";
    }

    @Override
    public String getLegal() {
        return "حقوقی";
    }

    @Override
    public String getLicensesText() {
        return "این برنامه با نرم‌افزارهای کشاده‌منبع ساخته شده است. هر قسم زیر اجازه‌نامهٔ خود استفاده می‌شود.";
    }

    @Override
    public String getLocations() {
        return "مکان‌ها";
    }

    @Override
    public String getLoginCodeHint() {
        return "کد ورودی را که گرفتید اینجا چسپانید.";
    }

    @Override
    public String getMaintenanceTitle() {
        return "در تعمیر";
    }

    @Override
    public String getMarkAllRead() {
        return "همه خوانده شد";
    }

    @Override
    public String getMemberSince() {
        return "عضو از";
    }

    @Override
    public String getMemoTag() {
        // The slash joins two names for one field. The short vowel mark on the first letter is a
        // combining character, so it counts as a char of its own in length().
        return "مِمو / تگ";
    }

    @Override
    public String getMsFmt() {
        // %d accepts only integral values, so a fractional latency has to be rounded or cast
        // before formatting. A Double makes Formatter throw IllegalFormatConversionException. For
        // example, 42 gives 42 followed by the unit word.
        return "%d میلی‌ثانیه";
    }

    @Override
    public String getMyPayments() {
        return "پرداخت‌های من";
    }

    @Override
    public String getNewPassword() {
        return "پارول نو";
    }

    @Override
    public String getNewTicket() {
        return "درخواست نو";
    }

    @Override
    public String getNoExpiry() {
        return "بی مهلت";
    }

    @Override
    public String getNoLogs() {
        return "هنوز گزارش نیست";
    }

    @Override
    public String getNoNotices() {
        return "هنوز پیام نیست";
    }

    @Override
    public String getNoPlans() {
        return "حالا تعرفه نیست";
    }

    @Override
    public String getNoServers() {
        return "سرور دسترس نیست";
    }

    @Override
    public String getNoTickets() {
        return "هنوز درخواست ندارید";
    }

    @Override
    public String getNotConfirmedYet() {
        return "هنوز تصدیق نشد. اگر پرداخته باشید، یک دقیقه صبر کنید و باز سنجید.";
    }

    @Override
    public String getNoteCancel() {
        return "بیکار کردن";
    }

    @Override
    public String getNoteConnect() {
        return "پیوست";
    }

    @Override
    public String getNotificationChannel() {
        return "حالت VPN";
    }

    @Override
    public String getNotificationConnectedFmt() {
        // %s is inserted before the connected phrase, and Formatter ignores any arguments beyond
        // the one placeholder.
        return "به %s پیوست است";
    }

    @Override
    public String getNotificationConnecting() {
        // Same literal as getStatusConnecting, including the single ellipsis character (U+2026)
        // rather than three separate dots.
        return "پیوست می‌شود…";
    }

    @Override
    public String getObfBalanced() {
        return "میانه";
    }

    @Override
    public String getObfLight() {
        return "سبک";
    }

    @Override
    public String getObfOff() {
        // getObfOff, getOff and getProtectionOff return this same word.
        return "خاموش";
    }

    @Override
    public String getObfStrong() {
        return "قوی";
    }

    @Override
    public String getObfuscationLabel() {
        return "پنهان‌کنی";
    }

    @Override
    public String getOfLabel() {
        return "از";
    }

    @Override
    public String getOff() {
        return "خاموش";
    }

    @Override
    public String getOn() {
        return "فعال";
    }

    @Override
    public String getOpenLink() {
        return "کشادن پیوند";
    }

    @Override
    public String getOpenPaymentPage() {
        return "کشادن صفحهٔ پرداخت";
    }

    @Override
    public String getOpenSourceLicenses() {
        return "اجازه‌نامه‌های کشاده‌منبع";
    }

    @Override
    public String getOptional() {
        return "اختیاری";
    }

    @Override
    public String getOrderFmt() {
        // %s turns the order identifier into text with toString(), so a numeric id such as 12345
        // prints as 12345 with no grouping, and a string id prints unchanged.
        return "فرمایش %s";
    }

    @Override
    public String getOrderTitle() {
        return "فرمایش";
    }

    @Override
    public String getOtherServers() {
        return "دیگر سرورها";
    }

    @Override
    public String getPassword() {
        return "پارول";
    }

    @Override
    public String getPasswordChanged() {
        return "پارول عوض شد";
    }

    @Override
    public String getPasswordsDontMatch() {
        return "پارول‌ها یکسان نیستند";
    }

    @Override
    public String getPaste() {
        return "چسپاندن";
    }

    @Override
    public String getPasteLoginCode() {
        return "چسپاندن کد ورود";
    }

    @Override
    public String getPayAmount() {
        return "مبلغ";
    }

    @Override
    public String getPayCard() {
        // Same literal as getCardTransferTitle.
        return "از کارت به کارت";
    }

    @Override
    public String getPayCardDesc() {
        return "به کارت بانکی گذرانید و رسید را فرستید.";
    }

    @Override
    public String getPayCrypto() {
        return "اسعار رقمی";
    }

    @Override
    public String getPayCryptoDesc() {
        return "پرداخت با اسعار رقمی.";
    }

    @Override
    public String getPayOnline() {
        return "پرداخت آنلاین";
    }

    @Override
    public String getPayOnlineDesc() {
        return "پرداخت با کارت بانکی از راه درگاه بی‌خطر.";
    }

    @Override
    public String getPaymentDone() {
        return "پرداخت تصدیق شد. تعرفهٔ شما فعال است.";
    }

    @Override
    public String getPhaseDone() {
        // The phase texts below it end with the single ellipsis character, while this one does
        // not.
        return "سنجش تمام شد";
    }

    @Override
    public String getPhaseDownload() {
        return "بارگیری سنجیده می‌شود…";
    }

    @Override
    public String getPhasePing() {
        return "پینگ سنجیده می‌شود…";
    }

    @Override
    public String getPhaseUpload() {
        return "بارگذاری سنجیده می‌شود…";
    }

    @Override
    public String getPing() {
        return "پینگ";
    }

    @Override
    public String getPingTimeout() {
        return "جواب نیست";
    }

    @Override
    public String getPlans() {
        return "تعرفه‌ها";
    }

    @Override
    public String getPlansSubtitle() {
        return "برای مکان‌ها و سرعت بیشتر یک تعرفه انتخاب کنید.";
    }

    @Override
    public String getPremiumBadge() {
        return "ویژه";
    }

    @Override
    public String getPremiumSection() {
        return "سرورهای ویژه";
    }

    @Override
    public String getPrimaryDns() {
        return "DNS اصلی";
    }

    @Override
    public String getProtection() {
        // Same literal as getProtectionSection.
        return "محافظت";
    }

    @Override
    public String getProtectionAds() {
        return "بی ریکلام";
    }

    @Override
    public String getProtectionAdsDesc() {
        return "ریکلام و پی‌گیرها بسته می‌شوند.";
    }

    @Override
    public String getProtectionFamily() {
        return "اهل خانه";
    }

    @Override
    public String getProtectionFamilyDesc() {
        return "ریکلام، پی‌گیرها و سامانه‌های کلان‌سالان بسته می‌شوند.";
    }

    @Override
    public String getProtectionOff() {
        return "خاموش";
    }

    @Override
    public String getProtectionOffDesc() {
        return "بی صافی؛ سامانه‌ها چنان که هستند کشاده می‌شوند.";
    }

    @Override
    public String getProtectionSection() {
        return "محافظت";
    }

    @Override
    public String getProxyServerDesc() {
        return "رسیدن به خدمت از راه پراکسی.";
    }

    @Override
    public String getProxyServerLabel() {
        return "سرور پراکسی";
    }

    @Override
    public String getPureBlack() {
        return "سیاه خالص";
    }

    @Override
    public String getPureBlackDesc() {
        return "زمینهٔ سیاه در حالت تاریک؛ در اکران‌های OLED باتری را نگاه می‌دارد.";
    }

    @Override
    public String getQrLoginHint() {
        return "کد QR ورود را از حساب خود سکن کنید.";
    }

    @Override
    public String getQrNotFound() {
        return "کد QR یافت نشد.";
    }

    @Override
    public String getReasonDepleted() {
        return "حجم شما تمام شد.";
    }

    @Override
    public String getReasonDisabled() {
        return "آبونهٔ شما خاموش شده است.";
    }

    @Override
    public String getReasonExpired() {
        return "مهلت آبونهٔ شما گذشت.";
    }

    @Override
    public String getReasonMissing() {
        return "شما هنوز آبونه ندارید.";
    }

    @Override
    public String getReceiptAttached() {
        return "رسید چسپانده شد";
    }

    @Override
    public String getReceiptSent() {
        return "رسید فرستاده شد. به‌زودی تصدیق می‌شود.";
    }

    @Override
    public String getRecentTests() {
        return "سنجش‌های آخر";
    }

    @Override
    public String getRecommended() {
        return "توصیه‌شده";
    }

    @Override
    public String getRefresh() {
        return "نو کردن";
    }

    @Override
    public String getRemove() {
        return "نیست کردن";
    }

    @Override
    public String getRemoveFavorite() {
        return "برآوردن از دوست‌داشته‌ها";
    }

    @Override
    public String getRenewAction() {
        return "دراز کردن";
    }

    @Override
    public String getRenewDataFmt() {
        // %s holds the remaining data amount already formatted with its unit. Passing "1.5 GB"
        // gives 1.5 GB followed by the word for remaining.
        return "%s ماند";
    }

    @Override
    public String getRenewDaysFmt() {
        // Like getDaysLeftFmt, this needs an integral value: 3 yields 3, the word for day and the
        // word for remaining. A non-integral argument throws when formatted.
        return "%d روز ماند";
    }

    @Override
    public String getRenewTitle() {
        return "وقت دراز کردن آبونه";
    }

    @Override
    public String getRenewToday() {
        return "امروز تمام می‌شود";
    }

    @Override
    public String getReplyHint() {
        return "جواب نویسید…";
    }

    @Override
    public String getResetServerAddress() {
        return "به حالت اول";
    }

    @Override
    public String getRetry() {
        return "از نو کوشش";
    }

    @Override
    public String getRouteCustom() {
        return "دلخواه";
    }

    @Override
    public String getRouteCustomDesc() {
        return "برنامه‌ها و سامانه‌ها را خودتان انتخاب کنید.";
    }

    @Override
    public String getRouteSmart() {
        return "زیرک";
    }

    @Override
    public String getRouteSmartDesc() {
        return "سامانه‌های ایرانی راست؛ باقی از راه VPN.";
    }

    @Override
    public String getSave() {
        return "نگاه داشتن";
    }

    @Override
    public String getScanQr() {
        return "سکن کردن QR";
    }

    @Override
    public String getSearchApps() {
        return "جستجوی برنامه‌ها";
    }

    @Override
    public String getSecondaryDns() {
        return "DNS دوم";
    }

    @Override
    public String getSecurity() {
        return "امنیت";
    }

    @Override
    public String getSend() {
        return "فرستادن";
    }

    @Override
    public String getSendExactlyFmt() {
        // %s is the network name. The amount itself is not part of this template and is shown
        // elsewhere.
        return "آنچنان همین مبلغ را در شبکهٔ %s فرستید.";
    }

    @Override
    public String getSendReceiptOnline() {
        return "فرستادن رسید";
    }

    @Override
    public String getServerAddress() {
        return "سراغهٔ سرور";
    }

    @Override
    public String getServerAddressHint() {
        // The example host stays in Latin letters, as it would be typed into the address field. It
        // uses a reserved example domain with a subdomain.
        return "مثلاً api.example.com";
    }

    @Override
    public String getServerCloudflare() {
        // A provider name returned untranslated, in the same way as the app name.
        return "Cloudflare";
    }

    @Override
    public String getServerLabel() {
        return "سرور";
    }

    @Override
    public String getServerMitzu() {
        return "Mitzu";
    }

    @Override
    public String getServersCountFmt() {
        // %d with 12 gives 12 followed by the noun, which stays singular for every count.
        return "%d سرور";
    }

    @Override
    public String getServersUpdated() {
        return "روی‌خط سرورها نو شد";
    }

    @Override
    public String getServiceDown() {
        return "خدمت موقتاً دسترس نیست.";
    }

    @Override
    public String getSettings() {
        return "تنظیمات";
    }

    @Override
    public String getSetupKey() {
        return "کلید تنظیم";
    }

    @Override
    public String getShareResult() {
        return "فرستادن نتیجه";
    }

    @Override
    public String getShortcutToggle() {
        // The slash separates the two actions of one toggle label, and the first word matches
        // getConnect.
        return "پیوست / قطع";
    }

    @Override
    public String getSignIn() {
        return "ورود";
    }

    @Override
    public String getSignInWithQr() {
        return "ورود با کد QR";
    }

    @Override
    public String getSignOut() {
        return "برآمدن";
    }

    @Override
    public String getSignOutConfirm() {
        return "از این دستگاه برمی‌آیید؟";
    }

    @Override
    public String getSignOutDevice() {
        // Same literal as getSignOut.
        return "برآمدن";
    }

    @Override
    public String getSignOutOtherDevice() {
        return "برآوردن دستگاه دیگر";
    }

    @Override
    public String getSignUp() {
        return "به‌قیدگیری";
    }

    @Override
    public String getSignedInDevices() {
        return "دستگاه‌های واردشده";
    }

    @Override
    public String getSmartRoute() {
        return "راه زیرک";
    }

    @Override
    public String getSpeedFailed() {
        return "سنجش سرعت نشد. بار دیگر کوشش کنید.";
    }

    @Override
    public String getSpeedShareFmt() {
        // The three %s slots are filled in order: download after ↓, upload after ↑, then ping.
        // Values arrive preformatted, so ("48.2", "12.5", "31") gives ↓ 48.2, ↑ 12.5 and ping 31,
        // each followed by its unit word. The app name is written into the literal rather than
        // read from getAppName.
        return "سرعت من در Mitzu: ↓ %s مگابیت · ↑ %s مگابیت · پینگ %s میلی‌ثانیه";
    }

    @Override
    public String getSpeedTest() {
        return "سنجش سرعت";
    }

    @Override
    public String getSpeedTestDesc() {
        return "سنجیدن پینگ، بارگیری و بارگذاری.";
    }

    @Override
    public String getSplitAddHint() {
        // Uses the same reserved example domain as getServerAddressHint, but without a subdomain.
        // It is placed after a comma in Latin letters.
        return "دامنه یا IP، مثلاً example.com";
    }

    @Override
    public String getSplitApps() {
        return "برنامه‌ها";
    }

    @Override
    public String getSplitCountFmt() {
        // %d is one combined count of apps and sites: 4 yields 4 followed by the joined noun
        // phrase. The template cannot show the two counts separately.
        return "%d برنامه و سامانه";
    }

    @Override
    public String getSplitInvalid() {
        return "دامنه یا IP درست وارد کنید.";
    }

    @Override
    public String getSplitNothing() {
        return "هنوز چیزی علاوه نشد";
    }

    @Override
    public String getSplitReconnect() {
        return "برای قبول شدن تغییرها باز پیوست شوید.";
    }

    @Override
    public String getSplitSites() {
        return "سامانه‌ها";
    }

    @Override
    public String getSplitSitesDesc() {
        return "این سامانه‌ها بی VPN، راست کشاده می‌شوند.";
    }

    @Override
    public String getSplitTunneling() {
        return "تقسیم ترافیک";
    }

    @Override
    public String getSplitTunnelingDesc() {
        return "انتخاب کنید که کدام برنامه‌ها و سامانه‌ها از VPN استفاده برند.";
    }

    @Override
    public String getSponsored() {
        return "ریکلام";
    }

    @Override
    public String getStConfirming() {
        return "تصدیق می‌شود";
    }

    @Override
    public String getStExpired() {
        return "مهلتش گذشت";
    }

    @Override
    public String getStFailed() {
        return "ناکام";
    }

    @Override
    public String getStPaid() {
        return "پرداخته شد";
    }

    @Override
    public String getStPartial() {
        return "قسماً پرداخته شد";
    }

    @Override
    public String getStRejected() {
        return "رد شد";
    }

    @Override
    public String getStReview() {
        return "در بررسی";
    }

    @Override
    public String getStWaiting() {
        return "انتظار پرداخت";
    }

    @Override
    public String getStageAlternative() {
        return "راه دیگر سنجیده می‌شود…";
    }

    @Override
    public String getStageFindingRoute() {
        return "راه جسته می‌شود…";
    }

    @Override
    public String getStagePreparing() {
        return "تیاری…";
    }

    @Override
    public String getStageSecuring() {
        return "پیوست بی‌خطر کرده می‌شود…";
    }

    @Override
    public String getStartTest() {
        return "آغاز سنجش";
    }

    @Override
    public String getStartsOnFirstUseFmt() {
        // %d is the number of days. The comma after the day word is the Arabic comma (U+060C), not
        // the ASCII one, so a search for ", " will not match it.
        return "%d روز، از استفادهٔ اول";
    }

    @Override
    public String getStatistics() {
        return "آمار";
    }

    @Override
    public String getStatusConnected() {
        return "پیوست است";
    }

    @Override
    public String getStatusConnecting() {
        // Ends with the single ellipsis character, which marks an action in progress.
        return "پیوست می‌شود…";
    }

    @Override
    public String getStatusDisconnected() {
        return "پیوست نیست";
    }

    @Override
    public String getStatusDisconnecting() {
        return "قطع می‌شود…";
    }

    @Override
    public String getStatusError() {
        return "خطای پیوست";
    }

    @Override
    public String getStopTest() {
        return "ایستاندن سنجش";
    }

    @Override
    public String getSubLinkDesc() {
        return "سرورها را از پیوند آبونه علاوه کنید.";
    }

    @Override
    public String getSubLinkInvalid() {
        return "این پیوند نادرست است.";
    }

    @Override
    public String getSubLinkTitle() {
        return "پیوند آبونه";
    }

    @Override
    public String getSubSaved() {
        return "پیوند نگاه داشته شد";
    }

    @Override
    public String getSubscription() {
        return "آبونه";
    }

    @Override
    public String getSubscriptionInactive() {
        return "آبونه فعال نیست";
    }

    @Override
    public String getSupport() {
        return "دستگیری";
    }

    @Override
    public String getSupportTeam() {
        return "گروه دستگیری";
    }

    @Override
    public String getTagline() {
        return "اینترنت تیز و بی‌خطر. آغاز بی‌پول.";
    }

    @Override
    public String getTapToConnect() {
        return "برای پیوست زنید";
    }

    @Override
    public String getTelegramChannel() {
        return "کانال تلگرام";
    }

    @Override
    public String getTermsDesc() {
        return "قاعده‌های استفاده از Mitzu";
    }

    @Override
    public String getTermsOfUse() {
        return "شرط‌های استفاده";
    }

    @Override
    public String getTermsText() {
        // Four rules separated by three \n characters. A caller that splits on \n shows four
        // paragraphs, and a new rule needs its own \n-separated line inside this literal.
        return "از Mitzu مطابق قانون استفاده کنید و از خدمت سوءاستفاده نکنید.\nحساب شخصی است؛ آن را در دستگاه‌های بیشتر از حد تعرفهٔ خود استفاده نکنید.\nپول تعرفهٔ استفاده‌شده باز گردانده نمی‌شود.\nحساب‌هایی که این شرط‌ها را ویران کنند، شاید بسته شوند.";
    }

    @Override
    public String getTestAgain() {
        return "باز سنجیدن";
    }

    @Override
    public String getTestLatency() {
        return "سنجش پینگ";
    }

    @Override
    public String getThemeAurora() {
        return "شفق";
    }

    @Override
    public String getThemeBlossom() {
        return "شگوفه";
    }

    @Override
    public String getThemeColors() {
        return "رنگ‌ها";
    }

    @Override
    public String getThemeDark() {
        return "تاریک";
    }

    @Override
    public String getThemeEmber() {
        return "اخگر";
    }

    @Override
    public String getThemeGraphite() {
        return "گرافیت";
    }

    @Override
    public String getThemeLavender() {
        return "اسطوخودوس";
    }

    @Override
    public String getThemeLight() {
        return "روشن";
    }

    @Override
    public String getThemeMidnight() {
        return "نیم‌شب";
    }

    @Override
    public String getThemeMode() {
        return "حالت";
    }

    @Override
    public String getThemeOcean() {
        return "اقیانوس";
    }

    @Override
    public String getThemeRose() {
        return "گلاب";
    }

    @Override
    public String getThemeRoyal() {
        return "شاهانه";
    }

    @Override
    public String getThemeSand() {
        return "ریگ";
    }

    @Override
    public String getThemeSunset() {
        return "شام";
    }

    @Override
    public String getThemeSystem() {
        return "سیستم";
    }

    @Override
    public String getThemeTeal() {
        return "فیروزه";
    }

    @Override
    public String getThisDevice() {
        return "همین دستگاه";
    }

    @Override
    public String getTicketAnswered() {
        return "جواب داده شد";
    }

    @Override
    public String getTicketCategory() {
        return "بخش";
    }

    @Override
    public String getTicketClosed() {
        return "پوشیده";
    }

    @Override
    public String getTicketClosedNote() {
        return "این درخواست پوشیده شد. اگر باز یاری لازم باشد، درخواست نو کشایید.";
    }

    @Override
    public String getTicketMessage() {
        return "پیام";
    }

    @Override
    public String getTicketOpen() {
        return "کشاده";
    }

    @Override
    public String getTicketSent() {
        return "درخواست فرستاده شد";
    }

    @Override
    public String getTicketSubject() {
        return "موضوع";
    }

    @Override
    public String getTickets() {
        return "درخواست‌ها";
    }

    @Override
    public String getTicketsDesc() {
        return "از گروه دستگیری یاری پرسید.";
    }

    @Override
    public String getTierFree() {
        return "تعرفهٔ بی‌پول";
    }

    @Override
    public String getTierPaid() {
        return "تعرفهٔ ویژه";
    }

    /**
     * The same currency word that getWalletBalanceFmt appends after its %s.
     */
    @Override
    public String getToman() {
        return "تومان";
    }

    @Override
    public String getTools() {
        return "ابزارها";
    }

    @Override
    public String getTrackingNumber() {
        return "رقم پیگیری";
    }

    @Override
    public String getTradeDesc() {
        return "سرورها با IP پاک برای بیرژه‌ها و سامانه‌های سودا.";
    }

    @Override
    public String getTradeSection() {
        return "سودا";
    }

    @Override
    public String getTrafficTagFmt() {
        // %s is the traffic amount as text: "5 GB" gives the word for traffic followed by 5 GB.
        return "ترافیک %s";
    }

    @Override
    public String getTransportDoubleMasque() {
        // The transport names stay in Latin letters, and only the word for double is translated,
        // in this getter and the next.
        return "MASQUE دوگانه";
    }

    @Override
    public String getTransportDoubleWg() {
        return "WireGuard دوگانه";
    }

    @Override
    public String getTransportLabel() {
        return "طرز انتقال";
    }

    @Override
    public String getTransportRelay() {
        return "رله";
    }

    @Override
    public String getTryingNextFmt() {
        // %s names whatever is being tried next. The trailing ellipsis matches the other
        // in-progress texts.
        return "%s سنجیده می‌شود…";
    }

    @Override
    public String getTwoFactor() {
        return "تصدیق دوقدمه";
    }

    @Override
    public String getTwoFactorDesc() {
        return "هنگام ورود کد برنامهٔ تصدیق‌کننده پرسیده شود.";
    }

    @Override
    public String getTwoFactorDisablePrompt() {
        return "برای خاموش کردن تصدیق دوقدمه، کد برنامهٔ تصدیق‌کننده را وارد کنید.";
    }

    @Override
    public String getTwoFactorDisabledMsg() {
        return "تصدیق دوقدمه خاموش شد.";
    }

    @Override
    public String getTwoFactorEnabledMsg() {
        return "تصدیق دوقدمه فعال شد.";
    }

    @Override
    public String getTwoFactorPrompt() {
        // The digit count is written into the text as ۶ rather than taken from an argument. A
        // change in code length means editing this literal and getTwoFactorStep2 together.
        return "کد ۶ رقمهٔ برنامهٔ تصدیق‌کننده را وارد کنید.";
    }

    @Override
    public String getTwoFactorSetupTitle() {
        return "تنظیم تصدیق دوقدمه";
    }

    @Override
    public String getTwoFactorStep1() {
        // The step number ۱ and its period are part of the text, like ۲ in getTwoFactorStep2.
        // Reordering the steps means editing both literals.
        return "۱. این کد QR را با برنامهٔ تصدیق‌کننده سکن کنید یا کلید تنظیم را وارد کنید.";
    }

    @Override
    public String getTwoFactorStep2() {
        return "۲. کد ۶ رقمه‌ای را که برنامه نشان می‌دهد وارد کنید.";
    }

    @Override
    public String getTwoFactorTitle() {
        return "تصدیق دوقدمه";
    }

    @Override
    public String getUnavailableHere() {
        return "این سرور در این دستگاه کار نمی‌کند.";
    }

    @Override
    public String getUnavailableNow() {
        return "حالا دسترس نیست";
    }

    @Override
    public String getUnlimited() {
        return "بی‌حدود";
    }

    @Override
    public String getUpToDate() {
        return "شما نسخهٔ آخرین دارید.";
    }

    @Override
    public String getUpdateAllowInstall() {
        return "برای نوسازی، نصب برنامه از این منبع را اجازه دهید.";
    }

    @Override
    public String getUpdateAvailable() {
        return "نوسازی هست";
    }

    @Override
    public String getUpdateCorrupt() {
        return "فایل نوسازی خراب است. بار دیگر کوشش کنید.";
    }

    @Override
    public String getUpdateFailed() {
        return "نوسازی بارگیری نشد.";
    }

    @Override
    public String getUpdateInstall() {
        return "نوسازی";
    }

    @Override
    public String getUpdateRequired() {
        return "نوسازی حتمی است";
    }

    @Override
    public String getUpgrade() {
        return "بهتر کردن تعرفه";
    }

    @Override
    public String getUpload() {
        return "بارگذاری";
    }

    @Override
    public String getUsername() {
        return "نام کاربر";
    }

    @Override
    public String getVerify() {
        return "تصدیق";
    }

    @Override
    public String getVersion() {
        return "نسخه";
    }

    @Override
    public String getViaVpnFmt() {
        // %s takes the route or VPN name and is placed after the word for via, so "X" gives that
        // word followed by X.
        return "از راه %s";
    }

    @Override
    public String getWalletAddress() {
        return "سراغهٔ همیان";
    }

    @Override
    public String getWebsite() {
        return "سامانه";
    }

    @Override
    public String getWelcomeSubtitle() {
        return "برای آغاز وارد شوید یا حساب بی‌پول سازید.";
    }

    @Override
    public String getWelcomeTitle() {
        return "به Mitzu خوش آمدید";
    }

    @Override
    public String getWhatsNew() {
        return "چه نو شد";
    }

    @Override
    public String getWithoutVpn() {
        return "بی VPN";
    }

    @Override
    public String getYou() {
        return "شما";
    }

    /**
     * Maps a code to a message by exact, case-sensitive string comparison. Six listed codes each
     * get their own text, and any other code gets the generic message at the end.
     */
    @Override
    public String redeemError(String code) {
        // A switch on a String compares hashCode and then equals. A null code therefore throws
        // NullPointerException before any case is tested.
        switch (code) {
            // Each case returns directly, so none falls through to the next. For example,
            // "redeem_expired" returns the expiry message and never reaches the default branch.
            case "redeem_not_found":
                return "چنین کد وجود ندارد.";
            case "redeem_not_yours":
                return "این کد برای این حساب نیست.";
            case "redeem_finished":
                return "این کد تمام شده است.";
            case "redeem_disabled":
                return "این کد خاموش است.";
            case "redeem_expired":
                return "مهلت این کد گذشته است.";
            case "redeem_used":
                return "این کد در این حساب پیشتر استفاده شده است.";
            // Unknown codes, and known ones in a different letter case such as "REDEEM_USED",
            // break out of the switch here instead of returning inside it.
            default:
                break;
        }
        // Reached only through the default branch, so it is the catch-all message for every code
        // the cases above do not list.
        return "کد فعال نشد.";
    }
}
