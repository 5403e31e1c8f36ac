// Stand-in for the MMKV key-value store, whose native library can't load under Robolectric: each store is the
// SharedPreferences file of the same name (of the context last given to initialize), written at once, so values stay
// across a restart of the app.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    private static volatile Context appContext;
    private final String mmapID;

    private MMKV(String mmapID) { this.mmapID = mmapID; }

    /**
     * Keeps only the application context (or the given one if that is null) for later
     * SharedPreferences lookups; unlike MMKV, whose initialize returns its root directory, this
     * returns nothing.
     */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** Null until initialize() has given the store a context. */
    public static MMKV mmkvWithID(String mmapID, int mode) { return appContext == null ? null : new MMKV(mmapID); }

    /**
     * The mode passed to mmkvWithID is ignored, so MMKV's MULTI_PROCESS_MODE, which keeps writes
     * in step between processes, is not imitated: each process reads its own private
     * SharedPreferences.
     */
    private SharedPreferences prefs() { return appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE); }

    private boolean put(String key, Object value) {
        if (key == null) return false;
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value == null) e.remove(key);
        else e.putString(key, (String) value);
        return e.commit();
    }

    private Object get(String key) { return key == null ? null : prefs().getAll().get(key); }

    public boolean encode(String key, boolean value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, long value) { return put(key, value); }

    public boolean encode(String key, String value) { return put(key, value); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    /** The SharedPreferences-style read. */
    public String getString(String key, String defaultValue) { return decodeString(key, defaultValue); }

    public boolean containsKey(String key) { return key != null && prefs().contains(key); }

    public void removeValueForKey(String key) { if (key != null) prefs().edit().remove(key).commit(); }

    public MMKV remove(String key) { removeValueForKey(key); return this; }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor e = prefs().edit();
        for (String key : keys) if (key != null) e.remove(key);
        e.commit();
    }
}
