/*
 * Sets up a paged list once the fragment lazily loads: it wires the subclass's RecyclerView,
 * adapter, swipe-refresh layout and empty view. Pull-to-refresh and the empty view's reload reset
 * page, while load-more increments it, and both then call initData. Results return through
 * loadData, which replaces or appends items, decides whether more pages remain and can cache the
 * first page. Failures go through showLoadError, which may fall back to that cached page instead.
 */
package com.brisalin.android.activity.base

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.brisalin.android.R
import com.brisalin.android.model.result.ListData
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.view.MyEmptyView
import java.lang.reflect.Type

abstract class BaseRecyclerViewFragment<T> : BaseLazyFragment(), SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, MyEmptyView.ReloadListener {

    protected val initialPage = 0
    protected var page = initialPage
    /**
     * With no isEndPage flag, a page of exactly this size means more may follow: 10 items keeps
     * load-more open, 7 ends it.
     */
    protected var pageSize = 10
    protected var list = ArrayList<T>()
    protected var isRefresh = true
    /**
     * Names the cache slot after the concrete subclass, so each list type keeps its own first
     * page.
     */
    protected var cacheKey = this::class.simpleName

    //记录连续请求空数据的次数
    private var emptyDataRequestCount = 0
    protected var emptyView: MyEmptyView? = null

    open fun pageLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    /**
     * Creates the empty view once and returns that same instance afterwards.
     */
    open fun pageEmptyView(): MyEmptyView? {
        if (emptyView == null) {
            emptyView = MyEmptyView(context!!)
        }
        return emptyView
    }

    fun pageList(): ArrayList<T> {
        return list
    }

    abstract fun pageAdapter(): BaseQuickAdapter<T, out BaseViewHolder>?
    abstract fun initLogic()

    abstract fun initData()
    abstract fun pageSwipeRefreshLayout(): SwipeRefreshLayout?
    abstract fun pageRecyclerView(): RecyclerView?

    override fun init() {
        Log.d("", "")
    }

    override fun initView() {
        Log.d("", "")
    }

    override fun onLazyLoad() {
        initRecyclerView()
    }

    /**
     * initLogic runs first so the pageX methods can return the subclass's views. The adapter is
     * attached before its empty view and load-more settings, and these settings only reach it if
     * pageAdapter() returns the same instance each call. The empty view stays in the loading state
     * until loadData or showLoadError changes it.
     */
    private fun initRecyclerView() {
        initLogic()
        emptyView = pageEmptyView()
        pageSwipeRefreshLayout()?.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        pageSwipeRefreshLayout()?.setOnRefreshListener(this)
        pageRecyclerView()?.layoutManager = pageLayoutManager()
        pageRecyclerView()?.adapter = pageAdapter()
        if (isLoadEmptyView()) {
            pageAdapter()?.setEmptyView(emptyView)
        }

        if (getLoadMoreView() != null) {
            pageAdapter()?.setLoadMoreView(getLoadMoreView())
        }
        if (isCanLoadMore()) {
            pageAdapter()?.setOnLoadMoreListener(this, pageRecyclerView())
        }
        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        emptyView?.setReloadListener(this)
        initRecyclerViewEnd()
    }

    open fun initRecyclerViewEnd() {

    }

    open fun isLoadEmptyView(): Boolean {
        return true
    }

    open fun isCanLoadMore(): Boolean {
        return true
    }

    open fun isNeedCache(): Boolean {
        return false
    }

    open fun loadData(data: List<T>, isEndPage: Boolean? = null) {
        if (page == initialPage) {
            list.clear()
        }
        if (isNeedCache() && page == initialPage) {
            val listData = ListData<T>()
            listData.list = data
            if (isEndPage != null) {
                listData.isEndPage = isEndPage
            }
            // Only the first page is saved under cacheKey, so the cache always holds the first
            // page.
            ConfigUtil.getInstance().saveCache(listData, cacheKey)
        }
        pageAdapter()?.addData(data)
        // When isEndPage is given, the next check replaces this value with its negation, so
        // isCanLoadMore only matters when the flag is absent.
        var canLoadNextPage = isCanLoadMore() && (isEndPage ?: (data.size == pageSize))
        if (isEndPage != null) {
            canLoadNextPage = !(isEndPage)
        }
        //如果地方没有标识是否是最后一页  就根据加载的数量进行判断   如果加载到空数据连续4次  就直接判断为结束了
        if (data.isEmpty()) {
            // This only matters when an empty page still leaves canLoadNextPage true, for example
            // with isEndPage false: the count goes 1, 2, 3, 4, and the fifth empty reply in a row
            // ends paging.
            if (emptyDataRequestCount < 4) {
                emptyDataRequestCount += 1
            } else {
                canLoadNextPage = false
            }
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
        // Cache fallback needs caching on, no items, a parser type and the first page; the cached
        // page goes through loadData as a fresh result, and the error path is skipped.
        if (isNeedCache() && list.size == 0 && parserType() != null) {
            try {
                val listData: ListData<T>? = ConfigUtil.getInstance().getCache(cacheKey, parserType()) as ListData<T>?
                if (listData != null && page == initialPage) {
                    val data = listData.list
                    loadData(data, listData.isEndPage)
                    return
                }
            } catch (e: Exception) {
                // A failed read or cast is only printed, and control falls through to the normal
                // error handling.
                e.printStackTrace()
            }
        }
        pageAdapter()?.loadMoreFail()
        pageSwipeRefreshLayout()?.isRefreshing = false
        // Undoes onLoadMoreRequested's increment so the next load-more asks for the same page
        // again, e.g. a failed page 3 leaves page at 2.
        if (page > 0) {
            page--
        }
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
        }
    }

    open fun getLoadMoreView(): LoadMoreView? {
        return null
    }

    override fun onRefresh() {
        // Reset before initData so that loadData sees the first page and clears the old items.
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

    open fun parserType(): Type? {
        return null
    }

    /**
     * For item changes made outside loadData; this also shows the empty state once no items
     * remain.
     */
    fun notifyDataSetChanged() {
        pageAdapter()?.notifyDataSetChanged()
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }
}
