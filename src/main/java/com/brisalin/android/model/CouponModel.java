/*
 * Holds a coupon's amounts, counts, validity flag, id and time range as boxed numbers, so every
 * field can be null when unset. getCouponMoney is the only getter that replaces null, returning 0;
 * the rest return the stored value as is. writeToParcel stores each field with writeValue, and the
 * Parcel constructor reads them back in the same order with readValue, so nulls survive the trip.
 * CREATOR builds objects from a Parcel, and both the write and createFromParcel first pass through
 * PatchProxy.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CouponModel implements Parcelable {

    private Integer couponLimit;
    private Integer couponMoney;
    private Integer remainCount;
    private Integer totalCount;
    private Integer valid;
    private Long id;
    private Long startTime;
    private Long endTime;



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
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7299,new Class[0],Integer.class);
        if (result.isSupported){
            return (Integer)result.result;
        }
        // A null amount reads as 0, e.g. an unset coupon yields 0 while 5 yields 5; callers doing
        // arithmetic need no null check, but the Parcel still carries the raw null.
        return couponMoney==null? 0 :couponMoney;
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dest,new Integer(flags)},this,changeQuickRedirect,false,7300,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE);
        if (result.isSupported){
            return;
        }
        // writeValue tags each value with its type, which lets null and boxed numbers round-trip;
        // the eight values must be read in this exact order.
        dest.writeValue(this.couponLimit);
        dest.writeValue(this.couponMoney);
        dest.writeValue(this.remainCount);
        dest.writeValue(this.totalCount);
        dest.writeValue(this.valid);
        dest.writeValue(this.id);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
    }

    /**
     * Leaves every field null.
     */
    public CouponModel() {
    }

    public CouponModel(Parcel in) {
        // readValue takes a ClassLoader argument, and each cast matches the type written in that
        // slot; reordering the reads would make an Integer cast meet a Long and throw
        // ClassCastException.
        this.couponLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remainCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.valid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<CouponModel> CREATOR = new Parcelable.Creator<CouponModel>() {

        public ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CouponModel createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,7301,new Class[]{Parcel.class},CouponModel.class);
            if (result.isSupported){
                return (CouponModel)result.result;
            }
            return new CouponModel(source);
        }

        @Override
        public CouponModel[] newArray(int size) {
            return new CouponModel[size];
        }
    };
}
