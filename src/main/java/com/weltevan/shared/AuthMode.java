/*
 * Lists four authentication modes; declaration order fixes each constant's ordinal.
 */
package com.weltevan.shared;

public enum AuthMode {
    
    SIGN_IN,
    SIGN_UP,
    QR,
    TOTP
}
