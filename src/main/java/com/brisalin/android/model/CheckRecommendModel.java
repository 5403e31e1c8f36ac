/*
 * Read-only pair of a message string and an int status code.
 */
package com.brisalin.android.model;

public class CheckRecommendModel {
    private String message;
    private int status;
    public String getMessage() { return message; }
    public int getStatus() { return status; }
}
