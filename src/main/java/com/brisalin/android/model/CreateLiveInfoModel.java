package com.brisalin.android.model;

import android.os.Parcel;

import com.vellevan.base.network.model.imp.BaseModel;

/**
 * 创建直播的入参信息
 */
public class CreateLiveInfoModel extends BaseModel {

    public CreateLiveInfoModel(String coverImage, String liveTitle, String liveTime,int liveStyle,Integer category,String goodsList) {
        this.liveTitle = liveTitle;
        this.liveTime = liveTime;
        this.coverImage = coverImage;
        this.liveStyle = liveStyle;
        this.category = category;
        this.goodsList = goodsList;
    }

    private String liveTitle;

    private String liveTime;

    private String coverImage;

    private int liveStyle;

    private String goodsList;

    private Integer category;


    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getLiveStyle() {
        return liveStyle;
    }

    public void setLiveStyle(int liveStyle) {
        this.liveStyle = liveStyle;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
