/*
 * Shows a two-column staggered feed for the signed-in user, fetched page by page from the feed
 * endpoint with type 2. Each successful response stores two cursor values: the last item's
 * createTime and the returned index. The next request sends both back. onRefresh clears them, so a
 * refresh starts without a cursor. New items are filtered against those already in the inherited
 * list before being passed to loadData.
 */
package com.brisalin.android.activity.super_in.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.FindFind2Adapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.FindFind2AdapterEnum
import com.vellevan.base.view.MyEmptyView
import com.vellevan.promotion.R

/**
 * Describe:发现关注2
 */
class FindFollower2Fragment :
    BaseRecyclerViewFragment<FindFindItemModel>() {

    /**
     * Cursor taken from ListData.index. It is overwritten on every successful response, even with
     * null, and sent as "index" only when it is non-null.
     */
    private var index: Long? = null
    /**
     * createTime of the last item of the most recent non-empty page, sent back as the "createTime"
     * parameter. An empty page leaves it unchanged.
     */
    private var createTime: String? = null
    /**
     * Built over the inherited list, so whatever is appended there is what the adapter renders.
     */
    val mAdapter = FindFind2Adapter(list,null,"click_findwonderful_focusonchannel_list",FindFind2AdapterEnum.FindFollow)
    private var viewTop: View? = null

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id_2.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.swipeRefreshLayout)
    }

    override fun onRefresh() {
        // Both cursors are cleared before super.onRefresh so that the next request built by
        // initData carries no position from the previous page.
        index = null
        createTime = null
        super.onRefresh()
    }
    override fun initData() {
        // 获取用户id，
        val userId = AccountUtil.getInstance()?.userInfo?.userInfo?.id
        // Without a signed-in user no request is made and no loading state is shown.
        if (userId == null) {
            return
        }
        // The loading indicator appears only when nothing is listed yet, so later pages keep the
        // existing items on screen.
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        }
        // The request needs a host activity, so a detached fragment sends nothing.
        activity?.let {
            val map: MutableMap<String, String> = HashMap()
            createTime?.let { createTime ->
                map["createTime"] = createTime
            }
            index?.let { index ->
                map["index"] = index.toString()
            }
            // Every request sends the inherited page counter together with a fixed size of 20 and
            // feed type 2.
            map["page"] = page.toString()
            map["size"] = 20.toString()
            map["type"] = 2.toString()
            map["userId"] = AccountUtil.getInstance()?.userInfo?.userInfo?.id.toString()
            HttpHelp.getInstance().requestPost(
                it,
                Urls.FIND_FEED_CONTENT,
                map,
                object : JsonCallback<ResponseData<ListData<FindFindItemModel>>>() {
                    override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>) {
                        super.onError(response)
                        showLoadError()
                    }

                    override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                        val responseData = response?.body()
                        if (responseData != null) {
                            if (responseData.isSuccess) {
                                val listData: ListData<FindFindItemModel> = responseData.data
                                val resultList: MutableList<FindFindItemModel> = listData.list
                                // Guarded because last() throws on an empty list. An empty page
                                // keeps the previous createTime.
                                if (resultList.isNotEmpty()) {
                                    createTime = resultList.last().createTime
                                }
                                index = listData.index
                                // 去重
                                val resultData = distinct(resultList)
                                // Items already shown are dropped first, so overlap between pages
                                // does not repeat cards. The end-page flag is passed through
                                // unchanged.
                                loadData(resultData, listData.isEndPage)
                            } else {
                                // A response with isSuccess false is treated the same as a missing
                                // body or a transport error.
                                showLoadError()
                            }
                        } else {
                            showLoadError()
                        }
                    }
                })
        }
    }
    override fun initRecyclerViewEnd() {
        // Sets the icon shown when the list has no items.
        emptyView?.updateEmptyIcon(com.brisalin.android.R.mipmap.icon_null)
    }

    override fun init() {

    }

    override fun initLogic() {
        // Asks the adapter to load more when four items remain before the end, then starts the
        // first load.
        mAdapter.setPreLoadNumber(4)
        initData()
    }
    /**
     * Each incoming item is compared by id against every item currently in list. With existing ids
     * 1 and 2 and incoming ids 2, 3, 3, the result is 3, 3, because duplicates inside the incoming
     * batch itself are kept.
     */
    fun distinct(mAllList: List<FindFindItemModel>): List<FindFindItemModel> {
        val resultList = mutableListOf<FindFindItemModel>()
        // With nothing shown yet, the incoming list is returned as is, without the null check
        // below.
        if (list.size == 0) {
            return mAllList
        }
        mAllList.let {
            for (model in it) {
                if (model == null) {
                    continue
                }
                var mIsExited = false
                for (old in list) {
                    if (old.id == model.id) {
                        mIsExited = true
                    }
                }
                if (!mIsExited) {
                    resultList.add(model)
                }
            }
        }
        return resultList
    }
    override fun getContentView(): Int = com.brisalin.android.R.layout.fragment_find_follower2
}
