/*
 * Supplies the Persian wording for the text getters declared by Strings, as a final subclass whose
 * getters each return one fixed literal, reached through the shared INSTANCE. Only the getters
 * ending in Fmt contain java.util.Formatter slots (%d or %s) that the caller fills. All the others
 * return finished labels, hints and messages, two of which hold several lines joined by \n.
 * redeemError is the one method that branches: it maps a redeem result code to a message and falls
 * back to a generic failure text. The class keeps no state, so its methods may be called in any
 * order and from any thread.
 */
package com.weltevan.shared.i18n;

/** The app's texts in Persian. */
public final class FaStrings extends Strings {
    /**
     * The object to share. The class declares no instance fields, so this one instance can serve
     * every caller and thread, and nothing has to be set up before a getter is used.
     */
    public static final FaStrings INSTANCE = new FaStrings();

    @Override
    public String getBackToSections() {
        // The plural here, like many words below, joins stem and suffix with an invisible
        // zero-width non-joiner. Retyping a literal without that character changes how the word is
        // shaped on screen, even though the source looks almost the same.
        return "همه بخش‌ها";
    }

    /**
     * Numbered label with one %d slot.
     */
    @Override
    public String getConnectionFmt() {
        // Under java.util.Formatter, %d needs an integral argument. For example,
        // String.format(pattern, 2) yields the word for connection followed by 2. Passing a String
        // or a double such as 2.0 throws IllegalFormatConversionException instead.
        return "اتصال %d";
    }

    @Override
    public String getGameSection() {
        // A Latin token (DNS, VPN and others) sits inside right-to-left text here and in many
        // later literals. The Unicode bidirectional algorithm decides where such a token lands, so
        // the on-screen order can differ from the order in the source.
        return "بازی + DNS";
    }

    @Override
    public String getGiftCodeApply() {
        // This button text ("register code") is repeated inside redeemError's generic failure
        // message, so rewording one usually calls for rewording the other.
        return "ثبت کد";
    }

    @Override
    public String getGiftCodeHint() {
        return "کد را وارد کنید";
    }

    @Override
    public String getGiftCodeSuccess() {
        // Success counterpart of the gift-code flow: it says the code was registered and the
        // balance updated. Failure wording does not come from a getter; it is chosen by code in
        // redeemError at the end of the class.
        return "کد ثبت شد و موجودی به‌روز شد.";
    }

    @Override
    public String getNoInternet() {
        return "اینترنت وصل نیست. وای‌فای یا داده همراه را روشن کنید و دوباره امتحان کنید.";
    }

    @Override
    public String getRedeemOkFmt() {
        // The %s slot receives the credited amount exactly as given. Number grouping or a currency
        // word must already be in the argument, and a null argument prints the word null.
        return "%s به کیف پول شما اضافه شد.";
    }

    @Override
    public String getSectionsTitle() {
        return "به چه چیزی نیاز دارید؟";
    }

    @Override
    public String getWalletBalanceFmt() {
        // The currency word follows the slot, so the argument should be the bare amount. For
        // example, "50,000" renders as the balance label, then 50,000, then the currency. An
        // argument that already ends in the currency would show it twice.
        return "موجودی: %s تومان";
    }

    @Override
    public String getWalletPay() {
        return "پرداخت از کیف پول";
    }

    @Override
    public String getWalletPayDesc() {
        // Says the amount is taken from the user's balance with no gateway. This sets the wallet
        // option apart from getPayOnlineDesc, which names a bank-card gateway.
        return "از موجودی شما کم می‌شود؛ بدون درگاه.";
    }

    @Override
    public String getWebSection() {
        return "وب‌گردی";
    }

    @Override
    public String getAbout() {
        return "درباره";
    }

    @Override
    public String getAboutDesc() {
        return "یک VPN سریع و امن برای استفاده روزمره.";
    }

    @Override
    public String getAboutFeatures() {
        // Holds four feature lines separated by three \n characters, with no trailing newline.
        // Splitting on \n yields exactly four entries, while a view that ignores line breaks would
        // run them into one line.
        return "سرورهای رایگان برای همه\nلوکیشن‌های ویژه در سراسر دنیا\nتونل‌زنی جداگانه برای برنامه‌ها و سایت‌ها\nDNS بازی و تست سرعت داخلی";
    }

    @Override
    public String getAboutInside() {
        // Heading ("what it has") shown with the feature lines above.
        return "چه چیزهایی دارد";
    }

    @Override
    public String getAccount() {
        return "حساب کاربری";
    }

    @Override
    public String getActivateDns() {
        return "روشن کردن DNS";
    }

    @Override
    public String getAdd() {
        return "افزودن";
    }

    @Override
    public String getAddFavorite() {
        return "افزودن به علاقه‌مندی‌ها";
    }

    @Override
    public String getAddSubLink() {
        return "افزودن لینک اشتراک";
    }

    @Override
    public String getAdvanced() {
        return "پیشرفته";
    }

    @Override
    public String getAgreeTermsPrefix() {
        return "با ادامه، موافقت می‌کنید با";
    }

    @Override
    public String getAiTag() {
        return "هوش مصنوعی";
    }

    @Override
    public String getAllowLan() {
        return "دسترسی به شبکه محلی";
    }

    @Override
    public String getAllowLanDesc() {
        return "در حالت اتصال هم به پرینتر و دستگاه‌های شبکه خود دسترسی دارید.";
    }

    /**
     * The same Latin name is also written literally inside several other strings in this class:
     * the welcome title, the terms description, the terms text, the speed-share pattern and
     * getServerMitzu. None of them calls this getter, so a rename needs each literal edited.
     */
    @Override
    public String getAppName() {
        return "Mitzu";
    }

    @Override
    public String getAppearance() {
        return "ظاهر";
    }

    /**
     * Despite the word Count in the name, this literal has no format slot. Any number shown with
     * it has to be placed beside it by the caller.
     */
    @Override
    public String getAppsBypassCount() {
        return "برنامه‌های بیرون از VPN";
    }

    @Override
    public String getAttachReceipt() {
        return "پیوست رسید";
    }

    /**
     * Settings toggles in this class come as pairs: a short getX title and a getXDesc sentence.
     * The two methods are independent literals, so changing the meaning of one needs the other
     * checked by hand.
     */
    @Override
    public String getAutoConnect() {
        return "اتصال خودکار";
    }

    @Override
    public String getAutoConnectDesc() {
        return "با باز شدن برنامه وصل شود.";
    }

    @Override
    public String getAutoFallback() {
        return "جایگزین خودکار";
    }

    @Override
    public String getAutoFallbackDesc() {
        // Describes falling back to the next server when one fails. The connection-stage and
        // getTryingNextFmt texts further down word the same process as progress messages.
        return "اگر سروری کار نکرد، سرور بعدی امتحان شود.";
    }

