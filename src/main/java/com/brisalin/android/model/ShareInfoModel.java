/*
 * Holds share data: a share URL, plus three self-prefixed strings for a QR code path, a QR code
 * scene and an app id, each with a plain getter and setter.
 */
package com.brisalin.android.model;

/**
 * 精彩发现详情类
 */
public class ShareInfoModel {

    /**
     * Every field starts null, and no getter supplies a default, so callers must check a value
     * before using it.
     */
    private String shareUrl;
    private String selfQrcodePath;
    private String selfQrcodeScene;
    private String selfAppId;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSelfQrcodePath() {
        return selfQrcodePath;
    }

    public void setSelfQrcodePath(String selfQrcodePath) {
        this.selfQrcodePath = selfQrcodePath;
    }

    public String getSelfQrcodeScene() {
        return selfQrcodeScene;
    }

    public void setSelfQrcodeScene(String selfQrcodeScene) {
        this.selfQrcodeScene = selfQrcodeScene;
    }

    public String getSelfAppId() {
        return selfAppId;
    }

    public void setSelfAppId(String selfAppId) {
        this.selfAppId = selfAppId;
    }
}
