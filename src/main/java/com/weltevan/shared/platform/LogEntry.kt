/*
 * Holds one log line as a time, level and message text.
 */
package com.weltevan.shared.platform

data class LogEntry(val time: Long, val level: String, val message: String)
