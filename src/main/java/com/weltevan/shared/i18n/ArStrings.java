/*
 * Supplies the Arabic user-interface texts by overriding each text getter of Strings with a
 * constant literal, and maps redeem error codes to Arabic messages in redeemError. Callers reach
 * the texts through the shared INSTANCE. The class keeps no mutable state, so each getter returns
 * the same literal on every call. Getters ending in Fmt carry %d or %s placeholders for
 * String.format-style filling. A few texts pack several lines joined by \n, and several distinct
 * getters return identical wording, so editing one of them leaves the others unchanged.
 */
package com.weltevan.shared.i18n;

/** The app's texts in Arabic. */
public final class ArStrings extends Strings {
    /**
     * Created once during class initialization. Being static final, the reference cannot be
     * reassigned, and the object declares no fields of its own that could change.
     */
    public static final ArStrings INSTANCE = new ArStrings();

    /**
     * Reads "all sections", a plain label with no placeholder, separate from the question-style
     * heading returned by getSectionsTitle.
     */
    @Override
    public String getBackToSections() {
        return "كل الأقسام";
    }

    /**
     * One %d placeholder follows the word for connection, so formatting with 2 gives that word
     * followed by 2. A non-integer argument makes String.format throw
     * IllegalFormatConversionException.
     */
    @Override
    public String getConnectionFmt() {
        return "الاتصال %d";
    }

    /**
     * Mixes Arabic with the Latin "DNS" and a plus sign. In right-to-left layout the Latin run
     * keeps its own direction, so edits must follow the literal's stored character order, not its
     * on-screen order.
     */
    @Override
    public String getGameSection() {
        return "الألعاب + DNS";
    }

    /**
     * Button text for the gift code ("use"). The next two getters give the input hint ("enter the
     * code") and the success note saying the code was applied and the balance updated.
     */
    @Override
    public String getGiftCodeApply() {
        return "استخدام";
    }

    @Override
    public String getGiftCodeHint() {
        return "أدخل الرمز";
    }

    @Override
    public String getGiftCodeSuccess() {
        return "تم تطبيق الرمز وتحديث الرصيد.";
    }

    /**
     * Tells the user there is no internet connection and to turn on Wi-Fi or mobile data. "Wi-Fi"
     * stays in Latin script inside the Arabic sentence.
     */
    @Override
    public String getNoInternet() {
        return "لا يوجد اتصال بالإنترنت. شغّل Wi-Fi أو بيانات الجوال وحاول مرة أخرى.";
    }

    /**
     * One %s, filled with the amount added: "%s was added to your wallet". In the right-to-left
     * sentence the value comes first.
     */
    @Override
    public String getRedeemOkFmt() {
        return "أُضيف %s إلى محفظتك.";
    }

    /**
     * Heading "what do you need?", ending with the Arabic question mark ؟ rather than the Latin
     * one.
     */
    @Override
    public String getSectionsTitle() {
        return "ماذا تحتاج؟";
    }

    /**
     * One %s for the balance, followed by the same currency word that getToman returns alone.
     * Formatting "50,000" yields the balance label, the number, then that word.
     */
    @Override
    public String getWalletBalanceFmt() {
        return "الرصيد: %s تومان";
    }

    /**
     * Wallet payment option ("pay from wallet"). Its description below says the amount is deducted
     * from the balance without passing through a payment gateway.
     */
    @Override
    public String getWalletPay() {
        return "الدفع من المحفظة";
    }

    @Override
    public String getWalletPayDesc() {
        return "يُخصم من رصيدك دون المرور ببوابة دفع.";
    }

    /**
     * Section label for web browsing.
     */
    @Override
    public String getWebSection() {
        return "تصفح الويب";
    }

    /**
     * Heading "about the app". The description that follows calls the service a fast, private VPN
     * for everyday use and keeps "VPN" in Latin letters.
     */
    @Override
    public String getAbout() {
        return "حول التطبيق";
    }

    @Override
    public String getAboutDesc() {
        return "شبكة VPN سريعة وخاصة للاستخدام اليومي.";
    }

    /**
     * Four feature lines joined by \n: free servers for everyone, premium locations worldwide,
     * split tunnelling for apps and sites, and gaming DNS with a built-in speed test. Splitting on
     * \n gives exactly four items.
     */
    @Override
    public String getAboutFeatures() {
        return "خوادم مجانية للجميع\nمواقع مميزة حول العالم\nتقسيم النفق للتطبيقات والمواقع\nDNS للألعاب واختبار سرعة مدمج";
    }

    /**
     * Heading "what it includes", a separate literal from getIncludes ("includes").
     */
    @Override
    public String getAboutInside() {
        return "ماذا يتضمن";
    }

    @Override
    public String getAccount() {
        return "الحساب";
    }

    /**
     * Turns the gaming DNS on. It pairs with getDeactivateDns ("stop DNS") and the status text of
     * getDnsActive ("DNS enabled").
     */
    @Override
    public String getActivateDns() {
        return "تشغيل DNS";
    }

    @Override
    public String getAdd() {
        return "إضافة";
    }

    /**
     * Favorite toggle: this one adds, and getRemoveFavorite removes. getAdd alone is the generic
     * "add" verb.
     */
    @Override
    public String getAddFavorite() {
        return "إضافة إلى المفضلة";
    }

    /**
     * Action "add subscription link". The sub-link texts further down give its title, description,
     * invalid-link error and saved note.
     */
    @Override
    public String getAddSubLink() {
        return "إضافة رابط اشتراك";
    }

    @Override
    public String getAdvanced() {
        return "متقدم";
    }

    /**
     * A prefix only, "by continuing, you agree to". It has no trailing space or placeholder, so
     * any text shown after it must supply its own separation.
     */
    @Override
    public String getAgreeTermsPrefix() {
        return "بالمتابعة، أنت توافق على";
    }

    @Override
    public String getAiTag() {
        return "ذكاء اصطناعي";
    }

    /**
     * Allow-LAN toggle. Its description mentions reaching printers and other devices on the user's
     * network while connected.
     */
    @Override
    public String getAllowLan() {
        return "السماح بالشبكة المحلية";
    }

    @Override
    public String getAllowLanDesc() {
        return "الوصول إلى الطابعات والأجهزة الأخرى في شبكتك أثناء الاتصال.";
    }

    /**
     * Brand name kept in Latin script. The same literal recurs in five other getters here (server
     * label, speed-share text, terms description, terms text and welcome title), so renaming the
     * brand means editing all six.
     */
    @Override
    public String getAppName() {
        return "Mitzu";
    }

    @Override
    public String getAppearance() {
        return "المظهر";
    }

    /**
     * Contains no placeholder. It reads "apps outside VPN", so a number cannot be formatted into
     * this text.
     */
    @Override
    public String getAppsBypassCount() {
        return "تطبيقات خارج VPN";
    }

    @Override
    public String getAttachReceipt() {
        return "إرفاق الإيصال";
    }

    /**
     * Auto-connect label. Its description reads "connect when the app opens".
     */
    @Override
    public String getAutoConnect() {
        return "اتصال تلقائي";
    }

    @Override
    public String getAutoConnectDesc() {
        return "الاتصال عند فتح التطبيق.";
    }

    /**
     * Fallback option. Its description says that if a server fails, the next server is tried.
     */
    @Override
    public String getAutoFallback() {
        return "بديل تلقائي";
    }

    @Override
    public String getAutoFallbackDesc() {
        return "إذا فشل خادم، يُجرَّب الخادم التالي.";
    }

    /**
     * Fastest-server option. Its description says the server with the lowest response time is
     * chosen.
     */
    @Override
    public String getAutoFastest() {
        return "أسرع خادم";
    }

