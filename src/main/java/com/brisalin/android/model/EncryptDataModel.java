/*
 * Read-only wrapper around a single encryptData string, returned as stored.
 */
package com.brisalin.android.model;

public class EncryptDataModel {
    private String encryptData;
    public String getEncryptData() { return encryptData; }
}
