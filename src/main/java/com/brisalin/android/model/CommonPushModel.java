/*
 * Read-only push content: title, subtitle, button title, picture URL, route URL, a shopType string
 * and an int showType, each returned unchanged by its getter.
 */
package com.brisalin.android.model;

public class CommonPushModel {
    private String buttonTitle;
    private String picUrl;
    private String routeUrl;
    private String shopType;
    private int showType;
    private String subTitle;
    private String title;
    public String getButtonTitle() { return buttonTitle; }
    public String getPicUrl() { return picUrl; }
    public String getRouteUrl() { return routeUrl; }
    public String getShopType() { return shopType; }
    public int getShowType() { return showType; }
    public String getSubTitle() { return subTitle; }
    public String getTitle() { return title; }
}
