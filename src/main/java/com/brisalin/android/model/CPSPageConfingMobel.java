/*
 * A read-only page setup: a list of BannerModel entries, a button's text and jump url, a title and
 * a url. bannerList is null when absent.
 */
package com.brisalin.android.model;

import java.util.List;

public class CPSPageConfingMobel {
    private List<BannerModel> bannerList;
    private String buttonContent;
    private String buttonJumpUrl;
    private String title;
    private String url;
    public List<BannerModel> getBannerList() { return bannerList; }
    public String getButtonContent() { return buttonContent; }
    public String getButtonJumpUrl() { return buttonJumpUrl; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
