/*
 * Holds advert display settings: an on/off switch plus three timing values kept as strings, so
 * callers must parse them into numbers themselves.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

public class HotStartConfigResult {

    /**
     * adverShowSwitch : true
     * androidShowAdverTime : 0 	#是	int	广告停留展示时间，0-不设限制，单位s，下同
     * iosShowAdverTime : 0
     * adverRequestWaitTime : 60 	#是	int	广告轮询获取时间
     */

    private boolean adverShowSwitch;  //true-开,false-关
    private String androidShowAdverTime; // 广告停留展示时间，0-不设限制，单位s，下同
    private String iosShowAdverTime; // 广告停留展示时间，0-不设限制，单位s，下同
    private String adverRequestWaitTime;// 广告轮询获取时间

    public boolean isAdverShowSwitch() {
        return adverShowSwitch;
    }

    public void setAdverShowSwitch(boolean adverShowSwitch) {
        this.adverShowSwitch = adverShowSwitch;
    }

    /**
     * Null or empty becomes "0", which by the field comment means no display limit, so this getter
     * never returns null or empty text. The iOS and wait-time getters have no such fallback and
     * may return null.
     */
    public String getAndroidShowAdverTime() {
        return TextUtils.isEmpty(androidShowAdverTime) ? "0" : androidShowAdverTime;
    }

    public void setAndroidShowAdverTime(String androidShowAdverTime) {
        this.androidShowAdverTime = androidShowAdverTime;
    }

    public String getIosShowAdverTime() {
        return iosShowAdverTime;
    }

    public void setIosShowAdverTime(String iosShowAdverTime) {
        this.iosShowAdverTime = iosShowAdverTime;
    }

    public String getAdverRequestWaitTime() {
        return adverRequestWaitTime;
    }

    public void setAdverRequestWaitTime(String adverRequestWaitTime) {
        this.adverRequestWaitTime = adverRequestWaitTime;
    }
}
