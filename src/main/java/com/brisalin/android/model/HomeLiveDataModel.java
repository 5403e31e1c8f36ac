/*
 * Holds one live-stream card: anchor and stream ids, cover, host nickname and avatar, title, route
 * URL, a login requirement, a post-login action, a status and an online count. Three ints start
 * from field initializers: forceLogin 0, handleType 0 and liveStatus 1. A record that never sets
 * liveStatus therefore still reads 1.
 */
package com.brisalin.android.model;

public class HomeLiveDataModel {
    private String anchorId;
    private String coverImage;//封面地址
    private String id;//	string	直播ID
    private String nickname;//主播昵称
    private String avatar;//主播头像
    private String liveTitle; //直播名
    private String routeUrl;
    private int forceLogin = 0;  //1需要登录
    private int handleType = 0; //登录后处理方式 0不处理 1去领券购买

    /**
     * Reads 1 from the field initializer when the data never sets it, which the field comment maps
     * to live.
     */
    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    private int liveStatus = 1; //1直播中，2预告中
    private long liveNum;//	美化后的在线人数

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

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

    public long getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(long liveNum) {
        this.liveNum = liveNum;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
