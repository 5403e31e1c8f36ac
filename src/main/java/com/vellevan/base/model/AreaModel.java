/*
 * Read-only data holder for one zone entry; none of the five fields has a setter, so they stay at
 * their defaults (null strings, status 0) unless filled reflectively.
 */
package com.vellevan.base.model;

/**
 * 会员权益专区
 */
public class AreaModel {
    private String title;
    private String subTitle;
    private String verticalPicUrl;
    private String url;
    private int status;
    public String getTitle() { return title; }
    public String getSubTitle() { return subTitle; }
    public String getVerticalPicUrl() { return verticalPicUrl; }
    public String getUrl() { return url; }
    public int getStatus() { return status; }
}
