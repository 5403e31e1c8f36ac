package com.brisalin.android.model;

import android.text.TextUtils;

/**
 * 发现精选条目模型
 */
public class FindChoiceModel {

    private long count;
    private long price;
    private long liveNum;
    private String title;
    private String routeUrl;
    private String content;
    private String liveTitle;
    private String coverImg;
    // getCoverImg 为空时的备用封面
    private String coverImage;
    private int forceLogin;

    public FindChoiceModel() {
    }

    public FindChoiceModel(String title) {
        this.title = title;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(long liveNum) {
        this.liveNum = liveNum;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getCoverImg() {
        if (TextUtils.isEmpty(coverImg)) {
            return coverImage;
        } else {
            return coverImg;
        }
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
