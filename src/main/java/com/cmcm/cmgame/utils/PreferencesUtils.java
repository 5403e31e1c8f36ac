// Stands in for the mini-game SDK's preference store, kept in the app's SharedPreferences.
package com.cmcm.cmgame.utils;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    /**
     * Looks up the same private file, cmgame_sdk, on each call, so every method depends on
     * AppContextHolder returning a context.
     */
    private static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("cmgame_sdk", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        // apply() writes to disk in the background and returns at once; a read right after still
        // sees the new value because the in-memory copy is updated first.
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException rather than
     * returning the default.
     */
    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }
}
