/*
 * Holds one shop's data (id, shopCid, title, URL, three scores, three *Bottom values and three
 * percentage strings) and lets Android pass it between components as a Parcelable. Plain getters
 * and setters hold the state. writeToParcel flattens the fields, and the Parcel constructor,
 * reached through CREATOR, rebuilds them. The two sides share nothing but their code, so both must
 * list the same thirteen fields in the same order.
 */
package com.vellevan.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 店铺
 */
public class ShopModel implements Parcelable {

    private String shopUrl;

    /**
     * Scores and ids are boxed types, so an unset value stays null. writeValue and readValue carry
     * that null through a parcel, which primitive int fields could not do.
     */
    private Integer deliveryScore;
    private Integer itemScore;
    private Integer serviceScore;
    private Integer shopCid;
    private Long shopId;
    private String shopTitle;
    private Integer itemBottom;
    private Integer serviceBottom;
    private Integer deliveryBottom;

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public Integer getItemBottom() {
        return itemBottom;
    }

    public void setItemBottom(Integer itemBottom) {
        this.itemBottom = itemBottom;
    }

    public Integer getServiceBottom() {
        return serviceBottom;
    }

    public void setServiceBottom(Integer serviceBottom) {
        this.serviceBottom = serviceBottom;
    }

    public Integer getDeliveryBottom() {
        return deliveryBottom;
    }

    public void setDeliveryBottom(Integer deliveryBottom) {
        this.deliveryBottom = deliveryBottom;
    }

    public String getItemPercentage() {
        return itemPercentage;
    }

    public void setItemPercentage(String itemPercentage) {
        this.itemPercentage = itemPercentage;
    }

    public String getServicePercentage() {
        return servicePercentage;
    }

    public void setServicePercentage(String servicePercentage) {
        this.servicePercentage = servicePercentage;
    }

    public String getDeliveryPercentage() {
        return deliveryPercentage;
    }

    public void setDeliveryPercentage(String deliveryPercentage) {
        this.deliveryPercentage = deliveryPercentage;
    }

    /**
     * These fields are declared below their accessors but are parcelled like the rest, as Strings
     * written with writeString.
     */
    private String itemPercentage;
    private String servicePercentage;
    private String deliveryPercentage;

    public Integer getDeliveryScore() {
        return deliveryScore;
    }

    public void setDeliveryScore(Integer deliveryScore) {
        this.deliveryScore = deliveryScore;
    }

    public Integer getItemScore() {
        return itemScore;
    }

    public void setItemScore(Integer itemScore) {
        this.itemScore = itemScore;
    }

    public Integer getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(Integer serviceScore) {
        this.serviceScore = serviceScore;
    }

    public Integer getShopCid() {
        return shopCid;
    }

    public void setShopCid(Integer shopCid) {
        this.shopCid = shopCid;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only case this flag
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so a null Integer or Long comes back as
        // null. The order of these calls fixes the layout that the reading constructor depends on.
        dest.writeValue(this.deliveryScore);
        dest.writeValue(this.itemScore);
        dest.writeValue(this.serviceScore);
        dest.writeValue(this.shopCid);
        dest.writeValue(this.shopId);
        dest.writeString(this.shopTitle);

        dest.writeValue(this.itemBottom);
        dest.writeValue(this.serviceBottom);
        dest.writeValue(this.deliveryBottom);
        // Strings go through writeString, which also accepts null and reads back as null.
        dest.writeString(this.itemPercentage);

        dest.writeString(this.servicePercentage);
        dest.writeString(this.deliveryPercentage);
        dest.writeString(this.shopUrl);
    }

    public ShopModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Adding or moving a field on only one side
     * shifts every later read; for example, reading shopId before shopCid would cast an Integer to
     * Long and throw ClassCastException.
     */
    protected ShopModel(Parcel in) {
        this.deliveryScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.itemScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopCid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopTitle = in.readString();

        this.itemBottom = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serviceBottom = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deliveryBottom = (Integer) in.readValue(Integer.class.getClassLoader());
        this.itemPercentage = in.readString();

        this.servicePercentage = in.readString();
        this.deliveryPercentage = in.readString();
        this.shopUrl = in.readString();
    }

    /**
     * Android looks up this field by name when unparcelling. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel source) {
            return new ShopModel(source);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };
}
