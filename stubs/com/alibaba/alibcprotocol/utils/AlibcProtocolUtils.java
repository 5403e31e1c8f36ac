// Stand-in for the Taobao trade SDK's address helpers; link conversion needs the SDK's server, so it fails.
package com.alibaba.alibcprotocol.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.mtop.NetworkRequestListener;
import com.alibaba.baichuan.trade.common.mtop.NetworkResponse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class AlibcProtocolUtils {
    /** The mini-app address rules come with the mini-app runtime, which is not here: no address is a mini-app one. */
    public static boolean verifyMiniappUrl(String url) { return false; }

    public static String getBizType(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        if (path == null) return "";
        return path.contains("detail") ? "detail" : path.contains("shop") ? "shop" : "h5";
    }

    public static String parseTriverParam(String url, String key) {
        String value = url == null ? null : Uri.parse(url).getQueryParameter(key);
        return value == null ? "" : value;
    }

    public static String reAssembleUrl(String url, Map<String, String> params, boolean encode, Map<String, Object> extParams) {
        Uri.Builder b = Uri.parse(url).buildUpon();
        if (params != null) for (Map.Entry<String, String> e : params.entrySet()) b.appendQueryParameter(e.getKey(), e.getValue());
        return b.build().toString();
    }

    public static String getApplinkType(boolean converted, boolean miniapp) { return (miniapp ? "miniapp" : "h5") + (converted ? "_converted" : ""); }

    public static void convertUrl(String url, NetworkRequestListener listener) {
        NetworkResponse response = new NetworkResponse();
        response.errorCode = "-1";
        response.errorMsg = "link conversion not available";
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, response));
    }

    public static void sendTraceLog(boolean success, String tag, String point, String url, String message, String title, Map<String, Object> extArgs) {
        Log.i(tag, title + " " + point + " " + url + " " + message);
    }

    public static Map<String, Object> obj2Map(AlibcShowParams showParams, AlibcTaokeParams taokeParams, String bizType, boolean miniapp, Map<String, Object> extParams) {
        Map<String, Object> map = new HashMap<>();
        if (showParams != null) map.put("openType", String.valueOf(showParams.openType));
        if (taokeParams != null) map.put("pid", taokeParams.pid);
        map.put("bizType", bizType);
        if (extParams != null) map.putAll(extParams);
        return map;
    }

    public static Map<String, String> parseMtopResponse(MtopResponse response) {
        Map<String, String> result = new HashMap<>();
        JSONObject data = response == null ? null : response.getDataJsonObject();
        if (data != null) for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            String k = it.next();
            result.put(k, data.optString(k));
        }
        return result;
    }
}
