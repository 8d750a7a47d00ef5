/*
 * Supplies the app's user-visible texts in Urdu by overriding the getters of the Strings base
 * type, so code holding a Strings reference gets Urdu wording without knowing which language is
 * active. Nearly every method just returns a fixed literal. Methods whose names end in Fmt return
 * patterns with %d or %s placeholders that the caller must fill, in argument order. redeemError
 * turns a redeem error code into a message and falls back to a generic one. The shared INSTANCE is
 * the ready-made object to pass around, and no method depends on call order or on another call
 * having happened first.
 */
package com.weltevan.shared.i18n;

/** The app's texts in Urdu. */
public final class UrStrings extends Strings {
    /**
     * Shared object to hand to anything that expects a Strings. This class declares no other
     * field, and its getters only return literals, so one object can serve every caller with no
     * per-caller setup. The constructor is implicit and not private, so further instances can
     * still be created; they return exactly the same texts.
     */
    public static final UrStrings INSTANCE = new UrStrings();

    /**
     * Several keys in this class return the same Urdu text as another key, for example
     * getNoteCancel and getCancel. They stay separate methods so one screen's wording can change
     * without affecting another screen.
     */
    @Override
    public String getBackToSections() {
        return "تمام حصے";
    }

    /**
     * Pattern with one %d. When filled with String.format, the argument must be an integral type
     * such as int, long or Integer. For 2 the result is "کنکشن 2". A String or double argument
     * throws IllegalFormatConversionException, and a missing argument throws
     * MissingFormatArgumentException.
     */
    @Override
    public String getConnectionFmt() {
        return "کنکشن %d";
    }

    /**
     * Mixes Urdu with a Latin plus sign and "DNS". Where the Latin run sits on screen depends on
     * the bidirectional layout of the view that shows it, not on anything in this method.
     */
    @Override
    public String getGameSection() {
        return "گیم + DNS";
    }

    @Override
    public String getGiftCodeApply() {
        return "استعمال کریں";
    }

    @Override
    public String getGiftCodeHint() {
        return "کوڈ درج کریں";
    }

    /**
     * Two sentences, each ended by the Urdu full stop "۔" rather than ".". The same punctuation is
     * used in the other multi-sentence texts here, so edits should keep it for a consistent look.
     */
    @Override
    public String getGiftCodeSuccess() {
        return "کوڈ لاگو ہو گیا۔ بیلنس اپ ڈیٹ ہو گیا۔";
    }

    /**
     * The Latin "Wi-Fi" is kept inside the Urdu sentence, not transliterated. It is a single
     * literal with no placeholder, so the caller cannot insert a network name.
     */
    @Override
    public String getNoInternet() {
        return "انٹرنیٹ کنکشن نہیں ہے۔ Wi-Fi یا موبائل ڈیٹا آن کریں اور دوبارہ کوشش کریں۔";
    }

    /**
     * One %s at the start of the reading order, and %s accepts any object through its toString.
     * The caller therefore decides how the amount is formatted: "50,000" yields "50,000 آپ کے
     * والیٹ میں شامل ہو گئے۔". Any currency word must already be part of the argument.
     */
    @Override
    public String getRedeemOkFmt() {
        return "%s آپ کے والیٹ میں شامل ہو گئے۔";
    }

    @Override
    public String getSectionsTitle() {
        return "آپ کو کیا چاہیے؟";
    }

    /**
     * The currency word is fixed inside the pattern after %s. For "120,000" the result is "بیلنس:
     * 120,000 تومان". The argument should carry only the number, because adding getToman as well
     * would repeat the unit.
     */
    @Override
    public String getWalletBalanceFmt() {
        return "بیلنس: %s تومان";
    }

    @Override
    public String getWalletPay() {
        return "والیٹ سے ادائیگی";
    }

    /**
     * Uses the Urdu semicolon "؛" between the two clauses. getRouteSmartDesc and
     * getProtectionOffDesc use the same mark.
     */
    @Override
    public String getWalletPayDesc() {
        return "آپ کے بیلنس سے کٹے گا؛ کسی گیٹ وے کے بغیر۔";
    }

    @Override
    public String getWebSection() {
        return "ویب براؤزنگ";
    }

    @Override
    public String getAbout() {
        return "تعارف";
    }

    @Override
    public String getAboutDesc() {
        return "روزمرہ استعمال کے لیے تیز اور محفوظ VPN۔";
    }

    /**
     * Four feature lines joined by "\n" in one literal. A caller that splits on "\n" gets four
     * entries. Adding a feature means adding one more "\n"-separated line here rather than a new
     * method.
     */
    @Override
    public String getAboutFeatures() {
        return "سب کے لیے مفت سرور\nدنیا بھر میں پریمیم مقامات\nایپس اور سائٹس کے لیے اسپلٹ ٹنلنگ\nگیمنگ DNS اور اندرونی اسپیڈ ٹیسٹ";
    }

    @Override
    public String getAboutInside() {
        return "اس میں کیا ہے";
    }

    @Override
    public String getAccount() {
        return "اکاؤنٹ";
    }

    @Override
    public String getActivateDns() {
        return "DNS آن کریں";
    }

    @Override
    public String getAdd() {
        return "شامل کریں";
    }

    @Override
    public String getAddFavorite() {
        return "پسندیدہ میں شامل کریں";
    }

    @Override
    public String getAddSubLink() {
        return "سبسکرپشن لنک شامل کریں";
    }

    @Override
    public String getAdvanced() {
        return "ایڈوانسڈ";
    }

    /**
     * A sentence fragment with no trailing space or punctuation. Any text placed after it on the
     * same line needs its own separator.
     */
    @Override
    public String getAgreeTermsPrefix() {
        return "جاری رکھ کر آپ متفق ہیں";
    }

    /**
     * The tag is spelled with Urdu letters rather than Latin capitals, unlike "DNS" and "QR",
     * which keep their Latin form in other texts.
     */
    @Override
    public String getAiTag() {
        return "اے آئی";
    }

    @Override
    public String getAllowLan() {
        return "مقامی نیٹ ورک کی اجازت";
    }

    @Override
    public String getAllowLanDesc() {
        return "کنکشن کے دوران بھی اپنے نیٹ ورک کے پرنٹر اور دیگر آلات تک رسائی رکھیں۔";
    }

    /**
     * The brand name is returned in Latin script, not transliterated. The same literal is also
     * written directly into getServerMitzu, getTermsDesc, getTermsText, getSpeedShareFmt and
     * getWelcomeTitle, which do not call this method, so changing the name here does not change
     * those texts.
     */
    @Override
    public String getAppName() {
        return "Mitzu";
    }

    @Override
    public String getAppearance() {
        return "ظاہری شکل";
    }

    @Override
    public String getAppsBypassCount() {
        return "VPN سے باہر ایپس";
    }

    @Override
    public String getAttachReceipt() {
        return "رسید منسلک کریں";
    }

    @Override
    public String getAutoConnect() {
        return "خودکار کنکشن";
    }

    @Override
    public String getAutoConnectDesc() {
        return "ایپ کھلتے ہی کنیکٹ ہو جائے۔";
    }

    @Override
    public String getAutoFallback() {
        return "خودکار متبادل";
    }

    @Override
    public String getAutoFallbackDesc() {
        return "اگر کوئی سرور ناکام ہو تو اگلا آزمایا جائے۔";
    }

    @Override
    public String getAutoFastest() {
        return "تیز ترین سرور";
    }

