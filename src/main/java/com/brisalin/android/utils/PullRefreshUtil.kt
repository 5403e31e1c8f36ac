/*
 * Drives pull-to-refresh and paged load-more for an EasyRecyclerView whose BaseQuickAdapter holds
 * items of type T. A caller configures it through chained setters, then calls build, which wires
 * the swipe layout and the adapter's load-more hook back to this object. A swipe calls onRefresh
 * and a scroll to the end calls onLoadMoreRequested; each moves pageIndex and then asks the
 * PullRefreshListener to fetch data. The caller must pass the result to successData or errorData,
 * which compare pageIndex with defaultStartPage to choose between replacing the list and appending
 * to it.
 */
package com.brisalin.android.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jude.easyrecyclerview.EasyRecyclerView
import com.brisalin.android.R
import com.brisalin.android.model.result.ListData
import com.brisalin.android.view.TabSavingStrategiesLoadMoreView

class PullRefreshUtil<T> : SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 默认的页码，页面初始化时的首页
     */
    private var defaultStartPage: Int = 0

    /**
     * 当前页码
     */
    private var pageIndex: Int = 0

    /**
     * 每页的条数
     */
    private var pageSize: Int = 10

    /**
     * 列表可以滑动刷新
     */
    private var isRefreshing: Boolean = true

    private var recyclerView: EasyRecyclerView? = null
    private var mAdapter: BaseQuickAdapter<T, *>? = null
    private var emptyView: View? = null

    /**
     * Counts consecutive empty load-more responses; it is reset whenever a page brings items or
     * loading ends.
     */
    private var emptyDataRequestCount = 0
    /**
     * Called with requestData(true) on refresh and requestData(false) on load-more, and also
     * receives the empty-state tips and each successful ListData.
     */
    private var listener: PullRefreshListener<T>? = null

    fun setPageIndex(pageIndex: Int): PullRefreshUtil<T> {
        this.pageIndex = pageIndex
        return this
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageSize(pageSize: Int): PullRefreshUtil<T> {
        this.pageSize = pageSize
        return this
    }

    fun setRefreshing(isRefreshing: Boolean): PullRefreshUtil<T> {
        this.isRefreshing = isRefreshing
        return this
    }


    fun getPageSize(): Int {
        return pageSize
    }

    fun setRecyclerView(recyclerView: EasyRecyclerView?): PullRefreshUtil<T> {
        this.recyclerView = recyclerView
        return this
    }

    fun setAdapter(mAdapter: BaseQuickAdapter<T,*>?): PullRefreshUtil<T> {
        this.mAdapter = mAdapter
        return this
    }

    fun setEmptyView(emptyView: View): PullRefreshUtil<T> {
        this.emptyView = emptyView
        return this
    }

    fun setPullRefreshListener(listener: PullRefreshListener<T>) : PullRefreshUtil<T>{
        this.listener = listener
        return this
    }

    fun build(activity: FragmentActivity) {
        // The current pageIndex becomes the page that refresh returns to, so setPageIndex must be
        // called before build to change the starting page.
        this.defaultStartPage = pageIndex
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView?.setLayoutManager(linearLayoutManager)
        mAdapter?.setEnableLoadMore(true)
        mAdapter?.setLoadMoreView(TabSavingStrategiesLoadMoreView())
        // The adapter watches the inner RecyclerView and calls onLoadMoreRequested on this object
        // when the list reaches its end.
        mAdapter?.setOnLoadMoreListener(this, recyclerView?.recyclerView)
        recyclerView?.adapter = mAdapter
        recyclerView?.setRefreshing(false)
        // With refreshing off, the swipe layout is disabled and no refresh listener is registered,
        // so onRefresh is never triggered by a swipe.
        if (isRefreshing ) {
            val refreshLayout = recyclerView?.swipeToRefresh
            refreshLayout?.isEnabled = true
            recyclerView?.setRefreshingColorResources(R.color.color_assist_BEA474)
            recyclerView?.setRefreshListener(this)
        } else {
            val refreshLayout = recyclerView?.swipeToRefresh
            refreshLayout?.isEnabled = false
        }

        if (emptyView != null) {
            recyclerView?.setEmptyView(emptyView)
        }
    }

    override fun onRefresh() {
        // Resetting before the request makes the later successData or errorData call take its
        // first-page branch.
        pageIndex = defaultStartPage
        //下拉刷新
        listener?.requestData(true)
    }

    /**
     * The page number is increased before the fetch; errorData decreases it again so a retry asks
     * for the same page.
     */
    override fun onLoadMoreRequested() {
        //上拉加载
        pageIndex++
        listener?.requestData(false)
    }


    fun successData(data: ListData<T>?, msg: String) {

        // The first page replaces the adapter's data and stops the refresh spinner, while later
        // pages are appended.
        if (pageIndex == defaultStartPage) {
            var refreshLayout = recyclerView?.swipeToRefresh
            refreshLayout?.isRefreshing = false
            // A null or empty first page shows the empty view with msg and returns without calling
            // setNewData or changing the load-more state.
            if (data?.list == null || data.list.isEmpty()) {
                listener?.setEmptyTips(msg)
                recyclerView?.showEmpty()
                return
            }
            mAdapter?.setNewData(data.list)
            listener?.addDataListener(data)
            if (data.isEndPage) {
                mAdapter?.loadMoreEnd()
                emptyDataRequestCount = 0
            } else {
                mAdapter?.loadMoreComplete()
            }
        } else {
            if (data?.list != null) {
                mAdapter?.addData(data.list)
                listener?.addDataListener(data)
            }
            // 没有分页标记时按返回条数是否满页判断
            var hasMore = if (data?.isEndPage == null) data?.list?.size == pageSize else !data.isEndPage
            if (data?.list == null || data.list.isEmpty()) {
                // Empty pages keep loading open until four in a row have been counted; the fifth
                // consecutive empty page forces hasMore to false.
                if (emptyDataRequestCount < 4) {
                    emptyDataRequestCount++
                } else {
                    hasMore = false
                }
            } else {
                emptyDataRequestCount = 0
            }

            if (hasMore) {
                mAdapter?.loadMoreComplete()
            } else {
                mAdapter?.loadMoreEnd()
                emptyDataRequestCount = 0
            }
        }
    }

    fun errorData(msg: String) {

        // A failed first page shows the empty view with the error message, while a failed later
        // page rolls back the page number and marks load-more as failed.
        if (pageIndex == defaultStartPage) {
            listener?.setEmptyTips(msg)
            recyclerView?.showEmpty()
        } else {
            pageIndex--
            mAdapter?.loadMoreFail()
        }
    }
}
