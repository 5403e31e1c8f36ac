package com.brisalin.android.live.model;

public class LiveBanner {
    private int handleType;
    private String picUrl;
    private String title;
    private String url;
    public int getHandleType() { return handleType; }
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
