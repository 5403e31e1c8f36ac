package com.meltara.speech.callback;

/** A failed SDK request: the server's code and message, or 2001 when the server can't be reached. */
public class HttpError extends Exception {
    public final int code;
    public final String message;

    public HttpError(int code, String message) {
        super(code + ": " + message);
        this.code = code;
        this.message = message;
    }
}