    @Override
    public String getAutoFastest() {
        return "سریع‌ترین سرور";
    }

    @Override
    public String getAutoFastestDesc() {
        // Explains that the server with the lowest ping is picked. getFindingFastest is the
        // progress text for the same search.
        return "سروری با کمترین پینگ انتخاب می‌شود.";
    }

    @Override
    public String getAutomatic() {
        return "خودکار";
    }

    @Override
    public String getAutomaticDesc() {
        // Subtitle for the automatic choice ("best available location"), paired with getAutomatic.
        return "بهترین لوکیشن موجود";
    }

    @Override
    public String getBack() {
        return "بازگشت";
    }

    @Override
    public String getBadgeBest() {
        // One of three badges. This one reads as "best value", getBadgeNew as "new" and
        // getBadgePopular as "popular".
        return "به‌صرفه‌ترین";
    }

    @Override
    public String getBadgeNew() {
        return "جدید";
    }

    @Override
    public String getBadgePopular() {
        return "محبوب";
    }

    @Override
    public String getBankLabel() {
        return "بانک";
    }

    @Override
    public String getBuy() {
        return "خرید";
    }

    @Override
    public String getBuyOnTelegram() {
        return "خرید در تلگرام";
    }

    @Override
    public String getBypassIran() {
        return "عبور سایت‌های ایرانی";
    }

    @Override
    public String getBypassIranDesc() {
        // Says Iranian sites and apps open directly without the VPN. getRouteSmartDesc later
        // states the same split in shorter form, so keep the two consistent.
        return "سایت‌ها و برنامه‌های ایرانی مستقیم و بدون VPN باز می‌شوند.";
    }

    @Override
    public String getCameraPermissionNeeded() {
        // Camera permission explanation tied to QR scanning, which getScanQr and getSignInWithQr
        // also offer.
        return "برای اسکن QR به دسترسی دوربین نیاز است.";
    }

    @Override
    public String getCancel() {
        return "لغو";
    }

    /**
     * Separate from getCancel: that one returns a bare cancel word, while this one names the order
     * being cancelled.
     */
    @Override
    public String getCancelOrder() {
        return "لغو سفارش";
    }

    @Override
    public String getCardHolderLabel() {
        return "صاحب کارت";
    }

    @Override
    public String getCardLast4() {
        // Uses the Persian digit ۴ rather than ASCII 4. The two-factor steps and the six-digit
        // prompts below follow the same digit style, so digits typed into these literals should
        // match it.
        return "۴ رقم آخر کارت شما";
    }

    @Override
    public String getCardNumberLabel() {
        return "شماره کارت";
    }

    @Override
    public String getCardSteps() {
        // Instructs the user to transfer the exact amount, then enter a tracking number and the
        // card's last four digits. Those two inputs are labelled by getTrackingNumber and
        // getCardLast4.
        return "مبلغ را دقیقاً به این کارت واریز کنید، سپس شماره پیگیری و ۴ رقم آخر کارت خود را وارد کنید.";
    }

    @Override
    public String getCardTransferTitle() {
        // Same literal as getPayCard, kept as a separate override, so editing one leaves the other
        // unchanged.
        return "کارت به کارت";
    }

    /**
     * First of four ticket category labels: billing, general, other and technical.
     */
    @Override
    public String getCatBilling() {
        return "مالی";
    }

    @Override
    public String getCatGeneral() {
        return "عمومی";
    }

    @Override
    public String getCatOther() {
        return "سایر";
    }

    @Override
    public String getCatTechnical() {
        return "فنی";
    }

    @Override
    public String getChangePassword() {
        return "تغییر رمز عبور";
    }

    @Override
    public String getCheckForUpdates() {
        return "بررسی به‌روزرسانی";
    }

    @Override
    public String getCheckingPayment() {
        // Progress texts here and below end in the single ellipsis character U+2026, not three
        // dots. Copying that character keeps the endings consistent.
        return "در حال بررسی پرداخت…";
    }

    @Override
    public String getChooseCoin() {
        return "انتخاب ارز";
    }

    @Override
    public String getChooseLanguage() {
        return "زبان خود را انتخاب کنید";
    }

    @Override
    public String getChooseLanguageHint() {
        return "بعداً می‌توانید آن را در تنظیمات تغییر دهید.";
    }

    @Override
    public String getChooseLocation() {
        return "انتخاب لوکیشن";
    }

    @Override
    public String getChoosePayment() {
        return "روش پرداخت را انتخاب کنید";
    }

    @Override
    public String getChooseQrImage() {
        return "انتخاب تصویر QR";
    }

    @Override
    public String getClearLogs() {
        return "پاک کردن گزارش‌ها";
    }

    @Override
    public String getClose() {
        return "بستن";
    }

    @Override
    public String getCloseInFmt() {
        // The %d slot is an integral countdown value. For example, 5 renders as "close after 5",
        // and a non-integral value throws IllegalFormatConversionException when formatted.
        return "بستن پس از %d";
    }

    @Override
    public String getCloseTicket() {
        return "بستن تیکت";
    }

    @Override
    public String getCodeOrPassword() {
        // One field label that covers both a password and a login code, matching getLoginCodeHint
        // and getPasteLoginCode.
        return "رمز عبور یا کد ورود";
    }

    @Override
    public String getConfirmPassword() {
        return "تکرار رمز عبور";
    }

    @Override
    public String getConnect() {
        return "اتصال";
    }

    @Override
    public String getConnectionLogs() {
        return "گزارش اتصال";
    }

    @Override
    public String getConnectionSection() {
        // Identical to getConnect and getNoteConnect. Each is its own override, so a change to one
        // of the three does not reach the others.
        return "اتصال";
    }

    @Override
    public String getCopied() {
        return "کپی شد";
    }

    @Override
    public String getCopy() {
        return "کپی";
    }

    @Override
    public String getCopyLogs() {
        return "کپی گزارش‌ها";
    }

    @Override
    public String getCreateFreeAccount() {
        return "ساخت حساب رایگان";
    }

    @Override
    public String getCurrentPassword() {
        return "رمز عبور فعلی";
    }

    @Override
    public String getCurrentPlan() {
        return "پلن فعلی";
    }

    @Override
    public String getCustomDns() {
        return "DNS دلخواه";
    }

    @Override
    public String getDataUsed() {
        return "حجم مصرف‌شده";
    }

    @Override
    public String getDataUsedFmt() {
        // Two %s slots, filled by position: the first is the amount used and the second the total,
        // matching the Persian order "X of Y used". For example, "2 GB", "10 GB" reads as 2 GB of
        // 10 GB used, and swapping the arguments inverts the meaning.
        return "%s از %s مصرف شده";
    }

