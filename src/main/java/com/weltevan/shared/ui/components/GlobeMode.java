/*
 * Three globe states with ordinals 0 to 2: IDLE, CONNECTING, CONNECTED.
 */
package com.weltevan.shared.ui.components;

public enum GlobeMode {
    IDLE,
    CONNECTING,
    CONNECTED
}
