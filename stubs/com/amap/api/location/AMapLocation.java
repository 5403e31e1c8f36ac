// Stand-in for the AMap location SDK's result (see AMapLocationClient): the platform's Location with AMap's error
// code and the city and place name the platform Geocoder found for it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** AMap's error code for a missing location permission. */
    static final int ERROR_NO_PERMISSION = 12;
    /** AMap's error code for no position to be had. */
    static final int ERROR_NO_POSITION = 13;

    private int errorCode;
    private String city = "";
    private String poiName = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    void setAddress(String city, String poiName) {
        this.city = city == null ? "" : city;
        this.poiName = poiName == null ? "" : poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getPoiName() {
        return poiName;
    }
}
