/*
 * Holds a platform switch and a notice text, and overrides toString to print both.
 */
package com.brisalin.android.model;

import com.google.gson.annotations.SerializedName;

public class PltConfigModel {

    @SerializedName("pltSwitch")
    private boolean pltSwitch;
    /**
     * 平台通知，大意是 暂时加载不到商品相关信息 信息可能有误，请以实际领券/购买页面为准
     */
    private String pltNotice;

    public boolean isPltSwitch() {
        return pltSwitch;
    }

    public void setPltSwitch(boolean pltSwitch) {
        this.pltSwitch = pltSwitch;
    }

    public String getPltNotice() {
        return pltNotice;
    }

    public void setPltNotice(String pltNotice) {
        this.pltNotice = pltNotice;
    }

    @Override
    public String toString() {
        // The notice is wrapped in single quotes, so a null notice prints as 'null'.
        return "PltConfigModel{" +
                "pltSwitch=" + pltSwitch +
                ", pltNotice='" + pltNotice + '\'' +
                '}';
    }

}
