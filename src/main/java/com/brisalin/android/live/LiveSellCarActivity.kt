/*
 * Shows the goods basket for a live stream, where the user can drag rows to reorder them, delete a
 * row after confirming, open a goods detail page or view reward info. A non-zero live id selects
 * remote mode: goods load from the server, and each reorder or delete is posted back. A zero id
 * selects local mode: goods come from JSON in the launching intent and are edited only in memory.
 * initLogic reads the extras and sets isLocal, wires the adapter listeners, then calls initData
 * itself. Loads, drags and deletes all change the base class's shared list, which finish returns
 * to the caller as JSON.
 */
package com.brisalin.android.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.activity.live.plugflow.adapter.ShoppingMallStockAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonModel
import com.brisalin.android.live.callback.ShoppingAdapterCallBack
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.LiveGoodsSortModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.LogUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.toGoodsDetail
import com.vellevan.base.view.MyEmptyView

class LiveSellCarActivity : BaseRecyclerViewActivity<LiveGoodsModel>() {

    /**
     * The adapter wraps the base class's list, so every change to list made here is what the
     * adapter draws.
     */
    private val mAdapter = ShoppingMallStockAdapter(list, ShoppingMallStockAdapter.STATE_SELL_CAR)
    var isRightVisible = false
    var isLocal = false
    var version: Int? = null
    private val mHandler = Handler()

    companion object {
        // Callers of the second toActivity should match this code in onActivityResult; only this
        // class can change it.
        var INTENT_REQUEST_CODE = 200
            private set

        @JvmStatic
        fun toActivity(context: Context, liveId: Long?) {
            if (liveId == null) {
                ToastUtil.showToast(context, "直播Id不能为空")
                return
            }
            val intent = Intent(context, LiveSellCarActivity::class.java)
            intent.putExtra("liveId", liveId)
            intent.putExtra("isRightVisible", true)
            context.startActivity(intent)
        }

        // Sends the current goods as JSON and waits for a result. It sets no isRightVisible extra,
        // so the add button stays hidden and onRestart never refreshes. A zero id here puts the
        // screen into local mode.
        fun toActivity(context: Activity, liveId: Long?, list: ArrayList<LiveGoodsModel>) {

            val data = Gson().toJson(list)
            val intent = Intent(context, LiveSellCarActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("liveId", liveId)
            context.startActivityForResult(intent, INTENT_REQUEST_CODE)
        }
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<LiveGoodsModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.swipeRefreshLayout)
    }

    var liveId: Long? = null

