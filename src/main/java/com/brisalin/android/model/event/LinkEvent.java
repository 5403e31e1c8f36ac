package com.brisalin.android.model.event;

/**
 * EventBus event: a popup for a recognised clipboard link or code.
 */
public class LinkEvent {
    private String extData;
    private int forceLogin;
    private int id;
    private String picUrl;
    private String title;
    private String url;
    public String getExtData() { return extData; }
    public int getForceLogin() { return forceLogin; }
    public int getId() { return id; }
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
