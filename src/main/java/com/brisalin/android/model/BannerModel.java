/*
 * Most fields can be overwritten after parsing, but aspectRatio, forceLogin and handleType keep
 * the values they were received with.
 */
package com.brisalin.android.model;

/**
 * A banner or resource slot: picture, jump url and how to open it (handleType, forceLogin).
 */
public class BannerModel {
    /**
     * An absent value leaves this at 0.0.
     */
    private double aspectRatio;
    /**
     * The only flag with a setter, so callers can change it on a parsed banner.
     */
    private boolean dotLog;
    private int forceLogin;
    private int handleType;
    private long id;
    private String picUrl;
    private String title;
    private String url;
    public double getAspectRatio() { return aspectRatio; }
    public boolean isDotLog() { return dotLog; }
    public void setDotLog(boolean dotLog) { this.dotLog = dotLog; }
    public int getForceLogin() { return forceLogin; }
    public int getHandleType() { return handleType; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
