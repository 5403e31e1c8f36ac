/*
 * Shows paged goods search results in a pull-to-refresh list and hands a picked item back.
 * updateKeyWords resets the request and refreshes. initData then fills a SerachRequest with the
 * keywords, paging, a fixed "recommend" rank and the shop type, posts it to the search URL and
 * passes the merged results to loadData. The apiPage counter on params persists between loads
 * until a new request object replaces params.
 */
package com.brisalin.android.activity.search.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.search.SearchPublishActivity
import com.brisalin.android.activity.search.adapter.FindSearchPublishAdapter
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.SearchModel
import com.brisalin.android.model.event.SearchGoodsEvent
import com.brisalin.android.model.request.SerachRequest
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.view.MyEmptyView

import org.greenrobot.eventbus.EventBus

class SearchPublishFragment : BaseRecyclerViewFragment<GoodsModel>() {

    /**
     * The id comes from the com.vellevan.promotion R class, not from this module's R.
     */
    override fun pageRecyclerView(): RecyclerView = findViewById(com.vellevan.promotion.R.id.recyclerView) as RecyclerView

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder> = mAdapter

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = findViewById(R.id.swipeRefresh) as SwipeRefreshLayout?

    private var shopType: Int? = null
    /**
     * Stays null until updateKeyWords is called. While it is null or empty, initData shows the
     * empty state instead of requesting.
     */
    private var keywords: String? = null

    /**
     * Defaults to 1, but init overwrites it from the arguments; only the value 2 changes the click
     * handling.
     */
    var pathType: Int? = 1

    /**
     * Starts the spinner before the request. onRefresh then resets the first-load flag and params
     * again, so apiPage starts over.
     */
    fun updateKeyWords(keywords: String?) {
        this.keywords = keywords
        pageSwipeRefreshLayout()?.isRefreshing = true
        isFristLoadQw = true
        params = SerachRequest()
        onRefresh()
    }

    override fun initData() {
        activity?.run {
            // shopType is null only when the fragment has no arguments, because getInt supplies 0
            // for a missing key.
            if (!TextUtils.isEmpty(keywords) && shopType != null) {
                this@SearchPublishFragment.params?.keyWords = keywords.toString()
                this@SearchPublishFragment.params?.page = page
                this@SearchPublishFragment.params?.size = pageSize
                this@SearchPublishFragment.params?.rank = "recommend"
                this@SearchPublishFragment.params?.type = shopType!!

                // The first load sends apiPage as the fresh request leaves it, and later loads
                // increment it: null becomes 1 and 1 becomes 2. So after a refresh whose first
                // request had null, the next page sends 1.
                if (!isFristLoadQw) {
                    this@SearchPublishFragment.params?.apply {
                        apiPage = if (apiPage == null) {
                            1
                        } else {
                            apiPage!! + 1
                        }
                    }

                }
                HttpHelp.getInstance()
                    .requestPost(this, Urls.URL_SEARCH, this@SearchPublishFragment.params, object : JsonCallback<ResponseData<SearchModel>>() {
                        override fun onSuccess(response: Response<ResponseData<SearchModel>>?) {
                            if (response?.body() != null) {
                                // The flag clears on any non-null body, even an unsuccessful one.
                                // A null body or an error keeps the next attempt counted as a
                                // first load.
                                isFristLoadQw = false
                                val data = response.body()

                                if (data.isSuccess) {
                                    // The list comes from the dataMerge result, while the
                                    // end-of-page flag is read from the raw response.
                                    loadData(
                                        SearchHelp.getInstens().dataMerge(false, data, isRefresh, keywords).data.list,
                                        data.data.isEndPage
                                    )
                                } else {
                                    showLoadError()
                                }
                            } else {
                                showLoadError()
                            }
                        }

                        override fun onError(response: Response<ResponseData<SearchModel>>?) {
                            super.onError(response)
                            showLoadError()
                        }
                    })

            } else {
                // Covers the state before any search: the empty view is shown and the spinner is
                // stopped.
                emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                pageSwipeRefreshLayout()?.isRefreshing = false
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_search_publish
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        emptyView?.updateEmptyText("搜索商品或粘贴宝贝标题")

        emptyView?.updateEmptyIcon(R.mipmap.icon_null)

    }


    /**
     * While this is true, initData does not advance apiPage; a received response body sets it to
     * false.
     */
    private var isFristLoadQw = true


    /**
     * Replaced with a new request in initLogic, onRefresh and updateKeyWords, which discards the
     * apiPage count.
     */
    var params: SerachRequest? = null

    var tbSearchResult: List<GoodsModel>? = null

    companion object {

        /**
         * type is stored only when it is non-null. init then reads 0 for a missing type, so
         * shopType is never null for instances built here.
         */
        fun getInstants(type: Int?, pathType: Int): SearchPublishFragment =
            SearchPublishFragment().apply {
                arguments = Bundle().apply {
                    type?.run { putInt("type", this) }
                    putInt("pathType", pathType)
                }
            }
    }

    override fun init() {
        super.init()
        shopType = arguments?.getInt("type", 0)
        pathType = arguments?.getInt("pathType", 1)
    }



    override fun onRefresh() {

        isFristLoadQw = true
        params = SerachRequest()
        super.onRefresh()
    }

    override fun initLogic() {

        params = SerachRequest()

        // position indexes the base class list directly. Mode 2 requires the host activity to be a
        // SearchPublishActivity; otherwise the item goes out as a SearchGoodsEvent and the host
        // finishes.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (pathType == 2) {
                (activity as SearchPublishActivity?)?.toRecommendMyGoods(list[position].itemId, list[position].shopType)
            } else {

                val goodsItemEvent = SearchGoodsEvent()
                goodsItemEvent.goodsModel = list[position]
                EventBus.getDefault().post(goodsItemEvent)

                activity?.apply {
                    finish()
                }
            }
        }
    }

    /**
     * Built at construction from the base class list, before initLogic attaches the child-click
     * listener.
     */
    val mAdapter = FindSearchPublishAdapter(list, this)
}
