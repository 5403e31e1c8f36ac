/*
 * Shows a paged list of live-stream goods from a selection pool and lets the user add each item
 * to, or remove it from, their live stream. initData posts the pool id, page and size, and carries
 * the server's version token between pages before handing results to loadData. Add and remove
 * buttons call the server, then flip the item's selected flag and redraw that row. Plain item
 * clicks log an event and open goods detail. After any add attempt, leaving the screen posts a
 * RefreshGoodsEvent on EventBus.
 */
package com.brisalin.android.activity.live.plugflow

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.activity.live.plugflow.adapter.LiveProductStockAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.event.RefreshGoodsEvent
import com.brisalin.android.model.result.ListDataWithPdd
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.toGoodsDetail

import org.greenrobot.eventbus.EventBus

/**
 * 直播商品库
 */
class LiveProductStockActivity : BaseRecyclerViewActivity<LiveGoodsModel>() {

    /**
     * Taken from each list response and sent with removals and with detail navigation; it stays
     * null until a page has loaded.
     */
    var liveId: Long? = null
    /**
     * Server paging token: it is cleared on the first page and sent back with each later page
     * request.
     */
    var version: String? = null
    /**
     * Set as soon as an add is attempted, even if that request later fails; read in onDestroy.
     */
    private var isAdd = false

    /**
     * Built over the base class's list, which the click handlers also index by adapter position.
     */
    val adapter = LiveProductStockAdapter(list)
    override fun getContentView() = R.layout.activity_live_product_stock

    override fun init() {

    }

    override fun pageRecyclerView(): RecyclerView =
        findViewById<RecyclerView>(R.id.recyclerView)

    override fun pageAdapter(): BaseQuickAdapter<LiveGoodsModel, BaseViewHolder> = adapter as BaseQuickAdapter<LiveGoodsModel, BaseViewHolder>

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? =
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

    override fun initData() {
        val map = HashMap<String, String>()
        map["selectionPoolId"] = Urls.getLiveSelectionPoolId()
        map["page"] = page.toString()
        map["size"] = pageSize.toString()
        // Loading the first page, or refreshing, drops any stored version so the request goes out
        // without it.
        if (page == initialPage) {
            version = null
        }
        if (version != null) {
            map["version"] = version.toString()
        }
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_GOODS_SELECTION, map, object :
            JsonCallback<ResponseData<ListDataWithPdd<LiveGoodsModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListDataWithPdd<LiveGoodsModel>>>) {
                // A null body or null data ends the callback silently, with no loadData call and
                // no error shown.
                response.body()?.let {
                    if (it.data != null) {
                        val data = it.data!!
                        // A null version clears the stored value, so the next page request leaves
                        // out the version key.
                        version = data.version?.toString()
                        liveId = data.liveId
                        loadData(data.list, data.isEndPage)
                    }
                }
            }

            override fun onError(response: Response<ResponseData<ListDataWithPdd<LiveGoodsModel>>>) {
                // Shows the error text, then lets the base class switch to its load-error state.
                ToastUtil.showToast(this@LiveProductStockActivity, CommonUtil.getErrorText(response))
                showLoadError()
            }
        })
    }

    override fun initLogic() {
        setTitleText("直播商品库")
        setBack(R.mipmap.btn_back_black)
        initData()
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //添加到我的直播
                R.id.tvAddMyLive -> {
                    val model = list[position]
                    addMyLive(model, position)
                }
                //取消添加到直播
                R.id.tvRemoveMyLive -> {
                    val model = list[position]
                    removeMyLive(model, position)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val model = list[position]
            // The same event name is logged for item clicks, adds and removes; only the operation
            // value tells them apart.
            DotLog().setEventName("click_app_livetelecast_page_liveshop_addgood_opeartion")
                .add("operation", "商品点击")
                .add("id", "${model.liveId}")
                .add("item_title", "${model.itemTitle}")
                .add("item_id", "${model.itemId}")
                .add("shop_type", "${model.shopType}")
                .commit()
            // Passes the liveId stored from the last list response, not the model's own liveId
            // used in the log.
            this.toGoodsDetail(model.shopType, model.itemIdStr, model.existed, model.h5Url, liveId)
        }
    }

    //移除我的直播
    private fun removeMyLive(goodsModel: LiveGoodsModel, position: Int) {
        DotLog().setEventName("click_app_livetelecast_page_liveshop_addgood_opeartion")
            .add("id", "${goodsModel.liveId}")
            .add("item_title", "${goodsModel.itemTitle}").add("shop_type", "${goodsModel.shopType}")
            .add("item_id", "${goodsModel.itemId}")
            .add("operation", "取消加入按钮").commit()
        // Unlike the add request, a removal also sends the stored liveId.
        val map = HashMap<String, String>()
        map["objectId"] = goodsModel.itemIdStr.toString()
        map["liveId"] = liveId.toString()
        map["shopType"] = goodsModel.shopType
        // Both callbacks hide this dialog, so it is dismissed on every outcome.
        showProgressDialog(this)
        HttpHelp.getInstance()
            .requestPost(this, Urls.REMOVE_LIVE_GOODS, map, object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    hideProgressDialog()
                    response.body()?.let {
                        if (it.data != null) {
                            ToastUtil.showToast(this@LiveProductStockActivity, "移除成功")
                            // Only non-null data counts as success. The row is then redrawn in
                            // place by position, without reloading the list.
                            goodsModel.setSelected(false)
                            adapter.notifyItemChanged(position)
                            // Returning here means the error toast below shows only when the body
                            // or its data is null.
                            return
                        }
                    }
                    ToastUtil.showToast(this@LiveProductStockActivity, CommonUtil.getErrorText(response))
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    hideProgressDialog()
                    ToastUtil.showToast(this@LiveProductStockActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    //添加到我的直播
    private fun addMyLive(goodsModel: LiveGoodsModel, position: Int) {
        isAdd = true
        DotLog().setEventName("click_app_livetelecast_page_liveshop_addgood_opeartion")
            .add("id", "${goodsModel.liveId}").add("item_id", "${goodsModel.itemId}")
            .add("item_title", "${goodsModel.itemTitle}")
            .add("shop_type", "${goodsModel.shopType}")
            .add("operation", "加入我的直播按钮").commit()
        val map = HashMap<String, String>()
        map["objectId"] = goodsModel.itemIdStr.toString()
        map["shopType"] = goodsModel.shopType
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.ADD_LIVE_GOODS, map, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>) {
                hideProgressDialog()
                response.body()?.let {
                    if (it.data != null) {
                        ToastUtil.showToast(this@LiveProductStockActivity, "添加成功")
                        // Marks the item as added and redraws only its row.
                        goodsModel.setSelected(true)
                        adapter.notifyItemChanged(position)
                        return
                    }
                }
                ToastUtil.showToast(this@LiveProductStockActivity, CommonUtil.getErrorText(response))
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                hideProgressDialog()
                ToastUtil.showToast(this@LiveProductStockActivity, CommonUtil.getErrorText(response))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells other screens to refresh their goods once, on exit, if any add was attempted;
        // removals alone post nothing.
        if (isAdd) {
            EventBus.getDefault().post(RefreshGoodsEvent())
        }
    }
}