    @Override
    public String getAutoFastestDesc() {
        return "سب سے کم پنگ والا سرور چنا جاتا ہے۔";
    }

    @Override
    public String getAutomatic() {
        return "خودکار";
    }

    @Override
    public String getAutomaticDesc() {
        return "دستیاب بہترین مقام";
    }

    @Override
    public String getBack() {
        return "واپس";
    }

    @Override
    public String getBadgeBest() {
        return "بہترین قیمت";
    }

    @Override
    public String getBadgeNew() {
        return "نیا";
    }

    @Override
    public String getBadgePopular() {
        return "مقبول";
    }

    @Override
    public String getBankLabel() {
        return "بینک";
    }

    @Override
    public String getBuy() {
        return "خریدیں";
    }

    @Override
    public String getBuyOnTelegram() {
        return "ٹیلیگرام پر خریدیں";
    }

    /**
     * Returns only a label with no placeholder. The longer explanation lives separately in
     * getBypassIranDesc, so the two can be edited independently.
     */
    @Override
    public String getBypassIran() {
        return "ایرانی سائٹس VPN کے بغیر";
    }

    @Override
    public String getBypassIranDesc() {
        return "ایرانی سائٹس اور ایپس VPN کے بغیر براہ راست کھلتی ہیں۔";
    }

    @Override
    public String getCameraPermissionNeeded() {
        return "QR کوڈ اسکین کرنے کے لیے کیمرے کی اجازت درکار ہے۔";
    }

    @Override
    public String getCancel() {
        return "منسوخ";
    }

    @Override
    public String getCancelOrder() {
        return "آرڈر منسوخ کریں";
    }

    @Override
    public String getCardHolderLabel() {
        return "کارڈ ہولڈر";
    }

    /**
     * The digit is written as the Urdu numeral "۴" inside fixed text. Digits inside literals like
     * this stay as written, while numbers filled into placeholders take whatever form the caller's
     * formatting produces.
     */
    @Override
    public String getCardLast4() {
        return "آپ کے کارڈ کے آخری ۴ ہندسے";
    }

    @Override
    public String getCardNumberLabel() {
        return "کارڈ نمبر";
    }

    /**
     * Mentions the tracking number and the last four card digits, which are the same fields
     * labelled by getTrackingNumber and getCardLast4. Renaming either label may call for matching
     * wording here.
     */
    @Override
    public String getCardSteps() {
        return "بالکل یہی رقم اس کارڈ پر منتقل کریں، پھر ٹریکنگ نمبر اور اپنے کارڈ کے آخری ۴ ہندسے درج کریں۔";
    }

    @Override
    public String getCardTransferTitle() {
        return "کارڈ سے کارڈ منتقلی";
    }

    @Override
    public String getCatBilling() {
        return "بلنگ";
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
        return "تکنیکی";
    }

    @Override
    public String getChangePassword() {
        return "پاس ورڈ تبدیل کریں";
    }

    @Override
    public String getCheckForUpdates() {
        return "اپ ڈیٹ چیک کریں";
    }

    /**
     * Ends in the single ellipsis character "…" rather than three dots. The other in-progress
     * texts, such as getDownloading and the stage and phase texts, follow the same convention.
     */
    @Override
    public String getCheckingPayment() {
        return "ادائیگی چیک ہو رہی ہے…";
    }

    @Override
    public String getChooseCoin() {
        return "کوائن منتخب کریں";
    }

    @Override
    public String getChooseLanguage() {
        return "اپنی زبان منتخب کریں";
    }

    @Override
    public String getChooseLanguageHint() {
        return "آپ اسے بعد میں ترتیبات میں بدل سکتے ہیں۔";
    }

    @Override
    public String getChooseLocation() {
        return "مقام منتخب کریں";
    }

    @Override
    public String getChoosePayment() {
        return "ادائیگی کا طریقہ منتخب کریں";
    }

    @Override
    public String getChooseQrImage() {
        return "QR تصویر منتخب کریں";
    }

    @Override
    public String getClearLogs() {
        return "لاگز صاف کریں";
    }

    @Override
    public String getClose() {
        return "بند کریں";
    }

    /**
     * One %d. For 5 the result is "5 میں بند کریں". Only integral arguments fit; a countdown kept
     * as a double must be converted to a whole number first, or String.format throws.
     */
    @Override
    public String getCloseInFmt() {
        return "%d میں بند کریں";
    }

    @Override
    public String getCloseTicket() {
        return "ٹکٹ بند کریں";
    }

    /**
     * One label covers a single input that accepts either a password or a login code, matching
     * getLoginCodeHint and getPasteLoginCode.
     */
    @Override
    public String getCodeOrPassword() {
        return "پاس ورڈ یا لاگ ان کوڈ";
    }

    @Override
    public String getConfirmPassword() {
        return "پاس ورڈ کی تصدیق";
    }

    @Override
    public String getConnect() {
        return "کنیکٹ";
    }

    @Override
    public String getConnectionLogs() {
        return "کنکشن لاگز";
    }

    @Override
    public String getConnectionSection() {
        return "کنکشن";
    }

    @Override
    public String getCopied() {
        return "کاپی ہو گیا";
    }

    @Override
    public String getCopy() {
        return "کاپی";
    }

    @Override
    public String getCopyLogs() {
        return "لاگز کاپی کریں";
    }

    @Override
    public String getCreateFreeAccount() {
        return "مفت اکاؤنٹ بنائیں";
    }

    @Override
    public String getCurrentPassword() {
        return "موجودہ پاس ورڈ";
    }

    @Override
    public String getCurrentPlan() {
        return "موجودہ پلان";
    }

    @Override
    public String getCustomDns() {
        return "اپنا DNS";
    }

    @Override
    public String getDataUsed() {
        return "استعمال شدہ ڈیٹا";
    }

    /**
     * Two %s filled strictly in argument order. ("1.5 GB", "10 GB") gives "1.5 GB / 10 GB استعمال
     * ہوا". The slash is part of this literal and does not come from getOfLabel.
     */
    @Override
    public String getDataUsedFmt() {
        return "%s / %s استعمال ہوا";
    }

    /**
     * One %d. For 30 the result is "30 دن". Unlike getDaysLeftFmt, there is no word for
     * "remaining".
     */
    @Override
    public String getDaysFmt() {
        return "%d دن";
    }

    /**
     * Same text as getRenewDaysFmt. The two are separate keys, so changing the renewal banner does
     * not alter this label.
     */
    @Override
    public String getDaysLeftFmt() {
        return "%d دن باقی";
    }

    @Override
    public String getDeactivateDns() {
        return "DNS بند کریں";
    }

    /**
     * One %s that receives the other device's name, placed mid-sentence. For "Pixel 7" the result
     * begins "یہ اکاؤنٹ Pixel 7 پر". The rest of the sentence is fixed.
     */
    @Override
    public String getDeviceInUseMsgFmt() {
        return "یہ اکاؤنٹ %s پر استعمال ہو رہا ہے۔ یہاں جاری رکھنے کے لیے اس ڈیوائس سے سائن آؤٹ کریں۔";
    }

    @Override
    public String getDeviceInUseTitle() {
        return "ڈیوائسز کی حد پوری ہو گئی";
    }

    @Override
    public String getDevicesLabel() {
        return "ڈیوائسز";
    }

    /**
     * Same text as getClose, though it is meant for switching something off rather than closing a
     * view.
     */
    @Override
    public String getDisable() {
        return "بند کریں";
    }

