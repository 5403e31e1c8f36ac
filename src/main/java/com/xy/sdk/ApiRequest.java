/*
 * Sends one ad request on HttpClient.EXECUTOR and posts the resulting AdResponse or exception to
 * the callback through the main-thread handler. The worker exits early when empty device IDs are
 * not allowed and all three IDs are empty. Otherwise it fills a JSON body with device, app and SDK
 * fields and appends the token to the path when there is one. It then posts the body synchronously
 * through SDK.registry. Statuses outside 2xx, and 204, become a CodedException; an unparsable body
 * becomes the caught exception.
 */
package com.xy.sdk;

import android.net.Uri;
import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

abstract class ApiRequest {
    /**
     * One instance is reused for every rejection, so its stack trace points at class
     * initialization, not at the failing call.
     */
    private static final Exception invalidDeviceIdException =
        new Exception("invalid device ID");

    /**
     * Both names are decoded once at class load; unitIdKey serves as the JSON key for the unit id
     * and as the log field name.
     */
    static final String unitIdKey = Base64Util.decode("YWRfdW5pdF9pZA==");
    static final String requestPath = Base64Util.decode("YWQvc2Rr");

    static void request(final String unitId,
                                 final boolean isSelfRender,
                                 final ResultCallback callback) {
        // Network and device reads happen on the executor; every callback below is posted to the
        // main handler, never called on the worker.
        HttpClient.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject d = new JSONObject();
                Handler mh = HttpClient.getMainHandler();

                try {
                    // Rejects only when empty IDs are disallowed and IMEI, OAID and GAID are all
                    // empty; one non-empty ID is enough to proceed.
                    if (!SDK.isAllowEmptyDevice() &&
                        SDK.getIMEI().isEmpty() &&
                        SDK.getOAID().isEmpty() &&
                        SDK.getGAID().isEmpty()) {
                        final Exception e = invalidDeviceIdException;
                        mh.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResult(null, e);
                            }
                        });

                        return;
                    }

                    // A fresh UUID for each call, so repeated requests for the same unit are
                    // distinct.
                    d.put("request_id", UUID.randomUUID().toString());
                    d.put(unitIdKey, unitId);
                    d.put("oaid", SDK.getOAID());
                    d.put("android_advertising_id", SDK.getGAID());
                    d.put("model", DeviceInfo.getModel());
                    d.put("make", DeviceInfo.getMake());
                    d.put("brand", DeviceInfo.getBrand());
                    d.put("plmn", DeviceInfo.getPlmn());
                    d.put("connection_type", DeviceInfo.getConnectionType());
                    d.put("orientation", DeviceInfo.getOrientation());
                    d.put("imei", SDK.getIMEI());
                    d.put("android_id", SDK.getAndroidID());
                    d.put("language", DeviceInfo.getLocale());
                    d.put("os", DeviceInfo.getOs());
                    d.put("os_version", DeviceInfo.getOsVersion());
                    d.put("screen_width", ScreenInfo.getScreenWidth());
                    d.put("screen_height", ScreenInfo.getScreenHeight());
                    d.put("screen_dpi", ScreenInfo.getPpi());
                    d.put("screen_px_ratio", ScreenInfo.getDensity());
                    d.put("geo_latitude", LocationHelper.getLatitude());
                    d.put("geo_longitude", LocationHelper.getLongitude());
                    d.put("geo_accuracy", LocationHelper.getAccuracy());
                    d.put("app_name", AppInfo.getAppLabel());
                    d.put("app_bundle", AppInfo.getPackageName());
                    d.put("app_version", AppInfo.getVersionName());
                    d.put("codes", SDK.getResolvedCodes());
                    d.put("code_versions", SDK.getResolvedVersionCodes());
                    d.put("sdk_version", "5.0.1");
                    d.put("rom_version", DeviceInfo.getRomVersion());
                    d.put("sys_compiling_time", DeviceInfo.getCompileTime());
                    d.put("boot_mark", DeviceInfo.getBootMark());
                    d.put("update_mark", DeviceInfo.getUpdateMark());
                    d.put("memory_total", DeviceInfo.getMemoryTotal());
                    d.put("disk_total", DeviceInfo.getDiskTotal());
                    d.put("is_root", DeviceInfo.isRooted());
                    d.put("is_self_render", isSelfRender);

                    // user and privacy are left out of the body entirely when not set.
                    User u = SDK.getUser();
                    if (u != null) {
                        d.put("user", u.toJson());
                    }

                    Privacy p = SDK.getPrivacy();
                    if (p != null) {
                        d.put("privacy", p.toJson());
                    }

                } catch (final JSONException e) {
                    Logger2.warn("Request.request", e, new HashMap() {{
                        put(unitIdKey, unitId);
                    }});

                    mh.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(null, e);
                        }
                    });
                    
                    return;
                }

                // A non-empty token becomes an extra path segment, e.g. requestPath + "/abc".
                String path = requestPath;
                if (!SDK.getToken().isEmpty()) {
                    path += "/" + SDK.getToken();
                }

                // appendEncodedPath does not escape its input, so the token is inserted exactly as
                // returned.
                String url =
                    Uri.parse(SDK.buildBaseUrl())
                        .buildUpon()
                        .appendEncodedPath(path)
                        .toString();

                try {

                    // Blocking call on the executor thread; this is why the work is not on the
                    // main thread.
                    final HttpResponse res = SDK.registry.post(url, d.toString());
                    
                    // 204 is rejected along with non-2xx codes because it carries no body to
                    // parse; e.g. 204, 302 and 500 all fail here.
                    if (res.getStatusCode() < 200 || res.getStatusCode() >= 300 ||
                        res.getStatusCode() == 204) {
                        final Exception e = new CodedException(
                            res.getStatusCode(), 
                            res.getStatusMessage()
                        );

                        // For 4xx and 5xx, the response body is logged when non-empty, otherwise
                        // the exception message.
                        if (res.getStatusCode() >= 400) {
                            String t = res.getBodyString();
                            if (t == null || t.isEmpty()) {
                                t = e.getLocalizedMessage();
                            }

                            Logger2.error("Request.request", t, e, 
                                new HashMap() {{
                                    put(unitIdKey, unitId);
                                }}
                            );
                        } else {
                            Logger2.error("Request.request", e, new HashMap() {{
                                put(unitIdKey, unitId);
                            }});
                        }

                        mh.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResult(null, e);
                            }
                        });

                        return;
                    }

                    // A malformed body throws JSONException here, which the catch below reports to
                    // the callback.
                    final AdResponse ar = new AdResponse(res.getBodyString());

                    mh.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(ar, null);
                        }
                    });

                } catch (final Exception e) {
                    Logger2.error("Request.request", e, new HashMap() {{
                        put(unitIdKey, unitId);
                    }});

                    mh.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(null, e);
                        }
                    });

                    return;
                }
            }
        });
    }
}
