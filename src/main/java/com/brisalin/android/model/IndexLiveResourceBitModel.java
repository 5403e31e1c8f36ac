/*
 * Describes one live-stream slot: the page to open, a cover image, the live id, and the pull
 * stream address with its extra parameters.
 */
package com.brisalin.android.model;

public class IndexLiveResourceBitModel {

    /**
     * 落地页地址
     */
    private String routeUrl;
    /**
     * 封面图
     */
    private String coverImage;
    /**
     * 直播id
     */
    private Long liveId;
    /**
     * 拉流地址
     */
    private String pullRTMPUrl;
    /**
     * 拉流参数
     */
    private String pullParam;

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * liveId is a boxed Long, so it can be null when no id was set. Unboxing it into a long
     * without a check would throw.
     */
    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    /**
     * The pull address and pullParam are kept as separate strings, and this class never joins
     * them.
     */
    public String getPullRTMPUrl() {
        return pullRTMPUrl;
    }

    public void setPullRTMPUrl(String pullRTMPUrl) {
        this.pullRTMPUrl = pullRTMPUrl;
    }

    public String getPullParam() {
        return pullParam;
    }

    public void setPullParam(String pullParam) {
        this.pullParam = pullParam;
    }
}
