/*
 * Shows a bottom-anchored panel with two actions for a live stream. One action asks the fragment
 * to clear its live content and then closes the panel. The other closes the panel, requests the
 * report-reason list from the server, and opens a LiveReportDialog for this liveId with the
 * returned data. The click handlers close the panel through the shared dialog field, so they only
 * work once show() has created it.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.R.ViewId
import com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.model.ReportReasonModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil

class LiveMoreDialog(
    var context: Context,
    var fragment: LiveUserClientFragment,
    var liveId: Long
) {

    /**
     * Assigned in show(); until then it is null and the dismiss calls in the listeners do nothing.
     */
    private var dialog: AlertDialog? = null
    private var liveClear: ImageView? = null
    private var liveReport: ImageView? = null
    private var list: MutableList<ReportReasonModel.ListBean> = mutableListOf()


    fun show(): AlertDialog? {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_more, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        // The window is given the full screen width and a fixed height of 142dp converted to
        // pixels by CommonUtil.dip2px.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(142f))
        dialog?.window?.setDimAmount(0.2f)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(
            context.resources.getDrawable(
                R.drawable.shape_coffee_top_round_12
            )
        )
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)
        liveClear = view.findViewById(ViewId.liveClear)
        liveClear?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                fragment.clearLiveContent()
                dialog?.dismiss()
            }
        })
        liveReport = view.findViewById(ViewId.liveReport)
        liveReport?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The panel closes right away, and the report dialog appears only after the
                // network call succeeds.
                dialog?.dismiss()
                LoadReportDate()
            }

        })

        return dialog
    }

    /**
     * Sends a GET request with no parameters to the reason-list URL and handles the reply
     * asynchronously in the callback below.
     */
    internal fun LoadReportDate() {
        HttpHelp.getInstance().requestGet(Urls.GET_REASON_LIST, object :
            JsonCallback<ResponseData<ReportReasonModel>>() {
            override fun onSuccess(response: Response<ResponseData<ReportReasonModel>>?) {
                // If the response, its body or its data is null, nothing is shown and no message
                // is given.
                response?.body()?.data?.let {
                    LiveReportDialog(context, liveId, it).show()
                }
            }

            override fun onError(response: Response<ResponseData<ReportReasonModel>>?) {
                super.onError(response)
                // Shows the error text that CommonUtil.getErrorText builds from the failed
                // response.
                ToastUtil.showToast(context,CommonUtil.getErrorText(response))
            }
        }
        )
    }
}
