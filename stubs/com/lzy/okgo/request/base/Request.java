// Stand-in for OkGo's request base (com.lzy.okgo.request.base): gathers url, params, headers, tag and client,
// then runs the call on OkHttp with OkGo's retry count and hands the outcome to the callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

/**
 * This stub retries on any IOException, up to OkGo's retry count, while OkGo retries only on
 * socket timeouts. It passes every response, even a 404 or a 5xx, to convertResponse, while OkGo
 * reports those codes as errors. It keeps no cache.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;
    protected OkHttpClient client;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    /** Null values are left out; other values are sent as their string form. */
    public R params(Map<?, ?> params) {
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) this.params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return (R) this;
    }

    /** The url, method and body of the OkHttp request. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final AbsCallback<T> callback) {
        Headers.Builder headerBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            headerBuilder.addUnsafeNonAscii(entry.getKey(), entry.getValue());
        }
        okhttp3.Request request = generateRequest().headers(headerBuilder.build()).tag(tag).build();
        OkHttpClient httpClient = client != null ? client : OkGo.getInstance().getOkHttpClient();
        final int generation = OkGo.getInstance().generation();
        OkGo.getInstance().runOnMain(() -> callback.onStart(this));
        httpClient.newCall(request).enqueue(new Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                if (retried++ < OkGo.getInstance().getRetryCount()) {
                    call.clone().enqueue(this);
                    return;
                }
                deliver(call, Response.error(e, call, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    deliver(call, Response.success(callback.convertResponse(response), call, response));
                } catch (Throwable t) {
                    deliver(call, Response.error(t, call, response));
                } finally {
                    response.close();
                }
            }

            private void deliver(Call call, final Response<T> response) {
                OkGo.getInstance().runOnMain(() -> {
                    // a cancelled call calls back nothing, as in onFailure
                    if (call.isCanceled() || generation != OkGo.getInstance().generation()) return;
                    if (response.getException() == null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
