/*
 * Builds a monitoring record from a name, a data string and an extra string, plus device, app and
 * user fields. It posts the record without a callback to the URL held in TrackerEvents.
 * sendMonitorMaps serializes its maps with Gson first and passes null for a missing map.
 */
package log;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalrevex.common.utils.CommonSdkUtils;
import com.dalrevex.sdk.UnionSdk;
import com.dalrevex.sdk.log.LMonitorParam;
import com.dalrevex.sdk.utils.NetworkUtils;

import app.http.ApiRequest;

import java.util.Map;

public class MonitorLogger {
    /**
     * Returns the lowercased device model, or an empty string when the model is empty or reading
     * it fails.
     */
    public static String getDeviceModel() {
        try {
            String model = android.os.Build.MODEL;
            if (!TextUtils.isEmpty(model)) {
                return model.toLowerCase();
            }
        }catch (Exception e){}
        return "";
    }

    public static void sendMonitor(String monitor_name, String monitor_data, String monitor_ext) {
        // A missing extra becomes an empty string, while a null data string is passed on as null.
        if (monitor_ext == null) {
            monitor_ext = "";
        }

        LMonitorParam param = new LMonitorParam();
        param.mars_cid = CommonSdkUtils.getInstance().getMid();
        // UnionSdk.sInstance and its config must be set up before any monitor is sent.
        param.user_id = UnionSdk.sInstance.getConfig().openId;
        param.app_name = ActivityLogger.appName;
        param.app_type = "app";
        param.app_platform = "android";
        param.monitor_name = monitor_name;
        param.monitor_data = monitor_data;
        param.monitor_ext = monitor_ext;
        // Both times hold the current epoch milliseconds, read separately.
        param.monitor_time = "" + System.currentTimeMillis();
        param.local_time = "" + System.currentTimeMillis();
        param.app_version = CommonSdkUtils.getInstance().getAppVersion();
        param.network = NetworkUtils.getNetworkType();
        param.model = getDeviceModel();
        param.os_version = android.os.Build.VERSION.RELEASE;
        // The http.agent system property fills the ROM field, and it is empty when unset.
        param.rom = System.getProperty("http.agent", "");

        ApiRequest.post(TrackerEvents.monitorUrl, param, null);
    }

    public static void sendMonitorMaps(String monitor_name, Map<?, ?> monitor_data, Map<?, ?> lc_ext) {
        sendMonitor(monitor_name,
                monitor_data == null ? null : new Gson().toJson(monitor_data),
                lc_ext == null ? null : new Gson().toJson(lc_ext));
    }
}
