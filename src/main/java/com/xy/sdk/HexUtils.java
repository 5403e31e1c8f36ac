/*
 * Converts byte values to lowercase two-digit hex strings and parses hex strings back into int
 * arrays of byte values. Null or empty input gives null in every direction.
 */
package com.xy.sdk;

import java.util.Locale;

abstract class HexUtils {

    /**
     * Returns -1 for any character outside 0-9 and A-F; fromHex upper-cases its input first so
     * lowercase digits match.
     */
    private static int indexForHex(char hex) {
        return "0123456789ABCDEF".indexOf(hex);
    }

    static String toHex(int[] in) {
        StringBuilder builder = new StringBuilder();
        if (in == null || in.length == 0) {
            return null;
        }
        for (int value : in) {
            // Masking with 0xFF keeps only the low byte, so -1 becomes "ff" and 256 becomes "00";
            // one-digit results get a leading zero.
            String hex = Integer.toHexString(value & 0xFF);
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    static String toHex(byte[] in) {
        StringBuilder builder = new StringBuilder();
        if (in == null || in.length == 0) {
            return null;
        }
        for (byte value : in) {
            String hex = Integer.toHexString(value & 0xFF);
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    static int[] fromHex(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        String upperHex = hex.toUpperCase(Locale.ROOT);
        // Only whole pairs are read, so a trailing odd character is dropped: "ABC" gives one
        // value, 0xAB.
        int len = upperHex.length() >> 1;
        char[] chars = upperHex.toCharArray();
        int[] arr = new int[len];
        for (int i = 0; i < len; ++i) {
            int position = i << 1;
            arr[i] = (indexForHex(chars[position]) << 4) | indexForHex(chars[position + 1]);
        }
        return arr;
    }
}
