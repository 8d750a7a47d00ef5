/*
 * Checks every language in Lang. Strings.of must return a class named after the language, and
 * sample texts must differ from English and be written in the language's script. Each format
 * string must include the argument it is given. The error and category lookups are also checked to
 * map known and unknown codes to their fixed fields.
 */
package com.weltevan.shared.i18n

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StringsTest {
    @Test
    fun eachLanguageAnswersInItsOwnTexts() {
        val en = Strings.of(Lang.EN)
        for (lang in Lang.entries) {
            val s = Strings.of(lang)
            // For example, a class named FaStrings must belong to Lang.FA.
            assertEquals(lang.name, s.javaClass.simpleName.removeSuffix("Strings").uppercase())
            val texts = listOf(s.connect, s.noInternet, s.error("timeout"), s.error(null), s.category("billing"),
                s.category("x"), s.redeemError("redeem_used"), s.redeemError("x"))
            val english = listOf(en.connect, en.noInternet, en.errTimeout, en.errUnknown, en.catBilling,
                en.catGeneral, en.redeemError("redeem_used"), en.redeemError("x"))
            // error("timeout") maps to errTimeout, a null code to errUnknown, "billing" to
            // catBilling and the unknown category "x" to catGeneral.
            assertEquals(listOf(s.errTimeout, s.errUnknown, s.catBilling, s.catGeneral), texts.subList(2, 6))
            texts.forEachIndexed { i, t -> if (lang != Lang.EN) assertNotEquals("$lang", english[i], t) }
            // Right-to-left languages need a letter in U+0600 to U+06FF, RU one in U+0400 to
            // U+04FF, and all others a lowercase Latin letter.
            val script = if (lang.rtl) '\u0600'..'\u06FF' else if (lang == Lang.RU) '\u0400'..'\u04FF' else 'a'..'z'
            texts.forEach { t -> assertTrue("$lang: $t", t.any { it in script }) }
            // Every format text takes exactly the argument its callers give.
            for ((fmt, arg) in listOf(s.connectionFmt to 7, s.daysFmt to 7, s.msFmt to 7, s.serversCountFmt to 7,
                s.splitCountFmt to 7, s.renewDaysFmt to 7, s.daysLeftFmt to 7, s.startsOnFirstUseFmt to 7L,
                s.redeemOkFmt to "@", s.walletBalanceFmt to "@", s.deviceInUseMsgFmt to "@", s.renewDataFmt to "@",
                s.exitCountrySetFmt to "@", s.orderFmt to "@", s.sendExactlyFmt to "@", s.trafficTagFmt to "@",
                s.tryingNextFmt to "@")) {
                // Each format gets 7, 7L or "@". A mismatched specifier throws, and a missing one
                // leaves the argument out of the result.
                assertTrue("$lang: $fmt", String.format(fmt, arg).contains(arg.toString()))
            }
        }
    }
}