    @Override
    public String getDaysFmt() {
        // Plain day count with one %d slot. An argument of 30 renders as 30 followed by the word
        // for days.
        return "%d روز";
    }

    @Override
    public String getDaysLeftFmt() {
        // Same literal as getRenewDaysFmt; both need an integral argument.
        return "%d روز مانده";
    }

    @Override
    public String getDeactivateDns() {
        return "خاموش کردن DNS";
    }

    @Override
    public String getDeviceInUseMsgFmt() {
        // The %s slot names the other device. The message asks the user to sign out there in order
        // to continue here.
        return "این حساب روی %s در حال استفاده است. برای ادامه در اینجا، از آن دستگاه خارج شوید.";
    }

    @Override
    public String getDeviceInUseTitle() {
        // Title for the device-limit dialog whose body comes from getDeviceInUseMsgFmt.
        return "سقف دستگاه‌ها پر شده";
    }

    @Override
    public String getDevicesLabel() {
        return "دستگاه";
    }

    @Override
    public String getDisable() {
        return "غیرفعال";
    }

    @Override
    public String getDisconnect() {
        return "قطع اتصال";
    }

    @Override
    public String getDiscountHint() {
        return "کد تخفیف";
    }

    @Override
    public String getDismiss() {
        return "بستن";
    }

    @Override
    public String getDnsActive() {
        return "DNS روشن است";
    }

    @Override
    public String getDnsFreeForAll() {
        return "رایگان برای همه";
    }

    @Override
    public String getDnsInvalid() {
        // Validation text for a custom DNS entry, asking for a valid IP address.
        return "یک آدرس IP معتبر وارد کنید.";
    }

    @Override
    public String getDnsSubtitle() {
        // States that only DNS changes, to lower game ping, and that traffic does not pass through
        // the VPN. This is why the DNS feature is described apart from the VPN connection texts.
        return "فقط DNS عوض می‌شود تا پینگ بازی‌ها کمتر شود. ترافیک شما از VPN نمی‌گذرد.";
    }

    @Override
    public String getDnsTitle() {
        return "DNS بازی";
    }

    @Override
    public String getDone() {
        return "تمام";
    }

    @Override
    public String getDownload() {
        return "دانلود";
    }

    @Override
    public String getDownloading() {
        return "در حال دانلود…";
    }

    @Override
    public String getEmailOptional() {
        return "ایمیل (اختیاری)";
    }

    @Override
    public String getEnable() {
        return "فعال";
    }

    /**
     * Error texts begin here and are picked by method name. This class does not map error codes to
     * them; the only code-to-message mapping it holds is redeemError.
     */
    @Override
    public String getErrAuthFailed() {
        return "ورود انجام نشد. دوباره امتحان کنید.";
    }

    @Override
    public String getErrBadConfig() {
        return "تنظیمات این سرور نامعتبر است.";
    }

    @Override
    public String getErrConnectFailed() {
        return "اتصال برقرار نشد. سرور دیگری را امتحان کنید.";
    }

    @Override
    public String getErrConnectionLost() {
        // Short message for a dropped connection, unlike getErrConnectFailed, which covers a
        // connection that was never set up and suggests another server.
        return "اتصال قطع شد.";
    }

    @Override
    public String getErrCoreMissing() {
        return "بخشی از برنامه وجود ندارد. لطفاً برنامه را دوباره نصب کنید.";
    }

    @Override
    public String getErrDeviceLimit() {
        return "حساب شما به سقف دستگاه‌ها رسیده است.";
    }

    @Override
    public String getErrDns() {
        return "این سرور DNS پاسخ نمی‌دهد.";
    }

    @Override
    public String getErrEmailInvalid() {
        return "یک ایمیل معتبر وارد کنید.";
    }

    @Override
    public String getErrEngine() {
        return "موتور VPN ناگهان متوقف شد.";
    }

    @Override
    public String getErrFreeDisabled() {
        return "سرورهای رایگان فعلاً خاموش‌اند.";
    }

    @Override
    public String getErrFreeRoute() {
        // Advises trying again a little later, while getErrFreeDisabled states that free servers
        // are off for now.
        return "مسیر رایگان فعلاً کار نمی‌کند. کمی بعد دوباره امتحان کنید.";
    }

    @Override
    public String getErrGateway() {
        return "درگاه پرداخت در دسترس نیست. روش دیگری را امتحان کنید.";
    }

    @Override
    public String getErrHandshake() {
        return "سرور به‌موقع پاسخ نداد.";
    }

    @Override
    public String getErrIkev2Android() {
        return "IKEv2 روی این دستگاه پشتیبانی نمی‌شود. سرور دیگری انتخاب کنید.";
    }

    @Override
    public String getErrInvalidCredentials() {
        return "نام کاربری یا رمز عبور اشتباه است.";
    }

    @Override
    public String getErrKillSwitchBlocked() {
        // Tells the user the kill switch blocked traffic and to check the system VPN settings, the
        // same place getKillSwitchDesc says the switch is enabled.
        return "کیل‌سوییچ ترافیک را مسدود کرده است. تنظیمات VPN سیستم را بررسی کنید.";
    }

    @Override
    public String getErrKillSwitchFailed() {
        return "کیل‌سوییچ روشن نشد.";
    }

    @Override
    public String getErrLocationPaid() {
        return "این لوکیشن مخصوص حساب‌های ویژه است.";
    }

    @Override
    public String getErrLocationUnavailable() {
        return "این لوکیشن فعلاً در دسترس نیست.";
    }

    @Override
    public String getErrMaintenance() {
        return "سرویس در حال تعمیر و نگهداری است. لطفاً بعداً امتحان کنید.";
    }

    @Override
    public String getErrMethodUnavailable() {
        return "این روش پرداخت فعلاً در دسترس نیست.";
    }

    @Override
    public String getErrNetwork() {
        return "خطای شبکه. اتصال خود را بررسی کنید و دوباره امتحان کنید.";
    }

    @Override
    public String getErrNoTraffic() {
        // Covers the case where the tunnel came up but no traffic passes, and suggests another
        // server.
        return "وصل شد، اما ترافیکی رد نمی‌شود. سرور دیگری را امتحان کنید.";
    }

    @Override
    public String getErrNotFound() {
        return "پیدا نشد.";
    }

    @Override
    public String getErrOrderLocked() {
        return "این سفارش دیگر قابل تغییر نیست.";
    }

    @Override
    public String getErrPasswordWeak() {
        return "رمز عبور قوی‌تری انتخاب کنید.";
    }

    @Override
    public String getErrPermission() {
        return "اجازه داده نشد.";
    }

    @Override
    public String getErrPlanUnavailable() {
        return "این پلن دیگر در دسترس نیست.";
    }

    @Override
    public String getErrQrInvalid() {
        return "این کد QR معتبر نیست.";
    }