    @Override
    public String getAutoFastestDesc() {
        return "يُختار الخادم صاحب أقل زمن استجابة.";
    }

    /**
     * Label "automatic". Its description reads "best available location".
     */
    @Override
    public String getAutomatic() {
        return "تلقائي";
    }

    @Override
    public String getAutomaticDesc() {
        return "أفضل موقع متاح";
    }

    @Override
    public String getBack() {
        return "رجوع";
    }

    /**
     * Plan badges: this one reads "best value", and the next two read "new" and "most popular".
     */
    @Override
    public String getBadgeBest() {
        return "الأفضل قيمة";
    }

    @Override
    public String getBadgeNew() {
        return "جديد";
    }

    @Override
    public String getBadgePopular() {
        return "الأكثر طلبًا";
    }

    /**
     * Bank name label for the card-transfer details, next to the card holder and card number
     * labels below.
     */
    @Override
    public String getBankLabel() {
        return "البنك";
    }

    @Override
    public String getBuy() {
        return "شراء";
    }

    @Override
    public String getBuyOnTelegram() {
        return "الشراء عبر تيليجرام";
    }

    /**
     * Bypass toggle for Iranian sites. Its description says such sites and apps open directly
     * without VPN.
     */
    @Override
    public String getBypassIran() {
        return "تجاوز المواقع الإيرانية";
    }

    @Override
    public String getBypassIranDesc() {
        return "تُفتح المواقع والتطبيقات الإيرانية مباشرةً دون VPN.";
    }

    /**
     * Explains that camera permission is needed to scan QR codes. "QR" stays in Latin script.
     */
    @Override
    public String getCameraPermissionNeeded() {
        return "يلزم إذن الكاميرا لمسح رموز QR.";
    }

    /**
     * Generic "cancel", the same literal returned by getNoteCancel. getCancelOrder is a longer
     * phrase, "cancel the order".
     */
    @Override
    public String getCancel() {
        return "إلغاء";
    }

    @Override
    public String getCancelOrder() {
        return "إلغاء الطلب";
    }

    @Override
    public String getCardHolderLabel() {
        return "اسم حامل البطاقة";
    }

    /**
     * The 4 is written with the Arabic-Indic digit ٤ inside the literal. getCardSteps uses the
     * same digit for the same card detail.
     */
    @Override
    public String getCardLast4() {
        return "آخر ٤ أرقام من بطاقتك";
    }

    @Override
    public String getCardNumberLabel() {
        return "رقم البطاقة";
    }

    /**
     * Tells the user to transfer exactly the same amount to this card, then enter the tracking
     * number and the last four digits of their card. No placeholder: the amount and card number
     * are not part of this text.
     */
    @Override
    public String getCardSteps() {
        return "حوّل المبلغ نفسه تمامًا إلى هذه البطاقة، ثم أدخل رقم التتبع وآخر ٤ أرقام من بطاقتك.";
    }

    @Override
    public String getCardTransferTitle() {
        return "تحويل من بطاقة إلى بطاقة";
    }

    /**
     * Ticket categories: billing here, then general, other and technical in the next three
     * getters.
     */
    @Override
    public String getCatBilling() {
        return "الفواتير";
    }

    @Override
    public String getCatGeneral() {
        return "عام";
    }

    @Override
    public String getCatOther() {
        return "أخرى";
    }

    @Override
    public String getCatTechnical() {
        return "تقني";
    }

    @Override
    public String getChangePassword() {
        return "تغيير كلمة المرور";
    }

    @Override
    public String getCheckForUpdates() {
        return "البحث عن تحديثات";
    }

    /**
     * In-progress text ending in the single ellipsis character … rather than three dots, as do the
     * other "in progress" texts in this class.
     */
    @Override
    public String getCheckingPayment() {
        return "جارٍ التحقق من الدفع…";
    }

    @Override
    public String getChooseCoin() {
        return "اختر العملة";
    }

    /**
     * Language picker title. Its hint below says the choice can be changed later from settings.
     */
    @Override
    public String getChooseLanguage() {
        return "اختر لغتك";
    }

    @Override
    public String getChooseLanguageHint() {
        return "يمكنك تغييرها لاحقًا من الإعدادات.";
    }

    @Override
    public String getChooseLocation() {
        return "اختيار الموقع";
    }

    @Override
    public String getChoosePayment() {
        return "اختر طريقة الدفع";
    }

    @Override
    public String getChooseQrImage() {
        return "اختيار صورة QR";
    }

    @Override
    public String getClearLogs() {
        return "مسح السجلات";
    }

    @Override
    public String getClose() {
        return "إغلاق";
    }

    /**
     * One %d for a countdown, "close after %d", so formatting 5 gives the close word, after, then
     * 5.
     */
    @Override
    public String getCloseInFmt() {
        return "إغلاق بعد %d";
    }

    @Override
    public String getCloseTicket() {
        return "إغلاق التذكرة";
    }

    /**
     * Field label "password or login code". One field accepts either kind of value.
     */
    @Override
    public String getCodeOrPassword() {
        return "كلمة المرور أو رمز الدخول";
    }

    @Override
    public String getConfirmPassword() {
        return "تأكيد كلمة المرور";
    }

    /**
     * The verb "connect", the same literal as getNoteConnect. getConnectionSection and
     * getConnectionFmt use the noun for connection instead.
     */
    @Override
    public String getConnect() {
        return "اتصال";
    }

    @Override
    public String getConnectionLogs() {
        return "سجلات الاتصال";
    }

    @Override
    public String getConnectionSection() {
        return "الاتصال";
    }

    @Override
    public String getCopied() {
        return "تم النسخ";
    }

    @Override
    public String getCopy() {
        return "نسخ";
    }

    /**
     * Copy action for the log view. getClearLogs and getConnectionLogs name the related log
     * actions.
     */
    @Override
    public String getCopyLogs() {
        return "نسخ السجلات";
    }

    @Override
    public String getCreateFreeAccount() {
        return "إنشاء حساب مجاني";
    }

    @Override
    public String getCurrentPassword() {
        return "كلمة المرور الحالية";
    }

    @Override
    public String getCurrentPlan() {
        return "الباقة الحالية";
    }

    @Override
    public String getCustomDns() {
        return "DNS مخصص";
    }

    @Override
    public String getDataUsed() {
        return "البيانات المستخدمة";
    }

    /**
     * Two %s in order: first the amount used, then the total ("%s of %s was used"). Swapping the
     * arguments swaps which amount reads as used.
     */
    @Override
    public String getDataUsedFmt() {
        return "استُخدم %s من %s";
    }

    /**
     * %d followed by the singular word for day. The text does not change with the number, so 30
     * yields 30 and then that word.
     */
    @Override
    public String getDaysFmt() {
        return "%d يوم";
    }

    /**
     * Same literal as getRenewDaysFmt ("days left: %d"). Both take one integer.
     */
    @Override
    public String getDaysLeftFmt() {
        return "الأيام المتبقية: %d";
    }

    @Override
    public String getDeactivateDns() {
        return "إيقاف DNS";
    }

    /**
     * %s names the other device: the account is in use on %s, and signing out of that device lets
     * it continue here. The title in getDeviceInUseTitle reads "device limit reached".
     */
    @Override
    public String getDeviceInUseMsgFmt() {
        return "هذا الحساب مستخدم على %s. سجّل الخروج من ذلك الجهاز للمتابعة هنا.";
    }

    @Override
    public String getDeviceInUseTitle() {
        return "بلغت حد الأجهزة";
    }

    @Override
    public String getDevicesLabel() {
        return "الأجهزة";
    }

