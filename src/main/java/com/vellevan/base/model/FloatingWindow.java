/*
 * Read-only holder of one floating window entry; forceLogin and handleType are raw ints with no
 * helper like ResourceModel.isForceLogin, so callers compare the numbers themselves.
 */
package com.vellevan.base.model;

/**
 * 商品详情页的悬浮窗
 */
public class FloatingWindow {
    private int id;
    private String title;
    private String picUrl;
    private String url;
    private int forceLogin;
    private int handleType;
    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getPicUrl() { return picUrl; }
    public String getUrl() { return url; }
    public int getForceLogin() { return forceLogin; }
    public int getHandleType() { return handleType; }
}
