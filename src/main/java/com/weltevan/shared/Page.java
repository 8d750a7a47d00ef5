package com.weltevan.shared;

/**
 * Declaration order sets ordinal(); add new pages at the end to keep the existing values.
 */
public enum Page {

    /** No modal open. */
    NONE,
    /** The full connection log. */
    LOGS,
    /** Routes that bypass the tunnel. */
    SPLIT_TUNNEL,
    TWO_FACTOR,
    /** Change the account password. */
    CHANGE_PASSWORD,
    /** Devices linked to the account. */
    DEVICES,
    ABOUT,
    /** Connect by server address. */
    SERVER_ADDRESS,
    INBOX,
    TICKETS,
    TICKET,
    NEW_TICKET,
    /** Change the plan. */
    ORDER,
    SPEED_TEST,
    APPEARANCE,
    SUBSCRIPTION,
    TERMS
}
