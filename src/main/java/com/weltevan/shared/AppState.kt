package com.weltevan.shared

/**
 * Two addresses per list, kept in the order written.
 */
val ADS_DNS = listOf("94.140.14.14", "94.140.15.15")
val FAMILY_DNS = listOf("94.140.14.15", "94.140.15.16")
val FALLBACK_CODES = setOf("handshake_timeout", "connect_failed", "resolve_failed", "auth_failed")

/** Whether the service runs over TCP. */
fun tcpService(service: String?) = service == "xray" || service == "openconnect"
