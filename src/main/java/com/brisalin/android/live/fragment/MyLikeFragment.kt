/*
 * Shows the posts a user has liked in a two-column staggered grid, loaded from the user-like
 * endpoint with only page, size and userId. initLogic reads the user id, sets up the adapter and
 * starts the first load through initData and loadData. Unlike the feed fragments, it keeps no
 * createTime or index between pages, so paging depends only on the base class's page counter. When
 * the list scrolls back to its top, the hosting MyRecommendActivity is told it may refresh.
 */
package com.brisalin.android.live.fragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.activity.super_in.adpater.FindFind2Adapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.FindFind2AdapterEnum
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil

class MyLikeFragment : BaseRecyclerViewFragment<FindFindItemModel>(){

    /**
     * Read in initLogic from BUNDLE_IS_RECOMMEND_USERID; it is also bound to the adapter and sent
     * as "userId".
     */
    private var userId: Long? = null
    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.myRecyclerView) as RecyclerView
    }

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder> = mAdapter

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Returns no refresh layout; refreshing is allowed on MyRecommendActivity through canRefresh
     * instead.
     */
    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * True while the list cannot scroll further up; updated on every scroll event.
     */
    var isScrollTop = true
    override fun initListener() {
        super.initListener()
        view!!.findViewById<RecyclerView>(R.id.myRecyclerView).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only at the very top of the list.
                isScrollTop = !recyclerView.canScrollVertically(-1)
                if (isScrollTop){
                    (activity as MyRecommendActivity?)?.canRefresh(true)
                }
            }
        })
    }

    override fun initData() {
        loadData()
    }
    fun loadData(){
        // Only page, size and userId are sent, so nothing from the previous response is carried
        // over to the next request.
        val map:MutableMap<String,String> = HashMap()
        map["page"] = page.toString()
        map["size"] = "20"
        map["userId"] = userId.toString()
        HttpHelp.getInstance().requestPost(activity, Urls.FIND_USER_LIKE, map, object :
                JsonCallback<ResponseData<ListData<FindFindItemModel>>>(){
            override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                if (response?.body() != null) {
                    val data = response.body()
                    // A body reporting failure, or no body at all, shows the error state instead
                    // of adding items.
                    if (data.isSuccess) {
                        val list = data.data.list
                        // isEndPage from the response tells the base class whether more pages can
                        // be requested.
                        loadData(list, data.data.isEndPage)
                    } else {
                        showLoadError()
                    }
                } else {
                    showLoadError()
                }
            }

            // On a request failure, the error text is shown as a toast and the error state is set.
            override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                super.onError(response)
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                showLoadError()
            }
        })
    }

    /**
     * Puts the shared empty layout into emptyView; if there is no activity or emptyView is null,
     * nothing changes.
     */
    override fun initRecyclerViewEnd() {
        activity?.let {
            val topicView = LayoutInflater.from(it)
                    .inflate(R.layout.layout_recommend_empty, null)
            val textView = topicView.findViewById<TextView>(R.id.textNoDate)
            textView.text = "暂无动态"
            emptyView?.setEmptyView(topicView)
        }
    }

    override fun initLogic() {
        val bundle = arguments
        // A missing key gives 0 from getLong, and missing arguments leave userId null.
        userId = bundle?.getLong("BUNDLE_IS_RECOMMEND_USERID")
        // Loading starts again when 5 items remain, one earlier than the feed fragments, which use
        // 4.
        mAdapter.setPreLoadNumber(5)
        mAdapter.bindUserId(userId)
        mAdapter.loadEmptyView(pageEmptyView())
        initData()
    }

    /**
     * Built over the base class's list, so items added by loadData appear through this adapter.
     */
    val mAdapter: FindFind2Adapter = FindFind2Adapter(
            list, null,
            "CLICK_FINDWONDERFUL_PERSONALPAGE_LIST", FindFind2AdapterEnum.FindPersonalLike)
    override fun getContentView(): Int = R.layout.fragment_my_like

}