    @Override
    public String getDisconnect() {
        return "ڈس کنیکٹ";
    }

    @Override
    public String getDiscountHint() {
        return "ڈسکاؤنٹ کوڈ";
    }

    @Override
    public String getDismiss() {
        return "ہٹائیں";
    }

    @Override
    public String getDnsActive() {
        return "DNS آن ہے";
    }

    @Override
    public String getDnsFreeForAll() {
        return "سب کے لیے مفت";
    }

    @Override
    public String getDnsInvalid() {
        return "درست IP ایڈریس درج کریں۔";
    }

    @Override
    public String getDnsSubtitle() {
        return "صرف DNS بدلتا ہے تاکہ گیمز میں پنگ کم ہو۔ آپ کی ٹریفک VPN سے نہیں گزرتی۔";
    }

    @Override
    public String getDnsTitle() {
        return "گیمنگ DNS";
    }

    @Override
    public String getDone() {
        return "ہو گیا";
    }

    @Override
    public String getDownload() {
        return "ڈاؤن لوڈ";
    }

    @Override
    public String getDownloading() {
        return "ڈاؤن لوڈ ہو رہا ہے…";
    }

    @Override
    public String getEmailOptional() {
        return "ای میل (اختیاری)";
    }

    @Override
    public String getEnable() {
        return "آن کریں";
    }

    /**
     * The getErr texts are plain sentences without placeholders, so whatever picks one cannot add
     * details such as a server name or an error code.
     */
    @Override
    public String getErrAuthFailed() {
        return "سائن ان نہیں ہو سکا۔ براہ کرم دوبارہ کوشش کریں۔";
    }

    @Override
    public String getErrBadConfig() {
        return "اس سرور کی سیٹنگز درست نہیں ہیں۔";
    }

    @Override
    public String getErrConnectFailed() {
        return "کنیکٹ نہیں ہو سکا۔ کوئی اور سرور آزمائیں۔";
    }

    @Override
    public String getErrConnectionLost() {
        return "کنکشن ٹوٹ گیا۔";
    }

    @Override
    public String getErrCoreMissing() {
        return "ایپ کا ایک حصہ موجود نہیں۔ براہ کرم ایپ دوبارہ انسٹال کریں۔";
    }

    @Override
    public String getErrDeviceLimit() {
        return "آپ کا اکاؤنٹ ڈیوائسز کی حد تک پہنچ گیا ہے۔";
    }

    @Override
    public String getErrDns() {
        return "یہ DNS سرور جواب نہیں دے رہا۔";
    }

    @Override
    public String getErrEmailInvalid() {
        return "درست ای میل ایڈریس درج کریں۔";
    }

    @Override
    public String getErrEngine() {
        return "VPN انجن اچانک رک گیا۔";
    }

    @Override
    public String getErrFreeDisabled() {
        return "مفت سرور فی الحال بند ہیں۔";
    }

    @Override
    public String getErrFreeRoute() {
        return "مفت راستہ فی الحال کام نہیں کر رہا۔ تھوڑی دیر بعد دوبارہ کوشش کریں۔";
    }

    @Override
    public String getErrGateway() {
        return "ادائیگی گیٹ وے دستیاب نہیں۔ کوئی اور طریقہ آزمائیں۔";
    }

    @Override
    public String getErrHandshake() {
        return "سرور نے وقت پر جواب نہیں دیا۔";
    }

    /**
     * The protocol name "IKEv2" stays in Latin script inside the Urdu sentence.
     */
    @Override
    public String getErrIkev2Android() {
        return "اس ڈیوائس پر IKEv2 سپورٹ نہیں ہے۔ کوئی اور سرور منتخب کریں۔";
    }

    @Override
    public String getErrInvalidCredentials() {
        return "صارف نام یا پاس ورڈ غلط ہے۔";
    }

    /**
     * The kill switch name is transliterated into Urdu letters here and in getKillSwitch and
     * getErrKillSwitchFailed, unlike protocol names, which stay Latin.
     */
    @Override
    public String getErrKillSwitchBlocked() {
        return "کِل سوئچ ٹریفک روک رہا ہے۔ سسٹم کی VPN سیٹنگز دیکھیں۔";
    }

    @Override
    public String getErrKillSwitchFailed() {
        return "کِل سوئچ آن نہیں ہو سکا۔";
    }

    @Override
    public String getErrLocationPaid() {
        return "یہ مقام پریمیم اکاؤنٹس کے لیے ہے۔";
    }

    @Override
    public String getErrLocationUnavailable() {
        return "یہ مقام فی الحال دستیاب نہیں۔";
    }

    @Override
    public String getErrMaintenance() {
        return "سروس کی مرمت جاری ہے۔ براہ کرم بعد میں کوشش کریں۔";
    }

    @Override
    public String getErrMethodUnavailable() {
        return "ادائیگی کا یہ طریقہ فی الحال دستیاب نہیں۔";
    }

    @Override
    public String getErrNetwork() {
        return "نیٹ ورک کی خرابی۔ اپنا کنکشن چیک کریں اور دوبارہ کوشش کریں۔";
    }

    @Override
    public String getErrNoTraffic() {
        return "کنیکٹ ہو گیا، لیکن ٹریفک نہیں گزر رہی۔ کوئی اور سرور آزمائیں۔";
    }

    @Override
    public String getErrNotFound() {
        return "نہیں ملا۔";
    }

    @Override
    public String getErrOrderLocked() {
        return "اس آرڈر میں اب تبدیلی نہیں ہو سکتی۔";
    }

    @Override
    public String getErrPasswordWeak() {
        return "زیادہ مضبوط پاس ورڈ منتخب کریں۔";
    }

    @Override
    public String getErrPermission() {
        return "اجازت نہیں ملی۔";
    }

    @Override
    public String getErrPlanUnavailable() {
        return "یہ پلان اب دستیاب نہیں۔";
    }

    @Override
    public String getErrQrInvalid() {
        return "یہ QR کوڈ درست نہیں۔";
    }

    @Override
    public String getErrRas() {
        return "سسٹم VPN کنکشن نہیں بنا سکا۔";
    }

    @Override
    public String getErrRateLimited() {
        return "بہت زیادہ کوششیں۔ تھوڑا انتظار کریں اور دوبارہ کوشش کریں۔";
    }

    @Override
    public String getErrReceiptMissing() {
        return "براہ کرم رسید منسلک کریں۔";
    }

    @Override
    public String getErrRegistrationClosed() {
        return "رجسٹریشن فی الحال بند ہے۔";
    }

    @Override
    public String getErrResolve() {
        return "سرور کا پتا نہیں مل سکا۔";
    }

    @Override
    public String getErrServer() {
        return "سرور کی خرابی۔ براہ کرم دوبارہ کوشش کریں۔";
    }

    @Override
    public String getErrSubscription() {
        return "آپ کی سبسکرپشن فعال نہیں ہے۔";
    }

    @Override
    public String getErrTicketClosed() {
        return "یہ ٹکٹ بند ہو چکا ہے۔";
    }

    @Override
    public String getErrTicketInvalid() {
        return "موضوع اور پیغام درج کریں۔";
    }

    @Override
    public String getErrTicketLimit() {
        return "آپ کے کھلے ٹکٹ بہت زیادہ ہیں۔";
    }

    @Override
    public String getErrTimeout() {
        return "درخواست کا وقت ختم ہو گیا۔";
    }

    @Override
    public String getErrTotpInvalid() {
        return "غلط کوڈ۔ دوبارہ کوشش کریں۔";
    }

