/*
 * Extends GoodsModel with live-stream fields: a live id, an item link, a type code, a recommend
 * flag, two reward amounts, coupons, a selection flag and a unique key that tells entries apart.
 * Every accessor is a plain getter or setter except getRewardAmount, which maps null to zero.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.CouponModel;
import com.vellevan.base.model.GoodsModel;

import java.util.List;

public class LiveGoodsModel extends GoodsModel {

    private String itemUrl;

    /**
     * 1：体验商品
     */
    private Integer type;

    /**
     * This is a primitive long, so it reads 0 when never set rather than null.
     */
    private long liveId;

    /**
     * 直播商品
     * 是否是推荐商品：0：不是；1：是
     */
    private int recommendFlag;

    /**
     * 详情页商品推荐
     */
    private int itemNum;

    /**
     * Unlike rewardAmount, an unset broadcastReward is returned by its getter as null.
     */
    private Long broadcastReward;

    /**
     * 主播预估收益
     */
    private Long rewardAmount;

    private List<CouponModel> coupons;

    /**
     * A primitive boolean, so it stays false until setSelected(true) is called.
     */
    private boolean selected;

    /**
     * 跟unique区分是否为同一商品
     */
    private String unique;

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = unique;
    }

    public List<CouponModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponModel> coupons) {
        this.coupons = coupons;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getBroadcastReward() {
        return broadcastReward;
    }

    public void setBroadcastReward(Long broadcastReward) {
        this.broadcastReward = broadcastReward;
    }

    /**
     * Returns 0 when no reward was set, so callers can do arithmetic without a null check. For
     * example, a null field yields 0L and a stored 350 yields 350L. The int 0 is widened to long
     * and then boxed.
     */
    public Long getRewardAmount() {
        return rewardAmount == null ? 0 : rewardAmount;
    }

    public void setRewardAmount(Long rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(int recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
