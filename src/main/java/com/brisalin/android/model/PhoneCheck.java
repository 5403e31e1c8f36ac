/*
 * Holds three read-only strings: an error message, a tip and a token.
 */
package com.brisalin.android.model;

public class PhoneCheck {
    private String errorMsg;
    private String tip;
    private String token;
    public String getErrorMsg() { return errorMsg; }
    public String getTip() { return tip; }
    public String getToken() { return token; }
}
