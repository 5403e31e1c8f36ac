/*
 * Points the list's load-more footer at this layout's views; failed and ended states share one
 * text view, which is hidden once loading ends.
 */
package com.brisalin.android.activity.goods.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.brisalin.android.R

class GoodsListLoadMoreView:LoadMoreView() {
    override fun getLayoutId() = R.layout.view_goods_list_load_more
    override fun getLoadingViewId() = R.id.loadMorePro
    override fun getLoadFailViewId() = R.id.loadMoreTvNoMore
    override fun getLoadEndViewId() = R.id.loadMoreTvNoMore
    override fun isLoadEndGone() = true
}
