/*
 * Holds a request's method, URL, body bytes and header map for doRequest to read; the setters let
 * any field be replaced after construction.
 */
package com.xy.sdk;

import java.net.URL;
import java.util.Map;

final class HttpRequest {
    private String method;
    private URL url;
    private byte[] body;
    /**
     * A raw map that doRequest casts to String keys and values and skips when null.
     */
    private Map headers;

    HttpRequest(String method, URL url, byte[] body, Map headers) {
        setMethod(method);
        setUrl(url);
        setBody(body);
        setHeaders(headers);
    }

    void setMethod(String method) {
        this.method = method;
    }

    Map getHeaders() {
        return headers;
    }

    String getMethod() {
        return method;
    }

    URL getUrl() {
        return url;
    }

    void setUrl(URL url) {
        this.url = url;
    }

    byte[] getBody() {
        return body;
    }

    void setBody(byte[] body) {
        this.body = body;
    }

    void setHeaders(Map headers) {
        this.headers = headers;
    }
}
