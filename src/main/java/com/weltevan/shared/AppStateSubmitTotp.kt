package com.weltevan.shared

/** Keeps only the digits of a typed or pasted code and hands them to [retry]. */
internal fun submitTotpDigits(retry: suspend (String) -> Unit, code: String): suspend () -> Unit =
    { retry(code.filter(Char::isDigit)) }
