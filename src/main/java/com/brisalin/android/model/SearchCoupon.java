/*
 * Pairs a GoodsModel with coupon search data: an item id, a coupon status code, the CouponModel
 * itself, a commission and a click URL, each behind a plain getter and setter.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.GoodsModel;

public class SearchCoupon {
    private GoodsModel goods;
    /**
     * String itemId;
     * CouponModel coupon;                  //优惠券
     * Integer commission;                  //佣金
     * int couponStatus;                    //优惠券状态 0：未抢光 1：有券 2：已领取 3：未开始 4：已抢光 5：已到上限
     */
    private String itemId;
    /**
     * Per the note above, status codes run from 0 to 5. Because this is a primitive int, an unset
     * status reads 0, which is the same as the first listed state.
     */
    private int couponStatus;
    private CouponModel coupon;
    /**
     * commission is a boxed Integer, so getCommission can return null when it was never set.
     */
    private Integer commission;
    /**
     * clickUrl is stored and returned exactly as given, with no encoding or checks.
     */
    private String clickUrl;

    public GoodsModel getGoods() {
        return goods;
    }

    public void setGoods(GoodsModel goods) {
        this.goods = goods;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public CouponModel getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponModel coupon) {
        this.coupon = coupon;
    }

    public Integer getCommission() {
        return commission;
    }

    public void setCommission(Integer commission) {
        this.commission = commission;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