    @Override
    public String getErrTun() {
        return "VPN انٹرفیس نہیں بن سکا۔";
    }

    @Override
    public String getErrUnauthorized() {
        return "آپ کا سیشن ختم ہو گیا۔ براہ کرم دوبارہ سائن ان کریں۔";
    }

    @Override
    public String getErrUnknown() {
        return "کچھ غلط ہو گیا۔";
    }

    @Override
    public String getErrUnsupported() {
        return "یہ اس ڈیوائس پر سپورٹ نہیں ہے۔";
    }

    @Override
    public String getErrUserDisabled() {
        return "یہ اکاؤنٹ بند کر دیا گیا ہے۔";
    }

    @Override
    public String getErrUserExists() {
        return "یہ صارف نام پہلے سے لیا جا چکا ہے۔";
    }

    @Override
    public String getErrUsernameInvalid() {
        return "یہ صارف نام درست نہیں۔";
    }

    /**
     * The tool name stays in Latin script. getErrWiresockMissing does the same, so both texts
     * should change together if the name changes.
     */
    @Override
    public String getErrWiresockFailed() {
        return "WireSock شروع نہیں ہو سکا۔";
    }

    @Override
    public String getErrWiresockMissing() {
        return "WireSock انسٹال نہیں ہے۔";
    }

    @Override
    public String getErrWrongPassword() {
        return "موجودہ پاس ورڈ غلط ہے۔";
    }

    @Override
    public String getExitCountry() {
        return "ایگزٹ ملک";
    }

    @Override
    public String getExitCountryDesc() {
        return "وہ ملک منتخب کریں جہاں سے آپ کی ٹریفک باہر نکلے۔";
    }

    /**
     * One %s for the country name. "Germany" gives "ایگزٹ ملک: Germany". The colon is inside the
     * literal, so the argument should not start with one.
     */
    @Override
    public String getExitCountrySetFmt() {
        return "ایگزٹ ملک: %s";
    }

    @Override
    public String getExitVia() {
        return "ایگزٹ بذریعہ";
    }

    @Override
    public String getExpires() {
        return "میعاد";
    }

    @Override
    public String getExpiresIn() {
        return "میعاد ختم ہونے میں";
    }

    @Override
    public String getFavorites() {
        return "پسندیدہ";
    }

    @Override
    public String getFieldRequired() {
        return "یہ خانہ ضروری ہے۔";
    }

    @Override
    public String getFindingFastest() {
        return "تیز ترین سرور تلاش ہو رہا ہے…";
    }

    @Override
    public String getForgotPasswordHint() {
        return "پاس ورڈ بھول گئے؟ معاونت سے رابطہ کریں۔";
    }

    @Override
    public String getFreeAccountNote() {
        return "آپ مفت نیٹ ورک پر ہیں۔ زیادہ مقامات اور رفتار کے لیے اپ گریڈ کریں۔";
    }

    @Override
    public String getFreeBadge() {
        return "مفت";
    }

    /**
     * Together with getFreeExitTitle, this explains why free servers offer no country choice of
     * their own.
     */
    @Override
    public String getFreeExitDesc() {
        return "مفت سرور ایگزٹ ملک خود چنتے ہیں۔";
    }

    @Override
    public String getFreeExitTitle() {
        return "مفت ایگزٹ";
    }

    @Override
    public String getFreeNetworkName() {
        return "مفت نیٹ ورک";
    }

    @Override
    public String getFreeRouteTitle() {
        return "مفت راستہ";
    }

    @Override
    public String getFreeSection() {
        return "مفت سرور";
    }

    @Override
    public String getGamingTag() {
        return "گیمنگ";
    }

    @Override
    public String getGroupServers() {
        return "سرورز کو ملک کے لحاظ سے گروپ کریں";
    }

    /**
     * One fixed sentence with no placeholder. Whether it appears depends on the caller, not on
     * this method.
     */
    @Override
    public String getHalfPriceNote() {
        return "یہ ڈاؤن لوڈ آدھی قیمت والی اندرون ملک ٹریفک میں شمار ہوتا ہے۔";
    }

    @Override
    public String getHostedPayHint() {
        return "ایک محفوظ ادائیگی صفحہ کھلے گا۔ ادائیگی کے بعد ایپ میں واپس آئیں۔";
    }

    @Override
    public String getIHavePaid() {
        return "میں نے ادائیگی کر دی";
    }

    @Override
    public String getImageSaved() {
        return "تصویر محفوظ ہو گئی";
    }

    @Override
    public String getInbox() {
        return "ان باکس";
    }

    @Override
    public String getIncludes() {
        return "شامل ہے";
    }

    @Override
    public String getInstalling() {
        return "انسٹال ہو رہا ہے…";
    }

    @Override
    public String getJitter() {
        return "جِٹر";
    }

    @Override
    public String getJoinTelegram() {
        return "ٹیلیگرام پر شامل ہوں";
    }

    @Override
    public String getKillSwitch() {
        return "کِل سوئچ";
    }

    @Override
    public String getKillSwitchDesc() {
        return "VPN ٹوٹنے پر انٹرنیٹ بند ہو جائے۔ یہ سسٹم کی VPN سیٹنگز میں آن ہوتا ہے۔";
    }

    @Override
    public String getLanguage() {
        return "زبان";
    }

    @Override
    public String getLastActive() {
        return "آخری سرگرمی";
    }

    @Override
    public String getLater() {
        return "بعد میں";
    }

    @Override
    public String getLegal() {
        return "قانونی";
    }

    @Override
    public String getLicensesText() {
        return "یہ ایپ اوپن سورس سافٹ ویئر سے بنی ہے۔ ہر حصہ اپنے لائسنس کے تحت استعمال ہوتا ہے۔";
    }

    @Override
    public String getLocations() {
        return "مقامات";
    }

    @Override
    public String getLoginCodeHint() {
        return "ملنے والا لاگ ان کوڈ یہاں پیسٹ کریں۔";
    }

    @Override
    public String getMaintenanceTitle() {
        return "مرمت جاری ہے";
    }

    @Override
    public String getMarkAllRead() {
        return "سب کو پڑھا ہوا نشان زد کریں";
    }

    @Override
    public String getMemberSince() {
        return "رکن از";
    }

    @Override
    public String getMemoTag() {
        return "میمو / ٹیگ";
    }

    /**
     * One %d for the time in milliseconds. 42 or 42L gives "42 ملی سیکنڈ". A latency measured as a
     * float or double must be rounded to an integer before formatting, because %d rejects
     * floating-point values.
     */
    @Override
    public String getMsFmt() {
        return "%d ملی سیکنڈ";
    }

    @Override
    public String getMyPayments() {
        return "میری ادائیگیاں";
    }

    @Override
    public String getNewPassword() {
        return "نیا پاس ورڈ";
    }

    @Override
    public String getNewTicket() {
        return "نیا ٹکٹ";
    }

    @Override
    public String getNoExpiry() {
        return "کوئی میعاد نہیں";
    }

    @Override
    public String getNoLogs() {
        return "ابھی کوئی لاگ نہیں";
    }

    @Override
    public String getNoNotices() {
        return "ابھی کوئی پیغام نہیں";
    }

    @Override
    public String getNoPlans() {
        return "فی الحال کوئی پلان دستیاب نہیں";
    }

    @Override
    public String getNoServers() {
        return "کوئی سرور دستیاب نہیں";
    }

