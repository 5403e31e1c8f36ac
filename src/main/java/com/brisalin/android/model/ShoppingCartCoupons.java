/*
 * A generic container for cart coupon results. It holds a list of T items plus three boxed totals:
 * the coupon count, the money earned and the money saved.
 */
package com.brisalin.android.model;

import java.util.List;

public class ShoppingCartCoupons<T> {

    private Integer couponCount;//优惠券个数
    /**
     * earnMoney and saveMoney are Integer, so they may be null when absent, and unboxing them
     * directly would throw.
     */
    private Integer earnMoney;
    private Integer saveMoney;
    private List<T> itemList;

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public Integer getEarnMoney() {
        return earnMoney;
    }

    public void setEarnMoney(Integer earnMoney) {
        this.earnMoney = earnMoney;
    }

    public Integer getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(Integer saveMoney) {
        this.saveMoney = saveMoney;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public void setItemList(List<T> itemList) {
        this.itemList = itemList;
    }
}
