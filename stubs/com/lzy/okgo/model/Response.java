// Stand-in for OkGo's response (com.lzy.okgo.model): the converted body or the failure, with the raw OkHttp call and response.
package com.lzy.okgo.model;

import okhttp3.Call;
import okhttp3.Headers;

/**
 * In this stub isFromCache always gives false, since nothing is cached, unlike OkGo, which reports
 * whether the body came from its cache.
 */
public final class Response<T> {
    private T body;
    private Throwable exception;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Throwable exception, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> response = success(null, rawCall, rawResponse);
        response.exception = exception;
        return response;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Headers headers() {
        return rawResponse == null ? null : rawResponse.headers();
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isFromCache() {
        return false;
    }

    public T body() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public Call getRawCall() {
        return rawCall;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
