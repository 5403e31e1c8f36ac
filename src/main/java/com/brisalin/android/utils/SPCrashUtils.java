/*
 * Stores and reads simple values in the private SharedPreferences file "SP_Crash". Writes and
 * reads pick the typed accessor from the runtime type of the value or of the default. The
 * remaining methods clear the file, remove one key or return all entries.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SPCrashUtils {

    private static final String spName = "SP_Crash";

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        // Only Boolean, Float, Integer, Long and String are written; any other type, or null,
        // writes nothing, though apply() still runs and persists asynchronously.
        if (value instanceof Boolean) {
            sp.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            sp.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            sp.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            sp.putLong(key, (Long) value);
        } else if (value instanceof String) {
            sp.putString(key, (String) value);
        }
        sp.apply();
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // The default's type chooses the getter, so it must match the stored type: a key written
        // with 5 (Integer) and read with default 0L goes to getLong, and SharedPreferences throws
        // ClassCastException. A null or unsupported default returns null.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        }
        return null;
    }

    public static void clearSP(Context context) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void removeSP(Context context, String key) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static Map<String, ?> getAllSP(Context context) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getAll();
    }
}
