/*
 * Extends ListData with fields for the home live page: forceLogin and handleType start at 0, and
 * liveIndexUrl stays null until set. Each field has a plain getter and setter, and the base list
 * data is left as ListData holds it.
 */
package com.vellevan.base.network.model.result;

public class ListDataHomeLive<T> extends ListData<T> {


    /**
     * 未登录时是否展示没有登录必要景区的弹框
     */
    private int forceLogin = 0;
    /**
     * 性质类型,跳转不同的webview页面
     */
    private int handleType = 0;
    /**
     * 直播大图跳转地址
     */
    private String liveIndexUrl;

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public String getLiveIndexUrl() {
        return liveIndexUrl;
    }

    public void setLiveIndexUrl(String liveIndexUrl) {
        this.liveIndexUrl = liveIndexUrl;
    }
}
