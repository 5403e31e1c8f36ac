/*
 * Holds four read-only strings: picture URL, title, subtitle and link URL, each null until
 * assigned.
 */
package com.brisalin.android.model;

public class PosterShareContentResult {
    private String picUrl;
    private String subTitle;
    private String title;
    private String url;
    public String getPicUrl() { return picUrl; }
    public String getSubTitle() { return subTitle; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
