package com.weltevan.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CidrTest {
    private fun routes(vararg outside: String) =
        Cidr.allExcept(outside.map { Cidr.parse(it)!! }).map { Cidr.address(it.start) + "/" + it.len }

    @Test
    fun routesCoverEverythingButTheRangesLeftOutside() {
        assertEquals(listOf("0.0.0.0/0"), routes())
        // Host bits are dropped and overlapping ranges merge.
        assertEquals(
            listOf("0.0.0.0/6", "4.0.0.0/8", "6.0.0.0/7", "8.0.0.0/7", "11.0.0.0/8", "12.0.0.0/6", "16.0.0.0/4", "32.0.0.0/3", "64.0.0.0/2"),
            routes("10.1.2.3/8", "5.0.0.0/8", "10.0.0.0/16", "128.0.0.0/1"),
        )
    }

    @Test
    fun onlyIpv4RangesParse() {
        assertNull(Cidr.parse("example.com"))
        assertNull(Cidr.parse("1.2.3.256"))
        assertNull(Cidr.parse("1.2.3.4/33"))
        assertNull(Cidr.parse("2001:db8::/32"))
    }
}
