/*
 * Carries an authorization flag, which defaults to false, and an app link for authorization, which
 * is null until set.
 */
package com.vellevan.base.model;

public class JDOauthModel {
    private boolean oauth;
    private String appOauthUrl;

    public boolean isOauth() {
        return oauth;
    }

    public void setOauth(boolean oauth) {
        this.oauth = oauth;
    }

    public String getAppOauthUrl() {
        return appOauthUrl;
    }

    public void setAppOauthUrl(String appOauthUrl) {
        this.appOauthUrl = appOauthUrl;
    }
}
