/*
 * Shows a paged list of the anchor's goods in a pull-to-refresh list and lets the user delete
 * items, select or unselect them for a live room, open goods details and read a sales-award
 * notice. Data flows from initData, which posts page, size and an optional liveId, into loadData,
 * which fills the base class's list that mAdapter renders and sets the load-more and empty states.
 * Selection state is shared with a hosting LiveAddGoodsActivity through mAdapter.addedList, and
 * isLocal decides whether a toggle only updates that host or first goes through the server.
 * isLocal depends on liveId, so init must have read the arguments before initLogic runs, and
 * isToGoodsDetail set on item click is consumed later by onRestartFromActivity.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.live.plugflow.adapter.ShoppingMallStockAdapter
import com.brisalin.android.activity.live.view.CustomLoadMoreView110
import com.brisalin.android.activity.live.view.CustomLoadMoreView218
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonModel
import com.brisalin.android.live.AnchorAddGoodActivity
import com.brisalin.android.live.LiveAddGoodsActivity
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.toGoodsDetail
import com.vellevan.base.view.MyEmptyView

class MyShoppingMallFragment : BaseRecyclerViewFragment<LiveGoodsModel>() {
    /**
     * Picks the load-more footer in getLoadMoreView; after init it holds the argument value, or 0
     * if newInstants was given a null state.
     */
    var state: Int? = NplusConstant.SHOPPING_MALL_STATE
    var liveId: Long? = null
    /**
     * Set once in initLogic; when true, add/remove taps only call addSuccess/removeSuccess on the
     * host activity and never reach the server.
     */
    var isLocal = false//直播间本地添加：无直播id时，标识直播间本地添加

    /**
     * Built over the base class's list, so removing from list and then notifying the adapter keeps
     * rows and data in step.
     */
    val mAdapter: ShoppingMallStockAdapter = ShoppingMallStockAdapter(list,ShoppingMallStockAdapter.STATE_MY_SHOPPING)

    /**
     * Kept as fields so each dialog's own buttons can dismiss the instance that was shown; every
     * tap on the matching control replaces it.
     */
    var deleteDialog: CommonDialog?=null
    var cancelDialog: CommonDialog?=null

    /**
     * Set on item click and read and cleared by onRestartFromActivity to choose a plain redraw
     * over a reload.
     */
    var isToGoodsDetail: Boolean = false//是否跳转到商品详情页
    /**
     * Only ADD_GOODS_STATE gets the 218 footer; any other value, including null or 0, gets the 110
     * footer.
     */
    override fun getLoadMoreView(): LoadMoreView {
        return if (NplusConstant.ADD_GOODS_STATE==state) {
            CustomLoadMoreView218()
        } else {
            CustomLoadMoreView110()
        }
    }

    override fun initView() = Unit

    companion object {
        /**
         * Null arguments are left out of the bundle, so init reads the defaults of getInt and
         * getLong instead, for example a null liveId comes back as 0L, which is why later code
         * treats 0L like "no live room".
         */
        fun newInstants(state: Int? = NplusConstant.SHOPPING_MALL_STATE, liveId: Long?): MyShoppingMallFragment {
            val shoppingMallStockFragment = MyShoppingMallFragment()
            val bundle = Bundle()
            state?.let {
                bundle.putInt("state", it)
            }
            liveId?.let {
                bundle.putLong("liveId", it)
            }
            shoppingMallStockFragment.arguments = bundle
            return shoppingMallStockFragment
        }

    }

    override fun init() {
        // These overwrite the field defaults; they become null only when arguments itself is null.
        state = arguments?.getInt("state")
        liveId = arguments?.getLong("liveId")
    }

    override fun getContentView(): Int = R.layout.fragment_my_shopping_mall

    override fun pageRecyclerView(): RecyclerView = findViewById(R.id.recyclerView) as RecyclerView

    override fun pageAdapter(): BaseQuickAdapter<LiveGoodsModel, BaseViewHolder>? = mAdapter

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout =  findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout

    /**
     * Installs the empty view and all click handlers, works out isLocal and the shared selection,
     * then loads the first page.
     */
    override fun initLogic() {
        activity?.let {
            val emptyLiveAddGoodsView = View.inflate(
                it, R.layout.layout_empty_live_add_goods, null
            )
            pageEmptyView()?.setEmptyView(emptyLiveAddGoodsView)
            pageEmptyView()?.findViewById<TextView>(R.id.tvEmptyTextBottom)?.apply {
                setOnClickListener {
                    // Opens a fixed page through SchemeUtil from the empty view's bottom text.
                    SchemeUtil.schemePage(
                        activity!!,
                        "https://m.mall.example/fms/100058/4aeb34/index.html"
                    )
                }
            }
            pageEmptyView()?.findViewById<TextView>(R.id.tvAddGoods)?.apply {
                setOnClickListener {
                    // Reuses the handler set at the end of this method on tvMyShoppingAddGoods, so
                    // the empty view's button opens the same add-goods screen.
                    requireView().findViewById<TextView>(R.id.tvMyShoppingAddGoods).performClick()
                }
            }
        }//placeHolderView
       // Example: liveId 0L inside LiveAddGoodsActivity gives true; liveId 5 or any other host
       // activity gives false.
       isLocal =   (liveId==null||liveId==0L) &&
                if (activity is LiveAddGoodsActivity) true else false
activity?.let {
    if (it is LiveAddGoodsActivity) {
        // The adapter and the host then read the same selection list, so changes made by the host
        // show up in this list on the next redraw.
        mAdapter.addedList = it.selectList
    }
}

        mAdapter.onItemClickListener = object :
            BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View?,
                position: Int
            ) {
                val activity = activity ?: return
                val shopPosition =
                    list[position]
                // Set before navigating so that coming back redraws the rows instead of reloading
                // from page one.
                isToGoodsDetail = true
                activity.toGoodsDetail(
                    shopPosition.shopType,
                    shopPosition.itemId, shopPosition.existed, shopPosition.h5Url, liveId
                )
            }
        }
        // In local mode the add-goods button is raised by 100 dp, converted to pixels by getDp.
        if (isLocal)requireView().findViewById<TextView>(R.id.tvMyShoppingAddGoods).run {
            translationY = (-100).getDp().toFloat()
        }


            // The first request is made only after isLocal and addedList are known, so the first
            // rows are drawn with the right selection state.
            initData()
        mAdapter.onItemChildClickListener =
            object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    // Model and position are captured at tap time; the delete dialog's confirm
                    // button later uses this same position.
                    val model = list[position]
                    when (view?.id) {
                        R.id.ivDelete -> {
                            deleteDialog = CommonDialog.getInstance(object : CommonModel() {
                                override fun getContent(): String {
                                    return context!!.getString(R.string.live_anchor_delete_goods)
                                }

                                override fun getBtnTwoOnClickListener(): View.OnClickListener? {
                                    return View.OnClickListener {
                                        // The second button confirms; the first button only
                                        // dismisses.
                                        deleteGoods(model, position)
                                    }
                                }

                                override fun getBtnOneOnClickListener(): View.OnClickListener? {
                                    return View.OnClickListener {
                                        deleteDialog?.dismissAllowingStateLoss()
                                    }
                                }

                                override fun getBtnOneText(): String? {
                                    return "取消"
                                }

                                override fun getBtnTwoText(): String? {
                                    return "确定"
                                }

                                override fun getTitle(): String? {
                                    return "删除商品"
                                }
                            }).show(activity)

                        }
                        R.id.tvAdd,
                        R.id.viewAdd-> {
                            // Whether the tapped item's itemId is already in addedList decides if
                            // this tap removes or adds it.
                            var isExist=false
                            mAdapter.addedList.forEach {
                                if (model.itemId==it.itemId) {
                                    isExist = true
                                }
                            }
                            // The cap of 100 applies only to adding: with 100 selected, tapping a
                            // new item shows a toast and stops, while tapping a selected one still
                            // removes it.
                            if (!isExist&&mAdapter.addedList.size>=100) {
                                ToastUtil.showToast(activity!!,"添加商品已达上限")
                                return
                            }
                            // Local mode updates the host at once; otherwise the server call runs
                            // first and its success handler calls the same helpers.
                            if (isLocal) {
                                if (isExist) {
                                    removeSuccess(model, position)
                                } else {
                                    addSuccess(model, position)
                                }
                            } else {
                                if (isExist) {
                                    removeGoodsToLive(model, position)
                                } else {
                                    addGoodsToLive(model,position)
                                }
                            }
                        }
                        // Information dialog only; both of its buttons just dismiss it.
                        R.id.tvExtraAward->{
                            cancelDialog=CommonDialog.getInstance(object : CommonModel() {
                                override fun getContent(): String {
                                    return context!!.getString(R.string.live_anchor_award)
                                }

                                override fun getTitle(): String? {
                                    return "主播卖货奖励"
                                }
                                override fun getBtnTwoOnClickListener(): View.OnClickListener? {
                                    return View.OnClickListener {
                                        cancelDialog?.dismissAllowingStateLoss()
                                    }
                                }

                                override fun getBtnOneOnClickListener(): View.OnClickListener? {
                                    return View.OnClickListener {
                                        cancelDialog?.dismissAllowingStateLoss()
                                    }
                                }

                                override fun getBtnOneText(): String? {
                                    return "取消"
                                }

                                override fun getBtnTwoText(): String? {
                                    return "确定"
                                }
                            }).show(activity)
                        }

                    }
                }
            }
        // Opens the screen for adding goods; the empty view's add button triggers this same
        // handler.
        requireView().findViewById<TextView>(R.id.tvMyShoppingAddGoods).setOnClickListener {
            startActivity(Intent(activity!!, AnchorAddGoodActivity::class.java))
        }

    }

    /**
     * Posts itemId as a string and shopType; the row is removed only when the response body
     * carries non-null data.
     */
    private fun deleteGoods(liveGoodsModel: LiveGoodsModel, position: Int) {
        activity ?: return
        val params: MutableMap<String, Any?> = HashMap()
        params["itemId"] = liveGoodsModel.itemId.toString()
        params["shopType"] = liveGoodsModel.shopType
        showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(
            activity!!,
            Urls.POST_LIVE_ANCHOR_GOODS_DELETE,
            params,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    response?.body()?.also {
                        it.data?.also {
                            // The response can arrive after the fragment is detached; returning
                            // here skips touching views that may be gone.
                            activity ?: return
                            deleteSuccess(position)
                            hideProgressDialog()
                        }
                    }
                }
                override fun onError(response: Response<ResponseData<Any>>) {
                    if (activity != null) {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                    hideProgressDialog()
                }
            })
    }


    /**
     * Removes the row, then asks the adapter to rebind the row now at that position, passing the
     * new list size as the payload.
     */
    private  fun deleteSuccess(position: Int) {
        list.remove(list[position])
        mAdapter.notifyItemRemoved(position)
        mAdapter.notifyItemChanged(position, list.size)
        // When the last item goes, the empty view is shown, the whole adapter is refreshed and the
        // add-goods button is hidden.
        if (list.size==0){
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
            mAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<TextView>(R.id.tvMyShoppingAddGoods).setVisible(list.size != 0)
    }

    /**
     * Lets a LiveAddGoodsActivity host update its count for this item, then redraws only the
     * tapped row; under any other host only the redraw happens.
     */
    private  fun addSuccess(liveGoodsModel: LiveGoodsModel,position: Int) {
        if (activity is LiveAddGoodsActivity) {
            (activity as LiveAddGoodsActivity).addShopCatCount(liveGoodsModel)
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Mirror of addSuccess: the host lowers its count and the row is redrawn.
     */
    private  fun removeSuccess(liveGoodsModel: LiveGoodsModel,position: Int) {
        if (activity is LiveAddGoodsActivity) {
            (activity as LiveAddGoodsActivity).cutShopCatCount(liveGoodsModel)
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Server-side removal of the item from the live room; sends liveId as a string with the item's
     * itemId as objectId, and on success runs removeSuccess.
     */
    private fun removeGoodsToLive(goods: LiveGoodsModel,position: Int) {
        activity ?: return
        val params: MutableMap<String, Any?> = HashMap()
        params["liveId"] = liveId.toString()
        params["objectId"] = goods.itemId
        params["shopType"] = goods.shopType
        showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(
            activity!!,
            Urls.REMOVE_LIVE_GOODS,
            params,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    response?.body()?.also {
                        it.data?.also {
                            activity ?: return
                            removeSuccess(goods, position)

                            hideProgressDialog()
                        }
                    }
                }
                override fun onError(response: Response<ResponseData<Any>>) {
                    if (activity != null) {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                    hideProgressDialog()
                }
            })
    }


    /**
     * Adds the item to the live room given by liveId on the server, then updates the host count
     * and the row.
     */
    private fun addGoodsToLive(goods: LiveGoodsModel,position: Int) {
        activity ?: return
        val params: MutableMap<String, Any?> = HashMap()
        params["liveId"] = liveId.toString()
        params["objectId"] = goods.itemId
        params["shopType"] = goods.shopType
        showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(
            activity!!,
            Urls.POST_LIVE_GOODS_ADD,
            params,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    response?.body()?.also {
                        it.data?.also {
                            // Same detach check as the other requests before the row and host
                            // count are updated.
                            activity ?: return
                            addSuccess(goods,position)
                            hideProgressDialog()
                        }
                    }
                }
                override fun onError(response: Response<ResponseData<Any>>) {
                    if (activity != null) {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    }
                    hideProgressDialog()
                }
            })
    }


    /**
     * Requests one page of the anchor's goods; a null or 0 liveId is left out, so for example only
     * page and size are sent when this screen has no live room.
     */
    override fun initData() {
        activity ?: return
        val params: MutableMap<String, Any?> = HashMap()
        params["page"] = page.toString()
        params["size"] = pageSize.toString()
        liveId?.also {
            if (it != 0L) {
                params["liveId"] = it.toString()
        }
        }
        HttpHelp.getInstance().requestPost(
            activity!!,
            Urls.POST_LIVE_ANCHOR_GOODS_LIST,
            params,
            object : JsonCallback<ResponseData<ListData<LiveGoodsModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<LiveGoodsModel>>>) {
                    response?.body()?.also {
                        it.data?.also {

                            activity ?: return
                            // Passes the page and the server's end flag to loadData, which may get
                            // null for that flag.
                            loadData(it.list, it.isEndPage)
                        }

                    }


                }
                override fun onError(response: Response<ResponseData<ListData<LiveGoodsModel>>>) {
                    activity ?: return
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                        // After the toast, the base class shows its load-error state.
                        showLoadError()

                }

            })
    }

    override fun loadData(data: List<LiveGoodsModel>, isEndPage: Boolean?) {
        // The first page replaces the list, so a refresh does not append to old rows.
        if (page == initialPage) {
            list.clear()
        }
        pageAdapter()?.addData(data)
        // Used only when the server sends no end flag: with pageSize 20, a full page of 20 lets
        // loading continue, while 7 rows ends it.
        var isCanLoadMore = isCanLoadMore() &&(isEndPage?:(data.size == pageSize))
        // Here true means more pages may follow: isEndPage false gives true and loadMoreComplete,
        // isEndPage true gives false and loadMoreEnd.
        val isLoadEnd = if (isEndPage != null) !isEndPage else isCanLoadMore
        // Reset on each page so the adapter flag is true only after the last page has loaded.
        mAdapter.isLoadEnd = false
        if (isLoadEnd) {
            pageAdapter()?.loadMoreComplete()
        } else {
            mAdapter.isLoadEnd = true
            pageAdapter()?.loadMoreEnd()
        }
        pageSwipeRefreshLayout()?.isRefreshing = false
        // The add-goods button shows only when there are rows; otherwise the empty view takes its
        // place.
        if (list.size != 0) {
            requireView().findViewById<TextView>(R.id.tvMyShoppingAddGoods).setVisible(true)
        } else {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
            requireView().findViewById<TextView>(R.id.tvMyShoppingAddGoods).setVisible(false)
        }
    }

    /**
     * Redraws every row from the current list and shared selection without a network request.
     */
    public fun updateSelectList() {
        mAdapter.notifyDataSetChanged()
    }


    /**
     * When the fragment becomes visible again it reloads, but only if DoubleClickUtils.clickAble()
     * allows it at that moment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && DoubleClickUtils.clickAble()) {
            onRefresh()
        }
    }
    /**
     * Coming back from a goods detail page only redraws the rows and clears the flag; any other
     * return reloads through onRefresh.
     */
    fun onRestartFromActivity(){
        if (isToGoodsDetail){
            isToGoodsDetail = false
            updateSelectList()
        }else{
            onRefresh()
        }
    }



}