    @Override
    public String getNoTickets() {
        return "ابھی کوئی ٹکٹ نہیں";
    }

    @Override
    public String getNotConfirmedYet() {
        return "ابھی تصدیق نہیں ہوئی۔ اگر آپ نے ادائیگی کر دی ہے تو ایک منٹ انتظار کر کے دوبارہ چیک کریں۔";
    }

    /**
     * Same text as getCancel, and getNoteConnect matches getConnect. They are separate keys so a
     * notification's buttons can be reworded on their own.
     */
    @Override
    public String getNoteCancel() {
        return "منسوخ";
    }

    @Override
    public String getNoteConnect() {
        return "کنیکٹ";
    }

    @Override
    public String getNotificationChannel() {
        return "VPN کی حالت";
    }

    /**
     * One %s for the place or server connected to. "Frankfurt" gives "Frankfurt سے منسلک".
     */
    @Override
    public String getNotificationConnectedFmt() {
        return "%s سے منسلک";
    }

    /**
     * Same text as getStatusConnecting, kept separate for the notification.
     */
    @Override
    public String getNotificationConnecting() {
        return "کنیکٹ ہو رہا ہے…";
    }

    @Override
    public String getObfBalanced() {
        return "متوازن";
    }

    /**
     * Same text as getThemeLight.
     */
    @Override
    public String getObfLight() {
        return "ہلکا";
    }

    /**
     * Same text as getProtectionOff and getTicketClosed.
     */
    @Override
    public String getObfOff() {
        return "بند";
    }

    @Override
    public String getObfStrong() {
        return "مضبوط";
    }

    @Override
    public String getObfuscationLabel() {
        return "اوبفسکیشن";
    }

    /**
     * An untranslated slash used as a separator, not a word. Changing it affects only callers of
     * this method, not the slash written inside getDataUsedFmt.
     */
    @Override
    public String getOfLabel() {
        return "/";
    }

    @Override
    public String getOff() {
        return "آف";
    }

    @Override
    public String getOn() {
        return "آن";
    }

    @Override
    public String getOpenLink() {
        return "لنک کھولیں";
    }

    @Override
    public String getOpenPaymentPage() {
        return "ادائیگی صفحہ کھولیں";
    }

    @Override
    public String getOpenSourceLicenses() {
        return "اوپن سورس لائسنس";
    }

    @Override
    public String getOptional() {
        return "اختیاری";
    }

    /**
     * One %s for the order identifier, so identifiers with letters work. "A17" gives "آرڈر A17".
     */
    @Override
    public String getOrderFmt() {
        return "آرڈر %s";
    }

    @Override
    public String getOrderTitle() {
        return "آرڈر";
    }

    @Override
    public String getOtherServers() {
        return "دیگر سرور";
    }

    @Override
    public String getPassword() {
        return "پاس ورڈ";
    }

    @Override
    public String getPasswordChanged() {
        return "پاس ورڈ تبدیل ہو گیا";
    }

    @Override
    public String getPasswordsDontMatch() {
        return "پاس ورڈ ایک جیسے نہیں";
    }

    @Override
    public String getPaste() {
        return "پیسٹ";
    }

    @Override
    public String getPasteLoginCode() {
        return "لاگ ان کوڈ پیسٹ کریں";
    }

    @Override
    public String getPayAmount() {
        return "رقم";
    }

    @Override
    public String getPayCard() {
        return "کارڈ سے کارڈ";
    }

    @Override
    public String getPayCardDesc() {
        return "بینک کارڈ پر رقم منتقل کریں اور رسید بھیجیں۔";
    }

    @Override
    public String getPayCrypto() {
        return "کرپٹو";
    }

    @Override
    public String getPayCryptoDesc() {
        return "کرپٹو کرنسی سے ادائیگی۔";
    }

    @Override
    public String getPayOnline() {
        return "آن لائن ادائیگی";
    }

    @Override
    public String getPayOnlineDesc() {
        return "محفوظ گیٹ وے کے ذریعے بینک کارڈ سے ادائیگی۔";
    }

    @Override
    public String getPaymentDone() {
        return "ادائیگی کی تصدیق ہو گئی۔ آپ کا پلان فعال ہے۔";
    }

    /**
     * The three in-progress phase texts below end in "…". This finished phase does not, which sets
     * it apart from the running phases.
     */
    @Override
    public String getPhaseDone() {
        return "ٹیسٹ مکمل";
    }

    @Override
    public String getPhaseDownload() {
        return "ڈاؤن لوڈ ٹیسٹ ہو رہا ہے…";
    }

    @Override
    public String getPhasePing() {
        return "پنگ ناپا جا رہا ہے…";
    }

    @Override
    public String getPhaseUpload() {
        return "اپ لوڈ ٹیسٹ ہو رہا ہے…";
    }

    @Override
    public String getPing() {
        return "پنگ";
    }

    /**
     * A short label for a ping that got no reply, used in place of a number rather than inside a
     * formatted value.
     */
    @Override
    public String getPingTimeout() {
        return "جواب نہیں";
    }

    @Override
    public String getPlans() {
        return "پلان";
    }

    @Override
    public String getPlansSubtitle() {
        return "زیادہ مقامات اور رفتار کے لیے پلان منتخب کریں۔";
    }

    @Override
    public String getPremiumBadge() {
        return "پریمیم";
    }

    @Override
    public String getPremiumSection() {
        return "پریمیم سرور";
    }

    @Override
    public String getPrimaryDns() {
        return "بنیادی DNS";
    }

    @Override
    public String getProtection() {
        return "تحفظ";
    }

    @Override
    public String getProtectionAds() {
        return "اشتہار بلاک";
    }

    @Override
    public String getProtectionAdsDesc() {
        return "اشتہارات اور ٹریکرز بلاک ہوتے ہیں۔";
    }

    @Override
    public String getProtectionFamily() {
        return "فیملی";
    }

    @Override
    public String getProtectionFamilyDesc() {
        return "اشتہارات، ٹریکرز اور بالغوں کی سائٹس بلاک ہوتی ہیں۔";
    }

    @Override
    public String getProtectionOff() {
        return "بند";
    }

    @Override
    public String getProtectionOffDesc() {
        return "کوئی فلٹر نہیں؛ سائٹس ویسے ہی کھلتی ہیں۔";
    }

    @Override
    public String getProtectionSection() {
        return "تحفظ";
    }

    @Override
    public String getProxyServerDesc() {
        return "پراکسی کے ذریعے سروس تک پہنچیں۔";
    }

    @Override
    public String getProxyServerLabel() {
        return "پراکسی سرور";
    }

    @Override
    public String getPureBlack() {
        return "خالص سیاہ";
    }

    @Override
    public String getPureBlackDesc() {
        return "ڈارک موڈ میں سیاہ پس منظر؛ OLED اسکرین پر بیٹری بچاتا ہے۔";
    }

    @Override
    public String getQrLoginHint() {
        return "اپنے اکاؤنٹ سے لاگ ان QR کوڈ اسکین کریں۔";
    }

    @Override
    public String getQrNotFound() {
        return "کوئی QR کوڈ نہیں ملا۔";
    }

    /**
     * Four reason texts, for depleted, disabled, expired and missing subscriptions. Each is a full
     * sentence.
     */
    @Override
    public String getReasonDepleted() {
        return "آپ کا ڈیٹا ختم ہو گیا ہے۔";
    }

    @Override
    public String getReasonDisabled() {
        return "آپ کی سبسکرپشن بند کر دی گئی ہے۔";
    }

