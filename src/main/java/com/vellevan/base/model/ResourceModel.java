/*
 * Read-only holder of one resource slot; dotLog is the only field with a setter, so it is the one
 * value the client changes after the model is built. iconList nests further ResourceModel entries
 * and resourceList carries TmallMarketModel entries, so one instance can describe a container
 * together with its children.
 */
package com.vellevan.base.model;

import java.util.List;

/**
 * 运营资源位（图标、banner、专区入口）。forceLogin 为 1 时需要登录；dotLog 记录是否已上报曝光
 */
public class ResourceModel {
    private String id;
    private String title;
    private String picUrl;
    private String url;
    private String bgColor;
    private String bgPicUrl;
    private String modelId;
    private int forceLogin;
    private int handleType;
    /**
     * Defaults to 0f when never filled, so code using it as a ratio must handle zero.
     */
    private float aspectRatio;
    private boolean dotLog;
    /**
     * Stays null, not empty, when never filled; check before iterating.
     */
    private List<ResourceModel> iconList;
    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPicUrl() { return picUrl; }
    public String getUrl() { return url; }
    public String getBgColor() { return bgColor; }
    public String getBgPicUrl() { return bgPicUrl; }
    public String getModelId() { return modelId; }
    public int getForceLogin() { return forceLogin; }
    public int getHandleType() { return handleType; }
    public float getAspectRatio() { return aspectRatio; }
    public boolean isDotLog() { return dotLog; }
    public void setDotLog(boolean dotLog) { this.dotLog = dotLog; }
    public List<ResourceModel> getIconList() { return iconList; }
    /**
     * Only the exact value 1 means login is required; 0, 2 or any other number returns false.
     */
    public boolean isForceLogin() { return forceLogin == 1; }
    /** Goods prices of a goods resource (original, after discount). */
    private long itemPrice;
    private long itemDiscountPrice;
    public long getItemPrice() { return itemPrice; }
    public long getItemDiscountPrice() { return itemDiscountPrice; }
    /** Goods of a market module (one tab). */
    private List<TmallMarketModel> resourceList;
    public List<TmallMarketModel> getResourceList() { return resourceList; }
}
