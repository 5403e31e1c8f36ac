package com.meltara.speech.request;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.net.ApiClient;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoAccessory;

import java.util.HashMap;
import java.util.Map;

/** Fetches the goods of a live ad; source tells the server which page asks ("bottom", "normal"). */
public class AccessoryRequester {
    public void requestAccessory(String adId, String logId, String source, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("adId", adId);
        params.put("logId", logId);
        params.put("source", source);
        ApiClient.Holder.INSTANCE.post("speech/live/accessory", params).enqueue(new RequestCallback(new AdRequester(), callback, LiveVideoAccessory.class));
    }
}
