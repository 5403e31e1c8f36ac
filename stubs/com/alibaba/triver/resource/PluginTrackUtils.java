// Stand-in for the Taobao mini-app runtime's plugin download tracking: writes to the Android log.
package com.alibaba.triver.resource;

import android.util.Log;

import com.alibaba.ariver.resource.api.models.PluginModel;

class PluginTrackUtils {
    static void trackDownloadResult(PluginModel model, boolean success, boolean fromCache, String code, String msg, String reason) {
        Log.d("TriverRes", "plugin " + (model == null ? null : model.getAppId()) + " download success=" + success + " " + reason);
    }
}
