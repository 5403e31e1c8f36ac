package com.dalrevex.sdk.model;

import java.io.Serializable;

/**
 * Links answered by the union API (deeplink for the VIP app, mini program path, H5 links) and
 * whether the user has authorised ("1"); passed to AuthorizeActivity as an extra.
 */
public class UrlInfo implements Serializable {
    private String deeplinkUrl;
    private String vipWxUrl;
    private String url;
    private String shortUrl;
    private String isAuthority;
    private String pid;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getVipWxUrl() {
        return vipWxUrl;
    }

    public void setVipWxUrl(String vipWxUrl) {
        this.vipWxUrl = vipWxUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getIsAuthority() {
        return isAuthority;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
