package com.meltara.speech.request;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.net.ApiClient;

import java.util.HashMap;
import java.util.Map;

/** Tells the server that the ad with this log id was shown. */
public class AdLogReporter {
    public static void report(String logId, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("logId", logId);
        ApiClient.Holder.INSTANCE.post("speech/ad/log", params).enqueue(new RequestCallback(new AdRequester(), callback, Object.class));
    }
}
