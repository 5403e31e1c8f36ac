/*
 * Binds GoodsModel items into item_favorite2 rows for the favourites list and its search-results
 * page. Valid goods are drawn by the shared feed holder's bindData. Invalid goods get only a main
 * image and a title through setInvalidGoods. The adapter-wide manager flag decides whether every
 * row shows its select checkbox. On the list page, each goods object also sends one exposure event
 * the first time it is bound.
 */
package com.brisalin.android.activity.me.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisalin.android.R;
import com.brisalin.android.dot.DotLog;
import com.vellevan.base.goods.GoodsHelper;
import com.vellevan.base.goods.holder.GoodsFeedViewHolder;
import com.vellevan.base.goods.view.GoodsMainImageView;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.utils.LogUtil;

import java.util.List;

public class FavoriteAdapter extends BaseQuickAdapter<GoodsModel, GoodsFeedViewHolder> {
    /**
     * 个人中心->我的收藏->收藏列表
     */
    public static final int FAVORITES_LIST_PAGE = 0;
    /**
     * 个人中心->我的收藏->收藏列表页搜索结果页
     */
    public static final int FAVORITES_SEARCH_RESULTS_PAGE = 1;
    // 来源页面：收藏列表页或收藏列表页搜索结果页
    private int source = -1;
    /**
     * Read once at construction and reused for every row, for both valid and invalid goods.
     */
    private final int feedImageWidth;
    private RequestOptions options;
    //是否是管理状态
    private boolean isManagerState;

    public FavoriteAdapter(List<GoodsModel> data, int source) {
        super(R.layout.item_favorite2, data);
        this.source = source;
        feedImageWidth = GoodsHelper.getInstance().getFeedImageWidth();
        options = new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder);
    }

    @Override
    protected void convert(GoodsFeedViewHolder holder, GoodsModel goods) {
        // setGone shows the view when the flag is true and hides it otherwise, so the checkbox
        // appears only in manager state. Its checked state comes from the model, so selection
        // survives recycling.
        holder.setGone(R.id.cbSelect, isManagerState);
        holder.setChecked(R.id.cbSelect, goods.isIfChecked());
        // Exactly one of the valid and invalid containers is visible, depending on isValid.
        holder.setGone(R.id.goodsValid, goods.isValid());// 该商品是否有效
        holder.setGone(R.id.goodsInvalid, !goods.isValid());
        if (goods.isValid()) {
            holder.bindData(mContext, goods, feedImageWidth);
        } else {
            setInvalidGoods(holder, goods);
        }

        // Any source other than FAVORITES_LIST_PAGE, search results included, sends no exposure
        // event.
        if (source == FAVORITES_LIST_PAGE) {
            // The flag is stored on the model, so the event fires once per goods object even when
            // its row is re-bound after scrolling. The reported location is the layout position at
            // that first bind.
            if (!goods.isBuriedPoint()) {
                LogUtil.debugLog("埋点", "我是埋点哈哈哈" + holder.getLayoutPosition());
                goods.setBuriedPoint(true);
                new DotLog().setEventName("show_mine_myfavorites_goods_list").add("location", holder.getLayoutPosition()).add("item_id", goods.getId()).add("item_title", goods.getTitleStr()).commit();
            }
        } else {
            LogUtil.debugLog("埋点", "搜索结果页列表暂时不埋点");
        }
    }

    /**
     * Used only for invalid goods. It draws the main image with the placeholder options and a
     * title without the default icon. The full title is preferred, and the short title is used
     * when the full one is empty.
     */
    private void setInvalidGoods(GoodsFeedViewHolder holder, GoodsModel goods) {
        GoodsMainImageView mainImageView = holder.getView(R.id.givMainImage);
        TextView tvInvalidGoodsTitle = holder.getView(R.id.tvInvalidGoodsTitle);
        // 商品主图
        mainImageView.setImageData(goods, feedImageWidth, options);
        // 商品名称
        GoodsHelper.getInstance().setGoodsTitleWithoutDefaultIcon(mContext, tvInvalidGoodsTitle, TextUtils.isEmpty(goods.getItemFullTitle()) ? goods.getItemTitle() : goods.getItemFullTitle(), goods.getShopType());
    }

    /**
     * 设置管理状态
     *
     * @param isManagerState true:管理状态
     */
    public void setManagerState(boolean isManagerState) {
        this.isManagerState = isManagerState;
        // Re-binds every row so each checkbox follows the new state.
        notifyDataSetChanged();
    }
}
