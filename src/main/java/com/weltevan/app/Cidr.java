/*
 * Parses IPv4 text into prefix blocks, builds the smallest set of blocks that covers every address
 * outside a given list, and formats an address back as dotted text. Addresses are held in a long
 * as unsigned 32-bit values, so the top address 0xFFFFFFFF stays positive and sorts last. Each
 * Block keeps its start with host bits cleared and its prefix length, and getEnd derives the last
 * address from them; parse, cover and allExcept rely on that alignment.
 */
package com.weltevan.app;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** IPv4 ranges for the tunnel's routes. */
public final class Cidr {

    /** "a.b.c.d/n", or a bare address as /32, as the block holding it; null when the text is neither. */
    public static Block parse(String text) {
        String[] parts = text.trim().split("/", 2);
        // The -1 limit keeps empty fields, so "1.2.3." gives four parts, and the empty one fails
        // parseInt.
        String[] octets = parts[0].split("\\.", -1);
        if (octets.length != 4) {
            return null;
        }
        try {
            long ip = 0;
            for (String octet : octets) {
                int value = Integer.parseInt(octet);
                // parseInt accepts a sign, so "-1" gets this far and is turned away here.
                if (value < 0 || value > 255) {
                    return null;
                }
                ip = (ip << 8) | value;
            }
            int len = parts.length == 2 ? Integer.parseInt(parts[1]) : 32;
            if (len < 0 || len > 32) {
                return null;
            }
            return new Block(len, ip & (0xFFFFFFFFL << (32 - len)) & 0xFFFFFFFFL);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The fewest blocks that cover all IPv4 addresses except those in {@code excluded}. */
    public static List<Block> allExcept(List<Block> excluded) {
        // The caller's list is copied and left in its own order.
        List<Block> sorted = new ArrayList<>(excluded);
        sorted.sort(Comparator.comparingLong(b -> b.start));
        List<Block> out = new ArrayList<>();
        long next = 0;
        for (Block b : sorted) {
            if (b.start > next) {
                cover(next, b.start - 1, out);
            }
            // Taking the max stops a block nested in an earlier, larger one from moving next
            // backwards.
            next = Math.max(next, b.getEnd() + 1);
        }
        cover(next, 0xFFFFFFFFL, out);
        return out;
    }

    // Splits from..to (inclusive) into the largest aligned blocks.
    private static void cover(long from, long to, List<Block> out) {
        while (from <= to) {
            int len = 32;
            while (len > 0 && (from & ((1L << (33 - len)) - 1)) == 0 && from + (1L << (33 - len)) - 1 <= to) {
                len--;
            }
            out.add(new Block(len, from));
            from += 1L << (32 - len);
        }
    }

    public static String address(long ip) {
        return (ip >> 24 & 255) + "." + (ip >> 16 & 255) + "." + (ip >> 8 & 255) + "." + (ip & 255);
    }

    public static final class Block {

        public final long start;
        public final int len;

        public Block(int len, long start) {
            this.start = start;
            this.len = len;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Block)) {
                return false;
            } else {
                Block that = (Block) other;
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
            // Len 0 gives size 2^32 and end 0xFFFFFFFF.
            long size = 1L << (32 - this.len);
            return (this.start + size) - 1L;
        }

    }

}
