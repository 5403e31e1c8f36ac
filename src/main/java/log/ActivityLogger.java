/*
 * Sends local analytics events. logActivity flattens an optional JSON object into the string
 * property map. sendActivityLog adds device and app fields and posts the event as a form to a
 * fixed tracker endpoint. The outcome is only printed, and a post exception is printed only in
 * debug mode.
 */
package log;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalrevex.common.utils.CommonSdkUtils;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiRequest;
import app.http.NetworkCallbacks;

/**
 * 本地埋点工具类
 */
public class ActivityLogger {
    /**应用名称，sdk默认为union_sdk_android*/
    public static String appName = "union_sdk_android";

    public static final String ACTIVITY_LOG_URL = "https://activity.tracker.example/mobile-tracker/router.do?service=mobile.activityinfo.logger";

    /**
     * Shared instance that both static entry points delegate to.
     */
    public static final ActivityLogger INSTANCE = new ActivityLogger();

    /**
     * Entries from property_map_jo overwrite same-key entries, and they are written into the
     * caller's own map when one is passed.
     */
    public static void logActivity(String event_id, Map<String, String> property_map, JsonObject property_map_jo) {
        if (property_map == null) {
            property_map = new HashMap<>();
        }
        if (property_map_jo != null) {
            try {
                for (Map.Entry<String, JsonElement> entry : property_map_jo.entrySet()) {
                    String key = entry.getKey();
                    if (key == null) {
                        // A null key is stored under the empty string.
                        key = "";
                    }
                    JsonElement value = entry.getValue();

                    // Both a null value and a JSON null become an empty string; other elements go
                    // through getAsString.
                    if (value == null || !value.isJsonNull()) {
                        try {
                            String sValue = "";
                            if (value == null) {
                                sValue = "";
                            } else {
                                sValue = value.getAsString();
                            }
                            property_map.put(key, sValue);
                        } catch (Exception e) {
                            // getAsString throws for objects and for arrays not holding exactly
                            // one element, so such values are stored as empty strings.
                            property_map.put(key, "");
                        }
                    } else {
                        property_map.put(key, "");
                    }
                }
            } catch (Exception e) {

            }
        }

        INSTANCE.sendActivityLog(event_id, property_map);
    }


    public static void logActivityStatic(String event_id, Map<String, String> property_map) {
        INSTANCE.sendActivityLog(event_id, property_map);
    }

    public final void sendActivityLog(String activity, Map<String, String> property) {
        // Events without an id are dropped silently.
        if (TextUtils.isEmpty(activity)) {
            return;
        }

        HashMap<String, String> aParams = new HashMap<>();
        aParams.put("activity", activity);
        if (property != null) {
            // The whole property map travels as one JSON string field, which is omitted when the
            // map is null.
            aParams.put("activity_propety", new Gson().toJson(property));
        }
        aParams.put("mid", CommonSdkUtils.getInstance().getMid());
        aParams.put("app_version", CommonSdkUtils.getInstance().getAppVersion());
        aParams.put("", "android");
        aParams.put("opsystem", "android");
        aParams.put("app_name", appName);

        try {
            // The result is only printed to standard output; nothing is retried or returned to the
            // caller.
            ApiRequest.postForm(ACTIVITY_LOG_URL, aParams, new NetworkCallbacks.RequestResultListener() {

                @Override
                public void onSuccess(int status, String json) {
                    System.out.println("sendLog" + " onSuccess code:" + status + ", respBody:" + json);
                }

                @Override
                public void onFail(int status, Exception e) {
                    System.out.println("sendLog" + " onFail code:" + status + "" + e.getMessage());
                }

            });

        } catch (Exception e) {
            if (CommonSdkUtils.getInstance().isDebug()) {
                e.printStackTrace();
            }
        }
    }


}