    override fun initData() {
        if (isLocal) {
            // Local mode fills the list after a 500 ms delay; onDestroy removes this pending
            // runnable so it cannot run on a destroyed screen.
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    // When the list already holds items, as on a later refresh, it is redrawn as
                    // it is rather than parsed again from the intent, so deletions and reorders
                    // made here are kept.
                    if (list.size > 0) {
                        pageSwipeRefreshLayout()?.isRefreshing = false
                        if (list.size == 0) {
                            emptyView?.setLoadState( MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                        }
                        pageAdapter().notifyDataSetChanged()
                        return
                    }
                    val data = intent.getStringExtra("data")
                    if (!TextUtils.isEmpty(data)) {
                        try {
                            // Bad JSON is caught and shown as a load error; a missing or empty
                            // extra loads an empty list.
                            val listTemp = Gson().fromJson(data, Array<LiveGoodsModel>::class.java)
                            loadData(listTemp.toList())
                            updateCount()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showLoadError()
                        }
                    } else {
                        loadData(emptyList())
                        updateCount()
                    }
                }
            }, 500)
        } else {
            // Remote mode posts the live id and passes the returned goods to loadData as the last
            // page; a response with no body or no data changes nothing.
            val map = HashMap<String, String>()
            map["liveId"] = liveId.toString()
            HttpHelp.getInstance().requestPost(this, Urls.POST_LIVE_GOODS_LIST_FOR_ANCHOR, map, object : JsonCallback<ResponseData<List<LiveGoodsModel>>>() {
                override fun onSuccess(response: Response<ResponseData<List<LiveGoodsModel>>>) {
                    if (response.body() != null && response.body().data != null) {
                        loadData(response.body().data, true)
                        updateCount()
                    }
                }

                override fun onError(response: Response<ResponseData<List<LiveGoodsModel>>>) {
                    ToastUtil.showToast(this@LiveSellCarActivity, CommonUtil.getErrorText(response))
                    showLoadError()
                }
            })
        }
    }

    /**
     * For example, three goods give the title "售货篮(3)"; an empty list shows the title without a
     * count.
     */
    private fun updateCount() {
        if (list.size > 0) {
            setTitleText("售货篮(${list.size})")
        } else {
            setTitleText("售货篮")
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Only the launch that shows the add button refreshes on return, so goods added on the
        // screen it opens appear here.
        if (isRightVisible) {
            onRefresh()
        }
    }

    override fun initLogic() {
        // getLongExtra gives 0 when no id was passed, so liveId is never null here and a missing
        // id shows up as 0.
        liveId = intent.getLongExtra("liveId", 0)
        isRightVisible = intent.getBooleanExtra("isRightVisible", false)

        // Without a live id the goods come from the intent and are never sent to the server
        isLocal = liveId == null || liveId == 0L

        val emptyView = View.inflate(this, R.layout.layout_empty_live_goods, null)
        pageEmptyView()?.setEmptyView(emptyView)
        pageEmptyView()?.textError = resources.getString(R.string.toast_coupon_url_null)
        setTitleText("售货篮")

        val tvAddGoods = findViewById<TextView>(R.id.titleRightText)
        tvAddGoods.text = "添加商品"
        tvAddGoods.setVisible(isRightVisible)
        tvAddGoods.setOnClickListener {
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener
            // Passes the current list and live id on to the add-goods screen.
            LiveAddGoodsActivity.toActivity(this, liveId, list, true)
        }
        setBack(R.mipmap.btn_back_black)

        mAdapter.setEnableLoadMore(false)
        // The drag callback moves items inside list while the user drags, so by onItemDragEnd the
        // list already has the new order.
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.recyclerView))
// 开启拖拽
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(onItemDragListener)


        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                // The position from the click indexes list directly, which assumes the adapter has
                // no header rows.
                val shoppingModel = list[i]
                toGoodsDetail(this@LiveSellCarActivity, shoppingModel.shopType, shoppingModel.itemId, shoppingModel.existed, shoppingModel.h5Url, liveId)
            }
        })
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, i: Int) {
                val shoppingModel = list[i]
                when (view.id) {
                    R.id.tvExtraAward -> {
                        // Both buttons of the reward dialog only dismiss it; it just shows the
                        // reward text.
                        cancelDialog = CommonDialog.getInstance(object : CommonModel() {

                            override fun getBtnTwoOnClickListener(): View.OnClickListener? {
                                return object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        cancelDialog?.dismissAllowingStateLoss()
                                    }
                                }
                            }

                            override fun getContent(): String? {
                                return getString(R.string.live_anchor_award)
                            }

                            override fun getBtnOneOnClickListener(): View.OnClickListener {
                                return object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        cancelDialog?.dismissAllowingStateLoss()
                                    }
                                }
                            }

                            override fun getBtnOneText(): String? {
                                return "取消"
                            }

                            override fun getBtnTwoText(): String? {
                                return "确定"
                            }

                            override fun getTitle(): String? {
                                return "主播卖货奖励"
                            }
                        }).show(this@LiveSellCarActivity)

                    }
                    R.id.viewClose, R.id.ivDelete -> { // the row's delete button (ivDelete)
                        // In remote mode the last item cannot be removed. Local mode may empty the
                        // list.
                        if (list.size == 1 && !isLocal) {
                            ToastUtil.showToast(this@LiveSellCarActivity, "哎呀，无法删除，\n需要保留至少1个商品才能开播哦～")
                            return
                        }
                        // Only the confirm button deletes; the row and its index are captured when
                        // the dialog opens.
                        deleteDialog = CommonDialog.getInstance(object : CommonModel() {

                            override fun getBtnTwoOnClickListener(): View.OnClickListener? {
                                return object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // CommonDialog dismisses itself before this button
                                        // callback runs.
                                        deleteGoods(shoppingModel, i)
                                    }

                                }
                            }

                            override fun getContent(): String? {
                                return getString(R.string.live_anchor_delete_goods)
                            }

                            override fun getBtnOneOnClickListener(): View.OnClickListener {
                                return object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        deleteDialog?.dismissAllowingStateLoss()
                                    }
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
                        }).show(this@LiveSellCarActivity)
                    }
                }
            }
        })


        // Runs after isLocal and liveId are set and the listeners are attached, because initData
        // branches on isLocal.
        initData()
        mAdapter.shoppingAdapterCallBack = (object : ShoppingAdapterCallBack {
            // The adapter calls back when its row size changes, so the background height is worked
            // out again.
            override fun onResize() {
               resizeBg()
            }

        })
    }

    var cancelDialog: CommonDialog? = null
    var deleteDialog: CommonDialog? = null
    /**
     * Position where the current drag began, kept until onItemDragEnd.
     */
    private var start = 0


    var onItemDragListener: OnItemDragListener = object : OnItemDragListener {
        override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
        }

        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            start = pos
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            LogUtil.errorLog("onItemDragEnd  pos =" + pos)
            // A drag that ends where it began sends no sort request.
            if (start == pos) return
            sortGoods(start, pos)
        }

    }


    /**
     * Remote mode posts the whole list's order. Local mode only rebinds the moved range.
     * deleteSuccess calls it with no positions, which sends the new order but skips the rebind and
     * the rollback.
     */
    private fun sortGoods(start: Int? = null, pos: Int? = null) {

        if (!isLocal) {
            val goodsList = ArrayList<LiveGoodsSortModel>()
            var index = 0
            list.forEach {
                val bean = LiveGoodsSortModel()
                bean.itemId = it.itemId
                bean.shopType = it.shopType
                // The first item gets the highest rank: three items get 3, 2 and 1 from top to
                // bottom.
                bean.ranking = list.size - index
                goodsList.add(bean)
                index++
            }
            val ranking = Gson().toJson(goodsList)
            val map = HashMap<String, String?>()
            map["goodsList"] = ranking
            map["liveId"] = liveId.toString()

            showProgressDialog(this)
            HttpHelp.getInstance().requestPost(this, Urls.POST_LIVE_GOODS_SORT, map, object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    if (response.body() != null && response.body().data != null) {
                        hideProgressDialog()
                    }
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    ToastUtil.showToast(this@LiveSellCarActivity, CommonUtil.getErrorText(response))
                    // A failed sort moves the dragged item back to where it started, so the list
                    // shows the order from before the drag.
                    if (start != null && pos != null) {
                        // Undoes the move. For example, [A,B,C,D] dragged from 1 to 3 becomes
                        // [A,C,D,B]; removeAt(3) takes B and add(1, B) gives [A,B,C,D] again.
                        list.add(start, list.removeAt(pos))
                        getMAdapter().notifyDataSetChanged()
                    }
                    hideProgressDialog()
                }
            })
        }
        // Runs at once, without waiting for the server, so the rows show the dragged order
        // straight away.
        notifyChange(start, pos)
    }

    /**
     * Local mode removes the row at once. Remote mode removes it only after the server returns
     * data; on error the row stays and a toast shows the error.
     */
    private fun deleteGoods(shoppingModel: LiveGoodsModel, index: Int) {
        if (isLocal) {
            deleteSuccess(index)
            return
        }
        val map = HashMap<String, String?>()
        map["liveId"] = liveId.toString()
        map["objectId"] = shoppingModel.itemId
        map["shopType"] = shoppingModel.shopType


        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.REMOVE_LIVE_GOODS, map, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>) {
                if (response.body() != null && response.body().data != null) {
                    deleteSuccess(index)
                    hideProgressDialog()
                }
            }

            override fun onError(response: Response<ResponseData<Any>>) {
                ToastUtil.showToast(this@LiveSellCarActivity, CommonUtil.getErrorText(response))

                hideProgressDialog()
            }
        })
    }

    private fun deleteSuccess(index: Int) {
        // Removes by value at the index, so the index must still point at the row chosen when the
        // dialog opened.
        list.remove(list[index])
        mAdapter.notifyItemRemoved(index)
        // Rebinds every row from the top down to the removed position, e.g. index 2 rebinds 3 rows
        // from 0.
        notifyChange(0, index)
        if (list.size == 0) {
            emptyView?.setLoadState( MyEmptyView.LoadState.LOAD_STATE_EMPTY)
            mAdapter.notifyDataSetChanged()
        }
        // After a delete, the remaining goods are ranked again so the server order has no gap.
        sortGoods()
        updateCount()
        resizeBg()
    }

    /**
     * Rebinds the rows between the two positions, both included: start 1 and pos 4 give 4 rows
     * from 1. An exception from the adapter is only printed.
     */
    private fun notifyChange(start: Int?, pos: Int?) {
        if (start != null && pos != null) {
            try {
                mAdapter.notifyItemRangeChanged(Math.min(start, pos), Math.abs(pos - start) + 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_live_sell_car
    }

    override fun init() {
    }

    /**
     * The basket loads in one go, matching setEnableLoadMore(false).
     */
    override fun isCanLoadMore(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending local load and closes any open dialog so none outlives the screen.
        mHandler.removeCallbacksAndMessages(null)
        cancelDialog?.dismissAllowingStateLoss()
        deleteDialog?.dismissAllowingStateLoss()
    }

    /**
     * Lets the sort error callback reach the adapter.
     */
    fun getMAdapter(): ShoppingMallStockAdapter {
        return mAdapter
    }

    /**
     * Every exit returns RESULT_OK with the current list as JSON, so a caller that sent goods in
     * gets the edited order and deletions back.
     */
    override fun finish() {
        var intent = Intent()
        intent.putExtra("data", Gson().toJson(list))
        setResult(Activity.RESULT_OK, intent);
        super.finish()
    }

    /**
     * Each load also resizes the background to the new item count.
     */
    override fun loadData(data: List<LiveGoodsModel>, isEndPage: Boolean?) {
        super.loadData(data, isEndPage)
        resizeBg()
    }

    /**
     * The background covers the rows plus 16 dp, capped at the screen height. For example, with
     * itemHeight 200 px and 16 dp as 48 px, five rows give 1048 px. An empty list hides the
     * background.
     */
    private fun resizeBg() {
        if (list.isNotEmpty()) {
            findViewById<View>(R.id.viewBg).setVisible(true)
            var layoutParams = findViewById<View>(R.id.viewBg).layoutParams

            var height = list.size * mAdapter.itemHeight + 16.getDp()

            layoutParams.height = Math.min(height, CommonUtil.getScreenHeight())

            findViewById<View>(R.id.viewBg).layoutParams = layoutParams
        } else {
            findViewById<View>(R.id.viewBg).setVisible(false)
        }
    }


}
