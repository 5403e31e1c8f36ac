/*
 * Gson-mapped banner response: a list of LiveBanner entries plus an integer type, exposed through
 * plain getters and setters with no copying or checks.
 */
package com.brisalin.android.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {

    /**
     * The JSON key differs from the field name, so renaming the field is harmless but changing the
     * key breaks parsing.
     */
    @SerializedName("bannerList")
    private List<LiveBanner> liveBannerList;
    @SerializedName("bannerType")
    private int bannerType;

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public List<LiveBanner> getLiveBannerList() {
        return liveBannerList;
    }

    public void setLiveBannerList(List<LiveBanner> liveBannerList) {
        this.liveBannerList = liveBannerList;
    }
}
