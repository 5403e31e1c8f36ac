/*
 * Describes one shop with ids, names, location text, a picture, a jump url and two numeric values,
 * and derives a display score from shopPower. All fields are set and read through plain accessors;
 * getMark is the only method that computes anything.
 */
package com.vellevan.life.model;

public class ShopInfoModel {

    private String shopId;
    private String shopName;
    /**
     * Raw integer score; getMark divides it by ten.
     */
    private int shopPower;
    /**
     * Numeric distance; distanceToShow is a separate string and is not derived from it here.
     */
    private int distance;
    private String distanceToShow;
    private String regionName;
    private String cateName;
    private String address;
    private String cityName;
    private String shopPic;
    /**
     * Null until set, like every String field here.
     */
    private String h5SkipUrl;

    public void setH5SkipUrl(String h5SkipUrl) {
        this.h5SkipUrl = h5SkipUrl;
    }

    public String getH5SkipUrl() {
        return h5SkipUrl;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopPower() {
        return shopPower;
    }

    public void setShopPower(int shopPower) {
        this.shopPower = shopPower;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getDistanceToShow() {
        return distanceToShow;
    }

    public void setDistanceToShow(String distanceToShow) {
        this.distanceToShow = distanceToShow;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }
    /**
     * Float division keeps the fraction: shopPower 45 gives 4.5 and 50 gives 5.0, and with
     * shopPower unset the mark is 0.0.
     */
    public float getMark(){
        return  shopPower/10.0f;
    }
}
