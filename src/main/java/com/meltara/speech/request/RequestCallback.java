/*
 * Adapts an OkHttp Callback to HttpCallback for AdRequester. A transport failure becomes HttpError
 * 2001. A response is read through ApiClient.data, decoded by the requester into the chosen type
 * and delivered; an HttpError thrown on the way is delivered instead.
 */
package com.meltara.speech.request;

import com.meltara.speech.callback.HttpCallback;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.net.ApiClient;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Decodes an SDK answer (an ad unless another type is given) and hands it over on the main thread. */
public class RequestCallback implements Callback {
    private final AdRequester requester;
    private final HttpCallback callback;
    private final Class<?> type;

    public RequestCallback(AdRequester requester, HttpCallback callback) {
        this(requester, callback, SingleAdDetailResult.class);
    }

    public RequestCallback(AdRequester requester, HttpCallback callback, Class<?> type) {
        this.requester = requester;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        requester.deliver(callback, null, new HttpError(2001, "网络异常，请检查网络连接"));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the response once the body has been read, whether decoding
        // succeeds or throws HttpError.
        try (Response r = response) {
            requester.deliver(callback, requester.decode(ApiClient.data(r), type), null);
        } catch (HttpError e) {
            requester.deliver(callback, null, e);
        }
    }
}
