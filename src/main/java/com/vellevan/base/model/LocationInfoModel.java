/*
 * Mutable result of one location attempt, filled through setters by
 * LocationUtil.onLocationChanged, which sets locationSuccess only when the provider reports error
 * code 0. A fresh instance keeps success false, both coordinates 0.0 and city and poiName null,
 * and is still handed to the listener on failure. getLonlat uses Java's default double-to-string
 * conversion, so a failed result yields longitude=0.0&latitude=0.0.
 */
package com.vellevan.base.model;

/**
 * 一次定位的结果，locationSuccess 为 false 时其它字段无效
 */
public class LocationInfoModel {
    private boolean locationSuccess;
    private double longitude;
    private double latitude;
    private String city;
    private String poiName;
    public boolean isLocationSuccess() { return locationSuccess; }
    public void setLocationSuccess(boolean locationSuccess) { this.locationSuccess = locationSuccess; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }

    /**
     * 拼接到链接上的经纬度参数，如 longitude=120.1&latitude=30.2
     */
    public String getLonlat() { return "longitude=" + longitude + "&latitude=" + latitude; }
}