    /**
     * Verb "disable", paired with getEnable ("enable").
     */
    @Override
    public String getDisable() {
        return "تعطيل";
    }

    @Override
    public String getDisconnect() {
        return "قطع الاتصال";
    }

    @Override
    public String getDiscountHint() {
        return "رمز الخصم";
    }

    @Override
    public String getDismiss() {
        return "تجاهل";
    }

    /**
     * Status text "DNS enabled". getDnsFreeForAll reads "free for everyone", and getDnsInvalid
     * asks for a valid IP address.
     */
    @Override
    public String getDnsActive() {
        return "DNS مفعّل";
    }

    @Override
    public String getDnsFreeForAll() {
        return "مجاني للجميع";
    }

    @Override
    public String getDnsInvalid() {
        return "أدخل عنوان IP صالحًا.";
    }

    /**
     * Explains that only DNS changes, to lower game latency, and that the user's data does not go
     * through VPN.
     */
    @Override
    public String getDnsSubtitle() {
        return "يتغيّر DNS فقط لتقليل زمن الاستجابة في الألعاب، ولا تمر بياناتك عبر VPN.";
    }

    @Override
    public String getDnsTitle() {
        return "DNS للألعاب";
    }

    @Override
    public String getDone() {
        return "تم";
    }

    /**
     * Noun "the download", a speed-test measure paired with getUpload. getDownloading is the
     * in-progress form for a download under way.
     */
    @Override
    public String getDownload() {
        return "التنزيل";
    }

    @Override
    public String getDownloading() {
        return "جارٍ التنزيل…";
    }

    @Override
    public String getEmailOptional() {
        return "البريد الإلكتروني (اختياري)";
    }

    @Override
    public String getEnable() {
        return "تفعيل";
    }

    /**
     * Every error text from here through getErrWrongPassword is one complete sentence ending in a
     * period, with no placeholder. This one says sign-in failed and asks the user to try again.
     */
    @Override
    public String getErrAuthFailed() {
        return "تعذّر تسجيل الدخول. حاول مرة أخرى.";
    }

    @Override
    public String getErrBadConfig() {
        return "إعدادات هذا الخادم غير صالحة.";
    }

    /**
     * Says the connection failed and suggests another server. getErrConnectionLost instead reports
     * a connection that dropped.
     */
    @Override
    public String getErrConnectFailed() {
        return "تعذّر الاتصال. جرّب خادمًا آخر.";
    }

    @Override
    public String getErrConnectionLost() {
        return "انقطع الاتصال.";
    }

    /**
     * Says part of the app is missing and asks the user to reinstall it.
     */
    @Override
    public String getErrCoreMissing() {
        return "جزء من التطبيق مفقود. يُرجى إعادة تثبيته.";
    }

    @Override
    public String getErrDeviceLimit() {
        return "بلغ حسابك الحد الأقصى للأجهزة.";
    }

    /**
     * Says this DNS server does not respond. getErrResolve separately reports that the server
     * address could not be found.
     */
    @Override
    public String getErrDns() {
        return "خادم DNS هذا لا يستجيب.";
    }

    @Override
    public String getErrEmailInvalid() {
        return "أدخل بريدًا إلكترونيًا صالحًا.";
    }

    @Override
    public String getErrEngine() {
        return "توقف محرك VPN بشكل غير متوقع.";
    }

    @Override
    public String getErrFreeDisabled() {
        return "الخوادم المجانية متوقفة حاليًا.";
    }

    /**
     * Says the free route is not working right now and to try again shortly. getErrFreeDisabled
     * says free servers are currently switched off.
     */
    @Override
    public String getErrFreeRoute() {
        return "المسار المجاني لا يعمل حاليًا. حاول بعد قليل.";
    }

    @Override
    public String getErrGateway() {
        return "بوابة الدفع غير متاحة. جرّب طريقة أخرى.";
    }

    /**
     * Says the server did not respond in time. getErrTimeout covers a request that timed out.
     */
    @Override
    public String getErrHandshake() {
        return "لم يستجب الخادم في الوقت المحدد.";
    }

    /**
     * Says IKEv2 is not supported on this device and asks the user to pick another server. The
     * protocol name stays in Latin script.
     */
    @Override
    public String getErrIkev2Android() {
        return "IKEv2 غير مدعوم على هذا الجهاز. اختر خادمًا آخر.";
    }

    /**
     * Reports a wrong username or password at sign-in. getErrWrongPassword instead reports a wrong
     * current password.
     */
    @Override
    public String getErrInvalidCredentials() {
        return "اسم المستخدم أو كلمة المرور غير صحيحة.";
    }

    /**
     * Says the kill switch is blocking traffic and points to the system VPN settings.
     * getErrKillSwitchFailed says it could not be turned on.
     */
    @Override
    public String getErrKillSwitchBlocked() {
        return "مفتاح الإيقاف يحجب حركة البيانات. راجع إعدادات VPN في النظام.";
    }

    @Override
    public String getErrKillSwitchFailed() {
        return "تعذّر تشغيل مفتاح الإيقاف.";
    }

    @Override
    public String getErrLocationPaid() {
        return "هذا الموقع مخصص للحسابات المميزة.";
    }

    @Override
    public String getErrLocationUnavailable() {
        return "هذا الموقع غير متاح حاليًا.";
    }

    @Override
    public String getErrMaintenance() {
        return "الخدمة تحت الصيانة. يُرجى المحاولة لاحقًا.";
    }

    @Override
    public String getErrMethodUnavailable() {
        return "طريقة الدفع هذه غير متاحة حاليًا.";
    }

    @Override
    public String getErrNetwork() {
        return "خطأ في الشبكة. تحقّق من اتصالك وحاول مرة أخرى.";
    }

    /**
     * Says a connection was made but no data passes, and suggests another server.
     */
    @Override
    public String getErrNoTraffic() {
        return "تم الاتصال، لكن لا تمر أي بيانات. جرّب خادمًا آخر.";
    }

    @Override
    public String getErrNotFound() {
        return "غير موجود.";
    }

    /**
     * Says this order can no longer be changed.
     */
    @Override
    public String getErrOrderLocked() {
        return "لم يعد بالإمكان تعديل هذا الطلب.";
    }

    @Override
    public String getErrPasswordWeak() {
        return "اختر كلمة مرور أقوى.";
    }

    @Override
    public String getErrPermission() {
        return "تم رفض الإذن.";
    }

    @Override
    public String getErrPlanUnavailable() {
        return "هذه الباقة لم تعد متاحة.";
    }

    /**
     * Says this QR code is invalid. getQrNotFound instead says no QR code was found.
     */
    @Override
    public String getErrQrInvalid() {
        return "رمز QR هذا غير صالح.";
    }

    @Override
    public String getErrRas() {
        return "تعذّر على النظام إنشاء اتصال VPN.";
    }

    /**
     * Says there were too many attempts and the user should wait a little and retry.
     */
    @Override
    public String getErrRateLimited() {
        return "محاولات كثيرة. انتظر قليلًا ثم حاول مرة أخرى.";
    }

    @Override
    public String getErrReceiptMissing() {
        return "يُرجى إرفاق الإيصال.";
    }

    @Override
    public String getErrRegistrationClosed() {
        return "التسجيل مغلق حاليًا.";
    }

    @Override
    public String getErrResolve() {
        return "تعذّر العثور على عنوان الخادم.";
    }

    @Override
    public String getErrServer() {
        return "خطأ في الخادم. حاول مرة أخرى.";
    }

