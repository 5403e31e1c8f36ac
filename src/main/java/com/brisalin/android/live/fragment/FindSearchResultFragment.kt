/*
 * Shows paged search results for a keyword passed in the fragment arguments, posted to
 * Urls.POST_FIND_SEARCH. initLogic starts the first request through initData, which rebuilds its
 * parameters from the arguments and the base class's current page on every call. On success it
 * logs an analytics event, drops nulls, runs the adapter's dataFilter and distinct, and hands the
 * items and the end-page flag to loadData. Bad bodies and network errors both end in
 * showLoadError, and network errors also show a toast.
 */
package com.brisalin.android.live.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.FindHomeAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.view.MyEmptyView
import com.vellevan.promotion.R

/**
 * @ClassName FindSearchResultFragment
 * @Description 搜索结果页
 */
class FindSearchResultFragment : BaseRecyclerViewFragment<FindFindItemModel>() {
    override fun getContentView(): Int {
        return com.brisalin.android.R.layout.fragment_find_search_result
    }

    /**
     * The second argument is 2 here and 1 in FindScoopFragment.
     */
    val mAdapter = FindHomeAdapter(list, 2)

    override fun pageRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerView) as RecyclerView?
    }

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder>? {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(com.brisalin.android.R.id.home_refresh_layout) as SwipeRefreshLayout?
    }

    override fun initRecyclerViewEnd() {
        super.initRecyclerViewEnd()
        // When a search finds nothing, the empty view shows a search placeholder and the text
        // "没有搜索结果".
        emptyView?.updateEmptyIcon(com.brisalin.android.R.mipmap.common_placeholder_search)
        emptyView?.textEmpty = "没有搜索结果"
    }

    override fun init() {
        super.init()
    }

    override fun initData() {
        // The arguments are read again for each page, so later pages use the same keyword and
        // rank.
        val searchStr = arguments?.getString("searchStr")
        val rank = arguments?.getString("BUNDLE_RANK")
        activity?.let {
            val params = HashMap<String, String>()
            // toString on a missing argument sends the text "null" rather than leaving the key
            // out; the same holds for rank.
            params["keyword"] = searchStr.toString()
            params["order"] = "0"
            params["scene"] = "1"
            params["rank"] = rank.toString()
            params["page"] = "$page"
            params["size"] = "20"


            // The loading state is shown only when nothing is listed yet, so loading a further
            // page keeps the current results on screen.
            if (list.size == 0) {
                emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
            }
            HttpHelp.getInstance()
                .requestPost(
                    it,
                    Urls.POST_FIND_SEARCH,
                    params,
                    object : JsonCallback<ResponseData<ListData<FindFindItemModel?>?>?>() {
                        override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel?>?>?>?) {
                            hideProgressDialog()
                            val responseData = response?.body()
                            if (responseData != null) {
                                if (responseData.isSuccess) {
                                    val listModelData = responseData.data
                                    // Missing data or a missing list is a load error, not an empty
                                    // result.
                                    if (listModelData == null || listModelData.list == null) {
                                        showLoadError()
                                        return
                                    }
                                    // Logged for every successful page, not just the first;
                                    // searchresult is "1" when the raw list is non-empty before
                                    // filtering, otherwise "0".
                                    DotLog().setEventName("list_app_findwonderful_serach_searchresult")
                                        .add("title", searchStr.toString())
                                        .add("searchresult", if (listModelData.list.size > 0) "1" else "0")
                                        .commit()
                                    // Nulls are removed first, dataFilter is told whether this is
                                    // the first page, and distinct drops items that are equal to
                                    // each other.
                                    val filterList =
                                        mAdapter.dataFilter(
                                            listModelData.list.filterNotNull(),
                                            page == initialPage
                                        )
                                            .distinct()
                                    loadData(filterList, listModelData.isEndPage)
                                    return
                                }
                            }
                            // Reached when the body is null or the response is not a success.
                            showLoadError()
                        }

                        override fun onError(response: Response<ResponseData<ListData<FindFindItemModel?>?>?>?) {
                            super.onError(response)
                            activity?.apply {
                                ToastUtil.showToast(
                                    this,
                                    CommonUtil.getErrorText(response)
                                )
                            }
                            hideProgressDialog()
                            showLoadError()
                        }
                    })
        }
    }

    override fun initLogic() {
        // The first request is started before the preload threshold is set to 4.
        initData()
        mAdapter.setPreLoadNumber(4)
    }
}
