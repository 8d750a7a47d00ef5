package com.weltevan.shared

/** Transient message. [id] disambiguates repeats. */
data class Toast(val text: String, val error: Boolean, val id: Long = System.nanoTime())