    /**
     * Says the subscription is not active. getSubscriptionInactive is a shorter label with the
     * same meaning and no period.
     */
    @Override
    public String getErrSubscription() {
        return "اشتراكك غير نشط.";
    }

    @Override
    public String getErrTicketClosed() {
        return "هذه التذكرة مغلقة.";
    }

    @Override
    public String getErrTicketInvalid() {
        return "أدخل الموضوع والرسالة.";
    }

    @Override
    public String getErrTicketLimit() {
        return "لديك تذاكر مفتوحة كثيرة.";
    }

    @Override
    public String getErrTimeout() {
        return "انتهت مهلة الطلب.";
    }

    /**
     * Says the two-factor code is wrong and asks the user to retry.
     */
    @Override
    public String getErrTotpInvalid() {
        return "الرمز غير صحيح. حاول مرة أخرى.";
    }

    @Override
    public String getErrTun() {
        return "تعذّر إنشاء واجهة VPN.";
    }

    /**
     * Says the session ended and asks the user to sign in again.
     */
    @Override
    public String getErrUnauthorized() {
        return "انتهت جلستك. يُرجى تسجيل الدخول مجددًا.";
    }

    /**
     * Catch-all "something went wrong".
     */
    @Override
    public String getErrUnknown() {
        return "حدث خطأ ما.";
    }

    @Override
    public String getErrUnsupported() {
        return "غير مدعوم على هذا الجهاز.";
    }

    @Override
    public String getErrUserDisabled() {
        return "تم تعطيل هذا الحساب.";
    }

    /**
     * Says this username is already taken. getErrUsernameInvalid covers a username that is not
     * valid.
     */
    @Override
    public String getErrUserExists() {
        return "اسم المستخدم هذا محجوز.";
    }

    @Override
    public String getErrUsernameInvalid() {
        return "اسم المستخدم غير صالح.";
    }

    /**
     * Start-failure text for the named component, whose name stays in Latin script. The getter
     * after it says that component is not installed.
     */
    @Override
    public String getErrWiresockFailed() {
        return "تعذّر تشغيل WireSock.";
    }

    @Override
    public String getErrWiresockMissing() {
        return "WireSock غير مثبّت.";
    }

    @Override
    public String getErrWrongPassword() {
        return "كلمة المرور الحالية غير صحيحة.";
    }

    @Override
    public String getExitCountry() {
        return "بلد الخروج";
    }

    @Override
    public String getExitCountryDesc() {
        return "اختر البلد الذي تخرج منه بياناتك.";
    }

    /**
     * One %s for the country name: "exit country: %s".
     */
    @Override
    public String getExitCountrySetFmt() {
        return "بلد الخروج: %s";
    }

    @Override
    public String getExitVia() {
        return "الخروج عبر";
    }

    /**
     * "Expires on" precedes a date, while getExpiresIn ("expires within") precedes a remaining
     * span. Neither text carries a placeholder.
     */
    @Override
    public String getExpires() {
        return "ينتهي في";
    }

    @Override
    public String getExpiresIn() {
        return "ينتهي خلال";
    }

    @Override
    public String getFavorites() {
        return "المفضلة";
    }

    @Override
    public String getFieldRequired() {
        return "هذا الحقل مطلوب.";
    }

    /**
     * In-progress text "finding the fastest server…".
     */
    @Override
    public String getFindingFastest() {
        return "جارٍ البحث عن أسرع خادم…";
    }

    /**
     * Says that a user who forgot the password should contact support. It offers no reset step.
     */
    @Override
    public String getForgotPasswordHint() {
        return "نسيت كلمة المرور؟ تواصل مع الدعم.";
    }

    /**
     * Tells a free-tier user they are on the free network and can upgrade for more locations and
     * speed.
     */
    @Override
    public String getFreeAccountNote() {
        return "أنت على الشبكة المجانية. قم بالترقية لمزيد من المواقع والسرعة.";
    }

    @Override
    public String getFreeBadge() {
        return "مجاني";
    }

    /**
     * Says free servers choose the exit country themselves. getFreeExitTitle gives its heading.
     */
    @Override
    public String getFreeExitDesc() {
        return "تختار الخوادم المجانية بلد الخروج بنفسها.";
    }

    @Override
    public String getFreeExitTitle() {
        return "خروج مجاني";
    }

    @Override
    public String getFreeNetworkName() {
        return "الشبكة المجانية";
    }

    @Override
    public String getFreeRouteTitle() {
        return "المسار المجاني";
    }

    @Override
    public String getFreeSection() {
        return "الخوادم المجانية";
    }

    @Override
    public String getGamingTag() {
        return "ألعاب";
    }

    @Override
    public String getGroupServers() {
        return "تجميع الخوادم حسب البلد";
    }

    /**
     * Says this download counts as domestic traffic at half price.
     */
    @Override
    public String getHalfPriceNote() {
        return "يُحتسب هذا التنزيل ضمن حركة البيانات المحلية بنصف السعر.";
    }

    /**
     * Says a secure payment page will open and the user should come back to the app when finished.
     */
    @Override
    public String getHostedPayHint() {
        return "ستُفتح صفحة دفع آمنة. عُد إلى التطبيق بعد الانتهاء.";
    }

    @Override
    public String getIHavePaid() {
        return "لقد دفعت";
    }

    @Override
    public String getImageSaved() {
        return "تم حفظ الصورة";
    }

    @Override
    public String getInbox() {
        return "الرسائل";
    }

    @Override
    public String getIncludes() {
        return "يتضمن";
    }

    @Override
    public String getInstalling() {
        return "جارٍ التثبيت…";
    }

    @Override
    public String getJitter() {
        return "التذبذب";
    }

    @Override
    public String getJoinTelegram() {
        return "الانضمام عبر تيليجرام";
    }

    @Override
    public String getKillSwitch() {
        return "مفتاح الإيقاف";
    }

    /**
     * Kill-switch description: blocks the internet when the VPN drops, and is set from the system
     * VPN settings rather than inside the app.
     */
    @Override
    public String getKillSwitchDesc() {
        return "حجب الإنترنت عند انقطاع VPN. يُضبط من إعدادات VPN في النظام.";
    }

    @Override
    public String getLanguage() {
        return "اللغة";
    }

    @Override
    public String getLastActive() {
        return "آخر نشاط";
    }

    @Override
    public String getLater() {
        return "لاحقًا";
    }

    @Override
    public String getLegal() {
        return "قانوني";
    }

    /**
     * Says the app is built with open-source software, each part used under its own licence.
     */
    @Override
    public String getLicensesText() {
        return "بُني هذا التطبيق ببرمجيات مفتوحة المصدر، ويُستخدم كل جزء منها وفق ترخيصه.";
    }

    @Override
    public String getLocations() {
        return "المواقع";
    }

    /**
     * Hint asking the user to paste the login code they received. getPasteLoginCode is the
     * matching button.
     */
    @Override
    public String getLoginCodeHint() {
        return "الصق رمز الدخول الذي وصلك.";
    }

    @Override
    public String getMaintenanceTitle() {
        return "تحت الصيانة";
    }

    @Override
    public String getMarkAllRead() {
        return "تعليم الكل كمقروء";
    }

    @Override
    public String getMemberSince() {
        return "عضو منذ";
    }

    @Override
    public String getMemoTag() {
        return "المذكرة / الوسم";
    }

    /**
     * %d followed by the word for milliseconds, so 42 yields 42 and that unit. getSpeedShareFmt
     * spells the same unit but takes its value as %s.
     */
    @Override
    public String getMsFmt() {
        return "%d ملّي ثانية";
    }

    @Override
    public String getMyPayments() {
        return "مدفوعاتي";
    }

