/*
 * Holds a double aspect ratio, int forceLogin and handleType values, and picture URL, title and
 * link URL strings, all read-only.
 */
package com.brisalin.android.model;

public class MidBannerModel {
    private double aspectRatio;
    private int forceLogin;
    private int handleType;
    private String picUrl;
    private String title;
    private String url;
    public double getAspectRatio() { return aspectRatio; }
    public int getForceLogin() { return forceLogin; }
    public int getHandleType() { return handleType; }
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
