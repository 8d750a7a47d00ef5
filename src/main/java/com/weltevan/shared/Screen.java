/*
 * Lists four top-level screens; declaration order fixes each constant's ordinal.
 */
package com.weltevan.shared;

public enum Screen {

    SPLASH,
    LANGUAGE,
    AUTH,
    MAIN
}
