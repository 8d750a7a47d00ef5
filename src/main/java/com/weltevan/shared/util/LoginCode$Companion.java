package com.weltevan.shared.util;

/**
 * Declares no members. LoginCode.Companion holds one shared instance.
 */
public final class LoginCode$Companion {}
