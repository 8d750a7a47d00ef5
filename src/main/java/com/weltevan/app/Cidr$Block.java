package com.weltevan.app;

/**
 * Immutable IPv4 range given by its first address and prefix length; equals and hashCode both use
 * start and len, so they stay consistent.
 */
public final class Cidr$Block {

    public final long start;
    public final int len;

    public Cidr$Block(int len, long start) {
        this.start = start;
        this.len = len;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Cidr$Block)) {
            return false;
        } else {
            Cidr$Block that = (Cidr$Block) other;
            if (this.start != that.start) {
                return false;
            } else {
                return this.len == that.len;
            }
        }
    }

    @Override
    public final String toString() {
        return "Block(start=" + this.start + ", len=" + this.len + ')';
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.start);
        result = result * 31 + Integer.hashCode(this.len);
        return result;
    }

    public final long getEnd() {
        // Block size is 2^(32 - len) addresses; len 24 gives 256, so end = start + 255. The shift
        // is done on long so that len 0 (2^32) does not overflow.
        long _this = 1L << (32 - this.len);
        return (this.start + _this) - 1L;
    }

}
