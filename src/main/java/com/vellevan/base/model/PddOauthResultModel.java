/*
 * Reports whether authorization is done and supplies the two authorization links named in the
 * field comments; oauth reads false and both links read null until set.
 */
package com.vellevan.base.model;

public class PddOauthResultModel {
    private boolean oauth;
    private String appOauthUrl;//拼多多app 授权链接
    private String wxOauthUrl;//拼多多微信公众号授权链接

    public String getWxOauthUrl() {
        return wxOauthUrl;
    }

    public void setWxOauthUrl(String wxOauthUrl) {
        this.wxOauthUrl = wxOauthUrl;
    }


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
