/*
 * Holds an image URL, a target URL and a title, all read-only.
 */
package com.brisalin.android.model;

public class MaterialModel {
    private String imgUrl;
    private String targetUrl;
    private String title;
    public String getImgUrl() { return imgUrl; }
    public String getTargetUrl() { return targetUrl; }
    public String getTitle() { return title; }
}
