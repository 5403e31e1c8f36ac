package app.http;

import java.util.Map;

/**
 * Receives the response of one HttpClient call, on OkHttp's thread.
 */
public interface ResponseHandler {

    /**
     * Headers added to this call besides the request's own; null for none.
     */
    Map<String, String> getExtraHeaders();

    void onResponse(ApiResponse response);
}
