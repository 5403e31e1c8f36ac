/*
 * Holds one entry of a mixed goods list in which a resourceType code selects which nested model
 * carries the data. The ChoiceGoodsDotFieldFact getters forward to that model through
 * getGoodsModel and replace a missing model or a null value with an empty string. itemType is
 * stored apart from resourceType and is what MultiItemEntity exposes for choosing a row view type.
 */
package com.vellevan.base.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellevan.base.callback.ChoiceGoodsDotFieldFact;
import com.vellevan.base.model.GoodsModel;

public class ChoiceGoodsModel implements MultiItemEntity, ChoiceGoodsDotFieldFact {

    /**
     * No resourceType maps to this field in getGoodsModel, so it never feeds the tracking getters.
     */
    private ChoiceBannerModel bannerList;
    private DisclosureModel factsResultInfo;

    private int resourceType;//资源类型 1:goods 3:tlj0YuanGoodsResult 4:factsResultInfo 10:videoResult 11:billionSubsidyResult
    private GoodsModel goods; //商品
    private NewerGoodsModel tlj0YuanGoodsResult;

    private GifGoodsModel videoResult; //视频商品

    private OneMillionModel billionSubsidyResult; // 亿元补贴商品

    /**
     * Defaults to false; this class only stores and returns it.
     */
    private boolean isPostLog = false;
    /**
     * Set independently of resourceType; nothing here derives one from the other, so callers must
     * set both.
     */
    private int itemType;

    public OneMillionModel getBillionSubsidyResult() {
        return billionSubsidyResult;
    }

    public void setBillionSubsidyResult(OneMillionModel billionSubsidyResult) {
        this.billionSubsidyResult = billionSubsidyResult;
    }

    public GifGoodsModel getVideoResult() {
        return videoResult;
    }

    public void setVideoResult(GifGoodsModel videoResult) {
        this.videoResult = videoResult;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public GoodsModel getGoods() {
        return goods;
    }

    public void setGoods(GoodsModel goods) {
        this.goods = goods;
    }

    public ChoiceBannerModel getBannerList() {
        return bannerList;
    }

    public void setBannerList(ChoiceBannerModel bannerList) {
        this.bannerList = bannerList;
    }

    public DisclosureModel getFactsResultInfo() {
        return factsResultInfo;
    }

    public void setFactsResultInfo(DisclosureModel factsResultInfo) {
        this.factsResultInfo = factsResultInfo;
    }

    public NewerGoodsModel getTlj0YuanGoodsResult() {
        return tlj0YuanGoodsResult;
    }

    public void setTlj0YuanGoodsResult(NewerGoodsModel tlj0YuanGoodsResult) {
        this.tlj0YuanGoodsResult = tlj0YuanGoodsResult;
    }

    public boolean isPostLog() {
        return isPostLog;
    }

    public void setPostLog(boolean postLog) {
        isPostLog = postLog;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * This getter and the four after it follow one pattern: resolve the active model, return ""
     * when there is none, and turn a null value into "". For example, resourceType 3 with
     * tlj0YuanGoodsResult unset returns "".
     */
    @Override
    public String getItemIdStrD() {
        ChoiceGoodsDotFieldFact goodsModel = getGoodsModel();
        if (goodsModel == null) {
            return "";
        }

        return checkNotNull(goodsModel.getItemIdStrD());
    }

    @Override
    public String getItemTitleD() {
        ChoiceGoodsDotFieldFact goodsModel = getGoodsModel();
        if (goodsModel == null) {
            return "";
        }
        return checkNotNull(goodsModel.getItemTitleD());
    }

    @Override
    public String getShopTypeD() {
        ChoiceGoodsDotFieldFact goodsModel = getGoodsModel();
        if (goodsModel == null) {
            return "";
        }
        return checkNotNull(goodsModel.getShopTypeD());
    }

    @Override
    public String getPvidD() {
        ChoiceGoodsDotFieldFact goodsModel = getGoodsModel();
        if (goodsModel == null) {
            return "";
        }
        return checkNotNull(goodsModel.getPvidD());
    }

    @Override
    public String getArtificialD() {
        ChoiceGoodsDotFieldFact goodsModel = getGoodsModel();
        if (goodsModel == null) {
            return "";
        }
        return checkNotNull(goodsModel.getArtificialD());
    }

    /**
     * Any code outside 1, 3, 4, 10 and 11, including the default 0, yields null, so the tracking
     * getters return "" until resourceType is set. The chosen field may itself still be null.
     */
    private ChoiceGoodsDotFieldFact getGoodsModel() {
        if (resourceType == 1) {
            return goods;
        } else if (resourceType == 3) {
            return tlj0YuanGoodsResult;
        } else if (resourceType == 4) {
            return factsResultInfo;
        } else if (resourceType == 10) {
            return videoResult;
        } else if (resourceType == 11) {
            return billionSubsidyResult;
        }
        return null;
    }

    /**
     * Keeps every tracking getter from returning null.
     */
    private String checkNotNull(String str) {
        return str == null ? "" : str;
    }

}
