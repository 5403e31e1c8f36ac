/*
 * Shows GoodsModel items as grid cells in the item_goods_grid layout, and hands each cell's
 * binding to its GoodsGridViewHolder along with one shared cell width.
 */
package com.vellevan.base.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.base.R;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.goods.holder.GoodsGridViewHolder;
import com.vellevan.base.model.GoodsModel;

import java.util.List;

public class GoodsGridAdapter extends BaseQuickAdapter<GoodsModel, GoodsGridViewHolder> {
    /**
     * Read once when the adapter is built and never reread, so every cell binds with the same
     * width.
     */
    private final int itemWidth = GoodsHelper.getInstance().getGoodsItemWidth();

    public GoodsGridAdapter(List<GoodsModel> list) {
        super(R.layout.item_goods_grid, list);
    }

    @Override
    protected void convert(GoodsGridViewHolder helper, GoodsModel item) {
        helper.bindData(mContext, item, itemWidth);
    }
}
