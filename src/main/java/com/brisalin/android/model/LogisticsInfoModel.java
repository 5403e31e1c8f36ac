/*
 * Holds a content string and a long time value, read through getters only.
 */
package com.brisalin.android.model;

public class LogisticsInfoModel {
    private String content;
    private long time;
    public String getContent() { return content; }
    public long getTime() { return time; }
}
