/*
 * Holds one banner entry: click URL, long id, picture URL and title, all read-only through
 * getters.
 */
package com.brisalin.android.model;

public class OilBannerListModel {
    private String clickUrl;
    private long id;
    private String pictureUrl;
    private String title;
    public String getClickUrl() { return clickUrl; }
    public long getId() { return id; }
    public String getPictureUrl() { return pictureUrl; }
    public String getTitle() { return title; }
}