    @Override
    public String getNewPassword() {
        return "كلمة المرور الجديدة";
    }

    @Override
    public String getNewTicket() {
        return "تذكرة جديدة";
    }

    @Override
    public String getNoExpiry() {
        return "بلا انتهاء";
    }

    @Override
    public String getNoLogs() {
        return "لا توجد سجلات بعد";
    }

    @Override
    public String getNoNotices() {
        return "لا توجد رسائل بعد";
    }

    @Override
    public String getNoPlans() {
        return "لا توجد باقات متاحة حاليًا";
    }

    @Override
    public String getNoServers() {
        return "لا توجد خوادم متاحة";
    }

    @Override
    public String getNoTickets() {
        return "لا توجد تذاكر بعد";
    }

    /**
     * Says payment is not confirmed yet, and that a user who has paid should wait a minute and
     * check again.
     */
    @Override
    public String getNotConfirmedYet() {
        return "لم يُؤكَّد بعد. إن كنت قد دفعت، انتظر دقيقة وتحقّق مجددًا.";
    }

    /**
     * Same literal as getCancel.
     */
    @Override
    public String getNoteCancel() {
        return "إلغاء";
    }

    /**
     * Same literal as getConnect.
     */
    @Override
    public String getNoteConnect() {
        return "اتصال";
    }

    @Override
    public String getNotificationChannel() {
        return "حالة VPN";
    }

    /**
     * One %s after the preposition bi-, written with a tatweel ـ and a space: "connected to %s".
     * The value follows the space.
     */
    @Override
    public String getNotificationConnectedFmt() {
        return "متصل بـ %s";
    }

    /**
     * Same literal as getStatusConnecting.
     */
    @Override
    public String getNotificationConnecting() {
        return "جارٍ الاتصال…";
    }

    @Override
    public String getObfBalanced() {
        return "متوازن";
    }

    @Override
    public String getObfLight() {
        return "خفيف";
    }

    @Override
    public String getObfOff() {
        return "إيقاف";
    }

    @Override
    public String getObfStrong() {
        return "قوي";
    }

    @Override
    public String getObfuscationLabel() {
        return "التمويه";
    }

    /**
     * A single preposition ("of"/"from") with no placeholder, so the caller places the values
     * around it.
     */
    @Override
    public String getOfLabel() {
        return "من";
    }

    @Override
    public String getOff() {
        return "إيقاف";
    }

    @Override
    public String getOn() {
        return "تشغيل";
    }

    @Override
    public String getOpenLink() {
        return "فتح الرابط";
    }

    @Override
    public String getOpenPaymentPage() {
        return "فتح صفحة الدفع";
    }

    @Override
    public String getOpenSourceLicenses() {
        return "تراخيص المصادر المفتوحة";
    }

    @Override
    public String getOptional() {
        return "اختياري";
    }

    /**
     * One %s for the order identifier: "order %s". getOrderTitle is the bare word.
     */
    @Override
    public String getOrderFmt() {
        return "الطلب %s";
    }

    @Override
    public String getOrderTitle() {
        return "الطلب";
    }

    @Override
    public String getOtherServers() {
        return "خوادم أخرى";
    }

    @Override
    public String getPassword() {
        return "كلمة المرور";
    }

    @Override
    public String getPasswordChanged() {
        return "تم تغيير كلمة المرور";
    }

    /**
     * Says the two passwords do not match.
     */
    @Override
    public String getPasswordsDontMatch() {
        return "كلمتا المرور غير متطابقتين";
    }

    @Override
    public String getPaste() {
        return "لصق";
    }

    @Override
    public String getPasteLoginCode() {
        return "لصق رمز الدخول";
    }

    @Override
    public String getPayAmount() {
        return "المبلغ";
    }

    /**
     * Card-to-card payment option. Its description says to transfer to a bank card and send the
     * receipt.
     */
    @Override
    public String getPayCard() {
        return "من بطاقة إلى بطاقة";
    }

    @Override
    public String getPayCardDesc() {
        return "حوّل إلى بطاقة بنكية وأرسل الإيصال.";
    }

    /**
     * Crypto payment option. Its description reads "pay with cryptocurrency", and getChooseCoin
     * and getWalletAddress belong to the same flow.
     */
    @Override
    public String getPayCrypto() {
        return "العملات الرقمية";
    }

    @Override
    public String getPayCryptoDesc() {
        return "الدفع بالعملات الرقمية.";
    }

    /**
     * Online payment option. Its description says to pay by bank card through a secure gateway.
     */
    @Override
    public String getPayOnline() {
        return "الدفع الإلكتروني";
    }

    @Override
    public String getPayOnlineDesc() {
        return "الدفع بالبطاقة البنكية عبر بوابة آمنة.";
    }

    /**
     * Says the payment is confirmed and the plan is active.
     */
    @Override
    public String getPaymentDone() {
        return "تم تأكيد الدفع. باقتك مفعّلة.";
    }

    /**
     * Speed-test phases: done here, then download, ping and upload. The three in-progress phases
     * end with …, while this finished one does not.
     */
    @Override
    public String getPhaseDone() {
        return "اكتمل الاختبار";
    }

    @Override
    public String getPhaseDownload() {
        return "جارٍ اختبار التنزيل…";
    }

    @Override
    public String getPhasePing() {
        return "جارٍ قياس زمن الاستجابة…";
    }

    @Override
    public String getPhaseUpload() {
        return "جارٍ اختبار الرفع…";
    }

    @Override
    public String getPing() {
        return "زمن الاستجابة";
    }

    /**
     * Shown in place of a latency value when there is no response.
     */
    @Override
    public String getPingTimeout() {
        return "لا استجابة";
    }

    @Override
    public String getPlans() {
        return "الباقات";
    }

    @Override
    public String getPlansSubtitle() {
        return "اختر باقة لمزيد من المواقع والسرعة.";
    }

    @Override
    public String getPremiumBadge() {
        return "مميز";
    }

    @Override
    public String getPremiumSection() {
        return "الخوادم المميزة";
    }

    /**
     * Primary DNS label. getSecondaryDns is its counterpart.
     */
    @Override
    public String getPrimaryDns() {
        return "DNS الأساسي";
    }

    /**
     * Same literal as getProtectionSection.
     */
    @Override
    public String getProtection() {
        return "الحماية";
    }

    /**
     * Protection modes: ads blocks ads and trackers, family also blocks adult sites, and off
     * applies no filtering so sites open as they are.
     */
    @Override
    public String getProtectionAds() {
        return "حجب الإعلانات";
    }

    @Override
    public String getProtectionAdsDesc() {
        return "يحجب الإعلانات وأدوات التتبع.";
    }

    @Override
    public String getProtectionFamily() {
        return "العائلة";
    }

    @Override
    public String getProtectionFamilyDesc() {
        return "يحجب الإعلانات وأدوات التتبع ومواقع البالغين.";
    }

    @Override
    public String getProtectionOff() {
        return "إيقاف";
    }

    @Override
    public String getProtectionOffDesc() {
        return "بلا تصفية؛ تُفتح المواقع كما هي.";
    }

    @Override
    public String getProtectionSection() {
        return "الحماية";
    }

    /**
     * Description for the proxy option: reach the service through a proxy.
     */
    @Override
    public String getProxyServerDesc() {
        return "الوصول إلى الخدمة عبر وكيل.";
    }

    @Override
    public String getProxyServerLabel() {
        return "خادم وكيل";
    }

    @Override
    public String getPureBlack() {
        return "أسود خالص";
    }

    /**
     * Pure-black description: black background in dark mode, saving battery on OLED screens.
     */
    @Override
    public String getPureBlackDesc() {
        return "خلفية سوداء في الوضع الداكن؛ توفّر البطارية في شاشات OLED.";
    }

