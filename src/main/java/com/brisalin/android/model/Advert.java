/*
 * Groups one ad slot's settings: an XYAdvModule result, a third-party ad id, a timeout, and an int
 * platform code. It is a plain holder with accessors only.
 */
package com.brisalin.android.model;

public class Advert {
    private XYAdvModule adXyInfoResult;
    private String androidThirdAdvertId;
    /**
     * The timeout is stored as a String, so a caller that needs a number has to parse it.
     */
    private String thirdTimeout;
    /**
     * A primitive int, so it reads as 0 until set.
     */
    private int platform;

    public XYAdvModule getAdXyInfoResult() {
        return adXyInfoResult;
    }

    public void setAdXyInfoResult(XYAdvModule adXyInfoResult) {
        this.adXyInfoResult = adXyInfoResult;
    }

    public String getAndroidThirdAdvertId() {
        return androidThirdAdvertId;
    }

    public String getThirdTimeout() {
        return thirdTimeout;
    }

    public void setThirdTimeout(String thirdTimeout) {
        this.thirdTimeout = thirdTimeout;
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
