/*
 * Holds one string result, encryptionResult, with a getter and setter; it stays null until set.
 */
package com.vellevan.base.network.model.result;

/**
 描述：sts获取阿里云文件上传STS临时token 加密字符串结果model
 */
public class STSResult {
    //加密字符串结果
    private String encryptionResult;

    public String getEncryptionResult() {
        return encryptionResult;
    }

    public void setEncryptionResult(String encryptionResult) {
        this.encryptionResult = encryptionResult;
    }
}
