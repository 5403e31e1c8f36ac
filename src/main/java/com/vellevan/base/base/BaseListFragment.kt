/*
 * Runs a paged, pull-to-refresh list inside a fragment, built on a BaseQuickAdapter. Setup waits
 * for onLazyLoad, which calls initLogic and then wires the adapter, RecyclerView,
 * SwipeRefreshLayout and empty view. The first page index comes from getInitPageIndex(), which
 * sets the starting page, the refresh reset and the point where the list is cleared and the cache
 * is read or written. initData fetches the current page and must report back through loadData or
 * showLoadError, which drive the load-more footer, the spinner and the empty view.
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
import com.vellevan.base.R
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.utils.ConfigUtil
import com.vellevan.base.view.EmptyView
import java.lang.reflect.Type

abstract class BaseListFragment<T, Binding : ViewBinding> : BaseFragment<Binding>(),
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener, EmptyView.ReloadListener {

    // 默认 page = 0 从0开始，也可以设置 page = 1 从 1开始（在最外层声明的时候修改）
    // 在重置page的时候，也要用此参数
    protected var emptyView: EmptyView? = null
    /**
     * The default first page; getInitPageIndex returns it unless overridden, and page takes its
     * starting value from that call during construction.
     */
    protected var initialPage = 0
    protected var page = getInitPageIndex()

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
     * No load-more view by default, so initRecyclerView calls setLoadMoreView only if a subclass
     * returns one.
     */
    open fun getLoadMoreView(): LoadMoreView? = null

    /**
     * 是否需要更够更多，默认可以加载
     */
    open fun isCanLoadMore() = true

    /**
     * Runs at the start of initRecyclerView, before any of the adapter or view getters are called.
     */
    abstract fun initLogic()

    open fun initView() {
        Log.d("", "")
    }

    override fun init() {
        Log.d("", "")
    }

    open fun getInitPageIndex() = initialPage

    //是否需要缓存
    open fun isNeedCache(): Boolean = false

    //空布局
    open fun pageEmptyView(): EmptyView? {
        if (emptyView == null) {
            // Needs an attached fragment, because context!! throws when it is null; the view is
            // created once and then reused.
            emptyView = EmptyView(context!!)
        }
        return emptyView
    }

    fun pageList() = list

    /**
     * 指定管理器
     */
    open fun pageLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    // 重新初始化
    override fun onLazyLoad() {
        // All list wiring happens on this callback, so the subclass getters are first used here.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        initLogic()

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
            // pageAdapter() must return the same instance on every call, since each setting below
            // and in loadData fetches it again.
            adapter = pageAdapter()
        }
        if (isLoadEmptyView()) {
            pageAdapter()?.run {
                emptyView = this@BaseListFragment.emptyView
            }
        }
        if (getLoadMoreView() != null) {
            pageAdapter()?.run {
                setLoadMoreView(this@BaseListFragment.getLoadMoreView())
            }
        }
        //上拉加载更多
        if (isCanLoadMore()) {
            pageAdapter()?.run {
                setOnLoadMoreListener(this@BaseListFragment, pageRecyclerView())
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
        // Compared with getInitPageIndex() rather than initialPage, so an override moves the first
        // page; only that page empties list.
        if (page == getInitPageIndex()) { //第一页的时候，清空所有数据
            list.clear()
        }

        if (isNeedCache() && page == getInitPageIndex()) {
            val listData = ListData<T>()
            listData.list = data
            isEndPage?.run {
                listData.isEndPage = this
            }
            ConfigUtil.getInstance().saveCache(listData, cacheKey)
        }
        //加载数据
        pageAdapter()?.addData(data)

        // With isEndPage null, pageSize 10 and 10 items this is true (more may follow); with 7
        // items, or with isCanLoadMore() false, it is false.
        val endPageCheck =
            isCanLoadMore() && (isEndPage ?: (data.size == pageSize))

        // isEndPage false, or null together with a true endPageCheck, calls loadMoreComplete so
        // more can be requested; every other case calls loadMoreEnd.
        if (isEndPage?.not() ?: endPageCheck) {
            pageAdapter()?.loadMoreComplete()
        } else {
            pageAdapter()?.loadMoreEnd()
        }

        pageSwipeRefreshLayout()?.isRefreshing = false

        // The empty view changes here only when the list is empty, and then shows the no-data
        // message.
        if (list.size == 0) {
            emptyView?.setError("暂无数据")
        }
    }

    /**
     * 加载失败，显示错误信息
     */
    open fun showLoadError(errorText: String?) {
        //如果需要缓存，并且缓存不为空
        if (isNeedCache() && this.list.size == 0 && parserType() != null) {
            // On a failed first page with nothing loaded, the cached page is replayed through
            // loadData and the error is skipped. Any read or cast exception is printed and the
            // normal failure handling follows.
            try {
                val listData =
                    ConfigUtil.getInstance().getCache(
                        cacheKey,
                        parserType()
                    ) as ListData<T>?
                if (listData != null) {
                    if (page == getInitPageIndex()) { //第一页的才加载缓存
                        val list = listData.list
                        loadData(list, listData.isEndPage)
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        pageAdapter()?.loadMoreFail()

        pageSwipeRefreshLayout()?.isRefreshing = false

        // Steps back from the failed load-more, for example 3 becomes 2, so the next request
        // retries page 3.
        if (page > 0) {
            page--
        }

        // The error text appears only when no items are held.
        if (list.size == 0) {
            val emptyView = this.emptyView
            emptyView?.setError(errorText)
        }
    }

    /**
     * 解析类型
     */
    open fun parserType(): Type? = null

    abstract fun initData()

    override fun onRefresh() {
        // The refresh resets to getInitPageIndex(), so an overridden first page applies here as
        // well.
        page = getInitPageIndex()
        isRefresh = true
        initData()
    }

    override fun onLoadMoreRequested() {
        page++
        isRefresh = false
        initData()
    }

    /**
     * The empty view's retry behaves exactly like a pull-to-refresh.
     */
    override fun onReload() {
        onRefresh()
    }


    /**
     * For changes made outside loadData; if the list is empty, the string-resource hint is shown,
     * provided an activity is attached.
     */
    fun notifyDataSetChanged() {
        pageAdapter()?.notifyDataSetChanged()
        if (list.size == 0) {
            emptyView?.setError(activity?.getString(R.string.label_team_ero_hint_text))
        }
    }
}
