/*
 * Writes messages to logcat and may also post them as JSON to the SDK's "sdk/logging" endpoint.
 * Each logging method calls a Log method and then report with a level from 2 (verbose) to 7
 * (fatal), returning the Log result. report merges the shared app and device fields with per-call
 * identifiers, location, time, user, privacy, exception details and caller extras. It then sends
 * the payload asynchronously through SDK.registry. The shared fields appear only after
 * initCommonParams has run.
 */
package com.xy.sdk;

import android.net.Uri;
import android.util.Log;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

abstract class Logger2 {
    /**
     * Shared by every report: each payload starts as a JSON copy of this map, so it must be filled
     * before the first report.
     */
    private static final Map commonParams = new HashMap();
    /**
     * Indexed by level number; the levels passed in run from 2 to 7, so warn's 5 selects "WARN".
     */
    private static final String[] levelNames = new String[]{"", "", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "PANIC"};
    /**
     * 0 turns remote reporting off for everything except level 7. The field is volatile so a new
     * threshold is seen by every logging thread.
     */
    private static volatile int minLevel = 0;

    static void setMinLevel(int level) {
        minLevel = level;
        // The threshold is also persisted, where Preferences.getLogLevel returns 0 until it is
        // set.
        Preferences.setLogLevel(level);
    }

    static int debug(String tag, String msg) {
        int n = Log.d(tag, msg);
        report(3, tag, msg, (Throwable)null, (Map)null);
        return n;
    }

    static int verbose(String tag, String msg) {
        int n = Log.v(tag, msg);
        report(2, tag, msg, (Throwable)null, (Map)null);
        return n;
    }

    static int warn(String tag, String msg, Map extra) {
        int n = Log.w(tag, msg);
        report(5, tag, msg, (Throwable)null, extra);
        return n;
    }

    /**
     * Numeric screen and compile-time values are turned into strings first. Calling this again
     * overwrites the same keys.
     */
    static void initCommonParams() {
        commonParams.put("sdk_version", "5.0.1");
        commonParams.put("app_name", AppInfo.getAppLabel());
        commonParams.put("app_bundle", AppInfo.getPackageName());
        commonParams.put("app_version", AppInfo.getVersionName());
        commonParams.put("plmn", DeviceInfo.getPlmn());
        commonParams.put("model", DeviceInfo.getModel());
        commonParams.put("make", DeviceInfo.getMake());
        commonParams.put("brand", DeviceInfo.getBrand());
        commonParams.put("language", DeviceInfo.getLocale());
        commonParams.put("connection_type", DeviceInfo.getConnectionType());
        commonParams.put("os", DeviceInfo.getOs());
        commonParams.put("os_version", DeviceInfo.getOsVersion());
        commonParams.put("rom_version", DeviceInfo.getRomVersion());
        commonParams.put("sys_compiling_time", Long.toString(DeviceInfo.getCompileTime()));
        commonParams.put("boot_mark", DeviceInfo.getBootMark());
        commonParams.put("update_mark", DeviceInfo.getUpdateMark());
        commonParams.put("memory_total", DeviceInfo.getMemoryTotal());
        commonParams.put("disk_total", DeviceInfo.getDiskTotal());
        commonParams.put("is_root", Boolean.toString(DeviceInfo.isRooted()));
        commonParams.put("screen_width", Integer.toString(ScreenInfo.getScreenWidth()));
        commonParams.put("screen_height", Integer.toString(ScreenInfo.getScreenHeight()));
        commonParams.put("screen_dpi", Integer.toString(ScreenInfo.getPpi()));
        commonParams.put("screen_px_ratio", Float.toString(ScreenInfo.getDensity()));
    }

    static int warn(String tag, Throwable tr) {
        int n = Log.w(tag, tr);
        // tr must be non-null, because its localized message becomes the reported message.
        report(5, tag, tr.getLocalizedMessage(), tr, (Map)null);
        return n;
    }

    static int info(String tag, String msg, Map extra) {
        int n = Log.i(tag, msg);
        report(4, tag, msg, (Throwable)null, extra);
        return n;
    }

    static int error(String tag, String msg, Map extra) {
        int n = Log.e(tag, msg);
        report(6, tag, msg, (Throwable)null, extra);
        return n;
    }

    static int warn(String tag, Throwable tr, Map extra) {
        int n = Log.w(tag, tr);
        report(5, tag, tr.getLocalizedMessage(), tr, extra);
        return n;
    }

