/*
 * Holds one clickUrl string; SerializedName fixes its Gson key as clickUrl even if the field is
 * renamed.
 */
package com.brisalin.android.live.model;

import com.google.gson.annotations.SerializedName;

public class LiveClickUrl {

    @SerializedName("clickUrl")
    private String clickUrl;

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
