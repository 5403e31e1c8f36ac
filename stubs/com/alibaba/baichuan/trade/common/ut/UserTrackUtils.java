// Stand-in for the Taobao trade SDK's event tracking: writes events to the Android log (no tracking server here).
package com.alibaba.baichuan.trade.common.ut;

import android.util.Log;

import java.util.Map;

public class UserTrackUtils {
    public static void sendUserTrack(String event, Map<String, String> props) { Log.d("UserTrack", event + " " + props); }

    public static void sendApplinkUserTrack(String url, boolean success, int errorCode, String applinkType, int from) {
        Log.d("UserTrack", "applink " + applinkType + " success=" + success + " code=" + errorCode);
    }
}
