/*
 * Sends API requests through one shared HttpClient and routes each finished response to a
 * ResultListener. Every async overload builds a ResponseHandler that adds no extra headers. Its
 * onResponse passes the sent params, the response and the listener to handleResponse. The
 * BaseParam overloads first wrap the param in a TimeUtils, which supplies both the headers and the
 * params. handleResponse gives the listener either the body text or the error, reports the call to
 * ApiMonitor, and closes the response. execute is the blocking path and returns the response to
 * its caller.
 */
package app.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalrevex.common.api.BaseApiCallback;
import com.dalrevex.common.model.BaseApiModel;
import com.dalrevex.common.model.BaseParam;
import com.dalrevex.common.utils.CommonSdkUtils;
import com.dalrevex.common.utils.ThreadUtils;

import log.ApiMonitor;

import java.io.IOException;
import java.util.Map;

public class ApiRequest {

    /**
     * The same instance serves every overload here and is what getHttpClient hands out.
     */
    public static final HttpClient httpClient = new HttpClient();


    public static HttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Posts the public fields of param as a form; listener may be null.
     */
    public static void post(String url, BaseParam param, NetworkCallbacks.ResultListener listener) {
        enqueue(url, param, listener);
    }

    public static void postForm(String url, Map<String, String> params, NetworkCallbacks.ResultListener listener) {
        enqueue(url, params, listener);
    }

    /**
     * Core async path: headers and body both come from request, and the handler passes
     * request.getParams() again so that handleResponse gets the params of this same request.
     */
    public static void enqueue(String url, final TimeUtils request,
                               NetworkCallbacks.ResultListener listener) {
        ResponseHandler responseHandler = new ResponseHandler() {

            @Override
            public Map<String, String> getExtraHeaders() {
                return null;
            }

            @Override
            public void onResponse(ApiResponse response) {
                handleResponse(request.getParams(), response, listener);
            }

        };

        httpClient.enqueue(
                url,
                request.getHeaders(), request.getParams(),
                responseHandler);
    }

    public static void enqueue(String url, BaseParam param,
                               NetworkCallbacks.ResultListener listener) {
        TimeUtils request = new TimeUtils(param);
        enqueue(url, request, listener);
    }

    public static void enqueue(String url, BaseParam param, Map<String, String> commonParam,
                               NetworkCallbacks.ResultListener listener) {
        TimeUtils request = new TimeUtils(param, commonParam);
        enqueue(url, request, listener);
    }

    public static void enqueue(String url, BaseParam param, Map<String, String> commonParam, Gson gson,
                               NetworkCallbacks.ResultListener listener) {
        TimeUtils request = new TimeUtils(param, commonParam);
        enqueue(url, request, listener);
    }

    /**
     * Form-only path: sends null headers, and the same map is both the body and what
     * handleResponse reports.
     */
    public static void enqueue(String url, Map<String, String> params,
                               NetworkCallbacks.ResultListener listener) {
        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public Map<String, String> getExtraHeaders() {
                return null;
            }

            @Override
            public void onResponse(ApiResponse response) {
                handleResponse(params, response, listener);
            }

        };
        httpClient.enqueue(
                url, null,
                params,
                responseHandler);
    }

    /**
     * Headers come from request but the body is params; request.getParams() is not read here.
     */
    public static void enqueue(String url, Map<String, String> params, TimeUtils request,
                               NetworkCallbacks.ResultListener listener) {
        ResponseHandler responseHandler = new ResponseHandler() {
            @Override
            public Map<String, String> getExtraHeaders() {
                return null;
            }

            @Override
            public void onResponse(ApiResponse response) {
                handleResponse(params, response, listener);
            }

        };
        httpClient.enqueue(
                url, request.getHeaders(),
                params, responseHandler);
    }

    /**
     * Blocking variant that returns the ApiResponse as is; nothing in this class closes it, unlike
     * the async paths, where handleResponse does.
     */
    public static ApiResponse execute(String url, TimeUtils request) {
        return httpClient.execute(url, request.getHeaders(),
                request.getParams(), true);
    }


    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "unchecked"})
    public static <T, R extends BaseApiModel<T>> void handleResponse(
            Map<String, String> params, ApiResponse response, NetworkCallbacks.ResultListener listener) {
        // With no listener the method returns inside the try, so the response is still reported
        // and closed by the finally block.
        BaseApiModel<?> apiModel = null;
        // Set before onSuccess runs, so an exception thrown by the listener or by Gson parsing
        // afterwards does not also raise an onError for the same call.
        boolean delivered = false;
        try {
            if (listener == null) {
                return;
            }
            if (response.isSuccessful()) {
                String s = response.string2();
                delivered = true;
                listener.onSuccess(response.getCode(), s);
                // Parsing happens only for a BaseApiCallback with a non-null parseClass and a
                // non-empty body, and only after onSuccess. The parsed model is used only for the
                // ApiMonitor report.
                if (listener instanceof BaseApiCallback) {
                    BaseApiCallback callback = (BaseApiCallback) listener;
                    Class<R> cls =
                            callback.parseClass;
                    if (cls != null && !TextUtils.isEmpty(s)) {
                        Gson gson = new Gson();
                        apiModel = gson.fromJson(s, cls);
                    }
                }
            } else {
                listener.onError(response.getCode(), response.getException());
            }
        } catch (final Exception e) {
            if (CommonSdkUtils.getInstance().isDebug()) {
                e.printStackTrace();
            }
            if (!delivered) {
                // -999 marks an exception raised while handling, for example a null response
                // hitting isSuccessful, as opposed to an HTTP status code. The callback is handed
                // to ThreadUtils.post instead of being called inline.
                ThreadUtils.post(() -> listener.onError(-999, e));
            }
        } finally {
            // The response is reported and closed on success, on error and on exception alike;
            // listeners only ever get the body string, never the response. A failure while closing
            // is ignored.
            if (response != null) {
                ApiMonitor.reportApiCall(params, response, apiModel);
                try {
                    response.close();
                } catch (IOException e1) {
                }
            }
        }
    }


}
