// Stand-in for the AMap location SDK's client options (see AMapLocationClient): the settings the app makes.
package com.amap.api.location;

public class AMapLocationClientOption {
    /** Where a fix may come from; high accuracy takes the satellite or the network provider. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean needAddress = true;

    /** High accuracy, the one mode the app asks for, is the one the client gives. */
    public void setLocationMode(AMapLocationMode mode) {
    }

    /** The app asks for one fix a start, which is what the client gives. */
    public void setOnceLocation(boolean once) {
    }

    public void setNeedAddress(boolean need) {
        needAddress = need;
    }

    /** The address comes from the platform Geocoder, which keeps its own time limit. */
    public void setHttpTimeOut(long millis) {
    }
}
