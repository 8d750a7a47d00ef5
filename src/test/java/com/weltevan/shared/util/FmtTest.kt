/*
 * Checks that Fmt.digits gives Persian or Arabic-Indic digits for FA and AR, leaving other
 * characters alone, and plain ASCII digits for EN and RU.
 */
package com.weltevan.shared.util

import com.weltevan.shared.i18n.Lang
import org.junit.Assert.assertEquals
import org.junit.Test

class FmtTest {
    @Test
    fun digitsFollowTheLanguage() {
        assertEquals("v1.20", Fmt.digits("v1.20", Lang.EN))
        assertEquals("v۱.۲۰", Fmt.digits("v1.20", Lang.FA))
        assertEquals("v١.٢٠", Fmt.digits("v1.20", Lang.AR))
        assertEquals("v1.20", Fmt.digits("v1.20", Lang.RU))
    }
}
