/*
 * Holds the result of an authorization check: whether authorization was given, plus two URL
 * strings, one for a mini program jump and one for the app, with plain accessors and no Parcel
 * support.
 */
package com.brisalin.android.model;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * discription：拼多多授权返回数据
 */
public class PddOauthResultModel {
    //微信小程序跳转地址
    private String wxOauthUrl;
    //是否授权
    private boolean oauth;

    private String appOauthUrl;

    public static ChangeQuickRedirect changeQuickRedirect;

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
