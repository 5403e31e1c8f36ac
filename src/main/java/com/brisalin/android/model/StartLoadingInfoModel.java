/*
 * Holds picture, title and URL strings, a long id and an int handleType behind getters; showType
 * is a public field used directly, with no accessor.
 */
package com.brisalin.android.model;

public class StartLoadingInfoModel {
    public int showType;
    private int handleType;
    private long id;
    private String picUrl;
    private String title;
    private String url;
    public int getHandleType() { return handleType; }
    public long getId() { return id; }
    public String getPicUrl() { return picUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
