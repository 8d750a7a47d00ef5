/*
 * Carries a username, key, host list and raw string as one value, with equality, hash and text
 * form all covering the four fields.
 */
package com.weltevan.shared.util;

import java.util.List;

public final class LoginCode {
    public static final Companion Companion = new Companion();

    public final String username;
    public final String key;
    public final List hosts;
    public final String raw;

    public LoginCode(String username, String key, List hosts, String raw) {
        this.username = username;
        this.key = key;
        this.hosts = hosts;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginCode)) {
            return false;
        }
        LoginCode code = (LoginCode) o;
        // Each field is dereferenced directly, so equals and hashCode need a non-null username,
        // key, hosts and raw. Hosts compare with List.equals, so the same hosts in another order
        // make two codes unequal.
        return username.equals(code.username) && key.equals(code.key) && hosts.equals(code.hosts)
                && raw.equals(code.raw);
    }

    @Override
    public final int hashCode() {
        int result = ((username.hashCode() * 31 + key.hashCode()) * 31 + hosts.hashCode()) * 31;
        return raw.hashCode() + result;
    }

    public final String toString() {
        return "LoginCode(username=" + username + ", key=" + key + ", hosts=" + hosts + ", raw=" + raw + ")";
    }

    public static final class Companion {}
}