    @Override
    public String getErrRas() {
        return "سیستم نتوانست اتصال VPN را بسازد.";
    }

    @Override
    public String getErrRateLimited() {
        return "تلاش‌ها زیاد بود. کمی صبر کنید و دوباره امتحان کنید.";
    }

    @Override
    public String getErrReceiptMissing() {
        return "لطفاً رسید را پیوست کنید.";
    }

    @Override
    public String getErrRegistrationClosed() {
        return "ثبت‌نام فعلاً بسته است.";
    }

    @Override
    public String getErrResolve() {
        return "آدرس سرور پیدا نشد.";
    }

    @Override
    public String getErrServer() {
        return "خطای سرور. دوباره امتحان کنید.";
    }

    @Override
    public String getErrSubscription() {
        return "اشتراک شما فعال نیست.";
    }

    @Override
    public String getErrTicketClosed() {
        return "این تیکت بسته شده است.";
    }

    @Override
    public String getErrTicketInvalid() {
        // Asks for both a subject and a message body, the two fields labelled by getTicketSubject
        // and getTicketMessage.
        return "موضوع و متن پیام را وارد کنید.";
    }

    @Override
    public String getErrTicketLimit() {
        return "تیکت‌های باز شما زیاد است.";
    }

    @Override
    public String getErrTimeout() {
        return "زمان درخواست تمام شد.";
    }

    @Override
    public String getErrTotpInvalid() {
        return "کد اشتباه است. دوباره امتحان کنید.";
    }

    @Override
    public String getErrTun() {
        return "رابط VPN ساخته نشد.";
    }

    @Override
    public String getErrUnauthorized() {
        // Session-expired text asking the user to sign in again. It differs from
        // getErrInvalidCredentials, which reports a wrong username or password.
        return "نشست شما تمام شده است. لطفاً دوباره وارد شوید.";
    }

    @Override
    public String getErrUnknown() {
        return "مشکلی پیش آمد.";
    }

    @Override
    public String getErrUnsupported() {
        return "روی این دستگاه پشتیبانی نمی‌شود.";
    }

    @Override
    public String getErrUserDisabled() {
        return "این حساب غیرفعال شده است.";
    }

    @Override
    public String getErrUserExists() {
        return "این نام کاربری قبلاً گرفته شده است.";
    }

    @Override
    public String getErrUsernameInvalid() {
        return "این نام کاربری معتبر نیست.";
    }

    @Override
    public String getErrWiresockFailed() {
        return "WireSock اجرا نشد.";
    }

    @Override
    public String getErrWiresockMissing() {
        return "WireSock نصب نیست.";
    }

    @Override
    public String getErrWrongPassword() {
        // Refers to the current password, the field labelled by getCurrentPassword, not to a
        // sign-in attempt.
        return "رمز عبور فعلی اشتباه است.";
    }

    @Override
    public String getExitCountry() {
        return "کشور خروجی";
    }

    @Override
    public String getExitCountryDesc() {
        return "کشوری را که ترافیک شما از آن خارج می‌شود انتخاب کنید.";
    }

    @Override
    public String getExitCountrySetFmt() {
        // The %s slot receives the chosen country's name as display text.
        return "کشور خروجی: %s";
    }

    @Override
    public String getExitVia() {
        return "خروج از";
    }

    @Override
    public String getExpires() {
        return "انقضا";
    }

    @Override
    public String getExpiresIn() {
        return "زمان باقی‌مانده";
    }

    @Override
    public String getFavorites() {
        return "علاقه‌مندی‌ها";
    }

    @Override
    public String getFieldRequired() {
        return "این فیلد لازم است.";
    }

    @Override
    public String getFindingFastest() {
        return "در حال یافتن سریع‌ترین سرور…";
    }

    @Override
    public String getForgotPasswordHint() {
        return "رمز عبور را فراموش کرده‌اید؟ با پشتیبانی تماس بگیرید.";
    }

    @Override
    public String getFreeAccountNote() {
        return "شما روی شبکه رایگان هستید. برای لوکیشن‌ها و سرعت بیشتر ارتقا دهید.";
    }

    @Override
    public String getFreeBadge() {
        return "رایگان";
    }

    @Override
    public String getFreeExitDesc() {
        // Explains that free servers choose the exit country themselves, which is why
        // getExitCountryDesc's choice does not cover them.
        return "سرورهای رایگان کشور خروجی را خودشان انتخاب می‌کنند.";
    }

    @Override
    public String getFreeExitTitle() {
        return "خروجی رایگان";
    }

    @Override
    public String getFreeNetworkName() {
        return "شبکه رایگان";
    }

    @Override
    public String getFreeRouteTitle() {
        return "مسیر رایگان";
    }

    @Override
    public String getFreeSection() {
        return "سرورهای رایگان";
    }

    @Override
    public String getGamingTag() {
        return "گیمینگ";
    }

    @Override
    public String getGroupServers() {
        return "دسته‌بندی سرورها بر اساس کشور";
    }

    @Override
    public String getHalfPriceNote() {
        // Says downloading this update is counted as half-price domestic traffic.
        return "دانلود این به‌روزرسانی با ترافیک داخلی نیم‌بها حساب می‌شود.";
    }

    @Override
    public String getHostedPayHint() {
        // Tells the user a payment page will open and to return to the app afterwards.
        // getIHavePaid and getCheckingPayment cover that return step.
        return "صفحه پرداخت امن باز می‌شود. پس از پرداخت به برنامه برگردید.";
    }

    @Override
    public String getIHavePaid() {
        return "پرداخت کردم";
    }

    @Override
    public String getImageSaved() {
        return "تصویر ذخیره شد";
    }

    @Override
    public String getInbox() {
        return "پیام‌ها";
    }

    @Override
    public String getIncludes() {
        return "شامل";
    }

    @Override
    public String getInstalling() {
        return "در حال نصب…";
    }

    @Override
    public String getJitter() {
        return "جیتر";
    }

    @Override
    public String getJoinTelegram() {
        return "عضویت در تلگرام";
    }

    @Override
    public String getKillSwitch() {
        return "کیل‌سوییچ";
    }

    @Override
    public String getKillSwitchDesc() {
        // Says that when the VPN drops, internet access drops too, and that the switch is turned
        // on in the system VPN settings rather than in the app.
        return "با قطع VPN، اینترنت هم قطع شود. در تنظیمات VPN سیستم فعال می‌شود.";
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
        return "بعداً";
    }

    @Override
    public String getLegal() {
        return "قوانین";
    }

    @Override
    public String getLicensesText() {
        // Licence notice saying each bundled open-source part is used under its own licence.
        return "این برنامه با نرم‌افزارهای متن‌باز ساخته شده است. هر بخش تحت مجوز خودش استفاده می‌شود.";
    }

