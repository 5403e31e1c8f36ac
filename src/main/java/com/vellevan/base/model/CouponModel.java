/*
 * Describes a goods coupon whose numeric fields are boxed, so each can be absent, and passes it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must list the eight
 * boxed fields in the same order. getCouponMoney is the one accessor that substitutes a default
 * for a missing value; every other getter returns null when unset.
 */
package com.vellevan.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品优惠券
 */
public class CouponModel implements Parcelable {

    private int type;//优惠券类型(0-淘宝优惠券, 1-天猫超级券, 2-全店券)
    private Long startTime;
    private Long endTime;
    private Long id;//优惠券id或者 activityId
    /**
     * 优惠券面额 不包含 元
     */
    private Integer couponMoney;
    private Integer couponLimit;
    /**
     * 总量
     */
    private Integer totalCount;
    /**
     * 剩余量
     */
    private Integer remainCount;
    /**
     * 优惠券是否有效(1-有效, 0-无效）
     */
    private Integer valid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(Integer couponLimit) {
        this.couponLimit = couponLimit;
    }

    public Integer getCouponMoney() {
        // Returns 0 when no amount was set, so callers can unbox without a null check; e.g. a
        // coupon filled without couponMoney reports 0 here, not null.
        return couponMoney == null ? 0 : couponMoney;
    }

    public void setCouponMoney(Integer couponMoney) {
        this.couponMoney = couponMoney;
    }

    public Integer getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(Integer remainCount) {
        this.remainCount = remainCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public static final Creator<CouponModel> CREATOR = new Creator<CouponModel>() {
        @Override
        public CouponModel createFromParcel(Parcel in) {
            return new CouponModel(in);
        }

        @Override
        public CouponModel[] newArray(int size) {
            return new CouponModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type along with the value and also records null, so
        // absent fields come back as null rather than 0.
        dest.writeValue(couponLimit);
        dest.writeValue(couponMoney);
        dest.writeValue(remainCount);
        dest.writeValue(totalCount);
        dest.writeValue(valid);
        dest.writeValue(id);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }

    /**
     * Leaves every boxed field null and type at the int default 0.
     */
    public CouponModel() {
    }

    protected CouponModel(Parcel in) {
        // The casts hold only because readValue returns the boxed type that writeValue recorded at
        // the same position; reading out of order would meet a Long where an Integer is expected
        // and throw ClassCastException.
        this.couponLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.valid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
    }
}
