package com.brisalin.android.model;

public class OilFloatingBanner {
    private String picUrl;
    private String title;
    private String url;
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
