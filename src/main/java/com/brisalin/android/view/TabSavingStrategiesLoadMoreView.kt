/*
 * Gives the list adapter's load-more footer its layout and the ids of its loading, load-failed and
 * no-more views, which the adapter switches between by load state.
 */
package com.brisalin.android.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.brisalin.android.R

/**
 * 列表加载更多的底部：加载中、加载失败（点击重试）、没有更多
 */
class TabSavingStrategiesLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.layout_list_tab_saving_stra

    override fun getLoadingViewId(): Int = R.id.loadMorePro

    override fun getLoadFailViewId(): Int = R.id.loadMoreTvError

    override fun getLoadEndViewId(): Int = R.id.loadMoreTvNoMore
}
