/*
 * Holds one page of liked goods. It has the goods list, a fallback list of recommended goods for
 * when that list is empty, and an endPage flag that tells whether this is the last page.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.GoodsModel;

import java.util.List;

public class MyLikeGoodsModel {

    /**
     * 是否是最后一页：true：是
     */
    private boolean endPage;
    /**
     * 喜欢商品列表
     */
    private List<GoodsModel> niceGoodsList;
    /**
     * 商品为空时，
     * 推荐商品
     */
    private List<GoodsModel> recommendGoodsList;

    /**
     * endPage is a primitive boolean, so it reads false until it is set.
     */
    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public List<GoodsModel> getNiceGoodsList() {
        return niceGoodsList;
    }

    public void setNiceGoodsList(List<GoodsModel> niceGoodsList) {
        this.niceGoodsList = niceGoodsList;
    }

    public List<GoodsModel> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setRecommendGoodsList(List<GoodsModel> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }
}
