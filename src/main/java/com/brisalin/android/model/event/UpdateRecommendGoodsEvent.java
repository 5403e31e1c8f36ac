/*
 * Carries the edited GoodsModel over EventBus; the no-argument constructor leaves it null, so only
 * the one-argument form delivers goods.
 */
package com.brisalin.android.model.event;

import com.vellevan.base.model.GoodsModel;

/**
 * EventBus event: a recommended goods was edited.
 */
public class UpdateRecommendGoodsEvent {
    private GoodsModel goodsModel;
    public GoodsModel getGoodsModel() { return goodsModel; }
    public UpdateRecommendGoodsEvent() { }
    public UpdateRecommendGoodsEvent(GoodsModel goodsModel) {
        this.goodsModel = goodsModel;
    }
}
