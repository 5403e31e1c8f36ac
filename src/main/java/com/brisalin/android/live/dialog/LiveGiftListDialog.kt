/*
 * Shows a bottom-anchored dialog that lists live-stream gifts in a paged grid, lets the viewer
 * pick one and send it to the given live, and shows their balance. Picking a row marks it selected
 * in the adapter and plays a short bounce on its icon; the send button posts the gift id and live
 * id to the server. A shared request flag, mirrored into the adapter, blocks further sends until
 * the reply arrives. A successful reply pushes the returned balance to the balance label and to
 * any open cash dialog, and an insufficient-balance error opens a top-up dialog instead.
 */
package com.brisalin.android.live.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.adapter.LiveGiftAdapter
import com.brisalin.android.model.GiveSendResultModel
import com.brisalin.android.model.LiveGiftModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.view.pagerlayoutmanager.PagerGridLayoutManager
import com.brisalin.android.view.pagerlayoutmanager.PagerGridSnapHelper
import java.util.HashMap

class LiveGiftListDialog(var list: List<LiveGiftModel>, val liveId: Long?, var amount: Long?, var context: Context) {

    /**
     * Built from a mutable copy of list; send clicks read list at the adapter position, so the two
     * must keep the same order.
     */
    val liveGiftAdapter: LiveGiftAdapter = LiveGiftAdapter(list.toMutableList<Any?>())
    var recyclerView: RecyclerView? = null
    var tvBalance: TextView? = null
    var valueAnimator: ValueAnimator? = null
    /**
     * Kept so updateAmount can push a new balance into the cash dialog if it is open.
     */
    var myLiveCashDialog: MyLiveCashDialog? = null
    var liveCashInDialog: LiveCashInDialog? = null

