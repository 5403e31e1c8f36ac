/*
 * Read-only icon entry holding a title, picture url, link, and the forceLogin and handleType ints;
 * with no setters, shown code never changes them.
 */
package com.vellevan.promotion.model;

/**
 * 金刚位 icon.
 */
public class IconModel {
    private String title;
    private String picUrl;
    private String url;
    private int forceLogin;
    private int handleType;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public int getHandleType() {
        return handleType;
    }
}
