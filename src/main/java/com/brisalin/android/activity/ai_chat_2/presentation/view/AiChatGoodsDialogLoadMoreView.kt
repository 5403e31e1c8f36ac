/*
 * Supplies the load-more footer's layout and its loading, end and failure view IDs. Because
 * isLoadEndGone returns true, the end-of-data state hides the footer instead of showing an end
 * view.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.brisalin.android.R

/**
 * AI 商品列表弹窗底部的加载更多样式；加载结束时不显示「没有更多」视图。
 */
class AiChatGoodsDialogLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.layout_list_ai_goods_list_dialog_more_data

    override fun getLoadingViewId(): Int = R.id.loadMorePro

    override fun getLoadEndViewId(): Int = R.id.loadMoreTvNoMore

    override fun getLoadFailViewId(): Int = R.id.loadMoreTvError

    override fun isLoadEndGone(): Boolean = true
}
