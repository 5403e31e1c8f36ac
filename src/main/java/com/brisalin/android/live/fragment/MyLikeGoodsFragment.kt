/*
 * Shows a user's list of liked goods and appends server-recommended goods as a nested list in the
 * footer. loadData posts the request, and its success path stores the recommendations before
 * passing the page to loadData(data, isEndPage), which fills the adapter and sets the load-more
 * state. loadRecommandDate then builds the footer from those recommendations. Child clicks on the
 * delete and pin views call the server and update or reload the list. Item clicks open the goods
 * detail unless the item's online status is 0.
 */
package com.brisalin.android.live.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.adapter.MyLikeGoodsAdapter
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.MyLikeGoodsModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.toGoodsDetail
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.RecommendDialogCallBack
import com.vellevan.base.utils.RecommendDialogManager
import com.vellevan.base.view.MyEmptyView

/**
 * description: 好物列表
 */
class MyLikeGoodsFragment : BaseRecyclerViewFragment<GoodsModel>() {

    /**
     * id of the user whose goods are listed
     */
    private var userId: Long? = null
    /**
     * Becomes true in loadData when userId equals MMKVUtil.getUserId() and is never set back to
     * false; dotLog uses it to pick the event name.
     */
    private var isSelf:Boolean = false
    /**
     * Replaced by each successful response; loadData(data, isEndPage) and loadRecommandDate both
     * read it, so it must be assigned before either runs.
     */
    var recommandList:MutableList<GoodsModel>? = null
    /**
     * Built on the base class's list, which loadData(data, isEndPage) clears on the first page and
     * the click listeners index by position.
     */
    val mAdapter = MyLikeGoodsAdapter(list)

    override fun getContentView(): Int = R.layout.fragment_my_like_goods

