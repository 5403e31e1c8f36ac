package http;

/**
 * A finished HTTP call as the API monitor reports it.
 */
public interface HttpRequestInfo extends RequestInfo {

    String getUrl();

    long getFetchDuration();

    /**
     * The HTTP status, or a negative network error code when no response came.
     */
    int getStatus();

    boolean hasResponse();

    int getRetryTimes();
}
