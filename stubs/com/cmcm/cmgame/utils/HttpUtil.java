// Stands in for the mini-game SDK's HTTP helper: posts the parameters as JSON with OkHttp and
// hands the body (or the failure) to the callback.
package com.cmcm.cmgame.utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtil {
    static final OkHttpClient CLIENT = new OkHttpClient();

    public static void request(String url, Map params, final Callback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url)
                    .post(RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"))).build();
        } catch (IllegalArgumentException e) {
            if (callback != null) callback.onError(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (callback == null) return;
                if (response.isSuccessful()) callback.onSuccess(body);
                else callback.onError(new IOException("HTTP " + response.code()));
            }
        });
    }

    public interface Callback {
        void onSuccess(String body);

        void onError(Throwable error);
    }
}