    @Override
    public String getQrLoginHint() {
        return "امسح رمز QR لتسجيل الدخول من حسابك.";
    }

    @Override
    public String getQrNotFound() {
        return "لم يُعثر على رمز QR.";
    }

    /**
     * Reasons for an inactive subscription: data used up here, then switched off, expired, and no
     * subscription yet.
     */
    @Override
    public String getReasonDepleted() {
        return "نفدت بياناتك.";
    }

    @Override
    public String getReasonDisabled() {
        return "تم إيقاف اشتراكك.";
    }

    @Override
    public String getReasonExpired() {
        return "انتهى اشتراكك.";
    }

    @Override
    public String getReasonMissing() {
        return "ليس لديك اشتراك بعد.";
    }

    @Override
    public String getReceiptAttached() {
        return "تم إرفاق الإيصال";
    }

    /**
     * Says the receipt was sent and will be confirmed soon. getReceiptAttached only says a receipt
     * was attached.
     */
    @Override
    public String getReceiptSent() {
        return "أُرسل الإيصال. سنؤكّده قريبًا.";
    }

    @Override
    public String getRecentTests() {
        return "الاختبارات الأخيرة";
    }

    @Override
    public String getRecommended() {
        return "مُوصى به";
    }

    @Override
    public String getRefresh() {
        return "تحديث";
    }

    @Override
    public String getRemove() {
        return "إزالة";
    }

    @Override
    public String getRemoveFavorite() {
        return "إزالة من المفضلة";
    }

    @Override
    public String getRenewAction() {
        return "تجديد";
    }

    /**
     * One %s for the remaining data amount: "%s remaining".
     */
    @Override
    public String getRenewDataFmt() {
        return "متبقٍ %s";
    }

    /**
     * Same literal as getDaysLeftFmt. Both take one integer.
     */
    @Override
    public String getRenewDaysFmt() {
        return "الأيام المتبقية: %d";
    }

    @Override
    public String getRenewTitle() {
        return "حان وقت التجديد";
    }

    /**
     * Renewal note for an expiry on the current day. getRenewTitle reads "time to renew".
     */
    @Override
    public String getRenewToday() {
        return "ينتهي اليوم";
    }

    @Override
    public String getReplyHint() {
        return "اكتب ردًا…";
    }

    /**
     * Action that returns the server address to the default.
     */
    @Override
    public String getResetServerAddress() {
        return "الرجوع إلى الافتراضي";
    }

    @Override
    public String getRetry() {
        return "إعادة المحاولة";
    }

    @Override
    public String getRouteCustom() {
        return "مخصص";
    }

    @Override
    public String getRouteCustomDesc() {
        return "اختر التطبيقات والمواقع بنفسك.";
    }

    /**
     * Smart route label. Its description says Iranian sites go direct and everything else goes
     * through VPN, while the custom route lets the user choose apps and sites.
     */
    @Override
    public String getRouteSmart() {
        return "ذكي";
    }

    @Override
    public String getRouteSmartDesc() {
        return "المواقع الإيرانية مباشرةً، والباقي عبر VPN.";
    }

    @Override
    public String getSave() {
        return "حفظ";
    }

    @Override
    public String getScanQr() {
        return "مسح رمز QR";
    }

    @Override
    public String getSearchApps() {
        return "البحث في التطبيقات";
    }

    @Override
    public String getSecondaryDns() {
        return "DNS الثانوي";
    }

    @Override
    public String getSecurity() {
        return "الأمان";
    }

    @Override
    public String getSend() {
        return "إرسال";
    }

    /**
     * One %s for the network name: "send exactly this amount on the %s network". The amount itself
     * is not part of this text.
     */
    @Override
    public String getSendExactlyFmt() {
        return "أرسل هذا المبلغ بالضبط على شبكة %s.";
    }

    @Override
    public String getSendReceiptOnline() {
        return "إرسال الإيصال";
    }

    @Override
    public String getServerAddress() {
        return "عنوان الخادم";
    }

    /**
     * Hint showing a sample host name in Latin script after the words "for example", so the host
     * reads left to right inside the Arabic.
     */
    @Override
    public String getServerAddressHint() {
        return "مثلًا api.example.com";
    }

    /**
     * A service name in Latin script, left untranslated.
     */
    @Override
    public String getServerCloudflare() {
        return "Cloudflare";
    }

    @Override
    public String getServerLabel() {
        return "الخادم";
    }

    @Override
    public String getServerMitzu() {
        return "Mitzu";
    }

    /**
     * One %d after "number of servers:", so 12 gives the label, the colon, then 12.
     */
    @Override
    public String getServersCountFmt() {
        return "عدد الخوادم: %d";
    }

    @Override
    public String getServersUpdated() {
        return "تم تحديث قائمة الخوادم";
    }

    @Override
    public String getServiceDown() {
        return "الخدمة غير متاحة مؤقتًا.";
    }

    @Override
    public String getSettings() {
        return "الإعدادات";
    }

    @Override
    public String getSetupKey() {
        return "مفتاح الإعداد";
    }

    @Override
    public String getShareResult() {
        return "مشاركة النتيجة";
    }

    /**
     * One string holding both actions, "connect / disconnect", separated by a slash.
     */
    @Override
    public String getShortcutToggle() {
        return "اتصال / قطع";
    }

    @Override
    public String getSignIn() {
        return "تسجيل الدخول";
    }

    @Override
    public String getSignInWithQr() {
        return "الدخول برمز QR";
    }

    @Override
    public String getSignOut() {
        return "تسجيل الخروج";
    }

    /**
     * Confirmation question asking whether to sign out from this device.
     */
    @Override
    public String getSignOutConfirm() {
        return "تسجيل الخروج من هذا الجهاز؟";
    }

    /**
     * Same literal as getSignOut. getSignOutOtherDevice reads "sign out the other device".
     */
    @Override
    public String getSignOutDevice() {
        return "تسجيل الخروج";
    }

    @Override
    public String getSignOutOtherDevice() {
        return "تسجيل خروج الجهاز الآخر";
    }

    @Override
    public String getSignUp() {
        return "إنشاء حساب";
    }

    @Override
    public String getSignedInDevices() {
        return "الأجهزة المسجّلة";
    }

    @Override
    public String getSmartRoute() {
        return "المسار الذكي";
    }

    @Override
    public String getSpeedFailed() {
        return "فشل اختبار السرعة. حاول مرة أخرى.";
    }

    /**
     * Three %s in fixed order: download Mbps after ↓, upload Mbps after ↑, then latency in ms,
     * separated by middle dots. Values pre-formatted as text, such as "48.2", "12.0" and "35",
     * fill them in that order. With fewer than three arguments, String.format throws
     * MissingFormatArgumentException.
     */
    @Override
    public String getSpeedShareFmt() {
        return "سرعتي على Mitzu: ↓ %s ميغابت/ث · ↑ %s ميغابت/ث · الاستجابة %s ملّي ثانية";
    }

    @Override
    public String getSpeedTest() {
        return "اختبار السرعة";
    }

    @Override
    public String getSpeedTestDesc() {
        return "قِس زمن الاستجابة والتنزيل والرفع.";
    }

    /**
     * Hint "domain or IP", followed by a Latin-script sample domain.
     */
    @Override
    public String getSplitAddHint() {
        return "نطاق أو IP، مثلًا example.com";
    }

    @Override
    public String getSplitApps() {
        return "التطبيقات";
    }

    /**
     * One %d counting apps and sites together: "%d of the apps and sites".
     */
    @Override
    public String getSplitCountFmt() {
        return "%d من التطبيقات والمواقع";
    }

