/*
 * Shows a bottom sheet of coin charge levels in a live room and starts payment for whichever level
 * the user taps. show() fetches the level list over HTTP, and a non-null list leads to toShow,
 * which builds the dialog, fills in the balance and the agreement link, and sets up the grid
 * through initRecyclerView. Tapping an item calls toCashIn, which logs an event, posts the chosen
 * level id and hands the returned pay model to PayUtils. The dialog field links toShow to
 * dismiss().
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.CashinLevelModel
import com.brisalin.android.model.PayModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.payment.PayUtils
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setColorText
import com.brisalin.android.view.pagerlayoutmanager.PagerGridLayoutManager
import com.brisalin.android.view.pagerlayoutmanager.PagerGridSnapHelper

//直播间充象牙
class LiveCashInDialog(var context: Context, var amount: Long?) {
    /**
     * Stays null until toShow runs, so dismiss() does nothing before the level list has loaded.
     */
    var dialog: AlertDialog? = null
    var recyclerView: RecyclerView? = null

    fun show() {

        // When the click gate refuses, show() returns before any request is made or any progress
        // is shown.
        if(!DoubleClickUtils.clickAble()) return

        // The progress dialog appears only when the context is a BaseActivity, and both callbacks
        // hide it under the same check.
        if (context is BaseActivity) {
            (context as BaseActivity).showProgressDialog(context as BaseActivity)
        }
        HttpHelp.getInstance().requestGet(context, Urls.LIVE_COIN_CHARGE_LEVELS, object : JsonCallback<ResponseData<ListData<CashinLevelModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<CashinLevelModel>>>?) {
                if (context is BaseActivity) {
                    (context as BaseActivity).hideProgressDialog()
                }
                // If the body, its data or the list is null, no dialog opens and no message is
                // shown, though the progress dialog has already been hidden.
                response?.body()?.let {
                    it.data?.let {
                        it.list?.let {
                            toShow(it)
                        }
                    }
                }
            }

            // Errors only hide the progress and show a toast built from the response, and no
            // dialog is created.
            override fun onError(response: Response<ResponseData<ListData<CashinLevelModel>>>?) {
                super.onError(response)
                if (context is BaseActivity) {
                    (context as BaseActivity).hideProgressDialog()
                }
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Creates a new dialog on every call and keeps it in the dialog field, so dismiss() only
     * closes the most recent one.
     */
    private fun toShow(it: List<CashinLevelModel>): AlertDialog? {
        val builder = AlertDialog.Builder(
            context, R.style.dialog_bottom_full
        )
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_cashin, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        // The window size, dim, gravity, background and animation are set after show(), so they
        // apply to the window that is already showing.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.dp_251).toInt()
        )
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)

        val tvBalance = view.findViewById<TextView>(R.id.tvBalance)
        // A null amount is shown as the text "null", because Kotlin's toString on a nullable value
        // returns that string.
        tvBalance.text = amount.toString()

        recyclerView = view.findViewById(com.vellevan.promotion.R.id.recyclerView)

        val tvCashInProtocol = view.findViewById<TextView>(R.id.tvCashInProtocol)
        // Passes the range 7 to 13 together with the assist color, so that part of the fixed
        // agreement sentence takes the color.
        setColorText(
                tvCashInProtocol,
                "充值即代表同意用户充值协议",
                context.resources.getColor(R.color.color_assist_FACE15),
                7,
                13
        )
        tvCashInProtocol.setOnClickListener {
            openChargeProtocol()
        }
        initRecyclerView(it)
        return dialog
    }

    //打开协议
    private fun openChargeProtocol(){
        SchemeUtil.schemePage(context, "https://m.protocol.example/fms/100063/9cf6eb/index.html","用户充值协议")
    }

    /**
     * The same list b is given to the adapter and is used for click lookup, so a clicked position
     * indexes straight into b.
     */
    private fun initRecyclerView(b: List<CashinLevelModel>) {
        recyclerView?.layoutManager = PagerGridLayoutManager(2, 3, 1)
        // The snap helper is attached only after the layout manager has been set on the same
        // RecyclerView.
        PagerGridSnapHelper().attachToRecyclerView(recyclerView)
        val adapter = object :
            BaseQuickAdapter<CashinLevelModel, BaseViewHolder>(R.layout.item_live_cash_in, b) {
            override fun convert(helper: BaseViewHolder, item: CashinLevelModel) {
                bindLevelItem(helper, item)
            }

            private fun bindLevelItem(helper: BaseViewHolder, item: CashinLevelModel) {
                // The count shows the raw coin value, while the price is formatted by
                // CommonUtil.getNumber with the yuan sign appended.
                helper.setText(R.id.tvCount, item.coin.toString())
                    .setText(R.id.tvPrice, CommonUtil.getNumber(item.amount) + "元")
            }
        }
        recyclerView?.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                toCashIn(b[position])
            }

        }

    }

    private fun toCashIn(cashinLevelModel: CashinLevelModel) {

        // The analytics event records the level amount before any request is sent, so it is logged
        // even if the charge fails.
        DotLog().setEventName("click_app_livetelecast_livingpage_myivory_investmoney_amount")
            .add("money",cashinLevelModel.amount.toString())
            .commit()

        // The request always sends payWay "1" and the chosen level's id; no other level fields go
        // to the server.
        val params = HashMap<String, String>()
        params["payWay"] = "1"
        params["chargeLevelId"] = cashinLevelModel.id.toString()
        if (context is BaseActivity) {
            (context as BaseActivity).showProgressDialog(context as BaseActivity)
        }
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_COIN_CHARGE, params,object :JsonCallback<ResponseData<PayModel>>(){
            override fun onSuccess(response: Response<ResponseData<PayModel>>?) {
                if (context is BaseActivity) {
                    (context as BaseActivity).hideProgressDialog()
                }
                // A body that reports failure shows a toast with the response message.
                if (response?.body()?.isSuccess == false) {
                    ToastUtil.showToast(context, response.message())
                }
                response?.body()?.data?.let {
                    // Copies payInfo into orderStr and sets payWay to 2 on the returned model
                    // before PayUtils receives it.
                    it.orderStr = it.payInfo
                    it.payWay = 2
                    PayUtils(context).toPay(it)
                }
            }

            override fun onError(response: Response<ResponseData<PayModel>>?) {
                super.onError(response)
                if (context is BaseActivity) {
                    (context as BaseActivity).hideProgressDialog()
                }
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }

        })

    }

    /**
     * Closes only the dialog currently held, and can be called safely when the dialog is null.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

}
