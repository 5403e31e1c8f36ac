/*
 * Read-only menu entry with title, picture URL, target URL and an int forceLogin flag, each
 * returned as stored.
 */
package com.brisalin.android.model;

public class FansMenuModel {
    private int forceLogin;
    private String picUrl;
    private String title;
    private String url;
    public int getForceLogin() { return forceLogin; }
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
