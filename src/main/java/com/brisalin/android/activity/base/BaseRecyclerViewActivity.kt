package com.brisalin.android.activity.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.view.MyEmptyView

/**
 * Paged list screen, the activity form of BaseRecyclerViewFragment: initView sets up the list
 * (initLogic first), loadData adds a page and decides whether more can load, showLoadError
 * steps the page back.
 */
abstract class BaseRecyclerViewActivity<T> : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener, MyEmptyView.ReloadListener {

    protected val initialPage = 0
    var page = initialPage
    protected var pageSize = 10
    protected var list = ArrayList<T>()
    protected var isRefresh = true
    private var emptyDataRequestCount = 0
    protected var emptyView: MyEmptyView? = null

    open fun pageLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    open fun pageEmptyView(): MyEmptyView? {
        if (emptyView == null) {
            emptyView = MyEmptyView(this)
        }
        return emptyView
    }

    abstract fun pageAdapter(): BaseQuickAdapter<T, out BaseViewHolder>?
    abstract fun initLogic()
    abstract fun initData()
    abstract fun pageSwipeRefreshLayout(): SwipeRefreshLayout?
    abstract fun pageRecyclerView(): RecyclerView?

    override fun initView() {
        initLogic()
        emptyView = pageEmptyView()
        pageSwipeRefreshLayout()?.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        pageSwipeRefreshLayout()?.setOnRefreshListener(this)
        pageRecyclerView()?.layoutManager = pageLayoutManager()
        pageRecyclerView()?.adapter = pageAdapter()
        pageAdapter()?.setEmptyView(emptyView)
        if (isCanLoadMore()) {
            pageAdapter()?.setOnLoadMoreListener(this, pageRecyclerView())
        }
        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        emptyView?.setReloadListener(this)
        initRecyclerViewEnd()
    }

    open fun initRecyclerViewEnd() {
    }

    open fun isCanLoadMore(): Boolean = true

    /** A full page (pageSize items) means more may follow unless isEndPage says otherwise. */
    open fun loadData(data: List<T>, isEndPage: Boolean? = null) {
        if (page == initialPage) {
            list.clear()
        }
        pageAdapter()?.addData(data)
        // An explicit end flag decides on its own; without one a full page means more may follow.
        var canLoadNextPage = if (isEndPage != null) !isEndPage else isCanLoadMore() && data.size == pageSize
        // Five empty pages in a row end paging even without an end flag.
        if (data.isEmpty()) {
            if (emptyDataRequestCount < 4) emptyDataRequestCount += 1 else canLoadNextPage = false
        } else {
            emptyDataRequestCount = 0
        }
        if (canLoadNextPage) {
            pageAdapter()?.loadMoreComplete()
        } else {
            pageAdapter()?.loadMoreEnd()
            emptyDataRequestCount = 0
        }
        pageSwipeRefreshLayout()?.isRefreshing = false
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    open fun showLoadError() {
        pageAdapter()?.loadMoreFail()
        pageSwipeRefreshLayout()?.isRefreshing = false
        // A retry asks for the same page again.
        if (page > 0) {
            page--
        }
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
        }
    }

    override fun onRefresh() {
        page = initialPage
        isRefresh = true
        initData()
    }

    override fun onLoadMoreRequested() {
        page++
        isRefresh = false
        initData()
    }

    override fun onReload() {
        onRefresh()
    }

    fun notifyDataSetChanged() {
        pageAdapter()?.notifyDataSetChanged()
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }
}
