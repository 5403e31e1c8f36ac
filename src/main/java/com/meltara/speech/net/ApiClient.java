package com.meltara.speech.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltara.speech.callback.HttpError;
import com.meltara.speech.voicereadsdk.bean.BaseBean;
import com.vellevan.base.utils.ConfigUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The SDK's server client: JSON bodies posted to "speech/..." paths of the app's configured server
 * (its custom server setting), answered in the {code, message, data} envelope, code 200 on success.
 */
public class ApiClient {
    public static final class Holder {
        public static final ApiClient INSTANCE = new ApiClient();
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    public final Service service = new Service();

    public RequestBody buildRequestBody(Map<String, ?> params) {
        return RequestBody.create(BaseBean.GSON.toJson(params), JSON);
    }

    public ApiCall post(String path, Map<String, ?> params) {
        return service.call(path, buildRequestBody(params));
    }

    public static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** The data of a code-200 answer; any other code, or an unreadable answer, is the error. */
    public static JsonElement data(Response response) throws HttpError {
        try {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            int code = body.get("code").getAsInt();
            if (code != 200) {
                throw new HttpError(code, body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString() : "");
            }
            return body.get("data");
        } catch (IOException | RuntimeException e) {
            throw new HttpError(response.code(), String.valueOf(e.getMessage()));
        }
    }

    /** The app's custom server, used when its server index is a custom one (not 0 and not 1..16). */
    static String baseUrl() {
        ConfigUtil config = ConfigUtil.getInstance();
        int index = config.getServerIndex();
        String server = index == 0 || (index >= 1 && index <= 16) ? "" : config.getCustomServer();
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    public class Service {
        public ApiCall changeAdvert(RequestBody body) {
            return call("speech/ad/change", body);
        }

        public ApiCall reportLiveNum(RequestBody body) {
            return call("speech/live/num", body);
        }

        public ApiCall call(String path, RequestBody body) {
            return new ApiCall(HttpUrl.parse(baseUrl() + "/" + path), body);
        }
    }

    public class ApiCall {
        private final HttpUrl url;
        private final RequestBody body;

        ApiCall(HttpUrl url, RequestBody body) {
            this.url = url;
            this.body = body;
        }

        /** Without a server address the callback fails at once. */
        public void enqueue(Callback callback) {
            if (url == null) {
                callback.onFailure(null, new IOException("no server address"));
                return;
            }
            client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
        }
    }
}
