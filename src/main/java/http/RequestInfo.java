package http;

/**
 * What the API monitor reads of any finished call: its HTTP status and the kind of failure.
 */
public interface RequestInfo {

    int getHttpCode();

    String getExceptionCode();
}
