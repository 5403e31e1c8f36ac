/*
 * Wraps an OkHttp Response as an ApiResponse, or just a code and an exception when a call ends
 * without a response. The Response constructor and setResponse copy the code, errorCode and
 * message from it. The body readers go through response.body(); when reading fails they log and
 * return null. close releases the body and drops both the response and the exception. After that,
 * isSuccessful is false, string2 returns null, and byteStream, charStream and bytes throw
 * NullPointerException.
 */
package app.http;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkResponse implements ApiResponse {


    public OkResponse(String url) {
        this.url = url;
    }

    /**
     * code and errorCode start equal here; setCode and setErrorCode can later make them differ.
     */
    public OkResponse(String url, Response response) {
        this.response = response;
        this.setErrorCode(this.code = response.code());
        this.url = url;
        message = response.message();
    }

    /**
     * With no Response, isSuccessful is false, so handleResponse reports onError with this code
     * and exception.
     */
    public OkResponse(String url, int code, Exception exception) {
        this.code = code;
        this.exception = exception;
        this.url = url;
    }

    public int errorCode;

    public OkResponse setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    public void setTimings(CallTimings timings) {
        this.timings = timings;
    }

    public CallTimings timings = null;

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }


    public void setResponse(Response response) {
        this.response = response;
        this.setErrorCode(code = response.code());

        message = response.message();
    }

    public int retryCount = 0;

    public OkResponse setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Depends only on the Response; a code set through setCode, even 200, does not make this true.
     */
    @Override
    public boolean isSuccessful() {
        return response != null && response.isSuccessful();
    }

    @Override
    public int getDuration() {
        return (int) timings.callDuration;
    }

    public int code;

    public void setCode(int code) {
        this.code = code;
    }

    public Exception exception;
    public Response response;

    /**
     * The body is closed only when one exists; clearing the fields means a second close does
     * nothing.
     */
    @Override
    public void close() throws IOException {
        if (response != null && response.body() != null) {
            response.body().close();
        }
        exception = null;
        response = null;
    }

    @Override
    public int getCode() {
        return code;
    }


    @Override
    public InputStream byteStream() {
        ResponseBody responseBody = response.body();

        try {
            return responseBody.byteStream();
        } catch (Exception e) {
            Log.w("OKResponse", e);
        }
        return null;
    }

    public void release() {

    }

    public String url;

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Reader charStream() {
        ResponseBody responseBody = response.body();
        try {
            return responseBody.charStream();
        } catch (Exception e) {
            Log.w("OKResponse", e);
        }

        return null;
    }

    /**
     * Reads the whole body as text. OkHttp allows a body to be consumed once, so a later call or a
     * read after another accessor fails and returns null.
     */
    @Override
    public String string2() {
        try {
            return response.body().string();
        } catch (Exception e) {
            Log.w("OKResponse", e);
        }

        return null;
    }

    @Override
    public String getTag() {

        return tag;
    }

    @Override
    public byte[] bytes() {
        ResponseBody responseBody = response.body();
        try {
            return responseBody.bytes();
        } catch (Exception e) {
            Log.w("OKResponse", e);
        }

        return null;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Safe without timings, returning 0; it also returns 0 when the listener discarded a call of
     * 30000 ms or more.
     */
    public long getCallDuration() {
        return timings == null ? 0 : timings.callDuration;
    }

    public boolean hasTimings() {
        return timings != null;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void reset() {

    }
}
