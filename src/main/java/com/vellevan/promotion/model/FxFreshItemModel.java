/*
 * Read-only item with login and handling flags, title, url, picture and two long prices. No
 * setters exist, so values come only from whatever builds the object.
 */
package com.vellevan.promotion.model;

public class FxFreshItemModel {

    /**
     * forceLogin : 0
     * handleType : 2
     * title : 水果店
     * url : njia://page/seckillDetail
     * picUrl : http
     * itemPrice : 10
     * itemDiscountPrice : 5
     */

    private int forceLogin;
    private int handleType;
    private String title;
    private String url;
    private String picUrl;
    private long itemPrice;
    private long itemDiscountPrice;

    public int getForceLogin() {
        return forceLogin;
    }

    public int getHandleType() {
        return handleType;
    }

    public String getUrl() {
        return url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public String getTitle() {
        return title;
    }

    public long getItemPrice() {
        return itemPrice;
    }
}
