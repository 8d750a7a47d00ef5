package com.weltevan.shared.i18n;

/**
 * Has no members; nothing can be called on it.
 */
public final class Lang$Companion {
}
