/*
 * Mutable error record filled through setters. code and message can be read back, while
 * customMessage can only be written, because it has a setter and no getter.
 */
package com.vellevan.base.network.model.result;

/**
 * 接口错误信息。customMessage 为 "fxCustomMessage" 时表示由 JsonConvert 根据服务端 code 生成
 */
public class ErrorInfo {
    private int code;
    private String message;
    private String customMessage;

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


    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }
}
