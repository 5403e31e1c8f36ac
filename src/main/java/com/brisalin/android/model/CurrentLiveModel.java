/*
 * Holds a LiveDetailInfoModel together with a route URL string. The getters and setters store and
 * return the two references unchanged, and either one may be null.
 */
package com.brisalin.android.model;

public class CurrentLiveModel {
    private LiveDetailInfoModel broadcastInfo;
    private String routeUrl;

    public LiveDetailInfoModel getBroadcastInfo() {
        return broadcastInfo;
    }

    public void setBroadcastInfo(LiveDetailInfoModel broadcastInfo) {
        this.broadcastInfo = broadcastInfo;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }
}
