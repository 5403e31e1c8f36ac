/*
 * Holds the status, headers, dates and body read from a connection, and decodes the body as UTF-8
 * text or as a JSON object.
 */
package com.xy.sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class HttpResponse {

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    private int statusCode;
    private String contentEncoding;
    private String statusMessage;
    private String contentType;
    private byte[] body;
    /**
     * These three hold connection values in milliseconds since the epoch, which HttpURLConnection
     * reports as 0 when the header is missing.
     */
    private long expiration;
    private long lastModified;
    private long date;
    private Map headers;

    int getStatusCode() {
        return statusCode;
    }

    String getContentType() {
        return contentType;
    }

    void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    void setContentEncoding(String contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    byte[] getBody() {
        return body;
    }

    void setBody(byte[] body) {
        this.body = body;
    }

    void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    void setContentType(String contentType) {
        this.contentType = contentType;
    }

    void setDate(long date) {
        this.date = date;
    }

    void setHeaders(Map headers) {
        this.headers = headers;
    }

    /**
     * Always decodes as UTF-8, whatever charset the content type names.
     */
    String getBodyString() {
        if (body == null) {
            return null;
        }
        return new String(body, CHARSET_UTF8);
    }

    String getStatusMessage() {
        return statusMessage;
    }

    /**
     * A null body gives null; a body that is not a JSON object, such as an array or empty text,
     * throws JSONException.
     */
    JSONObject getJson() throws JSONException {
        String bodyStr = getBodyString();
        if (bodyStr == null) {
            return null;
        }
        return new JSONObject(bodyStr);
    }
}
