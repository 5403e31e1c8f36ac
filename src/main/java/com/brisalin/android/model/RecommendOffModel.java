/*
 * Holds a single switch status as a String, passed through unchanged and null until set.
 */
package com.brisalin.android.model;

public class RecommendOffModel {
    private String switchStatus;

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }
}
