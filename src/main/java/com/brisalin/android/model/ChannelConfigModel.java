/*
 * Holds one configuration value, a jump url string, with plain accessors.
 */
package com.brisalin.android.model;

public class ChannelConfigModel {
    private String oneJumpUrl;

    public String getOneJumpUrl() {
        return oneJumpUrl;
    }

    public void setOneJumpUrl(String oneJumpUrl) {
        this.oneJumpUrl = oneJumpUrl;
    }
}