    @Override
    public String getSplitInvalid() {
        return "أدخل نطاقًا أو IP صالحًا.";
    }

    @Override
    public String getSplitNothing() {
        return "لم تُضف شيئًا بعد";
    }

    /**
     * Says the user must reconnect for split-tunnelling changes to take effect.
     */
    @Override
    public String getSplitReconnect() {
        return "أعد الاتصال لتطبيق التغييرات.";
    }

    @Override
    public String getSplitSites() {
        return "المواقع";
    }

    /**
     * Says the listed sites open directly without VPN.
     */
    @Override
    public String getSplitSitesDesc() {
        return "تُفتح هذه المواقع مباشرةً دون VPN.";
    }

    @Override
    public String getSplitTunneling() {
        return "تقسيم النفق";
    }

    @Override
    public String getSplitTunnelingDesc() {
        return "اختر التطبيقات والمواقع التي تستخدم VPN.";
    }

    /**
     * Label "ad" for sponsored content.
     */
    @Override
    public String getSponsored() {
        return "إعلان";
    }

    /**
     * Payment statuses: confirming here, then expired, failed, paid, partially paid, rejected,
     * under review and waiting for payment.
     */
    @Override
    public String getStConfirming() {
        return "قيد التأكيد";
    }

    @Override
    public String getStExpired() {
        return "منتهٍ";
    }

    @Override
    public String getStFailed() {
        return "فشل";
    }

    @Override
    public String getStPaid() {
        return "مدفوع";
    }

    @Override
    public String getStPartial() {
        return "مدفوع جزئيًا";
    }

    @Override
    public String getStRejected() {
        return "مرفوض";
    }

    @Override
    public String getStReview() {
        return "قيد المراجعة";
    }

    @Override
    public String getStWaiting() {
        return "بانتظار الدفع";
    }

    /**
     * Connection stages: trying another route here, then finding a route, preparing and securing
     * the connection. Each ends with ….
     */
    @Override
    public String getStageAlternative() {
        return "جارٍ تجربة مسار آخر…";
    }

    @Override
    public String getStageFindingRoute() {
        return "جارٍ البحث عن مسار…";
    }

    @Override
    public String getStagePreparing() {
        return "جارٍ التحضير…";
    }

    @Override
    public String getStageSecuring() {
        return "جارٍ تأمين الاتصال…";
    }

    @Override
    public String getStartTest() {
        return "بدء الاختبار";
    }

    /**
     * One %d: "%d days, starting from first use". Formatting 30 puts 30 before the singular word
     * for day.
     */
    @Override
    public String getStartsOnFirstUseFmt() {
        return "%d يوم، تبدأ من أول استخدام";
    }

    @Override
    public String getStatistics() {
        return "الإحصاءات";
    }

    /**
     * Connection statuses: connected here, then connecting, disconnected, disconnecting and
     * connection error. Only the two in-progress ones end with ….
     */
    @Override
    public String getStatusConnected() {
        return "متصل";
    }

    @Override
    public String getStatusConnecting() {
        return "جارٍ الاتصال…";
    }

    @Override
    public String getStatusDisconnected() {
        return "غير متصل";
    }

    @Override
    public String getStatusDisconnecting() {
        return "جارٍ قطع الاتصال…";
    }

    @Override
    public String getStatusError() {
        return "خطأ في الاتصال";
    }

    @Override
    public String getStopTest() {
        return "إيقاف الاختبار";
    }

    @Override
    public String getSubLinkDesc() {
        return "أضف خوادم من رابط اشتراك.";
    }

    /**
     * Says the subscription link is invalid. getSubSaved confirms that a link was saved.
     */
    @Override
    public String getSubLinkInvalid() {
        return "هذا الرابط غير صالح.";
    }

    @Override
    public String getSubLinkTitle() {
        return "رابط الاشتراك";
    }

    @Override
    public String getSubSaved() {
        return "تم حفظ الرابط";
    }

    @Override
    public String getSubscription() {
        return "الاشتراك";
    }

    @Override
    public String getSubscriptionInactive() {
        return "الاشتراك غير نشط";
    }

    @Override
    public String getSupport() {
        return "الدعم";
    }

    @Override
    public String getSupportTeam() {
        return "فريق الدعم";
    }

    /**
     * Tagline: fast, private internet, start for free.
     */
    @Override
    public String getTagline() {
        return "إنترنت سريع وخاص. ابدأ مجانًا.";
    }

    @Override
    public String getTapToConnect() {
        return "انقر للاتصال";
    }

    @Override
    public String getTelegramChannel() {
        return "قناة تيليجرام";
    }

    @Override
    public String getTermsDesc() {
        return "قواعد استخدام Mitzu";
    }

    @Override
    public String getTermsOfUse() {
        return "شروط الاستخدام";
    }

    /**
     * Four rules joined by \n: lawful use, a personal account not used on more devices than the
     * plan allows, no refund once a plan is used, and possible suspension for breaking these
     * terms. The brand name appears in the first rule.
     */
    @Override
    public String getTermsText() {
        return "استخدم Mitzu استخدامًا قانونيًا ولا تُسئ استخدام الخدمة.\nالحساب شخصي؛ لا تستخدمه على أجهزة أكثر مما تسمح به باقتك.\nلا تُسترد قيمة الباقة بعد استخدامها.\nقد تُعلَّق الحسابات التي تخالف هذه الشروط.";
    }

    @Override
    public String getTestAgain() {
        return "إعادة الاختبار";
    }

    @Override
    public String getTestLatency() {
        return "اختبار الاستجابة";
    }

    /**
     * getThemeDark, getThemeLight and getThemeSystem label the light/dark mode choice, and
     * getThemeMode is their heading. The other theme getters name color themes.
     */
    @Override
    public String getThemeAurora() {
        return "الشفق";
    }

    @Override
    public String getThemeBlossom() {
        return "الزهر";
    }

    @Override
    public String getThemeColors() {
        return "الألوان";
    }

    @Override
    public String getThemeDark() {
        return "داكن";
    }

    @Override
    public String getThemeEmber() {
        return "الجمر";
    }

    @Override
    public String getThemeGraphite() {
        return "الجرافيت";
    }

    @Override
    public String getThemeLavender() {
        return "الخزامى";
    }

    @Override
    public String getThemeLight() {
        return "فاتح";
    }

    @Override
    public String getThemeMidnight() {
        return "منتصف الليل";
    }

    @Override
    public String getThemeMode() {
        return "الوضع";
    }

    @Override
    public String getThemeOcean() {
        return "المحيط";
    }

    @Override
    public String getThemeRose() {
        return "الورد";
    }

    @Override
    public String getThemeRoyal() {
        return "الملكي";
    }

    @Override
    public String getThemeSand() {
        return "الرمل";
    }

    @Override
    public String getThemeSunset() {
        return "الغروب";
    }

    @Override
    public String getThemeSystem() {
        return "النظام";
    }

    @Override
    public String getThemeTeal() {
        return "الفيروزي";
    }

    @Override
    public String getThisDevice() {
        return "هذا الجهاز";
    }

    @Override
    public String getTicketAnswered() {
        return "تم الرد";
    }

    @Override
    public String getTicketCategory() {
        return "الفئة";
    }

    @Override
    public String getTicketClosed() {
        return "مغلقة";
    }

    /**
     * Says the ticket is closed and to open a new one if more help is needed.
     */
    @Override
    public String getTicketClosedNote() {
        return "هذه التذكرة مغلقة. افتح تذكرة جديدة إن احتجت إلى مزيد من المساعدة.";
    }

