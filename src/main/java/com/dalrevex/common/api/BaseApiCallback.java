/*
 * Turns a raw response body into a typed bean. onSuccess picks exactly one action: an error for a
 * missing parse class, an error for an empty body, an error when parsing fails, or onSucc with the
 * parsed bean. It then hands that action to ThreadUtils.post, so subclasses get their callback
 * from there rather than directly from the network layer.
 */
package com.dalrevex.common.api;

import android.text.TextUtils;

import app.http.NetworkCallbacks;

import com.google.gson.Gson;
import com.dalrevex.common.utils.ThreadUtils;

/**
 * 网络请求回调基类
 */
public abstract class BaseApiCallback<T> implements NetworkCallbacks.RequestResultListener {

    public final Class<T> parseClass;

    /**
     * @param parseClass 反序列化得到相应的bean类型
     */
    public BaseApiCallback(Class<T> parseClass) {
        this.parseClass = parseClass;
    }

    /**
     * 成功时的回调方法
     *
     * @param result 返回的bean对象
     */
    public abstract void onSucc(T result);

    /**
     * Final so subclasses implement onSucc and cannot bypass the checks and the single post below.
     */
    @Override
    public final void onSuccess(int reqId, String respBody) {
        Runnable action;
        if (parseClass == null) {
            action = () -> onError(reqId, new Exception("parseClass is empty!"));
        } else if (TextUtils.isEmpty(respBody)) {
            action = () -> onError(reqId, new Exception("respBody is empty!"));
        } else {
            // A malformed body makes Gson throw here; the exception is posted to onError.
            try {
                T result = new Gson().fromJson(respBody, parseClass);
                action = () -> onSucc(result);
            } catch (RuntimeException e) {
                action = () -> onError(reqId, e);
            }
        }
        // The lambdas capture reqId, result or e, so the outcome is fixed here even though it runs
        // later through ThreadUtils.post.
        ThreadUtils.post(action);
    }
}
