package com.meltara.speech.voicereadsdk.bean.resp;

import com.meltara.speech.voicereadsdk.bean.BaseBean;

import java.util.List;

/**
 * The page an ad leads to: the live stream and the seconds to watch before the reward
 * (requestTime), or a landing page (landingStyle 1 app, 2 clock, 3 H5) with its tags, tip, pictures
 * and URL. rawData is the server's JSON of it, handed to the H5 page.
 */
public class OverPageResult extends BaseBean {
    public static final Creator<OverPageResult> CREATOR = creator(OverPageResult.class);

    private int requestTime, landingStyle;
    private String liveStream, goodsListShowType, goodsListUrl, advertTip, h5PackageName, adUrl, rawData;
    private List<String> advertTags, imgList;

    public int getRequestTime() {
        return requestTime;
    }

    public int getLandingStyle() {
        return landingStyle;
    }

    public String getLiveStream() {
        return liveStream;
    }

    /** "2": the goods list is a web page (goodsListUrl). */
    public String getGoodsListShowType() {
        return goodsListShowType;
    }

    public String getGoodsListUrl() {
        return goodsListUrl;
    }

    public List<String> getAdvertTags() {
        return advertTags;
    }

    public String getAdvertTip() {
        return advertTip;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getH5PackageName() {
        return h5PackageName;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
