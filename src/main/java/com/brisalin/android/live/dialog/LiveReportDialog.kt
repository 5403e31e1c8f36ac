/*
 * Shows a bottom-anchored, full-width report dialog that lists the reasons from the given
 * ReportReasonModel in a two-column grid and sends the chosen reason for this live id. show()
 * creates, displays and styles the dialog, then initView() copies the reasons into a local list,
 * builds the adapter and wires the item and submit clicks. Tapping a reason records it in
 * selectDate and enables the submit button; submitReport() then posts the reason type and live id
 * through HttpHelp to Urls.GET_REASON_ADD. The outcome is shown as a toast, and the dialog is
 * dismissed once the request finishes, whether it succeeded or failed.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.adapter.LiveReportAdapter
import com.brisalin.android.live.model.ReportReasonModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil

class LiveReportDialog constructor(
    var context: Context,
    var liveId: Long,
    var data: ReportReasonModel
) {
    private var dialog: AlertDialog? = null
    private var tvReportSubmit: TextView? = null
    private var adapter: LiveReportAdapter? = null
    private var recycle: RecyclerView? = null
    /**
     * The adapter works on this same list instance, so a clicked position indexes straight into
     * it.
     */
    private var list: MutableList<ReportReasonModel.ListBean> = mutableListOf()
    /**
     * Holds the reason last tapped; submitReport() reads its type.
     */
    private var selectDate: ReportReasonModel.ListBean? = null
    fun show(): AlertDialog? {
        var builder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        var view: View = LayoutInflater.from(context).inflate(R.layout.dialog_live_report, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setDimAmount(0.2f)
        // Bottom gravity together with the MATCH_PARENT width set above and the animation style
        // below makes the dialog appear as a sheet along the bottom edge.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_coffee_top_round_12))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)
        recycle = view.findViewById(R.id.reportContentRecycle)
        tvReportSubmit = view.findViewById<TextView>(R.id.tvReportSubmit)
        initView()
        return dialog
    }

    private fun initView() {
        // Clearing before refilling keeps the reasons from being added twice if initView() runs
        // again on the same instance.
        list.clear()
        data.list?.let { list.addAll(it) }
        val layoutManager = GridLayoutManager(context, 2)
        recycle?.layoutManager = layoutManager
        // The cast passes the same list object, not a copy, so the adapter and selectDate lookups
        // always see the same items.
        adapter = LiveReportAdapter(list as MutableList<Any>)
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Stores the tapped index in the adapter's current and redraws every row, so all
                // rows can be rebound against the new selection.
                this@LiveReportDialog.adapter?.current = position
                this@LiveReportDialog.adapter?.notifyDataSetChanged()
                selectDate = list[position]
                // Once any reason is chosen, the button is enabled and its text turns white;
                // nothing here turns it back.
                tvReportSubmit?.isEnabled = true
                tvReportSubmit?.setTextColor(context.resources.getColor(R.color.white))
            }
        })
        recycle?.adapter = adapter

        tvReportSubmit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                submitReport()
            }
        })
    }


     fun submitReport() {
         var map = HashMap<String, String>()
         // Both values are sent as strings: the type is interpolated from the selected reason, and
         // a liveId of 42 becomes "42".
         map["type"] = "${selectDate?.type}"
         map["liveId"] = "$liveId"
         HttpHelp.getInstance()
             .requestPost(context, Urls.GET_REASON_ADD, map, object : JsonCallback<ResponseData<String>>(){
                 override fun onSuccess(response: Response<ResponseData<String>>?) {
                     // The toast text is the data string from the server's response body.
                     ToastUtil.showToast(context, response?.body()?.data)
                 }

                 override fun onError(response: Response<ResponseData<String>>) {
                     super.onError(response)
                     // The base class handles the error first, then the toast shows the text
                     // derived by CommonUtil.getErrorText.
                     ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                 }

                 // Runs when the request ends, so the dialog closes after both success and error.
                 override fun onFinish() {
                     dialog?.dismiss()
                 }
             })

    }
}
