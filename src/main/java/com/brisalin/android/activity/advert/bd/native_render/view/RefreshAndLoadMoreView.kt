/*
 * Wraps a ListView in a SwipeRefreshLayout and forwards both gestures to one listener. loadingMore
 * and isRefreshing together stop a second request from starting while one is running, and
 * onLoadFinish clears both.
 */
package com.brisalin.android.activity.advert.bd.native_render.view

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import android.widget.ListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * List of the content-feed ads: pulling down refreshes, scrolling to the last row loads the next
 * page; the page calls [onLoadFinish] when either is done.
 */
class RefreshAndLoadMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    interface LoadAndRefreshListener {
        fun onRefresh()
        fun onLoadMore()
    }

    val listView = ListView(context)
    private var listener: LoadAndRefreshListener? = null
    /**
     * Set when onLoadMore fires and cleared only by onLoadFinish. A page that never calls
     * onLoadFinish gets no further onLoadMore calls.
     */
    private var loadingMore = false

    init {
        addView(listView)
        setOnRefreshListener { listener?.onRefresh() }
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Fires only when scrolling stops with the last row visible; for example, with 20
                // rows, lastVisiblePosition must reach 19. An empty list never triggers it.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loadingMore && !isRefreshing &&
                    view.count > 0 && view.lastVisiblePosition >= view.count - 1) {
                    loadingMore = true
                    listener?.onLoadMore()
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        })
    }

    fun setLoadAndRefreshListener(listener: LoadAndRefreshListener?) {
        this.listener = listener
    }

    fun onLoadFinish() {
        isRefreshing = false
        loadingMore = false
    }
}
