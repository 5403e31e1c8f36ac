/*
 * Shows goods as either single-column feed cards or two-column grid cards. The choice comes from
 * one adapter-wide style, not from each item's type. Card image widths are read from GoodsHelper
 * once, at construction. Binding dispatches on the holder's concrete class and passes the matching
 * width.
 */
package com.brisalin.android.activity.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.goods.holder.GoodsFeedViewHolder;
import com.vellevan.base.goods.holder.GoodsGridViewHolder;
import com.vellevan.base.model.GoodsModel;

import java.util.List;

/**
 * description：搜索结果适配器
 */
public class SearchResultAdapter extends BaseMultiItemQuickAdapter<GoodsModel, BaseViewHolder> {

    /**
     * 显示样式：feed样式为100，双列样式为200
     */
    public static final int ITEM_FEED_VIEW = 100;
    public static final int ITEM_GRID_VIEW = 200;
    //瀑布流
    private int itemStyle = ITEM_FEED_VIEW;
    /**
     * This width is captured once. A later change in GoodsHelper's value is not picked up by this
     * adapter.
     */
    private final int gridImageWidth;
    private final int feedImageWidth;

    public SearchResultAdapter(List<GoodsModel> data) {
        super(data);
        addItemType(ITEM_FEED_VIEW, R.layout.item_goods_feed);
        addItemType(ITEM_GRID_VIEW, R.layout.item_goods_grid);

        gridImageWidth = GoodsHelper.getInstance().getGoodsItemWidth();
        feedImageWidth = GoodsHelper.getInstance().getFeedImageWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {

        // A holder that is neither grid nor feed (the default path below) is left unbound here.
        if (helper instanceof GoodsGridViewHolder) {
            ((GoodsGridViewHolder) helper).bindData(mContext, item, gridImageWidth);
        } else if (helper instanceof GoodsFeedViewHolder) {
            ((GoodsFeedViewHolder) helper).bindData(mContext, item, feedImageWidth);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // This switches on itemStyle rather than viewType, so every new holder takes the current
        // adapter-wide style. The item-type layouts registered in the constructor are reached only
        // when itemStyle is neither 100 nor 200.
        switch (itemStyle) {
            case ITEM_GRID_VIEW:
                baseViewHolder = new GoodsGridViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_grid, parent, false));
                break;
            case ITEM_FEED_VIEW:
                baseViewHolder = new GoodsFeedViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_feed, parent, false));
                break;
            default:
                baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
                break;
        }
        return baseViewHolder;
    }

    /**
     * ITEM_FEED_VIEW = 100
     * ITEM_GRID_VIEW = 200
     *
     * @param itemStyle the item style
     */
    public void setItemStyle(int itemStyle) {
        // This affects only holders created afterwards. Holders already built keep their layout
        // until they are recreated, for example when the adapter is set again.
        this.itemStyle = itemStyle;
    }
}
