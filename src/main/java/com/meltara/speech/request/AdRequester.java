/*
 * Sends the SDK's three ad requests through the shared ApiClient and hands each answer to a
 * RequestCallback, which calls back into this instance's decode and then deliver. loadAd and
 * loadOverPage build their own parameter maps, while reward posts the caller's map unchanged.
 * decode turns the answer's data into the type the callback was given. deliver posts the outcome
 * to the main thread, so HttpCallback methods always run there.
 */
package com.meltara.speech.request;

import com.google.gson.JsonElement;
import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.net.ApiClient;
import com.meltara.speech.voicereadsdk.bean.AdReward;
import com.meltara.speech.voicereadsdk.bean.AdSlot;
import com.meltara.speech.voicereadsdk.bean.BaseBean;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import java.util.HashMap;
import java.util.Map;

/** Requests about ads: load one, its over page, its reward. Results come on the main thread. */
public class AdRequester {
    /**
     * The slot's four getters fill the body, and AdSlot starts each field as an empty string, so a
     * slot built without setters still sends every key. No decode type is passed, so
     * RequestCallback falls back to SingleAdDetailResult.
     */
    public void loadAd(AdSlot slot, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", slot.getUserId());
        params.put("resourceId", slot.getResourceId());
        params.put("nickname", slot.getNickname());
        params.put("extra", slot.getExtra());
        ApiClient.Holder.INSTANCE.post("speech/ad/load", params).enqueue(new RequestCallback(this, callback));
    }

    public void loadOverPage(String logId, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("logId", logId);
        ApiClient.Holder.INSTANCE.post("speech/ad/overPage", params).enqueue(new RequestCallback(this, callback, OverPageResult.class));
    }

    public void reward(Map<String, Object> params, HttpCallback callback) {
        ApiClient.Holder.INSTANCE.post("speech/ad/reward", params).enqueue(new RequestCallback(this, callback, AdReward.class));
    }

    /** An over page keeps its JSON as rawData, for the H5 page. */
    Object decode(JsonElement data, Class<?> type) {
        Object result = BaseBean.GSON.fromJson(data, type);
        // setRawData runs after fromJson on the same element, so the decoded bean holds
        // data.toString(); beans of any other type come back exactly as Gson built them.
        if (result instanceof OverPageResult) ((OverPageResult) result).setRawData(data.toString());
        return result;
    }

    void deliver(HttpCallback callback, Object result, HttpError error) {
        // A non-null error takes precedence: onError is called even if a result was also passed.
        ApiClient.runOnMain(() -> {
            if (error != null) callback.onError(error);
            else callback.onSuccess(result);
        });
    }
}