    @Override
    public String getLocations() {
        return "لوکیشن‌ها";
    }

    @Override
    public String getLoginCodeHint() {
        return "کد ورودی را که گرفته‌اید اینجا بچسبانید.";
    }

    @Override
    public String getMaintenanceTitle() {
        return "در حال تعمیر و نگهداری";
    }

    @Override
    public String getMarkAllRead() {
        return "خواندن همه";
    }

    @Override
    public String getMemberSince() {
        return "عضو از";
    }

    @Override
    public String getMemoTag() {
        return "ممو / تگ";
    }

    @Override
    public String getMsFmt() {
        // Integral only. A latency held as a double, such as 42.7, must be rounded or cast first
        // or formatting throws. The value 42 renders as 42 followed by the word for milliseconds.
        return "%d میلی‌ثانیه";
    }

    @Override
    public String getMyPayments() {
        return "پرداخت‌های من";
    }

    @Override
    public String getNewPassword() {
        return "رمز عبور جدید";
    }

    @Override
    public String getNewTicket() {
        return "تیکت جدید";
    }

    @Override
    public String getNoExpiry() {
        return "بدون انقضا";
    }

    @Override
    public String getNoLogs() {
        return "هنوز گزارشی نیست";
    }

    @Override
    public String getNoNotices() {
        return "هنوز پیامی نیست";
    }

    @Override
    public String getNoPlans() {
        return "فعلاً پلنی موجود نیست";
    }

    @Override
    public String getNoServers() {
        return "سروری در دسترس نیست";
    }

    @Override
    public String getNoTickets() {
        return "هنوز تیکتی ندارید";
    }

    @Override
    public String getNotConfirmedYet() {
        // Asks the user to wait a minute and check again if they have already paid. This pairs
        // with the getIHavePaid button and the getCheckingPayment progress text.
        return "هنوز تأیید نشده. اگر پرداخت کرده‌اید، یک دقیقه صبر کنید و دوباره بررسی کنید.";
    }

    @Override
    public String getNoteCancel() {
        // Same literal as getCancel, kept as a separate override.
        return "لغو";
    }

    @Override
    public String getNoteConnect() {
        return "اتصال";
    }

    @Override
    public String getNotificationChannel() {
        return "وضعیت VPN";
    }

    @Override
    public String getNotificationConnectedFmt() {
        // The %s slot takes the connected server or location name for the status notification.
        return "وصل به %s";
    }

    @Override
    public String getNotificationConnecting() {
        return "در حال اتصال…";
    }

    @Override
    public String getObfBalanced() {
        return "متعادل";
    }

    @Override
    public String getObfLight() {
        return "سبک";
    }

    @Override
    public String getObfOff() {
        return "خاموش";
    }

    @Override
    public String getObfStrong() {
        return "قوی";
    }

    @Override
    public String getObfuscationLabel() {
        return "مبهم‌سازی";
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
        return "روشن";
    }

    @Override
    public String getOpenLink() {
        return "باز کردن لینک";
    }

    @Override
    public String getOpenPaymentPage() {
        return "باز کردن صفحه پرداخت";
    }

    @Override
    public String getOpenSourceLicenses() {
        return "مجوزهای متن‌باز";
    }

    @Override
    public String getOptional() {
        return "اختیاری";
    }

    @Override
    public String getOrderFmt() {
        // The %s slot accepts an order id of any type, since %s prints the argument's string form;
        // for example, 1042 renders as "order 1042".
        return "سفارش %s";
    }

    @Override
    public String getOrderTitle() {
        return "سفارش";
    }

    @Override
    public String getOtherServers() {
        return "سایر سرورها";
    }

    @Override
    public String getPassword() {
        return "رمز عبور";
    }

    @Override
    public String getPasswordChanged() {
        return "رمز عبور تغییر کرد";
    }

    @Override
    public String getPasswordsDontMatch() {
        return "رمزها یکسان نیستند";
    }

    @Override
    public String getPaste() {
        return "چسباندن";
    }

    @Override
    public String getPasteLoginCode() {
        return "چسباندن کد ورود";
    }

    @Override
    public String getPayAmount() {
        return "مبلغ";
    }

    @Override
    public String getPayCard() {
        return "کارت به کارت";
    }

    @Override
    public String getPayCardDesc() {
        return "به کارت بانکی واریز کنید و رسید را بفرستید.";
    }

    @Override
    public String getPayCrypto() {
        return "ارز دیجیتال";
    }

    @Override
    public String getPayCryptoDesc() {
        return "پرداخت با ارز دیجیتال.";
    }

    @Override
    public String getPayOnline() {
        return "پرداخت آنلاین";
    }

    @Override
    public String getPayOnlineDesc() {
        return "پرداخت با کارت بانکی از درگاه امن.";
    }

    @Override
    public String getPaymentDone() {
        // Confirms payment and says the plan is active, unlike getReceiptSent, which says a
        // receipt awaits confirmation.
        return "پرداخت تأیید شد. پلن شما فعال است.";
    }

    /**
     * Speed-test phase labels: ping, download, upload, and this final "test finished" text.
     */
    @Override
    public String getPhaseDone() {
        return "تست تمام شد";
    }

    @Override
    public String getPhaseDownload() {
        return "در حال تست دانلود…";
    }

    @Override
    public String getPhasePing() {
        return "در حال سنجش پینگ…";
    }

    @Override
    public String getPhaseUpload() {
        return "در حال تست آپلود…";
    }

    @Override
    public String getPing() {
        return "پینگ";
    }

    @Override
    public String getPingTimeout() {
        // Shown in place of a latency value when no reply came, reading "no response".
        return "بدون پاسخ";
    }

    @Override
    public String getPlans() {
        return "پلن‌ها";
    }

    @Override
    public String getPlansSubtitle() {
        return "برای لوکیشن‌ها و سرعت بیشتر یک پلن انتخاب کنید.";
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
        return "محافظت";
    }

    @Override
    public String getProtectionAds() {
        return "ضد تبلیغ";
    }

    @Override
    public String getProtectionAdsDesc() {
        // Three protection levels: off (no filtering), ads (blocks ads and trackers) and family
        // (also blocks adult sites).
        return "تبلیغات و ردیاب‌ها مسدود می‌شوند.";
    }

    @Override
    public String getProtectionFamily() {
        return "خانواده";
    }

    @Override
    public String getProtectionFamilyDesc() {
        return "تبلیغات، ردیاب‌ها و سایت‌های بزرگسالان مسدود می‌شوند.";
    }

    @Override
    public String getProtectionOff() {
        return "خاموش";
    }

    @Override
    public String getProtectionOffDesc() {
        return "بدون فیلتر؛ سایت‌ها همان‌طور که هستند باز می‌شوند.";
    }

    @Override
    public String getProtectionSection() {
        return "محافظت";
    }

