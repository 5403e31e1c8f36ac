package com.brisalin.android.model;

public class AdvertResultsModel {
    private String androidThirdAdvertId;
    private int platform;


    public String getAndroidThirdAdvertId() {
        return androidThirdAdvertId;
    }

    public void setAndroidThirdAdvertId(String androidThirdAdvertId) {
        this.androidThirdAdvertId = androidThirdAdvertId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