    @Override
    public String getReasonExpired() {
        return "آپ کی سبسکرپشن کی میعاد ختم ہو گئی ہے۔";
    }

    @Override
    public String getReasonMissing() {
        return "ابھی آپ کی کوئی سبسکرپشن نہیں ہے۔";
    }

    @Override
    public String getReceiptAttached() {
        return "رسید منسلک ہو گئی";
    }

    @Override
    public String getReceiptSent() {
        return "رسید بھیج دی گئی۔ جلد تصدیق ہو جائے گی۔";
    }

    @Override
    public String getRecentTests() {
        return "حالیہ ٹیسٹ";
    }

    @Override
    public String getRecommended() {
        return "تجویز کردہ";
    }

    @Override
    public String getRefresh() {
        return "ریفریش";
    }

    @Override
    public String getRemove() {
        return "ہٹائیں";
    }

    @Override
    public String getRemoveFavorite() {
        return "پسندیدہ سے ہٹائیں";
    }

    @Override
    public String getRenewAction() {
        return "تجدید کریں";
    }

    /**
     * One %s for an already formatted remaining amount. "2 GB" gives "2 GB باقی".
     */
    @Override
    public String getRenewDataFmt() {
        return "%s باقی";
    }

    /**
     * One %d. The text is identical to getDaysLeftFmt, so 3 gives "3 دن باقی" from either key.
     */
    @Override
    public String getRenewDaysFmt() {
        return "%d دن باقی";
    }

    @Override
    public String getRenewTitle() {
        return "تجدید کا وقت";
    }

    /**
     * A separate fixed text for the last day, so the caller does not need to format 0 with
     * getRenewDaysFmt to cover this case.
     */
    @Override
    public String getRenewToday() {
        return "آج ختم ہو رہا ہے";
    }

    @Override
    public String getReplyHint() {
        return "جواب لکھیں…";
    }

    @Override
    public String getResetServerAddress() {
        return "ڈیفالٹ پر واپس";
    }

    @Override
    public String getRetry() {
        return "دوبارہ کوشش";
    }

    @Override
    public String getRouteCustom() {
        return "اپنی مرضی";
    }

    @Override
    public String getRouteCustomDesc() {
        return "ایپس اور سائٹس خود منتخب کریں۔";
    }

    @Override
    public String getRouteSmart() {
        return "اسمارٹ";
    }

    @Override
    public String getRouteSmartDesc() {
        return "ایرانی سائٹس براہ راست؛ باقی سب VPN سے۔";
    }

    @Override
    public String getSave() {
        return "محفوظ کریں";
    }

    @Override
    public String getScanQr() {
        return "QR کوڈ اسکین کریں";
    }

    @Override
    public String getSearchApps() {
        return "ایپس تلاش کریں";
    }

    @Override
    public String getSecondaryDns() {
        return "ثانوی DNS";
    }

    @Override
    public String getSecurity() {
        return "سیکیورٹی";
    }

    @Override
    public String getSend() {
        return "بھیجیں";
    }

    /**
     * One %s for the name of the blockchain network that the coin must be sent on, placed
     * mid-sentence.
     */
    @Override
    public String getSendExactlyFmt() {
        return "بالکل یہی رقم %s نیٹ ورک پر بھیجیں۔";
    }

    @Override
    public String getSendReceiptOnline() {
        return "رسید بھیجیں";
    }

    @Override
    public String getServerAddress() {
        return "سرور کا پتا";
    }

