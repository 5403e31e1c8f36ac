/*
 * Base class for dialogs that show a paged, pull-to-refresh list. Subclasses build adapter in
 * initAdapter and fetch a page in initData, reading page. initRecyclerView connects refresh,
 * load-more and empty-view reload back to this class. onRefresh and onReload reset page to
 * initialPage and onLoadMoreRequested advances it. Each fetch should end with loadData on success
 * or showLoadError on failure, both of which stop the refresh spinner.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.callback.LivingGoodsStockDialogCallBack
import com.vellevan.base.view.MyEmptyView

abstract class BaseRecyclerViewDialog<T> : SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MyEmptyView.ReloadListener {

    /**
     * Page numbers start at 0, which showLoadError relies on when it refuses to step below zero.
     */
    val initialPage = 0
    var page = initialPage

    var emptyView: MyEmptyView? = null

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    var recyclerView: RecyclerView? = null
    var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    var list: ArrayList<T> = arrayListOf()

    var pageSize = 10

    var callback: LivingGoodsStockDialogCallBack? = null

    /**
     * initAdapter runs before the RecyclerView is given the adapter, so it must assign adapter;
     * the empty view starts in its loading state.
     */
    protected fun initRecyclerView(swipeRefreshLayout: SwipeRefreshLayout?, recyclerView: RecyclerView?, context: Context) {
        emptyView = MyEmptyView(context)
        emptyView!!.updateEmptyText("暂无数据")
        emptyView!!.updateEmptyIcon(R.mipmap.icon_null)

        swipeRefreshLayout?.setColorSchemeColors(context.resources.getColor(R.color.color_assist_BEA474))
        swipeRefreshLayout?.setOnRefreshListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        initAdapter()
        recyclerView?.adapter = adapter
        adapter?.setEmptyView(emptyView)
        adapter?.setOnLoadMoreListener(this, recyclerView)
        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        emptyView?.setReloadListener(this)
    }

    /**
     * 初始化adapter
     */
    abstract fun initAdapter()

    /**
     * 请求接口加载的函数
     */
    abstract fun initData()

    /**
     * <p>列表数据加载处理
     *
     * @param data  请求接口参数返回的列表数据
     * @param isEndPage   是否是END页 为null 则与pageSize比较
     */
    protected fun loadData(data: List<T>, isEndPage: Boolean? = null) {
        // On the first page the old rows in list are cleared first, so a refresh replaces them
        // rather than appending.
        if (page == initialPage) {
            list.clear()
            adapter?.notifyDataSetChanged()
        }
        adapter?.addData(data)
        // With no explicit isEndPage a full page means more may follow; e.g. with pageSize 10, 10
        // items keep load-more going and 7 end it.
        val isEndPages = isEndPage ?: (data.size != pageSize)
        if (!isEndPages) {
            adapter?.loadMoreComplete()
        } else {
            adapter?.loadMoreEnd()
        }

        swipeRefreshLayout?.isRefreshing = false
        // The empty state is shown only when nothing was loaded before and this page is empty too.
        if (list.size == 0 && data.isEmpty()) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    protected fun showLoadError() {
        adapter?.loadMoreFail()
        swipeRefreshLayout?.isRefreshing = false
        // Rolls back the page that onLoadMoreRequested advanced, so the next attempt asks for the
        // same page again.
        if (page > 0) {
            page--
        }
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    override fun onRefresh() {
        page = initialPage
        initData()
    }

    override fun onReload() {
        onRefresh()
    }

    /**
     * page is raised before initData so the fetch reads the next page number.
     */
    override fun onLoadMoreRequested() {
        page++
        initData()
    }
}
