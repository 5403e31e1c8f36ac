/*
 * Wraps any payload with a status code and a message; isSuccess and isOk make the same test, true
 * only for code 200, so the 0 of a new instance counts as failure.
 */
package com.brisalin.android.model.result;

/**
 * Server envelope {"code":..,"message":..,"data":..}; code 200 means success.
 */
public class ResponseData<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nothing ties data to code: this returns whatever was set, null included, whatever isSuccess
     * says.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isOk() {
        return code == 200;
    }
}
