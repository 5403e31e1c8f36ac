package com.brisalin.android.model;

/**
 * 首页直播模型
 */
public class IndexLiveModel {

    /**
     * 核验状态
     * 1 核验通过
     * 0 核验中
     */
    private Integer checkParam;
    private Integer liveStatus;
    private String coverImage;
    private String pullRTMPUrl;
    private String pullParam;
    private String routeUrl;
    private Long liveId;
    private String liveGif;

    public Integer getCheckParam() {
        return checkParam;
    }

    public void setCheckParam(Integer checkParam) {
        this.checkParam = checkParam;
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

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

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getLiveGif() {
        return liveGif;
    }

    public void setLiveGif(String liveGif) {
        this.liveGif = liveGif;
    }
}
