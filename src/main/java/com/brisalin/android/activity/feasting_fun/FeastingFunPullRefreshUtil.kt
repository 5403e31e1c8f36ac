/*
 * Drives paged list loading for a BaseQuickAdapter shown in an EasyRecyclerView. The setters
 * configure it in a chain, and build wires the adapter's load-more callback to this object. The
 * caller then reports each page result back through successData or errorData. onLoadMoreRequested
 * advances pageIndex before asking the listener for data, so the listener should read pageIndex
 * when it fetches. A page equal to initialPageIndex replaces the adapter data or shows the empty
 * view as a header, while later pages are appended. emptyDataRequestCount carries the run of
 * consecutive empty later pages across calls.
 */
package com.brisalin.android.activity.feasting_fun

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.jude.easyrecyclerview.EasyRecyclerView
import com.brisalin.android.view.FeastingFunLoadMoreView
import com.vellevan.base.network.model.result.ListData

class FeastingFunPullRefreshUtil<T> : BaseQuickAdapter.RequestLoadMoreListener {

    private var emptyView: View? = null

    private var recyclerView: EasyRecyclerView? = null
    private var mAdapter: BaseQuickAdapter<T, *>? = null
    private var initialPageIndex = 1
    /**
     * 当前页面
     */
    var pageIndex = initialPageIndex
        private set

    /**
     * 请求列表数量
     */
    var pageSize = 20
        private set

    private var listener: FeastingFunPullRefreshListener<T>? = null

    private var emptyDataRequestCount: Int = 0   //数据为空请求次数总和

    /**
     * Also records the value as the first page, so setPageIndex(0) makes page 0 the one that
     * successData and errorData treat as a refresh.
     */
    fun setPageIndex(pageIndex: Int): FeastingFunPullRefreshUtil<T> {
        this.initialPageIndex = pageIndex
        this.pageIndex = pageIndex
        return this
    }

    fun setPageSize(pageSize: Int): FeastingFunPullRefreshUtil<T> {
        this.pageSize = pageSize
        return this
    }

    fun setRecyclerView(recyclerView: EasyRecyclerView?): FeastingFunPullRefreshUtil<T> {
        this.recyclerView = recyclerView
        return this
    }

    fun setAdapter(adapter: BaseQuickAdapter<T, *>?): FeastingFunPullRefreshUtil<T> {
        this.mAdapter = adapter
        return this
    }

    fun setEmptyView(emptyView: View): FeastingFunPullRefreshUtil<T> {
        this.emptyView = emptyView
        return this
    }

    fun setPullRefreshListener(listener: FeastingFunPullRefreshListener<T>): FeastingFunPullRefreshUtil<T> {
        this.listener = listener
        return this
    }

    /**
     * Call after setRecyclerView and setAdapter, because any field still null turns the matching
     * call into a no-op.
     */
    fun build(activity: FragmentActivity) {
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        mAdapter?.setEnableLoadMore(true)
        val loadMoreView: LoadMoreView = FeastingFunLoadMoreView()
        mAdapter?.setLoadMoreView(loadMoreView)
        mAdapter?.setOnLoadMoreListener(this, recyclerView?.recyclerView)
        recyclerView?.adapter = mAdapter
    }

    override fun onLoadMoreRequested() {
        // Advanced before the request so the listener fetches the next page, and errorData steps
        // it back if that page fails.
        pageIndex++
        listener?.requestMoreData()
    }

    fun successData(data: ListData<T>?, msg: String) {
        // A first-page result replaces everything, and no data at all swaps in the empty view
        // instead of a list.
        if (pageIndex == initialPageIndex) {
            if (data == null || data.list.isNullOrEmpty()) {
                listener?.setEmptyTips(msg)
                addHeaderEmpty()
                return
            }
            removeHeaderEmpty()
            mAdapter?.setNewData(data.list)
            listener?.addDataListener(data)
            // The last page closes the load-more footer and clears the empty-page run.
            if (data.isEndPage) {
                mAdapter?.loadMoreEnd()
                emptyDataRequestCount = 0
                return
            }
            mAdapter?.loadMoreComplete()
        } else {
            data?.list?.let {
                mAdapter?.addData(it)
                listener?.addDataListener(data)
            }
            // Loading can continue unless the response is null or marked as the last page.
            var isLoadEnable = !(data == null || data.isEndPage)
            //剔除掉处置数据为空时循环次数
            when {
                // Example: starting at 0, four empty pages in a row raise the count to 4 while
                // loading stays on. The fifth empty page finds the count not below 4 and ends
                // loading. Any non-empty page resets the count to 0.
                data?.list.isNullOrEmpty() -> {
                    if (emptyDataRequestCount < 4) {
                        emptyDataRequestCount += 1
                    } else {
                        isLoadEnable = false
                    }
                }
                else -> emptyDataRequestCount = 0
            }
            if (isLoadEnable) {
                mAdapter?.loadMoreComplete()
            } else {
                mAdapter?.loadMoreEnd()
                // Resetting here means a later refresh starts its empty-page run from zero.
                emptyDataRequestCount = 0
            }
        }
    }

    /**
     * A failed first page shows the empty view with the message. A failed later page undoes the
     * increment, so a retry asks for the same page.
     */
    fun errorData(msg: String) {
        if (pageIndex == initialPageIndex) {
            listener?.setEmptyTips(msg)
            addHeaderEmpty()
        } else {
            pageIndex--
            mAdapter?.loadMoreFail()
        }
    }

    /**
     * Existing headers are removed first, so the empty view is never added twice. The list data is
     * cleared only when an empty view exists.
     */
    private fun addHeaderEmpty() {
        removeHeaderEmpty()
        if (emptyView != null) {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            mAdapter?.addHeaderView(emptyView)
        }
    }

    private fun removeHeaderEmpty() {
        // The null check runs before the non-null assertion on headerLayoutCount.
        if (mAdapter != null && mAdapter?.headerLayoutCount!! > 0) {
            mAdapter?.removeAllHeaderView()
        }
    }
}
