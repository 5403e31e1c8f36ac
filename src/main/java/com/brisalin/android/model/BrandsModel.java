/*
 * A read-only brand entry with picture, titles, type and jump url. sellerId is kept as a String,
 * not a number.
 */
package com.brisalin.android.model;

public class BrandsModel {
    private String picUrl;
    private String sellerId;
    private String subTitle;
    private String title;
    private int type;
    private String url;
    public String getPicUrl() { return picUrl; }
    public String getSellerId() { return sellerId; }
    public String getSubTitle() { return subTitle; }
    public String getTitle() { return title; }
    public int getType() { return type; }
    public String getUrl() { return url; }
}
