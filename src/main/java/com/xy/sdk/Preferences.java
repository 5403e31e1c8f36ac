/*
 * Static access to one private SharedPreferences file, used for identifiers, tokens, the log level
 * and cached installed-app data. init must run first, because every accessor reads the static
 * prefs field. String getters default to an empty value. JSON getters fall back to an empty object
 * when the stored text does not parse. Writes use apply, which updates memory at once and saves to
 * disk in the background. The two installed-app caches carry save timestamps that mark them stale
 * after one day.
 */
package com.xy.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

abstract class Preferences {
    private static SharedPreferences prefs;

    Preferences() {
    }

    static void init(Context context) {
        // Mode 0 keeps the file private to the app; calling init again replaces the handle.
        prefs = context.getSharedPreferences("adtalos_preferences", 0);
    }

    static String getAndroidId() {
        return prefs.getString("android_id", "");
    }

    static void setGaid(String value) {
        prefs.edit().putString("gaid", value).apply();
    }

    static void setImei(String value) {
        prefs.edit().putString("imei", value).apply();
    }

    static void setOaid(String value) {
        prefs.edit().putString("oaid", value).apply();
    }

    static String getImei() {
        return prefs.getString("imei", "");
    }

    static void setUserAgent(String value) {
        prefs.edit().putString("user_agent", value).apply();
    }

    /**
     * Reads a JSON object of app keys to long timestamps, the form setInstalledApps writes.
     * Example: {"a":5,"b":"x"} yields {a=5}, since "x" cannot be read as a long and is skipped.
     */
    static Map getInstalledApps() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(prefs.getString("installed_apps", "{}"));
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }

        HashMap apps = new HashMap();
        Iterator it = jsonObject.keys();

        while(it.hasNext()) {
            String key = (String)it.next();
            try {
                apps.put(key, jsonObject.getLong(key));
            } catch (JSONException e) {
                Log.v("Preferences", "get installed app ts fail", e);
            }
        }

        return apps;
    }

    static int getLogLevel() {
        // The default 0 is the value Logger2 treats as remote reporting off.
        return prefs.getInt("log_level", 0);
    }

    static String getOaid() {
        return prefs.getString("oaid", "");
    }

    static String getToken() {
        return prefs.getString("token", "");
    }

    static String getUserAgent() {
        return prefs.getString("user_agent", "");
    }

    static JSONObject getVersionCodes() {
        try {
            return new JSONObject(prefs.getString("version_codes", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static boolean isInstalledAppVersionsStale() {
        // 86400000 ms is 24 hours. A never-written timestamp reads as 0, so the cache counts as
        // stale until the first save.
        return prefs.getLong("installed_app_versions_time", 0L) + 86400000L < System.currentTimeMillis();
    }

    static boolean isInstalledAppsStale() {
        return prefs.getLong("installed_apps_time", 0L) + 86400000L < System.currentTimeMillis();
    }

    static void setAndroidId(String value) {
        prefs.edit().putString("android_id", value).apply();
    }

    static void setAppToken(String value) {
        prefs.edit().putString("app_token", value).apply();
    }

    static String getAppToken() {
        return prefs.getString("app_token", "");
    }

    static JSONObject getCodes() {
        try {
            return new JSONObject(prefs.getString("codes", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static String getGaid() {
        return prefs.getString("gaid", "");
    }

    static void setToken(String value) {
        prefs.edit().putString("token", value).apply();
    }

    static JSONObject getInstalledAppVersions() {
        try {
            return new JSONObject(prefs.getString("installed_app_versions", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static void setLogLevel(int value) {
        prefs.edit().putInt("log_level", value).apply();
    }

    static void setInstalledAppVersions(JSONObject versions) {
        // Data and timestamp go in one edit, so the staleness check always matches the stored
        // versions.
        prefs.edit().putString("installed_app_versions", versions.toString()).putLong("installed_app_versions_time", System.currentTimeMillis()).apply();
    }

    static void setVersionCodes(JSONObject value) {
        prefs.edit().putString("version_codes", value.toString()).apply();
    }

    static void setCodes(JSONObject value) {
        prefs.edit().putString("codes", value.toString()).apply();
    }

    static boolean isAllowEmptyDevice() {
        return prefs.getBoolean("allow_empty_device", false);
    }

    static void setAllowEmptyDevice(boolean value) {
        prefs.edit().putBoolean("allow_empty_device", value).apply();
    }

    static void setInstalledApps(Map data) {
        JSONObject root = new JSONObject(data);

        // Replaces the whole cached map and restarts its 24-hour freshness window.
        prefs.edit().putString("installed_apps", root.toString()).putLong("installed_apps_time", System.currentTimeMillis()).apply();
    }
}
