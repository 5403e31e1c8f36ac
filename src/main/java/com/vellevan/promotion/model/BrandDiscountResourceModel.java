/*
 * Holds one resource item: login and handling flags, title, target url, picture and two prices.
 * Only picUrl and the prices have setters. The other fields are filled only by whatever builds the
 * object.
 */
package com.vellevan.promotion.model;

public class BrandDiscountResourceModel {

    /**
     * forceLogin : 0
     * handleType : 2
     * title : 标题
     * url : njia://page/seckillDetail
     * picUrl : http
     * itemPrice : long
     * itemDiscountPrice : long
     */

    private int forceLogin;
    private int handleType;
    private String title;
    private String url;
    private String picUrl;
    /**
     * Prices are stored as long, and the setters write them unchanged.
     */
    private long itemPrice;
    private long itemDiscountPrice;

    public int getForceLogin() {
        return forceLogin;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public long getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(long itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }
}
