// Stand-in for the Taobao mini-app runtime's small key-value store, kept in memory.
package com.alibaba.triver.kit.api.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SPUtils {
    private static final Map<String, Long> LONGS = new ConcurrentHashMap<>();

    public static long readLong(String key, long def) { Long v = LONGS.get(key); return v == null ? def : v; }

    public static void writeLong(String key, long value) { LONGS.put(key, value); }
}
