/*
 * Holds content, time and URL strings and a long countDownTime, all read-only.
 */
package com.brisalin.android.model;

public class SpikeTimeAxis {
    private String content;
    private long countDownTime;
    private String time;
    private String url;
    public String getContent() { return content; }
    public long getCountDownTime() { return countDownTime; }
    public String getTime() { return time; }
    public String getUrl() { return url; }
}
