/*
 * Shows a paged list of officially recommended goods fetched from the server and lets the user add
 * each good to, or remove it from, a live session's goods. init reads state and liveId from the
 * arguments built by newInstants. initLogic then works out isLocal, loads the first page and wires
 * the click handlers. Each page goes through initData into loadData, which fills the adapter built
 * over the base class's list. An add or remove tap either changes the hosting
 * LiveAddGoodsActivity's selection directly or posts to the server first and changes it only after
 * a successful reply.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.live.plugflow.adapter.ShoppingMallStockAdapter
import com.brisalin.android.activity.live.view.CustomLoadMoreView80
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonModel
import com.brisalin.android.live.LiveAddGoodsActivity
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.toGoodsDetail
import com.vellevan.base.view.MyEmptyView

/**
 * 说明:商品库 官方推荐
 */
class ShoppingMallOfficialRecommendFragment : BaseRecyclerViewFragment<LiveGoodsModel>() {

    /**
     * Set in init; when the arguments carry no liveId, Bundle.getLong yields 0, so 0 as well as
     * null means there is no live.
     */
    var liveId: Long? = null
    /**
     * True when there is no live to post to and the host is LiveAddGoodsActivity; add and remove
     * then only change the activity's selection, with no network call.
     */
    var isLocal = false
    var cancelDialog: CommonDialog? = null

    /**
     * Built over the base class's list, which loadData clears and the click handlers index by
     * adapter position.
     */
    val mAdapter = ShoppingMallStockAdapter(list)
    var state: Int? = NplusConstant.SHOPPING_MALL_STATE

