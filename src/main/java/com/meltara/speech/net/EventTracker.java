package com.meltara.speech.net;

import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.network.ApiCallback;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.HashMap;
import java.util.Map;

/** Sends the SDK's page events to its server, with the log id of the ad being shown. */
public class EventTracker {
    public static void track(String event) {
        track(event, null);
    }

    public static void track(String event, Map<String, Object> params) {
        Map<String, Object> body = new HashMap<>();
        if (params != null) body.putAll(params);
        body.put("event", event);
        SingleAdDetailResult ad = SpeechManager.Holder.INSTANCE.adDetail;
        if (ad != null) body.put("logId", ad.logId);
        ApiClient.Holder.INSTANCE.post("speech/event", body).enqueue(new ApiCallback<>());
    }
}