    /**
     * Set before the send request and cleared in sendFinish on both the success and error paths.
     */
    var isRequesting = false //是否正在请求网络
    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full).apply {
            setCancelable(true)
        }

        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_live_gift_list, null)

        builder.setView(view)

        val dialog: AlertDialog = builder.create()

        dialog.show()

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_coffee_top_round_12))
        dialog.window?.setWindowAnimations(R.style.popwindow_anim_style)

        val ivClose: ImageView = view.findViewById(R.id.ivClose)
        recyclerView = view.findViewById(com.vellevan.promotion.R.id.recyclerView)
        tvBalance = view.findViewById(R.id.tvBalance)
        val llBalance: LinearLayout = view.findViewById(R.id.llBalance)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        llBalance.setOnClickListener {

            if (!DoubleClickUtils.clickAble())
                return@setOnClickListener

            // DoubleClickUtils throttles repeat taps before the event is logged and a new cash
            // dialog is created with the current amount.
            DotLog().setEventName("click_app_livetelecast_livingpage_myivory").commit()

            myLiveCashDialog = MyLiveCashDialog(context, liveId, amount)
            myLiveCashDialog?.show()
        }
        tvBalance?.text = amount.toString()


        initRecyclerView()

        return dialog
    }

    private fun initRecyclerView() {

        // The snap helper below is attached to this pager layout so scrolling settles on whole
        // pages.
        recyclerView?.layoutManager = PagerGridLayoutManager(2, 3, 1)
        PagerGridSnapHelper().attachToRecyclerView(recyclerView)

        recyclerView?.adapter = liveGiftAdapter


        liveGiftAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

                DotLog().setEventName("click_app_livetelecast_livingpage_choosegifts").commit()

                // Selection lives in the adapter, so the full rebind below redraws both the old
                // and the new selected row.
                liveGiftAdapter.selectIndex = position

                // Only one bounce runs at a time: a tap during a running animation stops it before
                // the new one starts.
                valueAnimator?.cancel()

                // Scales 1 → 1.2 → 1 over 400 ms, so the icon peaks at 120% about 200 ms in and
                // returns to normal size.
                valueAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                    duration = 400

                    addUpdateListener {
                        val value = it.animatedValue as Float
                        // The icon view is looked up on every frame rather than captured once, so
                        // the animation keeps finding the row after notifyDataSetChanged rebinds
                        // it.
                        val view = adapter.getViewByPosition(recyclerView, position, R.id.ivIcon)
                        view?.scaleX = value
                        view?.scaleY = value
                    }
                }
                valueAnimator?.start()

                liveGiftAdapter.notifyDataSetChanged()


            }
        }


        liveGiftAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                if (view.id == R.id.tvGive) {
                    // While a send is pending, further Give taps are dropped here instead of
                    // queuing more requests.
                    if (isRequesting) //正在请求网络
                        return

                    DotLog().setEventName("click_app_livetelecast_livingpage_givegifts").commit()

                    toGiveGift(list[i])
                }
            }
        })

    }

    private fun toGiveGift(b: LiveGiftModel) {


        val params = HashMap<String, String>().apply {
            put("giftId", b.id.toString())
            put("liveId", liveId.toString())
        }

        // Marks the request as started before the POST so a second tap cannot slip in while the
        // call is in flight.
        changeRequestState(true)
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_GIFT_PRESENT, params, object : JsonCallback<ResponseData<GiveSendResultModel?>?>() {
            override fun onSuccess(response: Response<ResponseData<GiveSendResultModel?>?>?) {

                // Can be null when the response or body is missing; it is passed on to sendFinish
                // as is.
                val requestSuccess = response?.body()?.isSuccess()

                // A reply that arrives but is not marked success shows the server's message and
                // leaves the balance unchanged.
                if (response?.body()?.isSuccess() == true) {
                    ToastUtil.showToast(context, "发送成功")

                    updateAmount(response.body()?.data?.amount)

                } else {
                    ToastUtil.showLongToast(context, response?.body()?.message)
                }

                sendFinish(b, requestSuccess)

            }

            override fun onError(response: Response<ResponseData<GiveSendResultModel?>?>?) {
                super.onError(response)

                if (!TextUtils.isEmpty(response?.exception?.message)) {

                    // An exception message containing 40018 is treated as insufficient balance: it
                    // gets its own toast and the top-up dialog instead of the generic error text.
                    if (response?.exception?.message?.contains("40018")!!) {
                        ToastUtil.showLongToast(context, "余额不足")

                        showCashInDialog()

                    } else {
                        ToastUtil.showLongToast(context, CommonUtil.getErrorText(response))
                    }

                } else {
                    ToastUtil.showLongToast(context, CommonUtil.getErrorText(response))
                }

                // Every error path ends here, so the request flag is always released after a
                // failure.
                sendFinish(b, false)

            }

        })

    }

    private fun showCashInDialog() {
        // LiveCashInDialog.show() takes the click throttle the balance row shares, so a fast
        // repeat opens at most one dialog; a second check here would always fail.
        liveCashInDialog = LiveCashInDialog(context, amount)
        liveCashInDialog?.show()
    }


    /**
     * Keeps this class's flag and the adapter's copy in step, then rebinds all rows so the adapter
     * can redraw them for the new state.
     */
    private fun changeRequestState(isRequesting: Boolean) {
        this.isRequesting = isRequesting
        liveGiftAdapter.isRequesting = isRequesting
        liveGiftAdapter.notifyDataSetChanged()
    }

    /**
     * 赠送完成
     */
    fun sendFinish(liveGiftModel: LiveGiftModel, isSuccess: Boolean?) {
        // Only releases the request state; the gift and result arguments are not read here.
        changeRequestState(false)

    }


    /**
     * 更新x币或者余额
     */
    fun updateAmount(amount: Long?) {

        // Stored so a cash dialog opened later from the balance row starts with the new value.
        this.amount = amount

        tvBalance?.text = amount.toString()
        myLiveCashDialog?.updateAmount(amount)
        // A completed send closes the top-up dialog if one was opened by an earlier
        // insufficient-balance error.
        liveCashInDialog?.dismiss()
    }


}
