/*
 * Generic envelope that setters can fill field by field; isOk looks only at the numeric code, so
 * neither message nor data affects it.
 */
package com.vellevan.base.network.model.result;

/**
 * 接口返回的统一结构 {code, message, data}，code 为 200 表示成功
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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only exactly 200 counts; a default instance has code 0 and returns false, and 201 returns
     * false too.
     */
    public boolean isOk() {
        return code == 200;
    }
}
