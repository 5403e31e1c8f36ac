package com.dalrevex.common.model;

/**
 * Envelope of every union API answer: code, msg and the payload in data. Code "1" means success.
 */
public class BaseApiModel<T> {
    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return "1".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