    @Override
    public String getTicketMessage() {
        return "الرسالة";
    }

    @Override
    public String getTicketOpen() {
        return "مفتوحة";
    }

    @Override
    public String getTicketSent() {
        return "تم إرسال التذكرة";
    }

    @Override
    public String getTicketSubject() {
        return "الموضوع";
    }

    @Override
    public String getTickets() {
        return "التذاكر";
    }

    @Override
    public String getTicketsDesc() {
        return "اطلب المساعدة من فريق الدعم.";
    }

    /**
     * Tier names: free plan here, premium plan next.
     */
    @Override
    public String getTierFree() {
        return "الباقة المجانية";
    }

    @Override
    public String getTierPaid() {
        return "الباقة المميزة";
    }

    /**
     * Currency word, also embedded in getWalletBalanceFmt.
     */
    @Override
    public String getToman() {
        return "تومان";
    }

    @Override
    public String getTools() {
        return "الأدوات";
    }

    @Override
    public String getTrackingNumber() {
        return "رقم التتبع";
    }

    /**
     * Trade section description: servers with clean IP addresses for trading platforms and
     * exchanges.
     */
    @Override
    public String getTradeDesc() {
        return "خوادم بعناوين IP نظيفة لمنصات التداول والبورصات.";
    }

    @Override
    public String getTradeSection() {
        return "التداول";
    }

    /**
     * One %s: "traffic %s".
     */
    @Override
    public String getTrafficTagFmt() {
        return "حركة البيانات %s";
    }

    /**
     * Transport names: double MASQUE, double WireGuard, then relay. Protocol names stay in Latin
     * script.
     */
    @Override
    public String getTransportDoubleMasque() {
        return "MASQUE مزدوج";
    }

    @Override
    public String getTransportDoubleWg() {
        return "WireGuard مزدوج";
    }

    @Override
    public String getTransportLabel() {
        return "النقل";
    }

    @Override
    public String getTransportRelay() {
        return "ترحيل";
    }

    /**
     * One %s naming the option being tried, followed by ….
     */
    @Override
    public String getTryingNextFmt() {
        return "جارٍ تجربة %s…";
    }

    @Override
    public String getTwoFactor() {
        return "المصادقة الثنائية";
    }

    @Override
    public String getTwoFactorDesc() {
        return "طلب رمز من تطبيق المصادقة عند تسجيل الدخول.";
    }

    @Override
    public String getTwoFactorDisablePrompt() {
        return "لإيقاف المصادقة الثنائية، أدخل رمزًا من تطبيق المصادقة.";
    }

    @Override
    public String getTwoFactorDisabledMsg() {
        return "تم إيقاف المصادقة الثنائية.";
    }

    @Override
    public String getTwoFactorEnabledMsg() {
        return "تم تفعيل المصادقة الثنائية.";
    }

    /**
     * Asks for the six-digit code from the authenticator app. The six is written with the
     * Arabic-Indic digit ٦.
     */
    @Override
    public String getTwoFactorPrompt() {
        return "أدخل الرمز المكوّن من ٦ أرقام من تطبيق المصادقة.";
    }

    @Override
    public String getTwoFactorSetupTitle() {
        return "إعداد المصادقة الثنائية";
    }

    /**
     * The step number ١ and its period are part of the literal, as is ٢ in the next step.
     * Reordering the steps means editing these digits by hand.
     */
    @Override
    public String getTwoFactorStep1() {
        return "١. امسح رمز QR هذا بتطبيق المصادقة، أو أدخل مفتاح الإعداد.";
    }

    @Override
    public String getTwoFactorStep2() {
        return "٢. أدخل الرمز المكوّن من ٦ أرقام الذي يعرضه التطبيق.";
    }

    /**
     * Heading "two-step verification", a separate literal from the settings label returned by
     * getTwoFactor.
     */
    @Override
    public String getTwoFactorTitle() {
        return "التحقق بخطوتين";
    }

    /**
     * Says this server is not supported on this device. getUnavailableNow means temporarily
     * unavailable.
     */
    @Override
    public String getUnavailableHere() {
        return "هذا الخادم غير مدعوم على هذا الجهاز.";
    }

    @Override
    public String getUnavailableNow() {
        return "غير متاح حاليًا";
    }

    @Override
    public String getUnlimited() {
        return "غير محدود";
    }

    /**
     * Kotlin code reads each getter here as a property, for example getUpToDate as upToDate.
     */
    @Override
    public String getUpToDate() {
        return "لديك أحدث إصدار.";
    }

    /**
     * Says that to update, installing apps from this source must be allowed.
     */
    @Override
    public String getUpdateAllowInstall() {
        return "للتحديث، اسمح بتثبيت التطبيقات من هذا المصدر.";
    }

    @Override
    public String getUpdateAvailable() {
        return "يتوفر تحديث";
    }

    /**
     * Says the downloaded update is corrupt and to retry. getUpdateFailed covers a download that
     * failed.
     */
    @Override
    public String getUpdateCorrupt() {
        return "التحديث الذي نُزّل تالف. حاول مرة أخرى.";
    }

    @Override
    public String getUpdateFailed() {
        return "تعذّر تنزيل التحديث.";
    }

    @Override
    public String getUpdateInstall() {
        return "تحديث";
    }

    @Override
    public String getUpdateRequired() {
        return "التحديث مطلوب";
    }

    @Override
    public String getUpgrade() {
        return "ترقية";
    }

    @Override
    public String getUpload() {
        return "الرفع";
    }

    @Override
    public String getUsername() {
        return "اسم المستخدم";
    }

    @Override
    public String getVerify() {
        return "تحقق";
    }

    @Override
    public String getVersion() {
        return "الإصدار";
    }

    /**
     * One %s: "via %s".
     */
    @Override
    public String getViaVpnFmt() {
        return "عبر %s";
    }

    @Override
    public String getWalletAddress() {
        return "عنوان المحفظة";
    }

    @Override
    public String getWebsite() {
        return "الموقع الإلكتروني";
    }

    /**
     * Welcome subtitle: sign in or create a free account to begin. The title above it carries the
     * brand name.
     */
    @Override
    public String getWelcomeSubtitle() {
        return "سجّل الدخول أو أنشئ حسابًا مجانيًا للبدء.";
    }

    @Override
    public String getWelcomeTitle() {
        return "مرحبًا بك في Mitzu";
    }

    @Override
    public String getWhatsNew() {
        return "ما الجديد";
    }

    @Override
    public String getWithoutVpn() {
        return "بدون VPN";
    }

    @Override
    public String getYou() {
        return "أنت";
    }

    /**
     * Matches the code exactly and case-sensitively against six redeem_ codes: not found, not for
     * this account, used up, disabled, expired, and already used on this account. Any other
     * string, such as "REDEEM_USED", breaks out to the generic message. A null code throws
     * NullPointerException, because a switch on a String first calls hashCode.
     */
    @Override
    public String redeemError(String code) {
        switch (code) {
            case "redeem_not_found":
                return "هذا الرمز غير موجود.";
            case "redeem_not_yours":
                return "هذا الرمز ليس لهذا الحساب.";
            case "redeem_finished":
                return "نفد هذا الرمز.";
            case "redeem_disabled":
                return "هذا الرمز معطّل.";
            case "redeem_expired":
                return "انتهت صلاحية هذا الرمز.";
            case "redeem_used":
                return "استُخدم هذا الرمز من قبل في هذا الحساب.";
            default:
                break;
        }
        // Generic fallback, "the code could not be used". Only the default branch reaches it,
        // since every matched case returns.
        return "تعذّر استخدام الرمز.";
    }
}
