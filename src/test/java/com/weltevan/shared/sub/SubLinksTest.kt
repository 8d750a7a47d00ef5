package com.weltevan.shared.sub

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SubLinksTest {
    @Test
    fun base64InEveryAlphabetAndPadding() {
        assertEquals("vless://a?b", SubLinks.decodeB64("dmxlc3M6Ly9hP2I="))
        assertEquals("vless://a?b", SubLinks.decodeB64("dmxlc3M6Ly9hP2I"))
        assertEquals("\u00ff\u00fe", SubLinks.decodeB64ToBytes("__4")!!.map { it.toInt() and 0xFF }.map(Int::toChar).joinToString(""))
        assertNull(SubLinks.decodeB64("not base64!"))
    }

    @Test
    fun malformedLinksGiveNoNode() {
        // Each is refused before its host is looked at: a short id, an empty password, no scheme.
        val nodes = SubLinks.parseSubscription("vless://short@127.0.0.1:443\ntrojan://@127.0.0.1:443\nnot a link")
        assertEquals(emptyList<SubNode>(), nodes)
    }
}