    @Override
    public String getProxyServerDesc() {
        return "دسترسی به سرویس از راه پراکسی.";
    }

    @Override
    public String getProxyServerLabel() {
        return "سرور پراکسی";
    }

    @Override
    public String getPureBlack() {
        return "مشکی خالص";
    }

    @Override
    public String getPureBlackDesc() {
        // Says the black background applies in dark mode and saves battery on OLED screens.
        return "پس‌زمینه مشکی در حالت تیره؛ در صفحه‌های OLED باتری کمتری مصرف می‌کند.";
    }

    @Override
    public String getQrLoginHint() {
        return "کد QR ورود را از حساب خود اسکن کنید.";
    }

    @Override
    public String getQrNotFound() {
        return "کد QR پیدا نشد.";
    }

    @Override
    public String getReasonDepleted() {
        // One of four subscription reason texts: data used up, disabled, expired, or no
        // subscription yet.
        return "حجم شما تمام شده است.";
    }

    @Override
    public String getReasonDisabled() {
        return "اشتراک شما غیرفعال شده است.";
    }

    @Override
    public String getReasonExpired() {
        return "اشتراک شما منقضی شده است.";
    }

    @Override
    public String getReasonMissing() {
        return "هنوز اشتراکی ندارید.";
    }

    @Override
    public String getReceiptAttached() {
        return "رسید پیوست شد";
    }

    @Override
    public String getReceiptSent() {
        return "رسید ارسال شد. به‌زودی تأیید می‌شود.";
    }

    @Override
    public String getRecentTests() {
        return "تست‌های اخیر";
    }

    @Override
    public String getRecommended() {
        return "پیشنهادی";
    }

    @Override
    public String getRefresh() {
        return "تازه‌سازی";
    }

    @Override
    public String getRemove() {
        return "حذف";
    }

    @Override
    public String getRemoveFavorite() {
        return "حذف از علاقه‌مندی‌ها";
    }

    @Override
    public String getRenewAction() {
        return "تمدید";
    }

    @Override
    public String getRenewDataFmt() {
        // The %s slot takes remaining data as preformatted text, such as "3.2 GB", which renders
        // followed by "remaining".
        return "%s مانده";
    }

    @Override
    public String getRenewDaysFmt() {
        // Same literal as getDaysLeftFmt, needing an integer such as 4 for "4 days remaining".
        return "%d روز مانده";
    }

    @Override
    public String getRenewTitle() {
        return "وقت تمدید است";
    }

    @Override
    public String getRenewToday() {
        // Reads "ends today", for a renewal notice where no whole day is left.
        return "امروز تمام می‌شود";
    }

    @Override
    public String getReplyHint() {
        return "پاسخ خود را بنویسید…";
    }

    @Override
    public String getResetServerAddress() {
        return "بازگشت به پیش‌فرض";
    }

    @Override
    public String getRetry() {
        return "تلاش دوباره";
    }

    @Override
    public String getRouteCustom() {
        return "دلخواه";
    }

    @Override
    public String getRouteCustomDesc() {
        return "برنامه‌ها و سایت‌ها را خودتان انتخاب کنید.";
    }

    @Override
    public String getRouteSmart() {
        return "هوشمند";
    }

    @Override
    public String getRouteSmartDesc() {
        // Smart routing: Iranian sites go direct and the rest goes through the VPN, the same split
        // described by getBypassIranDesc.
        return "سایت‌های ایرانی مستقیم؛ بقیه از VPN.";
    }

    @Override
    public String getSave() {
        return "ذخیره";
    }

    @Override
    public String getScanQr() {
        return "اسکن کد QR";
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
        return "ارسال";
    }

    @Override
    public String getSendExactlyFmt() {
        // The %s slot names the crypto network on which the exact amount must be sent.
        return "دقیقاً همین مبلغ را در شبکه %s بفرستید.";
    }

    @Override
    public String getSendReceiptOnline() {
        return "ارسال رسید";
    }

    @Override
    public String getServerAddress() {
        return "آدرس سرور";
    }

    @Override
    public String getServerAddressHint() {
        // Example host shown as an input hint. It is a literal and is never parsed by this class.
        return "مثلاً api.example.com";
    }

    @Override
    public String getServerCloudflare() {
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
        // An integral server count, such as 12, renders as "12 servers".
        return "%d سرور";
    }

    @Override
    public String getServersUpdated() {
        return "فهرست سرورها به‌روز شد";
    }

    @Override
    public String getServiceDown() {
        return "سرویس موقتاً در دسترس نیست.";
    }

    @Override
    public String getSettings() {
        return "تنظیمات";
    }

    @Override
    public String getSetupKey() {
        return "کلید راه‌اندازی";
    }

    @Override
    public String getShareResult() {
        return "اشتراک‌گذاری نتیجه";
    }

    @Override
    public String getShortcutToggle() {
        return "اتصال / قطع";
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
        return "خروج";
    }

    @Override
    public String getSignOutConfirm() {
        return "از این دستگاه خارج می‌شوید؟";
    }

    @Override
    public String getSignOutDevice() {
        return "خروج";
    }

    @Override
    public String getSignOutOtherDevice() {
        return "خروج دستگاه دیگر";
    }

    @Override
    public String getSignUp() {
        return "ثبت‌نام";
    }

    @Override
    public String getSignedInDevices() {
        return "دستگاه‌های واردشده";
    }

    @Override
    public String getSmartRoute() {
        return "مسیر هوشمند";
    }

    @Override
    public String getSpeedFailed() {
        return "تست سرعت انجام نشد. دوباره امتحان کنید.";
    }

    @Override
    public String getSpeedShareFmt() {
        // Three %s slots, filled in this order: download speed, upload speed, ping. The units are
        // already in the text, so bare numbers belong in the slots. Because %s prints any value,
        // "85.3", "12.1", "34" or the doubles themselves are accepted without error.
        return "سرعت من با Mitzu: ↓ %s مگابیت · ↑ %s مگابیت · پینگ %s میلی‌ثانیه";
    }

    @Override
    public String getSpeedTest() {
        return "تست سرعت";
    }

    @Override
    public String getSpeedTestDesc() {
        return "سنجش پینگ، دانلود و آپلود.";
    }

    @Override
    public String getSplitAddHint() {
        // Input hint asking for a domain or IP, with an example domain. getSplitInvalid is the
        // matching validation text.
        return "دامنه یا IP، مثلاً example.com";
    }

    @Override
    public String getSplitApps() {
        return "برنامه‌ها";
    }

    @Override
    public String getSplitCountFmt() {
        // A single %d that counts apps and sites together; 7 renders as "7 apps and sites".
        return "%d برنامه و سایت";
    }

    @Override
    public String getSplitInvalid() {
        return "یک دامنه یا IP معتبر وارد کنید.";
    }

