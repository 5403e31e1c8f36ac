/*
 * Shows a bottom-sheet report dialog that lists report reasons and posts the chosen reason for an
 * article. show() builds the AlertDialog, stores it in the dialog field, styles its window, and
 * wires up a cancel button and a RecyclerView of reasons. addReport() runs only when a reason is
 * tapped. The dialog field is shared: the cancel listener and both network callbacks dismiss
 * through it, so show() must run before any of them can act. Each tap on a reason sends one POST,
 * and the dialog closes whatever the result.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ReportReason
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil

/**
 * 举报弹框
 */
class CriticalValueReportDialog(
        var context: Context,
        var list: List<ReportReason>,
        var articleId: String?) {

    /**
     * Stays null until show() runs, and each show() call replaces it, so listeners always act on
     * the latest dialog.
     */
    var dialog: AlertDialog? = null

    fun show(): AlertDialog? {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_critical_value, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)
        // The listener reads the dialog field only when clicked, so it closes the dialog created
        // above.
        view.findViewById<View>(R.id.tvCancel)?.setOnClickListener(object : CriticalValueDismissListener(this) {})
        val recyclerView = view.findViewById<RecyclerView>(com.vellevan.promotion.R.id.recyclerView)
        val manager = LinearLayoutManager(context)
        recyclerView.layoutManager = manager
        val adapter = object : BaseQuickAdapter<ReportReason, BaseViewHolder>(R.layout.item_find_report, list) {
            override fun convert(holder: BaseViewHolder, item: ReportReason) {
                holder.setText(R.id.tvRisePrice, "${item.reason}") //举报原因
            }
        }
        recyclerView.adapter = adapter
        // i is the adapter position, which indexes list directly because the adapter was built
        // over that same list; a tap goes through only when DoubleClickUtils.clickAble() returns
        // true.
        adapter.setOnItemClickListener { adapter, view, i ->
            if (DoubleClickUtils.clickAble())
                addReport(list[i])
        }
        return dialog
    }


    private fun addReport(reportReason: ReportReason) {
        val map = HashMap<String, String>()
        // The string template turns a null articleId into the text "null".
        map["articleId"] = "${articleId}"
        map["reason"] = "${reportReason.reason}"
        // Both success and error close the dialog; the error branch shows CommonUtil's error text
        // for the response.
        HttpHelp.getInstance().requestPost(context, Urls.REPORT_ADD, map, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                ToastUtil.showToast(NPlusApplication.getInstance(), "举报成功")
                dialog?.dismiss()
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                ToastUtil.showToast(NPlusApplication.getInstance(), CommonUtil.getErrorText(response))
                dialog?.dismiss()
            }

        })
    }


}