    companion object {

        /**
         * Only non-null values go into the bundle, so a missing state makes init read 0 from
         * getInt rather than the default constant.
         */
        fun newInstants(state: Int? = NplusConstant.SHOPPING_MALL_STATE,liveId: Long?): ShoppingMallOfficialRecommendFragment {
            val fragment = ShoppingMallOfficialRecommendFragment()
            val bundle = Bundle()
            if (state != null) {
                bundle.putInt("state", state)
            }
            if (liveId != null) {
                bundle.putLong("liveId", liveId)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_shopping_mall_official_recommend
    }

    override fun initView() {
    }

    override fun init() {
        state = arguments?.getInt("state")
        liveId = arguments?.getLong("liveId")
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(com.vellevan.promotion.R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<LiveGoodsModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout {
        return findViewById(R.id.layout_swipe_refresh)
    }

    override fun initLogic() {

        activity?.let { activity ->
            val emptyView = View.inflate(activity, R.layout.layout_empty_live_goods_bottom_round, null)
            pageEmptyView()?.setEmptyView(emptyView)
            pageEmptyView()?.textError = resources.getString(R.string.toast_coupon_url_null)
        }

        // For example, newInstants(liveId = null) leaves liveId at 0 after init, so inside
        // LiveAddGoodsActivity isLocal is true; any other host keeps it false and taps go to the
        // server.
        isLocal = (liveId == null || liveId == 0L) && activity is LiveAddGoodsActivity


        // Loads the first page; page and pageSize come from the base fragment.
        initData()
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->

            activity?.let { activity ->
                val item = list[position]

                // Opens the detail screen for the tapped good and passes liveId along.
                activity.toGoodsDetail(item.shopType, item.itemId,item.existed, item.h5Url, liveId)
            }
        }


        if (activity is LiveAddGoodsActivity) {
            // Points the adapter at the activity's selection, so the added check below and the row
            // rendering both read that selection.
            mAdapter.addedList = (activity as LiveAddGoodsActivity).selectList
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = list[position]
            val id = view.id
            when (id) {
                com.vellevan.life.R.id.tvAdd, R.id.viewAdd -> {
                    var isAdded = false
                        // Scans the whole selection by itemId; a match means this tap is a
                        // removal.
                        for (item1 in mAdapter.addedList) {
                            if (item.itemId == item1.itemId) {
                                isAdded = true
                            }
                        }

                        if (!isAdded) {
                            // The cap of 100 only blocks new additions: with 100 goods selected,
                            // tapping an unselected good shows a toast and returns, while tapping
                            // a selected one still removes it.
                            if (mAdapter.addedList.size >= 100) {
                                ToastUtil.showToast(activity!!, "添加商品已达上限")
                                return@setOnItemChildClickListener
                            }
                        }

                        if (isLocal){
                            if (isAdded) {
                                removeSuccess(item, position)
                            } else {
                                addSuccess(item, position)
                            }
                        }else{
                            // On the server path the selection changes only after the request
                            // succeeds, through addSuccess or removeSuccess.
                            if (isAdded) {
                                removeGoodsToLive(item, position)
                            } else {
                                addGoodsToLive(item, position)
                            }
                        }
                }

                R.id.tvExtraAward -> {
                    // An informational dialog in which both buttons only dismiss it; it is kept in
                    // cancelDialog so the button listeners can reach the shown instance.
                    cancelDialog = CommonDialog.getInstance(object : CommonModel() {
                        override fun getTitle(): String {
                            return "主播卖货奖励"
                        }

                        override fun getContent(): String {
                            return context!!.getString(R.string.live_anchor_award)
                        }

                        override fun getBtnOneText(): String {
                            return "取消"
                        }

                        override fun getBtnTwoText(): String {
                            return "确定"
                        }

                        override fun getBtnOneOnClickListener(): View.OnClickListener? {
                            return View.OnClickListener { cancelDialog?.dismissAllowingStateLoss() }
                        }

                        override fun getBtnTwoOnClickListener(): View.OnClickListener? {
                            return View.OnClickListener { cancelDialog?.dismissAllowingStateLoss() }
                        }
                    }).show(activity)
                }
            }
        }
    }

    /**
     * Shared last step of local and server adds: it tells the host activity about the new good,
     * then redraws only the tapped row so its added marker updates.
     */
    fun addSuccess(liveGoodsModel: LiveGoodsModel, position: Int) {
        if (activity is LiveAddGoodsActivity) {
            (activity as LiveAddGoodsActivity).addShopCatCount(liveGoodsModel)
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Counterpart of addSuccess for removal, redrawing only the tapped row.
     */
    fun removeSuccess(liveGoodsModel: LiveGoodsModel, position: Int) {
        if (activity is LiveAddGoodsActivity) {
            (activity as LiveAddGoodsActivity).cutShopCatCount(liveGoodsModel)
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Posts the live id, item id and shop type to remove the good from the live; a progress dialog
     * stays up while the request runs.
     */
    fun removeGoodsToLive(goods: LiveGoodsModel, position: Int) {
        if (activity == null) {
            return
        }
        val map = HashMap<String, String>()
        map["liveId"] = "$liveId"
        map["objectId"] = goods.itemId
        map["shopType"] = goods.shopType
        showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(
            activity!!, Urls.REMOVE_LIVE_GOODS,
            map,
            object : JsonCallback<ResponseData<Any?>>() {
                override fun onSuccess(response: Response<ResponseData<Any?>>) {
                    // The row and the selection change only when the reply has a body with
                    // non-null data and the fragment is still attached.
                    if (response.body() != null && response.body().data != null && activity != null) {
                        removeSuccess(goods, position)
                        hideProgressDialog()
                    }
                }

                // Shows the server's error text and closes the progress dialog; the selection is
                // left as it was.
                override fun onError(response: Response<ResponseData<Any?>>) {
                    if (activity != null) {
                        ToastUtil.showToast(
                            activity,
                            CommonUtil.getErrorText(response)
                        )
                    }
                    hideProgressDialog()
                }
            }
        )
    }

    /**
     * Does the same as removeGoodsToLive against the add endpoint; the selection grows only after
     * the server accepts.
     */
    fun addGoodsToLive(goods: LiveGoodsModel, position: Int) {
        if (activity == null) {
            return
        }
        // As with removal, the add request carries the liveId.
        val map = HashMap<String, String>()
        map["liveId"] = "$liveId"
        map["objectId"] = goods.itemId
        map["shopType"] = goods.shopType
        showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(
            activity!!, Urls.POST_LIVE_GOODS_ADD, map,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {

                    if (response.body() != null && response.body().data != null && activity != null) {
                        addSuccess(goods, position)
                        hideProgressDialog()
                    }
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    if (activity != null) {
                        ToastUtil.showToast(
                            activity,
                            CommonUtil.getErrorText(response)
                        )
                    }
                    hideProgressDialog()
                }
            }
        )
    }

    override fun getLoadMoreView(): LoadMoreView {
        return CustomLoadMoreView80()
    }

    /**
     * Requests one page of official recommendations using the base class's page and pageSize; the
     * results go through loadData.
     */
    override fun initData() {
        if (activity == null){
            return
        }
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["size"] = pageSize.toString()
        HttpHelp.getInstance().requestPost(activity!!, Urls.POST_LIVE_OFFICIAL_LIST,
                map,
                object : JsonCallback<ResponseData<ListData<LiveGoodsModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<LiveGoodsModel>>>) {
                        if (response.body() != null && response.body().data != null && activity != null) {
                            loadData(response.body().data!!.list,response.body().data!!.isEndPage)
                        }
                    }

                    // On failure the error text goes both to a toast and to the empty view, which
                    // then shows the load-error state.
                    override fun onError(response: Response<ResponseData<ListData<LiveGoodsModel>>>) {
                        if (activity != null) {
                            ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                            emptyView?.updateErrorText(CommonUtil.getErrorText(response))
                            showLoadError()
                        }
                    }
                })
    }

    override fun loadData(data: List<LiveGoodsModel>, isEndPage: Boolean?) {
        // A request for the initial page is a refresh, so the old rows are dropped before the new
        // ones are appended.
        if (page == initialPage) {
            list.clear()
        }

        pageAdapter()?.addData(data)

        // When isEndPage is null, more pages are assumed only if loading more is allowed and a
        // full page arrived: with pageSize 20, 20 items keep paging and 7 items end it.
        var loadMore: Boolean = isCanLoadMore() && (isEndPage ?: (data.size == pageSize))
        // An isEndPage sent by the server overrides that guess: false keeps paging and true ends
        // it.
        loadMore = if (isEndPage != null) !isEndPage else loadMore
        // isLoadEnd is cleared on every page and set again only when the list has ended.
        mAdapter.isLoadEnd = false
        if (loadMore) {
            pageAdapter()?.loadMoreComplete()
        } else {
            mAdapter.isLoadEnd = true
            pageAdapter()?.loadMoreEnd()
        }

        pageSwipeRefreshLayout()?.isRefreshing = false
        // The empty state appears only when nothing at all is loaded, not when a later page comes
        // back empty.
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    fun updateSelectList() {
        // Redraws every row so each added marker is recomputed from the current selection.
        mAdapter.notifyDataSetChanged()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Calls onRefresh when the fragment becomes visible again, but only if
        // DoubleClickUtils.clickAble() returns true.
        if (!hidden && DoubleClickUtils.clickAble()) {
            onRefresh()
        }
    }
}