    @Override
    public String getSplitNothing() {
        return "هنوز چیزی اضافه نشده";
    }

    @Override
    public String getSplitReconnect() {
        // Says split-tunnelling changes take effect only after reconnecting.
        return "برای اعمال تغییرات دوباره وصل شوید.";
    }

    @Override
    public String getSplitSites() {
        return "سایت‌ها";
    }

    @Override
    public String getSplitSitesDesc() {
        return "این سایت‌ها مستقیم و بدون VPN باز می‌شوند.";
    }

    @Override
    public String getSplitTunneling() {
        return "تونل‌زنی جداگانه";
    }

    @Override
    public String getSplitTunnelingDesc() {
        return "انتخاب کنید کدام برنامه‌ها و سایت‌ها از VPN استفاده کنند.";
    }

    @Override
    public String getSponsored() {
        return "تبلیغ";
    }

    /**
     * Payment status labels, eight in all: confirming, expired, failed, paid, partial, rejected,
     * under review and waiting for payment.
     */
    @Override
    public String getStConfirming() {
        return "در حال تأیید";
    }

    @Override
    public String getStExpired() {
        return "منقضی";
    }

    @Override
    public String getStFailed() {
        return "ناموفق";
    }

    @Override
    public String getStPaid() {
        return "پرداخت‌شده";
    }

    @Override
    public String getStPartial() {
        return "پرداخت ناقص";
    }

    @Override
    public String getStRejected() {
        return "ردشده";
    }

    @Override
    public String getStReview() {
        return "در حال بررسی";
    }

    @Override
    public String getStWaiting() {
        return "در انتظار پرداخت";
    }

    /**
     * Connection stage texts, four in all: trying another route, finding a route, preparing and
     * securing.
     */
    @Override
    public String getStageAlternative() {
        return "در حال امتحان مسیر دیگر…";
    }

    @Override
    public String getStageFindingRoute() {
        return "در حال یافتن مسیر…";
    }

    @Override
    public String getStagePreparing() {
        return "در حال آماده‌سازی…";
    }

    @Override
    public String getStageSecuring() {
        return "در حال ایمن‌سازی اتصال…";
    }

    @Override
    public String getStartTest() {
        return "شروع تست";
    }

    @Override
    public String getStartsOnFirstUseFmt() {
        // A %d day count followed by "from first connection". For example, 30 renders as 30 days
        // counted from the first connection.
        return "%d روز، از اولین اتصال";
    }

    @Override
    public String getStatistics() {
        return "آمار";
    }

    /**
     * Connection status labels, five in all: connected, connecting, disconnected, disconnecting
     * and error. The connecting text matches getNotificationConnecting.
     */
    @Override
    public String getStatusConnected() {
        return "وصل است";
    }

    @Override
    public String getStatusConnecting() {
        return "در حال اتصال…";
    }

    @Override
    public String getStatusDisconnected() {
        return "وصل نیست";
    }

    @Override
    public String getStatusDisconnecting() {
        return "در حال قطع…";
    }

    @Override
    public String getStatusError() {
        return "خطای اتصال";
    }

    @Override
    public String getStopTest() {
        return "توقف تست";
    }

    @Override
    public String getSubLinkDesc() {
        return "سرورها را از یک لینک اشتراک اضافه کنید.";
    }

    @Override
    public String getSubLinkInvalid() {
        return "این لینک معتبر نیست.";
    }

    @Override
    public String getSubLinkTitle() {
        return "لینک اشتراک";
    }

    @Override
    public String getSubSaved() {
        return "لینک ذخیره شد";
    }

    @Override
    public String getSubscription() {
        return "اشتراک";
    }

    @Override
    public String getSubscriptionInactive() {
        return "اشتراک غیرفعال";
    }

    @Override
    public String getSupport() {
        return "پشتیبانی";
    }

    @Override
    public String getSupportTeam() {
        return "تیم پشتیبانی";
    }

    @Override
    public String getTagline() {
        return "اینترنت سریع و امن. شروع رایگان.";
    }

    @Override
    public String getTapToConnect() {
        return "برای اتصال بزنید";
    }

    @Override
    public String getTelegramChannel() {
        return "کانال تلگرام";
    }

    @Override
    public String getTermsDesc() {
        return "قوانین استفاده از Mitzu";
    }

    @Override
    public String getTermsOfUse() {
        return "شرایط استفاده";
    }

    @Override
    public String getTermsText() {
        // Four terms lines separated by three \n characters: use lawfully, the account is personal
        // and limited to the plan's device cap, used plans are not refunded, and accounts that
        // break the terms may be blocked.
        return "از Mitzu به‌شکل قانونی استفاده کنید و از سرویس سوءاستفاده نکنید.\nحساب شخصی است؛ آن را روی دستگاه‌هایی بیش از سقف پلن خود استفاده نکنید.\nپلنی که استفاده شده، بازپرداخت ندارد.\nحساب‌هایی که این شرایط را رعایت نکنند ممکن است مسدود شوند.";
    }

    @Override
    public String getTestAgain() {
        return "تست دوباره";
    }

    @Override
    public String getTestLatency() {
        return "تست پینگ";
    }

    /**
     * Twelve colour theme names start here. getThemeMode, getThemeColors and the light, dark and
     * system entries are headings and modes rather than palettes.
     */
    @Override
    public String getThemeAurora() {
        return "شفق";
    }

    @Override
    public String getThemeBlossom() {
        return "شکوفه";
    }

    @Override
    public String getThemeColors() {
        return "رنگ‌ها";
    }

    @Override
    public String getThemeDark() {
        return "تیره";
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
        // Same word as getOn, since Persian uses one word for "light" and "on". The two are
        // separate overrides.
        return "روشن";
    }

    @Override
    public String getThemeMidnight() {
        return "نیمه‌شب";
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
        return "رز";
    }

    @Override
    public String getThemeRoyal() {
        return "سلطنتی";
    }

    @Override
    public String getThemeSand() {
        return "شنی";
    }

    @Override
    public String getThemeSunset() {
        return "غروب";
    }

    @Override
    public String getThemeSystem() {
        return "سیستم";
    }

    @Override
    public String getThemeTeal() {
        return "فیروزه‌ای";
    }

    @Override
    public String getThisDevice() {
        return "این دستگاه";
    }

    /**
     * Ticket state labels: answered, closed and open.
     */
    @Override
    public String getTicketAnswered() {
        return "پاسخ داده شد";
    }

    @Override
    public String getTicketCategory() {
        return "دسته";
    }

    @Override
    public String getTicketClosed() {
        return "بسته";
    }

    @Override
    public String getTicketClosedNote() {
        return "این تیکت بسته شده است. اگر کمک بیشتری لازم دارید، تیکت جدیدی باز کنید.";
    }