    static int error(String tag, String msg, Throwable tr) {
        int n = Log.e(tag, msg, tr);
        report(6, tag, msg, tr, (Map)null);
        return n;
    }

    static int error(String tag, Throwable tr, Map extra) {
        int n = Log.e(tag, tr.getLocalizedMessage(), tr);
        report(6, tag, tr.getLocalizedMessage(), tr, extra);
        return n;
    }

    // Level 7 is always reported; other levels only when remote logging is enabled and the level reaches the threshold.
    private static void report(int level, String tag, String msg, Throwable tr, Map extra) {
        // Example: with minLevel 4, info (4) and error (6) are posted and debug (3) is not. With
        // minLevel 0, only fatal (7) passes this test, and then 7 >= 0 passes the next one.
        if (level >= 7 || minLevel != 0) {
            if (level >= minLevel) {
                try {
                    JSONObject data = new JSONObject(commonParams);
                    data.put("oaid", SDK.getOAID());
                    data.put("android_advertising_id", SDK.getGAID());
                    data.put("imei", SDK.getIMEI());
                    data.put("android_id", SDK.getAndroidID());
                    data.put("geo_latitude", LocationHelper.getLatitude());
                    data.put("geo_longitude", LocationHelper.getLongitude());
                    data.put("geo_accuracy", LocationHelper.getAccuracy());
                    data.put("datetime", new Date());
                    data.put("tag", tag);
                    User user = SDK.getUser();
                    if (user != null) {
                        data.put("user", user.toJson());
                    }

                    Privacy privacy = SDK.getPrivacy();
                    if (privacy != null) {
                        data.put("privacy", privacy.toJson());
                    }

                    if (tr != null) {
                        data.put("exception", tr.getMessage());
                        data.put("stack", Log.getStackTraceString(tr));
                    }

                    if (extra != null) {
                        // Extras are added last, so a key such as "tag" here replaces the value
                        // set above. Keys are cast to String.
                        for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
                            data.put((String)entry.getKey(), entry.getValue());
                        }
                    }

                    // The envelope keeps level name and message apart from the merged fields,
                    // which go under "extra".
                    JSONObject content = new JSONObject();
                    content.put("level", levelNames[level]);
                    content.put("message", msg);
                    content.put("extra", data);
                    Uri uri = Uri.parse(SDK.buildBaseUrl());
                    // appendEncodedPath adds "sdk/logging" under the base URL's path without
                    // encoding it again.
                    String url = uri.buildUpon().appendEncodedPath("sdk/logging").toString();
                    // The post is asynchronous and its callback only logs the outcome, so a failed
                    // upload is not retried.
                    SDK.registry.post(url, content.toString(), new ResultCallback() {
                        @Override
                        public void onResult(Object value, Exception e) {
                            this.handleResponse((HttpResponse) value, e);
                        }

                        public void handleResponse(HttpResponse resp, Exception e) {
                            if (e != null) {
                                Log.e("Logging", e.getLocalizedMessage(), e);
                            } else {
                                Log.v("Logging", resp.getStatusCode() + ":" + resp.getStatusMessage());
                            }

                        }
                    });
                } catch (JSONException ex) {
                    // A JSONException while building the payload drops this report; the message
                    // still went to logcat earlier.
                    Log.e("Logging", "invalid response", ex);
                }

            }
        }
    }

    static int debug(String tag, String msg, Map extra) {
        int n = Log.d(tag, msg);
        report(3, tag, msg, (Throwable)null, extra);
        return n;
    }

    static int error(String tag, String msg, Throwable tr, Map extra) {
        int n = Log.e(tag, msg, tr);
        report(6, tag, msg, tr, extra);
        return n;
    }

    static int error(String tag, Throwable tr) {
        int n = Log.e(tag, tr.getLocalizedMessage(), tr);
        report(6, tag, tr.getLocalizedMessage(), tr, (Map)null);
        return n;
    }

    static int fatal(String tag, String msg) {
        int n = Log.wtf(tag, msg);
        report(7, tag, msg, (Throwable)null, (Map)null);
        return n;
    }

    static int fatal(String tag, String msg, Throwable tr) {
        int n = Log.wtf(tag, msg, tr);
        report(7, tag, msg, tr, (Map)null);
        return n;
    }

    /**
     * The logcat text comes from tr itself, and its localized message is also the reported
     * message.
     */
    static int fatal(String tag, Throwable tr, Map extra) {
        int n = Log.wtf(tag, tr);
        report(7, tag, tr.getLocalizedMessage(), tr, extra);
        return n;
    }
}
