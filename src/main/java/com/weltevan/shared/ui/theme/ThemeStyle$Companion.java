package com.weltevan.shared.ui.theme;

/**
 * Declares no fields or methods, so it carries no state.
 */
public final class ThemeStyle$Companion {}