    @Override
    public String getTicketMessage() {
        return "پیام";
    }

    @Override
    public String getTicketOpen() {
        return "باز";
    }

    @Override
    public String getTicketSent() {
        return "تیکت ارسال شد";
    }

    @Override
    public String getTicketSubject() {
        return "موضوع";
    }

    @Override
    public String getTickets() {
        return "تیکت‌ها";
    }

    @Override
    public String getTicketsDesc() {
        return "از تیم پشتیبانی کمک بگیرید.";
    }

    @Override
    public String getTierFree() {
        return "پلن رایگان";
    }

    @Override
    public String getTierPaid() {
        return "پلن ویژه";
    }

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
        return "شماره پیگیری";
    }

    @Override
    public String getTradeDesc() {
        return "سرورهایی با IP تمیز برای صرافی‌ها و سایت‌های ترید.";
    }

    @Override
    public String getTradeSection() {
        return "ترید";
    }

    @Override
    public String getTrafficTagFmt() {
        return "ترافیک %s";
    }

    /**
     * Transport labels: double MASQUE, double WireGuard and relay, under the heading from
     * getTransportLabel.
     */
    @Override
    public String getTransportDoubleMasque() {
        return "MASQUE دوگانه";
    }

    @Override
    public String getTransportDoubleWg() {
        return "WireGuard دوگانه";
    }

    @Override
    public String getTransportLabel() {
        return "پروتکل انتقال";
    }

    @Override
    public String getTransportRelay() {
        return "رله";
    }

    @Override
    public String getTryingNextFmt() {
        // The %s slot names the server or route now being tried, and the text ends in the ellipsis
        // character.
        return "در حال امتحان %s…";
    }

    @Override
    public String getTwoFactor() {
        return "ورود دومرحله‌ای";
    }

    @Override
    public String getTwoFactorDesc() {
        return "هنگام ورود، کد برنامه احراز هویت خواسته شود.";
    }

    @Override
    public String getTwoFactorDisablePrompt() {
        return "برای خاموش کردن ورود دومرحله‌ای، کدی از برنامه احراز هویت وارد کنید.";
    }

    @Override
    public String getTwoFactorDisabledMsg() {
        return "ورود دومرحله‌ای خاموش شد.";
    }

    @Override
    public String getTwoFactorEnabledMsg() {
        return "ورود دومرحله‌ای روشن شد.";
    }

    @Override
    public String getTwoFactorPrompt() {
        // Asks for a six-digit authenticator code, written with the Persian digit ۶.
        return "کد ۶ رقمی برنامه احراز هویت را وارد کنید.";
    }

    @Override
    public String getTwoFactorSetupTitle() {
        return "راه‌اندازی ورود دومرحله‌ای";
    }

    @Override
    public String getTwoFactorStep1() {
        // Numbered with the Persian digit ۱; step two uses ۲, so any added step should continue
        // that style.
        return "۱. این کد QR را با برنامه احراز هویت اسکن کنید یا کلید راه‌اندازی را وارد کنید.";
    }

    @Override
    public String getTwoFactorStep2() {
        return "۲. کد ۶ رقمی‌ای را که برنامه نشان می‌دهد وارد کنید.";
    }

    @Override
    public String getTwoFactorTitle() {
        return "تأیید دومرحله‌ای";
    }

    @Override
    public String getUnavailableHere() {
        return "این سرور روی این دستگاه پشتیبانی نمی‌شود.";
    }

    @Override
    public String getUnavailableNow() {
        return "فعلاً در دسترس نیست";
    }

    @Override
    public String getUnlimited() {
        return "نامحدود";
    }

    @Override
    public String getUpToDate() {
        return "آخرین نسخه را دارید.";
    }

    @Override
    public String getUpdateAllowInstall() {
        return "برای به‌روزرسانی، نصب برنامه از این منبع را مجاز کنید.";
    }

    @Override
    public String getUpdateAvailable() {
        return "نسخه جدید موجود است";
    }

    @Override
    public String getUpdateCorrupt() {
        return "فایل به‌روزرسانی خراب است. دوباره امتحان کنید.";
    }

    @Override
    public String getUpdateFailed() {
        return "به‌روزرسانی دانلود نشد.";
    }

    @Override
    public String getUpdateInstall() {
        return "به‌روزرسانی";
    }

    @Override
    public String getUpdateRequired() {
        return "به‌روزرسانی لازم است";
    }

    @Override
    public String getUpgrade() {
        return "ارتقا";
    }

    @Override
    public String getUpload() {
        return "آپلود";
    }

    @Override
    public String getUsername() {
        return "نام کاربری";
    }

    @Override
    public String getVerify() {
        return "تأیید";
    }

    @Override
    public String getVersion() {
        return "نسخه";
    }

    /**
     * The %s slot takes the name of the VPN route or server the traffic goes through.
     */
    @Override
    public String getViaVpnFmt() {
        return "از طریق %s";
    }

    @Override
    public String getWalletAddress() {
        return "آدرس کیف پول";
    }

    @Override
    public String getWebsite() {
        return "وب‌سایت";
    }

    @Override
    public String getWelcomeSubtitle() {
        return "برای شروع وارد شوید یا یک حساب رایگان بسازید.";
    }

    @Override
    public String getWelcomeTitle() {
        return "به Mitzu خوش آمدید";
    }

    @Override
    public String getWhatsNew() {
        return "تازه‌ها";
    }

    @Override
    public String getWithoutVpn() {
        return "بدون VPN";
    }

    @Override
    public String getYou() {
        return "شما";
    }

    /**
     * The one method here that chooses its text from an argument. The known code strings map to
     * specific messages, and every other code gets a generic failure message.
     */
    @Override
    public String redeemError(String code) {
        // A switch on a String compares whole values exactly and case-sensitively, so
        // "REDEEM_USED" or a code with a trailing space falls to default. A null code throws
        // NullPointerException before any case is tested.
        switch (code) {
            // Six recognised codes: not found, belongs to another account, capacity used up,
            // disabled, expired, and already used on this account.
            case "redeem_not_found":
                return "این کد وجود ندارد.";
            case "redeem_not_yours":
                return "این کد برای این حساب نیست.";
            case "redeem_finished":
                return "ظرفیت این کد تمام شده است.";
            case "redeem_disabled":
                return "این کد غیرفعال است.";
            case "redeem_expired":
                return "این کد منقضی شده است.";
            case "redeem_used":
                return "این کد قبلاً روی این حساب استفاده شده است.";
            // Unknown codes only break out here, so for example "redeem_other" reaches the generic
            // message below instead of returning from inside the switch.
            default:
                break;
        }
        // Generic "code registration failed" text, returned for every code not listed above.
        return "ثبت کد انجام نشد.";
    }
}
