package com.brisalin.android.model;

import com.vellevan.base.model.GoodsModel;

/**
 * 商品讲解
 */
public class ExplainGoodsModel {

    private Long liveId;
    private Long duration;
    private Long endOfLive;
    private Long startOfLive;
    private GoodsModel goodsInfo;

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public Long getEndOfLive() {
        return endOfLive;
    }

    public void setEndOfLive(Long endOfLive) {
        this.endOfLive = endOfLive;
    }

    public Long getStartOfLive() {
        return startOfLive;
    }

    public void setStartOfLive(Long startOfLive) {
        this.startOfLive = startOfLive;
    }

    public GoodsModel getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsModel goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
