/*
 * Carries one coupon's data between Android components: ids used for list navigation, title and
 * texts, amount and threshold, validity times, a link with its type, status and category. Values
 * are plain mutable fields behind getters and setters, and only the title getter changes what it
 * returns. Parceling works as a pair: writeToParcel writes all sixteen fields in a fixed order,
 * the Parcel constructor reads them back in that same order, and CREATOR is the hook the platform
 * calls to rebuild an instance.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CouponDetailModel implements Parcelable {
    private Long id;//优惠券id或海报ID
    private Long firstCategoryId;//优惠券列表跳转（一级id） 
    private Long secondCategoryId;//优惠券列表跳转（二级id）
    private String couponTitle;
    private String couponDesc;
    private String couponDetail;//可使用的商品详情，可为空
    /**
     * Amount and threshold are boxed Integers, so an absent value stays null rather than 0, and
     * unboxing them without a null check throws.
     */
    private Integer couponMoney;
    private Integer couponLimit;
    private String startTime;
    private String endTime;
    private String couponUrl;//商品跳转或领取跳转的连接
    /**
     * Being boxed, this can also be null, which matches neither of the listed values.
     */
    private Integer couponUrlType;// 0:领取优惠券;1: 商品跳转
    private String remark;
    private Integer status;//0:进行中优惠券 1：即将失效优惠券，2：已使用优惠券，3：已失效优惠券,
    private String categoryName;
    private String categoryLogo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(Long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public Long getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(Long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getCouponTitle() {
        // Returns an empty string for both null and empty titles, so callers can display it
        // without a null check; the other string getters return the raw field.
        return TextUtils.isEmpty(couponTitle) ? "" : couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(String couponDetail) {
        this.couponDetail = couponDetail;
    }

    public Integer getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(Integer couponMoney) {
        this.couponMoney = couponMoney;
    }

    public Integer getCouponLimit() {
        return couponLimit;
    }

    public void setCouponLimit(Integer couponLimit) {
        this.couponLimit = couponLimit;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public Integer getCouponUrlType() {
        return couponUrlType;
    }

    public void setCouponUrlType(Integer couponUrlType) {
        this.couponUrlType = couponUrlType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryLogo() {
        return categoryLogo;
    }

    public void setCategoryLogo(String categoryLogo) {
        this.categoryLogo = categoryLogo;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the read order in the Parcel constructor field by
        // field. writeValue stores a type tag with each boxed number, so null Long and Integer
        // values come back as null.
        dest.writeValue(this.id);
        dest.writeValue(this.firstCategoryId);
        dest.writeValue(this.secondCategoryId);
        // writeString also accepts null, which readString returns as null.
        dest.writeString(this.couponTitle);
        dest.writeString(this.couponDesc);
        dest.writeString(this.couponDetail);
        dest.writeValue(this.couponMoney);
        dest.writeValue(this.couponLimit);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.couponUrl);
        dest.writeValue(this.couponUrlType);
        dest.writeString(this.remark);
        dest.writeValue(this.status);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryLogo);
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public CouponDetailModel() {
    }

    protected CouponDetailModel(Parcel in) {
        // Reads follow writeToParcel exactly; reading in any other order would misalign the parcel
        // and put values in the wrong fields or fail the casts.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.firstCategoryId = (Long) in.readValue(Long.class.getClassLoader());
        this.secondCategoryId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponTitle = in.readString();
        this.couponDesc = in.readString();
        this.couponDetail = in.readString();
        this.couponMoney = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.couponUrl = in.readString();
        this.couponUrlType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryName = in.readString();
        this.categoryLogo = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR; createFromParcel delegates to
     * the protected constructor.
     */
    public static final Parcelable.Creator<CouponDetailModel> CREATOR = new Parcelable.Creator<CouponDetailModel>() {
        @Override
        public CouponDetailModel createFromParcel(Parcel source) {
            return new CouponDetailModel(source);
        }

        @Override
        public CouponDetailModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new CouponDetailModel[size];
        }
    };
}
