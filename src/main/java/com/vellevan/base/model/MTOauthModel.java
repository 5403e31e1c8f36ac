/*
 * Wraps a single authorization flag that defaults to false.
 */
package com.vellevan.base.model;

public class MTOauthModel {
    private boolean oauth;

    public boolean isOauth() {
        return oauth;
    }

    public void setOauth(boolean oauth) {
        this.oauth = oauth;
    }
}
