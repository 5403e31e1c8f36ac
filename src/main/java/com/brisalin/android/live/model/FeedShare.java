package com.brisalin.android.live.model;

public class FeedShare {
    private String page;
    private String platform;
    private String scene;
    public String getPage() { return page; }
    public String getPlatform() { return platform; }
    public String getScene() { return scene; }
}
