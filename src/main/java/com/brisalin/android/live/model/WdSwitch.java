/*
 * Holds a path string and an int showStatus, both read from same-named JSON keys.
 */
package com.brisalin.android.live.model;

import com.google.gson.annotations.SerializedName;

public class WdSwitch {

    @SerializedName("path")
    private String path;
    /**
     * Primitive int, so a response without showStatus yields 0.
     */
    @SerializedName("showStatus")
    private int showStatus;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }
}
