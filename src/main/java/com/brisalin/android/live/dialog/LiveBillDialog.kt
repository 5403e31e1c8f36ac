/*
 * Shows a bottom sheet that lists the user's live coin bill entries, requested from
 * LIVE_COIN_DETAIL into a list held by BaseRecyclerViewDialog. show() inflates the layout and
 * hands the recycler and refresh views to the base class through its fields. It then calls
 * initRecyclerView and, after that, initData, which issues the first request. A successful
 * response goes to loadData, and a failure switches to the error state with a message taken from
 * the response. The adapter built in initAdapter draws each MyBillItemModel through bindBillItem.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.MyBillItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import java.util.HashMap

class LiveBillDialog constructor(var context:Context) : BaseRecyclerViewDialog<MyBillItemModel>() {
    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_bill, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog?.show()
        // The height is fixed to the dp_251 dimension; getDimension returns a float in pixels,
        // which is truncated to an int. With full width and BOTTOM gravity, this gives a
        // fixed-height bottom sheet.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.dp_251).toInt())
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        // Both views must be assigned before initRecyclerView below, which receives them as
        // arguments.
        recyclerView = view.findViewById(R.id.recyclerView)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)


        ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        initRecyclerView(swipeRefreshLayout, recyclerView, context)
        // Runs after initRecyclerView, so the first page request starts only once the list has
        // been set up.
        initData()
        return dialog
    }

    override fun initData() {
        // page and pageSize come from the base class state and are sent as strings, so the request
        // reflects whatever page that state holds at the moment of the call.
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["size"] = pageSize.toString()
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_COIN_DETAIL, params, object : JsonCallback<ResponseData<ListData<MyBillItemModel>>>(){
            override fun onSuccess(response: Response<ResponseData<ListData<MyBillItemModel>>>?) {
                // If the body, data or list is null, nothing reaches loadData and no error state
                // is shown either.
                response?.body()?.data?.list?.let {
                    loadData(it)

                }
            }

            override fun onError(response: Response<ResponseData<ListData<MyBillItemModel>>>?) {
                // super.onError runs first; then the base class error view is shown, with its text
                // replaced by the message that CommonUtil.getErrorText builds from the response.
                super.onError(response)
                showLoadError()
                emptyView?.updateErrorText(CommonUtil.getErrorText(response))
            }
        })
    }

    override fun initAdapter() {
        // Built over the base class list; each row uses the item_live_bill layout and is filled by
        // bindBillItem.
        adapter = object : BaseQuickAdapter<MyBillItemModel, BaseViewHolder>(R.layout.item_live_bill, list) {
            override fun convert(helper: BaseViewHolder, item: MyBillItemModel) {
                    bindBillItem(helper, item)
            }

        }
    }

    /**
     * Every path sets all three views, including the date cleared in the catch. Recycled rows
     * would otherwise keep text from earlier items.
     */
    private fun bindBillItem(helper: BaseViewHolder, item: MyBillItemModel) {
        val tvItemBillTitle = helper!!.getView<TextView>(R.id.tvItemBillTitle)
        val tvItemBillDate = helper!!.getView<TextView>(R.id.tvItemBillDate)
        val tvItemBillMoney = helper!!.getView<TextView>(R.id.tvItemBillMoney)
        tvItemBillTitle.text = item.remark
        try {
            // createTime is parsed as epoch milliseconds; a non-numeric or empty value throws, is
            // caught, and the date view is cleared so a recycled row shows no other item's date.
            var date: String = item.createTime
            val d= java.lang.Long.valueOf(date);
            val dateStr = DateUtil.getDateStr(d,DateStyle.YYYY_MM_DD_HH_MM_CN)
            tvItemBillDate.text = dateStr
        } catch (e: Exception) {
            tvItemBillDate.text = ""
            e.printStackTrace()
        }
        // The amount is shown with a fixed unit suffix; for example, an amount of 20 displays as
        // 20 followed directly by that suffix, with no space.
        tvItemBillMoney.text = "${item.amount}象牙"
    }
}
