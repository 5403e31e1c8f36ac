package com.brisalin.android.live.model;

import java.io.Serializable;

public class CouponLiveModel implements Serializable {
    private String couponName;
    private String couponUrl;
    private Boolean fxCoupon;
    public String getCouponName() { return couponName; }
    public String getCouponUrl() { return couponUrl; }
    public Boolean getFxCoupon() { return fxCoupon; }
}
