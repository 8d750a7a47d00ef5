/*
 * Six tab constants; reordering them changes their ordinals and the order of values().
 */
package com.weltevan.shared;

public enum Tab {

        HOME,
        LOCATIONS,
        DNS,
        PLANS,
        ACCOUNT,
        SETTINGS
}
