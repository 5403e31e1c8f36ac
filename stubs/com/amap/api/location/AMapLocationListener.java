// Stand-in for the AMap location SDK's listener (see AMapLocationClient): called with each location result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
