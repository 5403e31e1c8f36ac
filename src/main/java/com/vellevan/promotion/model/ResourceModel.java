package com.vellevan.promotion.model;

/**
 * One picture entry with its link: a slide of the activity carousel or the announcement bar.
 * aspectRatio is width / height, 0 when the server gives none.
 */
public class ResourceModel {
    public String title;
    public String picUrl;
    public String url;
    public float aspectRatio;
    public int forceLogin;
    public int handleType;
}
