/*
 * Drives a paged, pull-to-refresh list screen built on a BaseQuickAdapter: subclasses supply the
 * adapter, RecyclerView, SwipeRefreshLayout and an initData that fetches the current page.
 * initRecyclerView wires these together and puts the empty view into its loading state. Refresh,
 * load-more and the empty view's retry each set page and isRefresh and then call initData. The
 * fetch must report back through loadData on success or showLoadError on failure; these update the
 * adapter, the load-more footer, the refresh spinner and the empty view, and can save or replay a
 * cached first page.
 */
package com.vellevan.base.base

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.vellevan.base.R
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.utils.ConfigUtil
import com.vellevan.base.view.EmptyView
import com.vellevan.base.view.GoodsListEmptyView
import java.lang.reflect.Type

abstract class BaseListActivity<T, Binding : ViewBinding> : BaseActivity<Binding>(),
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener, EmptyView.ReloadListener {

    protected var emptyView: EmptyView? = null

    //初始化 page
    protected val initialPage = 0
    /**
     * Current page index: onRefresh resets it to initialPage, onLoadMoreRequested increments it,
     * and showLoadError steps it back after a failure.
     */
    protected var page = initialPage

    //分页大小
    protected var pageSize = 10

    //列表数据
    protected var list = arrayListOf<T>()

    //是否是刷新
    protected var isRefresh = true

    //加载缓存时的key，默认是当前类名
    protected var cacheKey = javaClass.simpleName

    //抽象方法，初始化 Recyclerview 的显示内容
    abstract fun pageAdapter(): BaseQuickAdapter<T, out BaseViewHolder>?

    //抽象方法，初始化 RecyclerView
    abstract fun pageRecyclerView(): RecyclerView?

    //抽象方法 初始化SwipeRefreshLayout
    abstract fun pageSwipeRefreshLayout(): SwipeRefreshLayout?

    open fun isLoadEmptyView() = true

    /**
     * Returns the single SimpleLoadMoreView created with the activity; an override that returns
     * null makes initRecyclerView skip setLoadMoreView.
     */
    open fun getLoadMoreView(): LoadMoreView? = mLoadMoreView
    private val mLoadMoreView: LoadMoreView = SimpleLoadMoreView()

    /**
     * 是否需要更够更多，默认可以加载
     */
    open fun isCanLoadMore() = true

    /**
     * 抽象方法，初始化数据
     */
    abstract fun initData()

    override fun init() {
        Log.d("", "")
    }

    fun initView() {
        Log.d("", "")
    }

    //是否需要缓存
    open fun isNeedCache(): Boolean = false

    //空布局
    open fun pageEmptyView(): EmptyView? {
        // Created on first use and then reused, so every call and the adapter share one EmptyView
        // instance.
        if (emptyView == null) {
            emptyView = EmptyView(this)
        }
        return emptyView
    }

    fun pageList() = list

    /**
     * 指定管理器
     */
    open fun pageLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    // 重新初始化
    override fun initRecyclerView() {
        // Assigned first because this same view is attached to the adapter below and is then
        // switched to loading and given the reload listener.
        emptyView = pageEmptyView()
        //刷新
        pageSwipeRefreshLayout()?.setColorSchemeColors(
            resources.getColor(
                R.color.color_assist_BEA474
            )
        )
        pageSwipeRefreshLayout()?.setOnRefreshListener(this)
        //列表布局
        pageRecyclerView()?.run {
            layoutManager = pageLayoutManager()
        }
        //设置显示内容（包括显示空布局）
        pageRecyclerView()?.run {
            // pageAdapter() is called repeatedly here and in loadData, so a subclass must return
            // the same adapter instance each time, or the settings land on different adapters.
            adapter = pageAdapter()
        }
        if (isLoadEmptyView()) {
            pageAdapter()?.run {
                emptyView = this@BaseListActivity.emptyView
            }
        }
        if (getLoadMoreView() != null) {
            pageAdapter()?.run {
                setLoadMoreView(this@BaseListActivity.getLoadMoreView())
            }
        }
        //上拉加载更多
        if (isCanLoadMore()) {
            pageAdapter()?.run {
                // Registered against the RecyclerView, which already holds this adapter from the
                // step above.
                setOnLoadMoreListener(this@BaseListActivity, pageRecyclerView())
            }
        }

        // The loading state stays until loadData or showLoadError replaces it.
        emptyView?.showLoading()
        emptyView?.setReloadListener(this)
        initRecyclerViewEnd()
    }

    open fun initRecyclerViewEnd() {
    }

    /**
     * 请求到数据后，通用的刷新数据方法
     */
    open fun loadData(data: List<T>, isEndPage: Boolean? = null) {
        // list is emptied only for the first page; any later page leaves it untouched and the new
        // items go to the adapter through addData.
        if (page == initialPage) { //第一页的时候，清空所有数据
            list.clear()
        }

        if (isNeedCache() && page == initialPage) {
            val listData = ListData<T>()
            listData.list = data
            isEndPage?.run {
                listData.isEndPage = this
            }
            // Only the first page is cached under cacheKey, so a later page never overwrites it.
            ConfigUtil.getInstance().saveCache(listData, cacheKey)
        }
        //加载数据
        pageAdapter()?.addData(data)

        // With no isEndPage from the caller, a full page means more may follow: with pageSize 10,
        // 10 items give true and 7 give false, and isCanLoadMore() false always gives false.
        val endPageCheck =
            isCanLoadMore() && (isEndPage ?: (data.size == pageSize))

        // An explicit isEndPage decides: false calls loadMoreComplete and true calls loadMoreEnd.
        // When it is null, endPageCheck true calls loadMoreComplete so the next scroll can request
        // another page; otherwise loadMoreEnd is called.
        if (isEndPage?.not() ?: endPageCheck) {
            pageAdapter()?.loadMoreComplete()
        } else {
            pageAdapter()?.loadMoreEnd()
        }

        pageSwipeRefreshLayout()?.isRefreshing = false

        // After the update, an empty list shows the no-data message and anything else shows the
        // content.
        if (list.size == 0) {
            emptyView?.setError("暂无数据")
        }else{
            emptyView?.showContent()
        }
    }

    /**
     * 加载失败，显示错误信息
     */
    open fun showLoadError(errorText: String?, isNoData: Boolean? = false) {
        //如果需要缓存，并且缓存不为空
        if (isNeedCache() && this.list.size == 0 && parserType() != null) {
            // A cached first page is replayed through loadData with its stored isEndPage, which
            // also stops the spinner and sets the empty view, and the failure is not shown. A read
            // or cast error is only printed and falls through to the normal failure path.
            try {
                val listData =
                    ConfigUtil.getInstance().getCache(
                        cacheKey,
                        parserType()
                    ) as ListData<T>?
                if (listData != null) {
                    if (page == initialPage) { //第一页的才加载缓存
                        val list = listData.list
                        loadData(list, listData.isEndPage)
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Failure path: the footer goes to its failed state and the spinner stops.
        pageAdapter()?.loadMoreFail()

        pageSwipeRefreshLayout()?.isRefreshing = false

        // Undoes the increment from onLoadMoreRequested so the next load-more asks for the same
        // page: page 2 fails and becomes 1, and the retry raises it back to 2. The first page is
        // left unchanged.
        if (page > 0) {
            page--
        }

        if (list.size == 0) {
            val emptyView = this.emptyView
            // When isNoData is true, the empty state is handed to firstEmpty only if the empty
            // view is a GoodsListEmptyView; otherwise errorText is shown.
            if (isNoData == true) {
                (emptyView as? GoodsListEmptyView)?.firstEmpty()
            } else {
                emptyView?.setError(errorText)
            }

        }
    }

    /**
     * 解析类型
     */
    open fun parserType(): Type? = null

    override fun onRefresh() {
        page = initialPage
        isRefresh = true
        initData()
    }

    /**
     * isRefresh false lets initData tell a load-more from a refresh.
     */
    override fun onLoadMoreRequested() {
        page++
        isRefresh = false
        initData()
    }

    /**
     * A retry from the empty view restarts from the first page.
     */
    override fun onReload() {
        onRefresh()
    }


    /**
     * For changes made outside loadData; if the list is then empty, the string-resource hint is
     * shown.
     */
    fun notifyDataSetChanged() {
        pageAdapter()?.notifyDataSetChanged()
        if (list.size == 0) {
            val emptyView = this.emptyView
            emptyView?.setError(getString(R.string.label_team_ero_hint_text))
        }
    }
}