    override fun pageRecyclerView(): RecyclerView? {
        return findViewById(R.id.goodsRecyclerView) as RecyclerView
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder>? {
        return mAdapter as BaseQuickAdapter<GoodsModel, BaseViewHolder>
    }

    override fun initData() {
        loadData()
    }

    fun loadData(){
        // Switching the adapter to its own mode happens before the request, so rows drawn for this
        // page already use it.
        if (userId != null && userId == MMKVUtil.getUserId()) {
            mAdapter.setIsMine()
            isSelf = true
        }
        var params = HashMap<String, String>()
        params["page"] = "$page"
        params["size"] = "20"
        params["userId"] = "$userId"
        // The page number comes from the base class's page field, and the size is fixed at 20.
        HttpHelp.getInstance().requestPost(activity, Urls.POST_LIKE_GOODS_LIST, params, object :
                JsonCallback<ResponseData<MyLikeGoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<MyLikeGoodsModel>>?) {
                var dataList: MutableList<GoodsModel> = response!!.body().data.niceGoodsList

                // Stored before the call below so that loadData(data, isEndPage) sees this
                // response's recommendations when deciding on the load-more listener.
                recommandList = response.body().data.recommendGoodsList

                loadData(dataList, response.body().data.isEndPage)

                loadRecommandDate()

            }

            override fun onError(response: Response<ResponseData<MyLikeGoodsModel>>?) {
                super.onError(response)
                emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Clears the list only on the initial page, so later pages are appended after the earlier
     * ones.
     */
    override fun loadData(data: List<GoodsModel>, isEndPage: Boolean?) {
        if (page == initialPage) {
            list.clear()
        }
        pageAdapter()?.addData(data)
        // Because isCanLoadMore always returns false here, isEnd is always false, and the
        // data.size comparison with pageSize is never reached.
        val isEnd = if (!isCanLoadMore()) false else isEndPage ?: (data.size == pageSize)
        // Trace: isEndPage false gives true, so loadMoreComplete runs; isEndPage true gives false,
        // and isEndPage null falls back to isEnd, which is false, so both of those end loading.
        if (isEndPage?.not() ?: isEnd) {
            pageAdapter()?.loadMoreComplete()
        } else {
            pageAdapter()?.loadMoreEnd()
        }
        pageSwipeRefreshLayout()?.isRefreshing = false
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
        // The load-more listener is attached only when the response brought no recommendations, so
        // paging is not set up while the recommendation footer is shown.
        if(recommandList.isNullOrEmpty() || recommandList?.size == 0){
            pageAdapter()?.setOnLoadMoreListener(this, pageRecyclerView())
        }
    }

    var isScrollTop = true
    /**
     * Inflated once on first use and reused on every reload, which is why its old footers are
     * removed before it is added again.
     */
    val footView: View by lazy { LayoutInflater.from(context).inflate(R.layout.item_like_good_more, null) }

    val moreNoView: View by lazy { LayoutInflater.from(context).inflate(R.layout.layout_gray_list_nomore, null) }

    /**
     * Does nothing when recommandList is null; an empty list still installs both footers with an
     * empty nested list.
     */
    fun loadRecommandDate(){
        recommandList?.let { list ->
            mAdapter.removeAllFooterView()
            val rvGoodsMore = footView.findViewById<RecyclerView>(R.id.rvGoodsMore)
            rvGoodsMore.layoutManager = LinearLayoutManager(context)
            val recommandAdapter = MyLikeGoodsAdapter(list)
            recommandAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                activity?.let {
                    // This reads the list captured above, which holds the same items the adapter
                    // shows.
                    list[position].itemOnlineStatus?.let { status ->
                        if(status == 0){
                            ToastUtil.showToast(activity,"该商品已下架")
                            return@OnItemClickListener
                        }
                    }
                    toGoodsDetail(it,list[position].shopType,list[position].itemId, list[position].existed, list[position].h5Url)
                }
            }
            // Load-more is turned off on the nested adapter, so only the outer list pages.
            recommandAdapter.setEnableLoadMore(false)
            rvGoodsMore.adapter = recommandAdapter

            // The recommendation list is added before the no-more view, so it appears above it.
            mAdapter.addFooterView(footView)
            mAdapter.addFooterView(moreNoView)
        }

    }

    override fun initRecyclerViewEnd() {
        activity?.let {
            val noDateView = LayoutInflater.from(it).inflate(R.layout.layout_recommend_empty, null)
            val noDataText = noDateView.findViewById<TextView>(R.id.textNoDate)
            // A null userId, or one that differs from the MMKVUtil id, counts as another user's
            // page and gets that message.
            if(userId == null || userId != MMKVUtil.getUserId()) {
                noDataText.text = "ta还没添加任何好物"
            }else{
                noDataText.text = "暂无商品"
            }
            emptyView?.setEmptyView(noDateView)
        }
    }

    override fun init() {
        super.init()
        // Bundle.getLong returns 0 when the key is absent, so userId stays null only when there
        // are no arguments.
        userId = arguments?.getLong("BUNDLE_IS_RECOMMEND_USERID")
    }

    override fun initLogic() {
        initData()
        // In this library, the second argument keeps footers visible while the empty view is
        // shown, so recommendations appear even when the user has no goods.
        mAdapter.setHeaderFooterEmpty(false, true)
    }
    override fun initListener() {
        super.initListener()
        getView()!!.findViewById<RecyclerView>(R.id.goodsRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only when the list is at its top; refresh is
                // enabled there but never disabled here.
                isScrollTop = !recyclerView.canScrollVertically(-1)
                if(isScrollTop) {
                    (activity as MyRecommendActivity?)?.canRefresh(true)
                }
            }
        })
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            activity?.let {
                dotLog("好物列表")
                // A status of 0 shows the delisted toast and stops; a null status or any other
                // value falls through to the detail page.
                list[position].itemOnlineStatus?.let { status ->
                    if(status == 0){
                        ToastUtil.showToast(activity,"该商品已下架")
                        return@OnItemClickListener
                    }
                }
                toGoodsDetail(it,list[position].shopType,list[position].itemId, list[position].existed, list[position].h5Url)
            }
        }
        // Both actions send itemId and shopType as strings taken from the row at the clicked
        // position.
        mAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                dotLog("删除")
                //删除
                val dialog = RecommendDialogManager(this.context)
                dialog.addSubTitle("确认将商品从好物中删除？")
                        .addStrOk("确认删除")
                        .addStrCancel("我再想想")
                        .show(object :RecommendDialogCallBack{
                            override fun onClickOk() {
                                var params = HashMap<String, String>()
                                // The item is read when OK is tapped, not when the dialog opens.
                                params["itemId"] = "${list[position].itemId}"
                                params["shopType"] = "${list[position].shopType}"
                                HttpHelp.getInstance().requestPost(activity, Urls.POST_LIKE_GOODS_DELETE, params, object : JsonCallback<ResponseData<EmptyModel>?>() {
                                    override fun onSuccess(response: Response<ResponseData<EmptyModel>?>) {
                                        // Removal is only local after the server confirms; if the
                                        // list becomes empty, the empty state is shown.
                                        adapter.remove(position)
                                        if(adapter.data.size == 0){
                                            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                                        }
                                    }

                                    override fun onError(response: Response<ResponseData<EmptyModel>?>) {
                                        super.onError(response)
                                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                                    }
                                })
                            }

                            override fun onClickCancel() {
                            }
                        })
            } else if (view.id == R.id.ivPlaceTop) {
                dotLog("置顶")
                var params = HashMap<String, String>()
                params["itemId"] = "${list[position].itemId}"
                params["shopType"] = "${list[position].shopType}"
                HttpHelp.getInstance().requestPost(activity, Urls.POST_LIKE_GOODS_TOP, params, object : JsonCallback<ResponseData<EmptyModel>?>() {
                    override fun onSuccess(response: Response<ResponseData<EmptyModel>?>) {
                        ToastUtil.showToast(activity, "置顶成功")
                        // A successful pin reloads through the base refresh instead of moving the
                        // row locally, so the server decides the new order.
                        onRefresh()
                    }

                    override fun onError(response: Response<ResponseData<EmptyModel>?>) {
                        super.onError(response)
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                })
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
    }
    /**
     * Returning false here forces isEnd to false in loadData(data, isEndPage).
     */
    override fun isCanLoadMore(): Boolean {
        return false
    }

    /**
     * Returns the fragment's backing list itself, so changes made by a caller show up in this
     * fragment.
     */
    fun findList(): ArrayList<GoodsModel>{
        return list
    }
    fun dotLog(operation: String){
        // Own-page clicks log one event name; another user's page logs a different name and also
        // records userId as a string.
        if(isSelf){
            DotLog()
                    .setEventName("click_app_findwonderful_homepage")
                    .add("operation", operation)
                    .commit()
        }else{
            DotLog()
                    .setEventName("click_app_findwonderful_others_homepage")
                    .add("operation", operation)
                    .add("user_id",userId.toString())
                    .commit()
        }
    }
}
