/*
 * Holds coupon details for publishing: the display text, a cover image URL, a share flag and two
 * integer amounts. It can be built empty, or with the text, URL and share flag; in both cases the
 * two amounts start at 0.
 */
package com.brisalin.android.model;

public class PublishCouponModel {

    /**
     * 优惠券详情，格式如下：
     * 优惠券红色文字+优惠券金额+消费金额+优惠券灰色文字+优惠券二合一链接+箭头
     * 多个优惠券换行显示
     */
    private String couponName;

    /**
     * 优惠券详情封面
     */
    private String couponUrl;

    /**
     * fxCoupon：true 可以分享优惠券，false 不可以分享优惠券
     */
    private boolean fxCoupon;

    /**
     * couponMoney and couponLimit are primitive ints, so both read 0 until a setter runs. The
     * three-argument constructor does not set them.
     */
    private int couponMoney;

    private int couponLimit;

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(int couponLimit) {
        this.couponLimit = couponLimit;
    }

    public PublishCouponModel(String couponName, String couponUrl, boolean fxCoupon) {
        this.couponName = couponName;
        this.couponUrl = couponUrl;
        this.fxCoupon = fxCoupon;
    }

    /**
     * Leaves both strings null and fxCoupon false. It has to be declared explicitly, because
     * declaring the other constructor removes Java's implicit no-argument one.
     */
    public PublishCouponModel() {

    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public boolean isFxCoupon() {
        return fxCoupon;
    }

    public void setFxCoupon(boolean fxCoupon) {
        this.fxCoupon = fxCoupon;
    }
}
