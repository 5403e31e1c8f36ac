package app.http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The union SDK's one OkHttp client. A call posts its params as a form (multipart when a value is a
 * file or bytes), or sends them as the query of a GET; its phases are timed into the OkResponse.
 */
public class HttpClient {

    /**
     * Status of a call that got no response (ApiMonitor reports it as a network error).
     */
    public static final int NETWORK_ERROR = -101;

    /**
     * The start-config interceptor changes a timeout, which OkHttp allows only in an application
     * interceptor.
     */
    public final OkHttpClient client = NetworkCallbacks.newClient(null).newBuilder()
            .addInterceptor(NetworkCallbacks.startConfigInterceptor).build();

    public void enqueue(String url, Map<String, String> headers, Map<String, String> params,
                        ResponseHandler handler) {
        CallTimings timings = new CallTimings();
        newCall(url, headers, handler.getExtraHeaders(), params, true, timings).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkResponse response = new OkResponse(url, NETWORK_ERROR, e);
                response.setTimings(timings);
                handler.onResponse(response);
            }

            @Override
            public void onResponse(Call call, Response r) {
                OkResponse response = new OkResponse(url, r);
                response.setTimings(timings);
                handler.onResponse(response);
            }
        });
    }

    /**
     * Blocks until the call finishes; a failure comes back as a response with getException set.
     */
    public ApiResponse execute(String url, Map<String, String> headers, Map<String, String> params, boolean post) {
        CallTimings timings = new CallTimings();
        OkResponse response;
        try {
            response = new OkResponse(url, newCall(url, headers, null, params, post, timings).execute());
        } catch (IOException e) {
            response = new OkResponse(url, NETWORK_ERROR, e);
        }
        response.setTimings(timings);
        return response;
    }

    private Call newCall(String url, Map<String, String> headers, Map<String, String> extraHeaders,
                         Map<String, String> params, boolean post, CallTimings timings) {
        Request.Builder builder = new Request.Builder();
        NetworkCallbacks.applyHeaders(builder, headers);
        NetworkCallbacks.applyHeaders(builder, extraHeaders);
        if (post) {
            builder.url(url);
            NetworkCallbacks.applyBody(builder, params == null ? new HashMap<String, String>() : params);
        } else {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    query.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            builder.url(query.build());
        }
        return client.newBuilder().eventListener(new TimingEventListener(timings)).build().newCall(builder.build());
    }
}
