/*
 * Gives the adapter's load-more footer its layout and the ids of the views it shows for loading,
 * failure and no more data.
 */
package com.brisalin.android.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.brisalin.android.R

class FeastingFunLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int {

        return R.layout.layout_list_feasting_fun_more_data
    }

    override fun getLoadingViewId(): Int {

        return R.id.loadMorePro
    }

    override fun getLoadFailViewId(): Int {

        return R.id.loadMoreTvError
    }

    override fun getLoadEndViewId(): Int {

        return R.id.loadMoreTvNoMore
    }

    /**
     * Returning true keeps the no-more-data view hidden when loading ends.
     */
    override fun isLoadEndGone(): Boolean {

        return true
    }
}
