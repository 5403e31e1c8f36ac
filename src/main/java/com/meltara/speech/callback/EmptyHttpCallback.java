package com.meltara.speech.callback;

/** For requests whose result nobody waits for. */
public class EmptyHttpCallback implements HttpCallback {
    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onError(HttpError error) {
    }
}
