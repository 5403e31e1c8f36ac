package com.meltara.speech.callback;

/** Result of an SDK request, on the main thread: the decoded data or the error. */
public interface HttpCallback {
    void onSuccess(Object response);

    void onError(HttpError error);
}
