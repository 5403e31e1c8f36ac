package app.http;

import java.io.Closeable;
import java.io.InputStream;
import java.io.Reader;

import http.HttpRequestInfo;

/**
 * One finished call of HttpClient: status, body readers and timings. The API monitor's view of it
 * (HttpRequestInfo) is answered from these.
 */
public interface ApiResponse extends HttpRequestInfo, Closeable {

    boolean isSuccessful();

    int getCode();

    String getMessage();

    String getTag();

    int getDuration();

    InputStream byteStream();

    Reader charStream();

    String string2();

    byte[] bytes();

    Exception getException();

    /**
     * The HTTP status of the response, 0 when none came.
     */
    int getErrorCode();

    int getRetryCount();

    long getCallDuration();

    @Override
    default long getFetchDuration() {
        return getCallDuration();
    }

    @Override
    default int getStatus() {
        return getCode();
    }

    @Override
    default boolean hasResponse() {
        return getErrorCode() != 0;
    }

    @Override
    default int getRetryTimes() {
        return getRetryCount();
    }

    @Override
    default int getHttpCode() {
        return getErrorCode();
    }

    @Override
    default String getExceptionCode() {
        Exception e = getException();
        return e == null ? "" : e.getClass().getSimpleName();
    }
}
