/*
 * Shows a bottom-sheet dialog that lists live goods in pages, with pull-to-refresh, load-more and
 * an empty view whose reload starts again from the first page. The dialog is built on the first
 * show(), and every show() then calls onRefresh, which resets page and calls initData. A good
 * response goes to loadData and a failure to showLoadError, and both stop the refresh spinner.
 * page is shared by these paths: load-more raises it before the request and a failed request
 * lowers it again. Row buttons, routed through the child-click listener, call changeRecommendFlag,
 * refreshGoods or deleteGoods by row position, and each of these posts one request behind a
 * progress dialog.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.live.plugflow.adapter.LivingProductStockAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.ToastJsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.callback.LivingGoodsStockDialogCallBack
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.view.MyEmptyView

/**
 * With itemType 1 the goods request uses the per-user endpoint with liveId, and row clicks reach
 * the callback. Any other value uses the general list and ignores row clicks.
 */
class LivingGoodsStockDialog(var activity: BaseActivity,
                             var itemType: Int = 0,
                             var liveId: String?) :
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    MyEmptyView.ReloadListener {

    /**
     * Created by the first show() and reused afterwards; the view fields below stay null until
     * then.
     */
    var recommendDialog: AlertDialog? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    /**
     * Page that a refresh starts from; loadData clears the list only when page equals it.
     */
    val initialPage = 0
    var page: Int = initialPage
    /**
     * Rows requested per page; loadData also uses it to detect the end when the server sends no
     * end flag.
     */
    var pageSize: Int = 100
    var list = ArrayList<LiveGoodsModel>()
    val adapter = LivingProductStockAdapter(list)
    var emptyView: MyEmptyView? = null
    var tvLiveCount: TextView? = null
    /**
     * Receives row clicks only when itemType is 1; while it is null, those clicks do nothing.
     */
    private var callback: LivingGoodsStockDialogCallBack? = null

    fun setCallback(callback: LivingGoodsStockDialogCallBack?) {
        this.callback = callback
    }

    /**
     * Wires the views found by show(). The empty view starts in the loading state, this class
     * listens for refresh, load-more and reload, and child-button clicks go to a listener that
     * holds this dialog.
     */
    private fun initRecyclerView(
        swipeRefreshLayout: SwipeRefreshLayout?,
        recyclerView: RecyclerView?,
        activity: BaseActivity
    ) {
        val context: Context = activity
        emptyView = MyEmptyView(context)
        emptyView!!.updateEmptyText("主播还没有添加商品")
        emptyView!!.updateEmptyIcon(R.mipmap.icon_null)
        swipeRefreshLayout?.setColorSchemeColors(activity.resources.getColor(R.color.color_assist_BEA474))
        swipeRefreshLayout?.setOnRefreshListener(this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        adapter.emptyView = emptyView
        adapter.setOnLoadMoreListener(this, recyclerView)
        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        emptyView?.setReloadListener(this)
        adapter.setOnItemChildClickListener(LivingGoodsStockDialogItemChildClickListener(this, activity))
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int) {
                // The clicked item is cast to GoodsModel before it is passed to the callback.
                if(itemType == 1) {
                    callback?.clickGoods(list[position] as GoodsModel)
                }
            }
        }
    }

    /**
     * The first call inflates the layout, shows the dialog, styles its window as a full-width
     * bottom sheet and looks up the views. Later calls only show it again. Either way, the list is
     * reloaded from the first page.
     */
    fun show(): AlertDialog? {
        if (recommendDialog == null) {
            val builder = AlertDialog.Builder(activity, R.style.dialog_bottom_full)
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.dialog_living_sotck, null)
            builder.setView(view)
            recommendDialog = builder.create()
            recommendDialog?.show()
            // Window settings are applied after show(), once the dialog has its window.
            val window = recommendDialog?.window!!
            window.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
            window.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_white_round_top_8dp_recommend))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.AnimTopMiddle)
            window.setWindowAnimations(R.style.popwindow_anim_style)
            tvLiveCount = view.findViewById(R.id.tvLiveCount)
            swipeRefreshLayout = view.findViewById(R.id.dialogSwipeRefreshLayout)
            recyclerView = view.findViewById(R.id.dialogLivingStockRecyclerView)
            initRecyclerView(swipeRefreshLayout, recyclerView, activity)
        } else if (recommendDialog != null) {
            recommendDialog?.show()
        }
        onRefresh()
        return recommendDialog
    }

    /**
     * Posts page and size for the current page. With itemType 1 it also sends liveId and uses the
     * per-user goods URL. A body with data goes to loadData; anything else goes to showLoadError.
     */
    fun initData() {
        val map: MutableMap<String, String> = java.util.HashMap()
        map["page"] = page.toString() + ""
        map["size"] = pageSize.toString() + ""
        val url: String
        if(itemType == 1) {
            map["liveId"] = liveId.toString()
            url = Urls.POST_GOODS_LIST_BY_USER
        } else {
            url = Urls.POST_GOODS_LIST
        }
        HttpHelp.getInstance().requestPost(activity, url, map,
            object : JsonCallback<ResponseData<ListData<LiveGoodsModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<LiveGoodsModel>>>) {
                    if (response.body() != null && response.body().data != null) {
                        val data = response.body().data
                        val data1 = data.list
                        // The header count uses the server's totalCount, not the number of rows
                        // loaded so far.
                        tvLiveCount?.text = "直播商品(" + data.totalCount + ")"
                        // Stamps each returned item with this dialog's itemType before it reaches
                        // the adapter.
                        for (i in data1){
                            i.itemType = itemType
                        }
                        loadData(data1, data.isEndPage)
                    } else {
                        showLoadError()
                    }
                }

                override fun onError(response: Response<ResponseData<ListData<LiveGoodsModel>>>) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    showLoadError()
                }
            })
    }

    /**
     * Adds one page of results. A first-page response replaces the old rows and later pages append
     * to them. When endPage is null, the page size decides whether more pages follow.
     */
    private fun loadData(data: List<LiveGoodsModel>?, endPage: Boolean? = null) {
        if (page == initialPage) {
            list.clear()
        }
        adapter.addData(data!!)
        // Without an end flag from the server, a full page means more may follow
        var isEndPage: Boolean = endPage ?: (data.size != pageSize)
        // For example, with pageSize 100 and no flag, 100 rows keep load-more open and 37 rows end
        // it.
        if (!isEndPage) {
            adapter.loadMoreComplete()
        } else {
            adapter.loadMoreEnd()
        }
        swipeRefreshLayout?.isRefreshing = false
        // The empty state replaces the loading state only when no rows are held and this page
        // brought none.
        if (list.size == 0 && data.isEmpty()) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    /**
     * Shared failure path for both refresh and load-more responses.
     */
    private fun showLoadError() {
        adapter.loadMoreFail()
        swipeRefreshLayout?.isRefreshing = false
        // Undoes the increment from onLoadMoreRequested so that a retry asks for the same page: a
        // failed page 1 sets page back to 0. A failed refresh at page 0 stays at 0.
        if (page > 0) {
            page--
        }
        if (list.size == 0) {
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }
    }

    /**
     * Paging is reset before the request; the old rows stay until loadData clears them when the
     * response arrives.
     */
    override fun onRefresh() {
        page = initialPage
        initData()
    }

    /**
     * page is raised before the request, and showLoadError lowers it again if the request fails.
     */
    override fun onLoadMoreRequested() {
        page++
        initData()
    }


    /**
     * Toggles the explain mark of one row: a row at 2 is sent 1, and any other value is sent 2.
     * When a row is turned on successfully, every row is first set to 1, so only the tapped row
     * holds 2; for example, flags [1,2,1] and a tap on row 0 give [2,1,1]. Turning a row off
     * changes only that row. The progress dialog is hidden on both success and error.
     */
    fun changeRecommendFlag(position: Int) {
        val goodsModel = list[position]
        val flag = goodsModel.recommendFlag == 2
        val map: MutableMap<String, String> = java.util.HashMap()
        map["liveId"] = """${goodsModel.liveId}"""
        map["goodsId"] = """${goodsModel.id}"""
        map["recommendFlag"] = if (flag) "1" else "2"
        activity.showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(activity, Urls.URL_LIVE_UPDATE_RECOMMEND_FLAG, map,
            object : JsonCallback<ResponseData<*>>() {
                override fun onSuccess(response: Response<ResponseData<*>?>) {
                    activity.hideProgressDialog()
                    if (response.body()?.isSuccess == true) {
                        val list = list
                        val curFlag = list[position]
                        if (!flag) {
                            val size = list.size
                            for (i in 0 until size) {
                                list[i].recommendFlag = 1
                            }
                        }
                        curFlag.recommendFlag = if (flag) 1 else 2
                        DotLog().setEventName("click_app_livetelecast_page_living_explaingoods")
                            .add("operation", if (curFlag.recommendFlag == 2) "讲解" else "取消讲解")
                            .commit()
                        adapter.notifyDataSetChanged()
                        ToastUtil.showToast(activity, "点击讲解后用户即可在回放里快速查看该商品的讲解片段哦~")
                    } else {
                        // Without success, the server message is shown and the local flags stay as
                        // they were.
                        ToastUtil.showToast(activity, response.body()?.message)
                    }
                }

                override fun onError(response: Response<ResponseData<*>?>) {
                    super.onError(response)
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    activity.hideProgressDialog()
                }
            })
    }

    /**
     * Asks the server to refresh one row's goods data by liveId, itemIdStr and shopType. The list
     * is not changed or reloaded here; only a toast confirms the request.
     */
    fun refreshGoods(position: Int) {
        val goodsModel = list[position]
        val map: MutableMap<String, String> = java.util.HashMap()
        map["liveId"] = """${goodsModel.liveId}"""
        map["itemId"] = goodsModel.itemIdStr
        map["shopType"] = goodsModel.shopType
        activity.showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(activity, Urls.LIVE_GOODS_REFRESH, map,
            object : JsonCallback<ResponseData<*>>() {
                override fun onSuccess(response: Response<ResponseData<*>?>) {
                    ToastUtil.showLongToast(activity, "已刷新，第三方响应有些许延迟请耐心等待~")
                }

                override fun onError(response: Response<ResponseData<*>?>) {
                    super.onError(response)
                    ToastUtil.showLongToast(activity, CommonUtil.getErrorText(response))
                }

                // Hides the progress dialog once the request finishes, whether it succeeded or
                // failed, instead of in each branch.
                override fun onFinish() {
                    super.onFinish()
                    activity.hideProgressDialog()
                }
            })
    }

    /**
     * Removes one row on the server after the confirm prompt, sending the row's itemId as
     * objectId. A successful response removes the row from the adapter.
     */
    fun deleteGoods(position: Int) {
        val goodsModel = list[position]
        val map: MutableMap<String, String> = java.util.HashMap()
        map["liveId"] = """${goodsModel.liveId}"""
        map["objectId"] = goodsModel.itemId
        map["shopType"] = goodsModel.shopType
        activity.showProgressDialog(activity)
        HttpHelp.getInstance().requestPost(activity, Urls.REMOVE_LIVE_GOODS, map,
            object : ToastJsonCallback<ResponseData<*>>() {
                override fun onSuccess(response: Response<ResponseData<*>?>) {
                    if (response.body()!!.isSuccess) {
                        adapter.remove(position)
                        adapter.notifyItemRangeChanged(0, position)
                    } else {
                        ToastUtil.showToast(activity, response.body()!!.message)
                    }
                    activity.hideProgressDialog()
                    // If no rows remain, the empty view switches to its empty state.
                    if (list.isEmpty()) {
                        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                    }
                }

                override fun onError(response: Response<ResponseData<*>?>) {
                    super.onError(response)
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    activity.hideProgressDialog()
                }
            })
    }

    /**
     * A reload from the empty view starts again from the first page.
     */
    override fun onReload() {
        onRefresh()
    }

}
