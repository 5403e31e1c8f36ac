// Stand-in for Tray's app-wide preferences (net.grandcentrix.tray): values kept as strings in one SharedPreferences file.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.ItemNotFoundException;

public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // Values sit in one app-private SharedPreferences file, not behind a ContentProvider as in
        // Tray, so other processes of the app get no change notifications.
        preferences = context.getApplicationContext().getSharedPreferences("tray_app_preferences", Context.MODE_PRIVATE);
    }

    public boolean put(String key, Object value) {
        return preferences.edit().putString(key, value == null ? null : String.valueOf(value)).commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    public String getString(String key) throws ItemNotFoundException {
        if (!preferences.contains(key)) throw new ItemNotFoundException("no value for " + key);
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return preferences.contains(key) ? preferences.getString(key, null) : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        // An unparsable stored value throws NumberFormatException here, where Tray throws its
        // WrongTypeException.
        return preferences.contains(key) ? Integer.parseInt(preferences.getString(key, null)) : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return preferences.contains(key) ? Long.parseLong(preferences.getString(key, null)) : defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.contains(key) ? Float.parseFloat(preferences.getString(key, null)) : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.contains(key) ? Boolean.parseBoolean(preferences.getString(key, null)) : defaultValue;
    }
}
