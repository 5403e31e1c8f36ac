/*
 * Holds a notice string and an int status, both read-only.
 */
package com.brisalin.android.model;

public class SetNoticeMessage {
    private String notice;
    private int status;
    public String getNotice() { return notice; }
    public int getStatus() { return status; }
}
