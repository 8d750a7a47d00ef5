package com.weltevan.shared.i18n

import java.util.Locale

/**
 * The app's languages. The order is fixed: [Strings.of] and `Fmt.digits` pick by ordinal
 * (Persian digits for 1 to 3, Arabic-Indic for 5).
 */
enum class Lang(val code: String, val locale: Locale, val rtl: Boolean, val nativeName: String) {
    EN("en", Locale.ENGLISH, false, "English"),
    FA("fa", Locale("fa"), true, "فارسی"),
    TJ("tj", Locale("tg"), true, "تاجیکی"),
    UR("ur", Locale("ur"), true, "اردو"),
    RU("ru", Locale("ru"), false, "Русский"),
    AR("ar", Locale("ar"), true, "العربية"),
    ;

    /**
     * Has no members; nothing can be called on it.
     */
    companion object
}
