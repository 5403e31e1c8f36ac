/*
 * Sends GET and POST requests through OkGo, each tagged with the caller's context and carrying
 * headers that HttpHeardUtils builds from the request's parameters. Every request method passes
 * check first, which rejects an empty url and may show the loading dialog. GETs then continue in
 * get, while POSTs turn the body into JSON with Gson, HTML escaping off, before signing it.
 */
package com.brisalin.android.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.callback.JsonCallback;
import com.vellevan.base.network.model.imp.BaseModel;
import com.brisalin.android.utils.LoadingUtil;
import com.vellevan.base.network.utils.HttpHeardUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP entry: GET with query params, POST with a JSON body (a map or a request model),
 * signed headers from HttpHeardUtils. getInstance(true) shows a loading dialog until the callback
 * finishes.
 */
public class HttpHelp {
    private static HttpHelp hh;
    private static HttpHelp loadingHh;
    private final boolean isShowLoading;

    private HttpHelp(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    public static HttpHelp getInstance() {
        if (hh == null) {
            hh = new HttpHelp(false);
        }
        return hh;
    }

    /**
     * Passing false returns the same object as getInstance(), so at most two instances ever exist.
     */
    public static HttpHelp getInstance(boolean isShowLoading) {
        if (!isShowLoading) {
            return getInstance();
        }
        if (loadingHh == null) {
            loadingHh = new HttpHelp(true);
        }
        return loadingHh;
    }

    public HttpHeaders getHttpHeaders(Map params) {
        return HttpHeardUtils.getHttpHeaders(params);
    }

    public <T> void requestGet(String url, JsonCallback<T> callback) {
        // Without a context the request is tagged null and no dialog shows, even on the loading
        // instance, because check needs a context.
        requestGet(null, url, new HashMap(), null, callback);
    }

    public <T> void requestGet(String url, Map params, JsonCallback<T> callback) {
        requestGet(null, url, params, null, callback);
    }

    public <T> void requestGet(Context context, String url, JsonCallback<T> callback) {
        requestGet(context, url, new HashMap(), null, callback);
    }

    public <T> void requestGet(Context context, String url, JsonCallback<T> callback, OkHttpClient.Builder builder) {
        get(context, url, new HashMap(), null, callback, builder);
    }

    public <T> void requestGet(Context context, String url, Map params, JsonCallback<T> callback) {
        requestGet(context, url, params, null, callback);
    }

    public <T> void requestGet(Context context, String url, Map params, String source, JsonCallback<T> callback) {
        get(context, url, params, source, callback, null);
    }

    public <T> void requestPost(Context context, String url, Map params, JsonCallback<T> callback) {
        requestPost(context, url, params, null, callback);
    }

    public <T> void requestPost(Context context, String url, Map params, String source, JsonCallback<T> callback) {
        if (!check(context, url, callback)) {
            return;
        }
        // A null map is sent as {} and signed as an empty map.
        Map body = params == null ? new HashMap() : params;
        OkGo.<T>post(url).tag(context)
                .upJson(new GsonBuilder().disableHtmlEscaping().create().toJson(body))
                .headers(HttpHeardUtils.getHttpHeaders(body, source))
                .execute(callback);
    }

    /**
     * A request model is sent as its JSON, and its fields are signed like a map body.
     */
    public <T> void requestPost(Context context, String url, BaseModel model, JsonCallback<T> callback) {
        if (!check(context, url, callback)) {
            return;
        }
        // The same JSON text is the body and, parsed back into a map with fastjson, the header
        // input, so fields Gson omits, such as nulls, are missing from both.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(model);
        OkGo.<T>post(url).tag(context)
                .upJson(json)
                .headers(HttpHeardUtils.getHttpHeaders(JSON.parseObject(json)))
                .execute(callback);
    }

    private <T> void get(Context context, String url, Map params, String source, JsonCallback<T> callback, OkHttpClient.Builder builder) {
        if (!check(context, url, callback)) {
            return;
        }
        Map query = params == null ? new HashMap() : params;
        Request request = OkGo.get(url);
        // A given builder makes a client for this request only; otherwise OkGo's global client is
        // used.
        if (builder != null) {
            request.client(builder.build());
        }
        // The url's own query pairs are signed together with the params.
        Map headerMap = new HashMap(query);
        // Url pairs go in last and win on a shared key, yet only query is added through params.
        // Example: url a?x=1 with params {x:2} signs x=1 while the request also carries x=2.
        headerMap.putAll(getParamsByUrl(url));
        request.tag(context).headers(HttpHeardUtils.getHttpHeaders(headerMap, source)).params(query).execute(callback);
    }

    /**
     * An empty url reports an error and sends nothing; otherwise the loading dialog is shown
     * when this instance asks for it.
     */
    private boolean check(Context context, String url, JsonCallback<?> callback) {
        // With a null or empty url the callback gets onError and then onFinish directly, nothing
        // is sent and no dialog shows.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(com.lzy.okgo.model.Response.error(new IllegalArgumentException("url is empty"), null, null));
                callback.onFinish();
            }
            return false;
        }
        // All three are needed: the loading instance, a context for the dialog, and a callback
        // whose onFinish hides it.
        if (isShowLoading && context != null && callback != null) {
            LoadingUtil.Companion.getInstance().showProgressDialog(context);
            callback.setHideLoadingOnFinish(true);
        }
        return true;
    }

    /**
     * Splits on '&' after the first '?'; pairs with no '=' or an empty key are dropped, values are
     * not URL-decoded, and a repeated key keeps its last value. Example: "u?a=1&b&=2&a=3" gives
     * {a=3}.
     */
    private Map getParamsByUrl(String url) {
        Map paramsMap = new HashMap();
        int index = url.indexOf('?');
        if (index < 0) {
            return paramsMap;
        }
        for (String pair : url.substring(index + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                paramsMap.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return paramsMap;
    }
}
