/*
 * Holds the result of a single-item commission check: a boolean flag, the url that was checked, an
 * int existed code, the item id and a shop type string. It has accessors only and no logic.
 */
package com.brisalin.android.model;

/**
 * 查询单个商品是否有佣金
 */

public class CommissionSearchModel {

    /**
     * hasCommission : true
     * originalUrl : https://item.jd.com/12349396.html
     * existed : 1
     * itemId : 12349396
     * shopType :
     */

    private boolean hasCommission;
    private String originalUrl;
    /**
     * existed is an int code, not a boolean. The sample above shows 1, and it reads 0 until set.
     */
    private int existed;
    private String itemId;
    /**
     * As the sample above shows, shopType may come as an empty string rather than null.
     */
    private String shopType;

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as
     * hasCommission.
     */
    public boolean isHasCommission() {
        return hasCommission;
    }

    public void setHasCommission(boolean hasCommission) {
        this.hasCommission = hasCommission;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public int getExisted() {
        return existed;
    }

    public void setExisted(int existed) {
        this.existed = existed;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
