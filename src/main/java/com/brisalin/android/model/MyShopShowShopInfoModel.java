/*
 * Holds a long id, a URL string and an int urlOrigin value, all read-only.
 */
package com.brisalin.android.model;

public class MyShopShowShopInfoModel {
    private long id;
    private String url;
    private int urlOrigin;
    public long getId() { return id; }
    public String getUrl() { return url; }
    public int getUrlOrigin() { return urlOrigin; }
}
