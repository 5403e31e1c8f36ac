/*
 * Sends GET and POST requests through OkGo, and every public overload fills in defaults and
 * funnels into one private request method. HttpHeardUtils builds the headers from the same data as
 * the request. For GET that is the params plus any query pairs parsed from the URL; for POST it is
 * the map or model sent as the JSON body. Results go to the caller's JsonCallback, and each
 * request is tagged with the caller's Context.
 */
package com.vellevan.base.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.vellevan.base.network.callback.JsonCallback;
import com.vellevan.base.network.model.imp.BaseModel;
import com.vellevan.base.network.utils.HttpHeardUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class HttpHelp {
    /**
     * Created on the first getInstance call and shared afterwards; it is the class's only state.
     */
    private static HttpHelp hh;
    enum RequestType {
        GET, POST;
    }

    public static HttpHelp getInstance() {
        if (hh == null) {
            hh = new HttpHelp();
        }
        return hh;
    }

    public void requestGet(Context context, String url, JsonCallback callback) {
        // The empty map sends the GET down its no-params branch, so headers come only from the
        // URL's query string.
        requestGet(context, url, new HashMap(), null, callback);
    }

    public void requestGet(Context context, String url, String token, JsonCallback callback) {
        requestGet(context, url, new HashMap(), token, callback);
    }

    public void requestGet(Context context, String url, Map params, JsonCallback callback) {
        requestGet(context, url, params, (String) null, callback);
    }

    public void requestGet(Context context, String url, Map params, JsonCallback callback, OkHttpClient.Builder builder) {
        requestGet(context, url, params, (String) null, callback, builder);
    }

    public void requestPost(Context context, String url, Map params, JsonCallback callback) {
        requestPost(context, url, params, null, callback);
    }

    public void requestPost(Context context, String url, BaseModel baseModel, JsonCallback callback) {
        requestPost(context, url, baseModel, null, callback);
    }

    public void requestGet(Context context, String url, Map params, String token, JsonCallback callback) {
        requestGet(context, url, params, token, callback, null);
    }

    public void requestGet(Context context, String url, Map params, String token, JsonCallback callback, OkHttpClient.Builder builder) {
        request(RequestType.GET, context, url, params, null, token, callback, builder);
    }

    public void requestPost(Context context, String url, Map params, String token, JsonCallback callback) {
        request(RequestType.POST, context, url, params, null, token,  callback);
    }

    public void requestPost(Context context, String url, BaseModel baseModel, String token, JsonCallback callback) {
        request(RequestType.POST, context, url, null, baseModel, token,  callback);
    }

    private void request(RequestType type, Context context, String url, Map params, BaseModel baseModel, String token, JsonCallback callback) {
        request(type, context, url, params, baseModel, token, callback, null);
    }

    private void request(RequestType type, Context context, String url, Map params, BaseModel baseModel, String token,  JsonCallback callback, OkHttpClient.Builder builder) {
        // A null or empty url is reported as onError(null) and nothing is sent.
        if (TextUtils.isEmpty(url)) {
            if (Build.VERSION.SDK_INT >= 5) {
                callback.onError(null);
            }
            return;
        }
        switch (type) {
            case GET:
                Request request = OkGo.get(url);
                if (builder != null) {
                    // A caller-supplied builder gives this one request its own client instead of
                    // OkGo's shared one.
                    request.client(builder.build());
                }
                if (null != params && 0 != params.size()) {
                    Map headerMap = new HashMap<>();
                    // URL pairs are added after params, so on a duplicate key the URL's value wins
                    // in the headers, while the request parameters stay just params.
                    headerMap.putAll(params);
                    headerMap.putAll(getParamsByUrl(url));

                    request.tag(context).headers(HttpHeardUtils.getHttpHeaders(headerMap, token)).params(params).execute(callback);
                } else {
                    request.tag(context).headers(HttpHeardUtils.getHttpHeaders(getParamsByUrl(url), token)).params(params).execute(callback);
                }
                break;

            case POST:
                if (null != params) {
                    // 创建Gson对象
                    Gson gson = new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();
                    // HTML escaping is off, so characters such as <, > and = reach the body
                    // unescaped.
                    PostRequest user = OkGo.post(url).tag(context);
                    user.upJson(gson.toJson(params))
                            .headers(HttpHeardUtils.getHttpHeaders(params, token))
                            .execute(callback);
                } else {
                    Gson gson = new Gson();
                    // The JSON is parsed back with fastjson into a map, so the headers see the
                    // fields that were serialized.
                    String loginString = gson.toJson(baseModel);
                    OkGo.post(url).tag(context)
                            .upJson(loginString)
                            .headers(HttpHeardUtils.getHttpHeaders(JSON.parseObject(loginString), token))
                            .execute(callback);
                }
                break;
        }
    }

    /**
     * 根据 URL 获取 请求参数 Map
     * @param url 请求url
     *
     * @return 参数parmas
     */
    private Map getParamsByUrl(String url) {
        // After "?" becomes ";", the text between the first and second separator is split into
        // "k=v" pairs on "&". For example, "a?x=1&y=2" gives {x=1, y=2}, and a URL with neither
        // character gives an empty map.
        Map paramsMap = new HashMap();
        try {
            String url1 = url.replace("?", ";");
            if (url1.contains(";")) {
                if (url1.split(";").length > 0) {
                    String[] arr = url1.split(";")[1].split("&");
                    for (String strP : arr) {
                        paramsMap.put(strP.split("=")[0], strP.split("=")[1]);
                    }

                }
            }
        } catch (Exception e) {
            // A pair with no value, or a separator at the very end, throws above; the pairs read
            // before it are still returned.
            e.printStackTrace();
        }
        return paramsMap;
    }

}
