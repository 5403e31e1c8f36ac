/*
 * Receives the report-reason list requested by CriticalValueActivityInitListener12 and acts on
 * that listener's activity. On success it replaces activity.reportList and opens
 * CriticalValueReportDialog; on error it shows a toast with CommonUtil's error text. Both paths
 * hide the progress dialog the listener opened.
 */
package com.brisalin.android.live

import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.live.dialog.CriticalValueReportDialog
import com.brisalin.android.model.ReportReason
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil

class CriticalValueActivityInitListener12Callback internal constructor(private val listener: CriticalValueActivityInitListener12) : JsonCallback<ResponseData<ListData<ReportReason>>>() {

    override fun onSuccess(response: Response<ResponseData<ListData<ReportReason>>>?) {
        listener.activity.hideProgressDialog()
        // A null response, body, data or list, or an empty list, opens no dialog and leaves
        // reportList empty, so the next click fetches again.
        response?.body()?.data?.list?.let {
            if (it.isNotEmpty()) {
                // Cleared first so that a refetch does not append duplicates.
                listener.activity.reportList.clear()
                listener.activity.reportList.addAll(it)
                CriticalValueReportDialog(
                    listener.activity,
                    listener.activity.reportList,
                    listener.activity.articleId
                ).show()
            }
        }
    }

    override fun onError(response: Response<ResponseData<ListData<ReportReason>>>?) {
        super.onError(response)
        listener.activity.hideProgressDialog()
        ToastUtil.showToast(listener.activity, CommonUtil.getErrorText(response))
    }
}
