/*
 * Supplies the load-more footer for a list adapter. It picks a search layout when isSearch is true
 * and names the views for the loading, no-more and error states.
 */
package com.vellevan.life.loading

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.vellevan.life.R

class CustomLoadMoreView(val isSearch: Boolean) : LoadMoreView() {

    override fun getLayoutId(): Int {
        return if (isSearch) R.layout.layout_search_loadmore_view else R.layout.layout_loadmore_view
    }

    override fun getLoadingViewId(): Int {
        return R.id.loadMorePro
    }

    override fun getLoadEndViewId(): Int {
        return R.id.loadMoreTvNoMore
    }

    override fun getLoadFailViewId(): Int {
        return R.id.loadMoreTvError
    }

    /**
     * Returning true hides the no-more view once loading has ended.
     */
    override fun isLoadEndGone(): Boolean {
        return true
    }
}
