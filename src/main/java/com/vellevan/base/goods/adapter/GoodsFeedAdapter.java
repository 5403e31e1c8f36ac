/*
 * Binds a list of goods to item_goods_feed rows, passing each item and one shared image width to
 * GoodsFeedViewHolder.
 */
package com.vellevan.base.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.base.R;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.goods.holder.GoodsFeedViewHolder;
import com.vellevan.base.model.GoodsModel;

import java.util.List;

public class GoodsFeedAdapter extends BaseQuickAdapter<Object, GoodsFeedViewHolder> {

    /**
     * Read once when the adapter is built, so later width changes in GoodsHelper are not seen by
     * this adapter.
     */
    private int imageWidth = GoodsHelper.getInstance().getFeedImageWidth();

    /**
     * Every row inflates item_goods_feed; the holder type argument makes the library create a
     * GoodsFeedViewHolder for it.
     */
    public GoodsFeedAdapter(List data) {
        super(R.layout.item_goods_feed, data);
    }

    @Override
    protected void convert(GoodsFeedViewHolder helper, Object item) {
        // Every list item must be a GoodsModel; any other type throws ClassCastException here.
        bindFeedItem(helper, (GoodsModel) item);
    }

    protected void bindFeedItem(GoodsFeedViewHolder feedViewHolder, GoodsModel goodsModel) {
        feedViewHolder.bindData(mContext, goodsModel, imageWidth);
    }
}
