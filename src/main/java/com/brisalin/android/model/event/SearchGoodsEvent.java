package com.brisalin.android.model.event;

import com.vellevan.base.model.GoodsModel;

/**
 * EventBus event: a goods was picked in the goods search.
 */
public class SearchGoodsEvent {
    private GoodsModel goodsModel;
    public GoodsModel getGoodsModel() { return goodsModel; }
    public void setGoodsModel(GoodsModel goodsModel) { this.goodsModel = goodsModel; }
}
