/*
 * Carries one item's listing data (identity, title, image, link, shop type, price figures, sales
 * and commission) plus an optional nested CouponModel. It is a plain holder filled through
 * setters. getShopType is the only accessor that adjusts its value; every other getter returns the
 * field as stored.
 */
package com.vellevan.base.model;

import android.text.TextUtils;

public class TmallMarketModel {

    /**
     * couponStatus : 0是淘宝  1 是超级券
     * shopType : tmall/taobao
     * itemPrice : 148.00
     * itemDiscountPrice : 0.00
     * totalComm : 1
     * itemSale : 8
     */


    private String itemIdStr;
    /**
     * Matches the codes in the comment above, 0 and 1; an unset status reads as the int default 0.
     */
    private int couponStatus;
    private String shopType;
    /**
     * Stored as a long; this class does no conversion from the decimal form shown in the sample
     * above.
     */
    private long itemPrice;
    private int itemDiscountPrice;
    /**
     * Null unless set. getCoupon returns it unchanged, and CouponModel's own getCouponMoney
     * supplies 0 when the amount is missing.
     */
    private CouponModel coupon;
    private int totalComm;
    private String url;
    private long itemSale;
    private String title;
    private String picUrl;
    private long finalPrice; //超级券价格

    public String getItemIdStr() {
        return itemIdStr;
    }

    public void setItemIdStr(String itemIdStr) {
        this.itemIdStr = itemIdStr;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getShopType() {
        // Turns both null and an empty string into "", so callers can call equals on the result
        // without a null check; e.g. a null shopType returns "", and tmall returns tmall.
        return TextUtils.isEmpty(shopType) ? "" : shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(int itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public CouponModel getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponModel coupon) {
        this.coupon = coupon;
    }

    public int getTotalComm() {
        return totalComm;
    }

    public void setTotalComm(int totalComm) {
        this.totalComm = totalComm;
    }

    public long getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(long finalPrice) {
        this.finalPrice = finalPrice;
    }

    public long getItemSale() {
        return itemSale;
    }

    public void setItemSale(long itemSale) {
        this.itemSale = itemSale;
    }
}