    /**
     * The example host is kept in Latin script because the field expects an ASCII host name. It is
     * only hint text and supplies no value.
     */
    @Override
    public String getServerAddressHint() {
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

    /**
     * One %d with a single pattern for every count. There is no separate singular form, so 1 gives
     * "1 سرور" and 12 gives "12 سرور".
     */
    @Override
    public String getServersCountFmt() {
        return "%d سرور";
    }

    @Override
    public String getServersUpdated() {
        return "سرورز کی فہرست اپ ڈیٹ ہو گئی";
    }

    @Override
    public String getServiceDown() {
        return "سروس عارضی طور پر دستیاب نہیں۔";
    }

    @Override
    public String getSettings() {
        return "ترتیبات";
    }

    @Override
    public String getSetupKey() {
        return "سیٹ اپ کلید";
    }

    @Override
    public String getShareResult() {
        return "نتیجہ شیئر کریں";
    }

    @Override
    public String getShortcutToggle() {
        return "کنیکٹ / ڈس کنیکٹ";
    }

    @Override
    public String getSignIn() {
        return "سائن ان";
    }

    @Override
    public String getSignInWithQr() {
        return "QR کوڈ سے سائن ان";
    }

    @Override
    public String getSignOut() {
        return "سائن آؤٹ";
    }

    @Override
    public String getSignOutConfirm() {
        return "اس ڈیوائس سے سائن آؤٹ کریں؟";
    }

    /**
     * Same text as getSignOut.
     */
    @Override
    public String getSignOutDevice() {
        return "سائن آؤٹ";
    }

    @Override
    public String getSignOutOtherDevice() {
        return "دوسری ڈیوائس سائن آؤٹ کریں";
    }

    @Override
    public String getSignUp() {
        return "سائن اپ";
    }

    @Override
    public String getSignedInDevices() {
        return "سائن ان شدہ ڈیوائسز";
    }

    @Override
    public String getSmartRoute() {
        return "اسمارٹ راستہ";
    }

    @Override
    public String getSpeedFailed() {
        return "اسپیڈ ٹیسٹ ناکام رہا۔ دوبارہ کوشش کریں۔";
    }

    /**
     * Three %s filled in the order download, upload, ping, matching the ↓, ↑ and ping labels in
     * the literal. ("85.2", "12.4", "31") gives "… ↓ 85.2 Mbps · ↑ 12.4 Mbps · پنگ 31 ملی سیکنڈ".
     * Because these are %s, the caller chooses the number of decimals before passing the values.
     */
    @Override
    public String getSpeedShareFmt() {
        return "Mitzu پر میری رفتار: ↓ %s Mbps · ↑ %s Mbps · پنگ %s ملی سیکنڈ";
    }

    @Override
    public String getSpeedTest() {
        return "اسپیڈ ٹیسٹ";
    }

    @Override
    public String getSpeedTestDesc() {
        return "پنگ، ڈاؤن لوڈ اور اپ لوڈ ناپیں۔";
    }

    /**
     * The example domain stays in Latin script because users type domains and IPs in ASCII.
     */
    @Override
    public String getSplitAddHint() {
        return "ڈومین یا IP، مثلاً example.com";
    }

    @Override
    public String getSplitApps() {
        return "ایپس";
    }

    /**
     * One %d counting apps and sites together. 3 gives "3 ایپس اور سائٹس".
     */
    @Override
    public String getSplitCountFmt() {
        return "%d ایپس اور سائٹس";
    }

    @Override
    public String getSplitInvalid() {
        return "درست ڈومین یا IP درج کریں۔";
    }

    @Override
    public String getSplitNothing() {
        return "ابھی کچھ شامل نہیں کیا گیا";
    }

    /**
     * A fixed reminder. The text says split-tunnel changes take effect only after reconnecting.
     */
    @Override
    public String getSplitReconnect() {
        return "تبدیلیاں لاگو کرنے کے لیے دوبارہ کنیکٹ کریں۔";
    }

    @Override
    public String getSplitSites() {
        return "سائٹس";
    }

    @Override
    public String getSplitSitesDesc() {
        return "یہ سائٹس VPN کے بغیر براہ راست کھلتی ہیں۔";
    }

    @Override
    public String getSplitTunneling() {
        return "اسپلٹ ٹنلنگ";
    }

    @Override
    public String getSplitTunnelingDesc() {
        return "منتخب کریں کہ کون سی ایپس اور سائٹس VPN استعمال کریں۔";
    }

    @Override
    public String getSponsored() {
        return "اشتہار";
    }

    /**
     * One of eight payment status labels, getSt through getStWaiting. Each is a short noun phrase
     * without punctuation so it fits a status badge.
     */
    @Override
    public String getStConfirming() {
        return "تصدیق جاری";
    }

    @Override
    public String getStExpired() {
        return "میعاد ختم";
    }

    @Override
    public String getStFailed() {
        return "ناکام";
    }

    @Override
    public String getStPaid() {
        return "ادا شدہ";
    }

    @Override
    public String getStPartial() {
        return "جزوی ادائیگی";
    }

    @Override
    public String getStRejected() {
        return "مسترد";
    }

    @Override
    public String getStReview() {
        return "زیر جائزہ";
    }

    @Override
    public String getStWaiting() {
        return "ادائیگی کا انتظار";
    }

    /**
     * The four stage texts each end in "…" and describe steps of a connection attempt.
     */
    @Override
    public String getStageAlternative() {
        return "دوسرا راستہ آزمایا جا رہا ہے…";
    }

    @Override
    public String getStageFindingRoute() {
        return "راستہ تلاش ہو رہا ہے…";
    }

    @Override
    public String getStagePreparing() {
        return "تیاری ہو رہی ہے…";
    }

    @Override
    public String getStageSecuring() {
        return "کنکشن محفوظ کیا جا رہا ہے…";
    }

    @Override
    public String getStartTest() {
        return "ٹیسٹ شروع کریں";
    }

    /**
     * One %d for the plan length in days. 30 gives "30 دن، پہلے استعمال سے شروع", with the Urdu
     * comma "،" fixed in the literal.
     */
    @Override
    public String getStartsOnFirstUseFmt() {
        return "%d دن، پہلے استعمال سے شروع";
    }

    @Override
    public String getStatistics() {
        return "اعداد و شمار";
    }

    @Override
    public String getStatusConnected() {
        return "منسلک";
    }

    @Override
    public String getStatusConnecting() {
        return "کنیکٹ ہو رہا ہے…";
    }

    @Override
    public String getStatusDisconnected() {
        return "منسلک نہیں";
    }

    @Override
    public String getStatusDisconnecting() {
        return "ڈس کنیکٹ ہو رہا ہے…";
    }

    /**
     * The only connection status without an ellipsis or a success meaning. The detailed cause
     * comes from the getErr texts.
     */
    @Override
    public String getStatusError() {
        return "کنکشن کی خرابی";
    }

    @Override
    public String getStopTest() {
        return "ٹیسٹ روکیں";
    }

    @Override
    public String getSubLinkDesc() {
        return "سبسکرپشن لنک سے سرور شامل کریں۔";
    }

    @Override
    public String getSubLinkInvalid() {
        return "یہ لنک درست نہیں۔";
    }

    @Override
    public String getSubLinkTitle() {
        return "سبسکرپشن لنک";
    }

    @Override
    public String getSubSaved() {
        return "لنک محفوظ ہو گیا";
    }

    @Override
    public String getSubscription() {
        return "سبسکرپشن";
    }

    @Override
    public String getSubscriptionInactive() {
        return "سبسکرپشن غیر فعال";
    }

    @Override
    public String getSupport() {
        return "معاونت";
    }

    @Override
    public String getSupportTeam() {
        return "معاونت ٹیم";
    }

    @Override
    public String getTagline() {
        return "تیز اور محفوظ انٹرنیٹ۔ مفت آغاز۔";
    }

    @Override
    public String getTapToConnect() {
        return "کنیکٹ کرنے کے لیے ٹیپ کریں";
    }

    @Override
    public String getTelegramChannel() {
        return "ٹیلیگرام چینل";
    }

    @Override
    public String getTermsDesc() {
        return "Mitzu کے استعمال کے قواعد";
    }

    @Override
    public String getTermsOfUse() {
        return "استعمال کی شرائط";
    }

    /**
     * Four rules joined by "\n" in one literal. A caller that splits on "\n" gets four lines, and
     * adding a rule means adding another "\n"-separated line here.
     */
    @Override
    public String getTermsText() {
        return "Mitzu کو قانونی طریقے سے استعمال کریں اور سروس کا غلط استعمال نہ کریں۔\nاکاؤنٹ ذاتی ہے؛ اسے اپنے پلان کی حد سے زیادہ ڈیوائسز پر استعمال نہ کریں۔\nاستعمال شدہ پلان کی رقم واپس نہیں ہوتی۔\nان شرائط کی خلاف ورزی کرنے والے اکاؤنٹس معطل ہو سکتے ہیں۔";
    }

    @Override
    public String getTestAgain() {
        return "دوبارہ ٹیسٹ";
    }

    @Override
    public String getTestLatency() {
        return "پنگ ٹیسٹ";
    }

    /**
     * The theme names below translate a name by meaning rather than transliterating it.
     * getThemeLight shares its text with getObfLight.
     */
    @Override
    public String getThemeAurora() {
        return "شفق";
    }

    @Override
    public String getThemeBlossom() {
        return "شگوفہ";
    }

    @Override
    public String getThemeColors() {
        return "رنگ";
    }

    @Override
    public String getThemeDark() {
        return "گہرا";
    }

    @Override
    public String getThemeEmber() {
        return "انگارہ";
    }

    @Override
    public String getThemeGraphite() {
        return "گریفائٹ";
    }

    @Override
    public String getThemeLavender() {
        return "لیونڈر";
    }

    @Override
    public String getThemeLight() {
        return "ہلکا";
    }

    @Override
    public String getThemeMidnight() {
        return "آدھی رات";
    }

    @Override
    public String getThemeMode() {
        return "موڈ";
    }

    @Override
    public String getThemeOcean() {
        return "سمندر";
    }

    @Override
    public String getThemeRose() {
        return "گلاب";
    }

    @Override
    public String getThemeRoyal() {
        return "شاہی";
    }

    @Override
    public String getThemeSand() {
        return "ریت";
    }

    @Override
    public String getThemeSunset() {
        return "غروب";
    }

    @Override
    public String getThemeSystem() {
        return "سسٹم";
    }

    @Override
    public String getThemeTeal() {
        return "فیروزی";
    }

    @Override
    public String getThisDevice() {
        return "یہ ڈیوائس";
    }

    @Override
    public String getTicketAnswered() {
        return "جواب دیا گیا";
    }

    @Override
    public String getTicketCategory() {
        return "زمرہ";
    }

    @Override
    public String getTicketClosed() {
        return "بند";
    }

    @Override
    public String getTicketClosedNote() {
        return "یہ ٹکٹ بند ہو چکا ہے۔ مزید مدد کے لیے نیا ٹکٹ کھولیں۔";
    }

    @Override
    public String getTicketMessage() {
        return "پیغام";
    }

    @Override
    public String getTicketOpen() {
        return "کھلا";
    }

    @Override
    public String getTicketSent() {
        return "ٹکٹ بھیج دیا گیا";
    }

    @Override
    public String getTicketSubject() {
        return "موضوع";
    }

    @Override
    public String getTickets() {
        return "ٹکٹ";
    }

    @Override
    public String getTicketsDesc() {
        return "معاونت ٹیم سے مدد لیں۔";
    }

    @Override
    public String getTierFree() {
        return "مفت پلان";
    }

    @Override
    public String getTierPaid() {
        return "پریمیم پلان";
    }

    @Override
    public String getToman() {
        return "تومان";
    }

    @Override
    public String getTools() {
        return "ٹولز";
    }

    @Override
    public String getTrackingNumber() {
        return "ٹریکنگ نمبر";
    }

    @Override
    public String getTradeDesc() {
        return "ایکسچینجز اور ٹریڈنگ سائٹس کے لیے صاف IP والے سرور۔";
    }

    @Override
    public String getTradeSection() {
        return "ٹریڈنگ";
    }

    /**
     * One %s for a traffic value or class. "1 GB" gives "ٹریفک 1 GB".
     */
    @Override
    public String getTrafficTagFmt() {
        return "ٹریفک %s";
    }

    @Override
    public String getTransportDoubleMasque() {
        return "ڈبل MASQUE";
    }

    @Override
    public String getTransportDoubleWg() {
        return "ڈبل WireGuard";
    }

    @Override
    public String getTransportLabel() {
        return "ٹرانسپورٹ";
    }

    @Override
    public String getTransportRelay() {
        return "ریلے";
    }

    /**
     * One %s for the next option being tried. "Frankfurt" gives "Frankfurt آزمایا جا رہا ہے…",
     * keeping the trailing ellipsis of the other progress texts.
     */
    @Override
    public String getTryingNextFmt() {
        return "%s آزمایا جا رہا ہے…";
    }

    @Override
    public String getTwoFactor() {
        return "دو مرحلہ تصدیق";
    }

    @Override
    public String getTwoFactorDesc() {
        return "سائن ان کرتے وقت تصدیقی ایپ کا کوڈ مانگا جائے۔";
    }

    @Override
    public String getTwoFactorDisablePrompt() {
        return "دو مرحلہ تصدیق بند کرنے کے لیے تصدیقی ایپ کا کوڈ درج کریں۔";
    }

    @Override
    public String getTwoFactorDisabledMsg() {
        return "دو مرحلہ تصدیق بند ہو گئی۔";
    }

    @Override
    public String getTwoFactorEnabledMsg() {
        return "دو مرحلہ تصدیق آن ہو گئی۔";
    }

    /**
     * The code length is written as the Urdu numeral "۶" inside the literal. getTwoFactorStep2
     * repeats it, so a different code length means editing both.
     */
    @Override
    public String getTwoFactorPrompt() {
        return "تصدیقی ایپ کا ۶ ہندسوں والا کوڈ درج کریں۔";
    }

    @Override
    public String getTwoFactorSetupTitle() {
        return "دو مرحلہ تصدیق سیٹ اپ کریں";
    }

    /**
     * The step numbers "۱۔" and "۲۔" are part of the literals of this step and getTwoFactorStep2.
     * Reordering the steps means editing those numerals, not just the call order.
     */
    @Override
    public String getTwoFactorStep1() {
        return "۱۔ یہ QR کوڈ تصدیقی ایپ سے اسکین کریں، یا سیٹ اپ کلید درج کریں۔";
    }

    @Override
    public String getTwoFactorStep2() {
        return "۲۔ ایپ میں دکھایا گیا ۶ ہندسوں والا کوڈ درج کریں۔";
    }

    @Override
    public String getTwoFactorTitle() {
        return "دو مرحلہ توثیق";
    }

    @Override
    public String getUnavailableHere() {
        return "یہ سرور اس ڈیوائس پر سپورٹ نہیں ہے۔";
    }

    @Override
    public String getUnavailableNow() {
        return "فی الحال دستیاب نہیں";
    }

    @Override
    public String getUnlimited() {
        return "لامحدود";
    }

    @Override
    public String getUpToDate() {
        return "آپ کے پاس تازہ ترین ورژن ہے۔";
    }

    @Override
    public String getUpdateAllowInstall() {
        return "اپ ڈیٹ کے لیے اس ذریعے سے ایپس انسٹال کرنے کی اجازت دیں۔";
    }

    @Override
    public String getUpdateAvailable() {
        return "اپ ڈیٹ دستیاب ہے";
    }

    @Override
    public String getUpdateCorrupt() {
        return "ڈاؤن لوڈ شدہ اپ ڈیٹ خراب ہے۔ دوبارہ کوشش کریں۔";
    }

    @Override
    public String getUpdateFailed() {
        return "اپ ڈیٹ ڈاؤن لوڈ نہیں ہو سکی۔";
    }

    @Override
    public String getUpdateInstall() {
        return "اپ ڈیٹ کریں";
    }

    @Override
    public String getUpdateRequired() {
        return "اپ ڈیٹ ضروری ہے";
    }

    @Override
    public String getUpgrade() {
        return "اپ گریڈ";
    }

    @Override
    public String getUpload() {
        return "اپ لوڈ";
    }

    @Override
    public String getUsername() {
        return "صارف نام";
    }

    @Override
    public String getVerify() {
        return "تصدیق کریں";
    }

    @Override
    public String getVersion() {
        return "ورژن";
    }

    @Override
    public String getViaVpnFmt() {
        return "بذریعہ %s";
    }

    @Override
    public String getWalletAddress() {
        return "والیٹ ایڈریس";
    }

    @Override
    public String getWebsite() {
        return "ویب سائٹ";
    }

    @Override
    public String getWelcomeSubtitle() {
        return "شروع کرنے کے لیے سائن ان کریں یا مفت اکاؤنٹ بنائیں۔";
    }

    @Override
    public String getWelcomeTitle() {
        return "Mitzu میں خوش آمدید";
    }

    @Override
    public String getWhatsNew() {
        return "نیا کیا ہے";
    }

    @Override
    public String getWithoutVpn() {
        return "VPN کے بغیر";
    }

    @Override
    public String getYou() {
        return "آپ";
    }

    /**
     * Maps a redeem error code to a message with a switch on the String's value, so matching is
     * exact and case-sensitive. "redeem_used" gives the already-used message, while "REDEEM_USED"
     * or any unknown code gets the generic text.
     */
    @Override
    public String redeemError(String code) {
        // Switching on a null String throws NullPointerException before any case is tested, so a
        // missing code must be replaced with some non-null value by the caller.
        switch (code) {
            // Six codes are recognised. A new code needs its own case here, or it silently falls
            // back to the generic message.
            case "redeem_not_found":
                return "یہ کوڈ موجود نہیں۔";
            case "redeem_not_yours":
                return "یہ کوڈ اس اکاؤنٹ کے لیے نہیں ہے۔";
            case "redeem_finished":
                return "یہ کوڈ ختم ہو چکا ہے۔";
            case "redeem_disabled":
                return "یہ کوڈ بند کر دیا گیا ہے۔";
            case "redeem_expired":
                return "اس کوڈ کی میعاد ختم ہو چکی ہے۔";
            case "redeem_used":
                return "یہ کوڈ اس اکاؤنٹ پر پہلے ہی استعمال ہو چکا ہے۔";
            // The default case only leaves the switch, so control reaches the generic "could not
            // be used" return below. Each known case returns before that point.
            default:
                break;
        }
        // Fallback message for every code that matched no case, including the empty string.
        return "کوڈ استعمال نہیں ہو سکا۔";
    }
}
