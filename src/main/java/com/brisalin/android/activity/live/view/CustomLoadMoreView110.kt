/*
 * Points the list adapter's load-more footer at the view_custom_load_more_110 layout, mapping its
 * loading, failed and finished states to that layout's child views.
 */
package com.brisalin.android.activity.live.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.brisalin.android.R

class CustomLoadMoreView110 : LoadMoreView() {
    override fun getLayoutId() = R.layout.view_custom_load_more_110

    override fun getLoadingViewId() = R.id.load_more_loading_view

    override fun getLoadFailViewId() = R.id.load_more_load_fail_view

    override fun getLoadEndViewId() = R.id.load_more_load_end_view
}
