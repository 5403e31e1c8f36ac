/*
 * Holds one string returned under the name encryptionResult, with a plain getter and setter.
 */
package com.brisalin.android.model.result;

public class STSResult {

    /**
     * 加密串
     */
    private String encryptionResult;

    public String getEncryptionResult() {
        return encryptionResult;
    }

    public void setEncryptionResult(String encryptionResult) {
        this.encryptionResult = encryptionResult;
    }

}
