package com.valdanor.pinduoduo.secure.util;

import java.io.Closeable;

public class IoUtils {
    /**
     * Closes c, ignoring null and any failure.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
