/*
 * Fetches points-assessment details for one date and shows them as a list in a dialog. showDialog
 * checks the date and sends a GET request. The callback shows a shared loader, stores the returned
 * list in the companion's listData, and then creates a new dialog. That dialog's initView reads
 * listData into the adapter, so listData must be set before the dialog's view is created. onFinish
 * dismisses the loader and clears its reference.
 */
package com.brisalin.android.activity.me.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.R
import com.brisalin.android.activity.me.adapter.IntegralProgressDialogAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogIntegralProgressBinding
import com.brisalin.android.dialog.CustomDialog
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.onClick
import com.vellevan.base.dialog.fxcommonbase.FxCommonBaseDialog
import com.vellevan.base.model.AssessTasksBean
import com.vellevan.base.utils.ToastUtil

class IntegralProgressDialog : FxCommonBaseDialog() {

    private val mAdapter = IntegralProgressDialogAdapter()
    /**
     * Nullable because it is only assigned in getContentView; every access goes through safe
     * calls.
     */
    private var binding: DialogIntegralProgressBinding? = null

    override fun getContentView(): View? {
        binding = DialogIntegralProgressBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = mAdapter
        // Reads the companion's listData, which the request callback wrote before calling show;
        // null becomes an empty list.
        mAdapter.setNewData(listData ?: arrayListOf())
    }

    private fun initListener() {
        binding?.tvGotIt?.onClick {
            // The state-loss variant dismisses without throwing, even if the host has already
            // saved its instance state.
            dismissAllowingStateLoss()
        }
    }

    fun show(manager: FragmentManager?) {
        // A null manager means the dialog is silently not shown.
        manager?.let { show(it, "IntegralProgressDialog") }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_integral_progress
    }

    companion object {

        // Loading indicator shared across requests while the details are being fetched
        var progressDialog: CustomDialog? = null
        /**
         * Shared by all instances and kept after dismissal, so a dialog shows whatever list the
         * most recent successful request stored.
         */
        private var listData: List<AssessTasksBean>? = null

        fun showDialog(context: Context, assessDate: String?, manager: FragmentManager?) {
            // A null or empty date shows a toast and returns before any request is sent.
            if (assessDate.isNullOrEmpty()) {
                ToastUtil.showToast(context, "请求的AssessDate为空")
                return
            }
            HttpHelp.getInstance()
                .requestGet(
                    context,
                    Urls.USER_POINTS_ASSESSMENT_DETAILS,
                    mapOf("assessDate" to assessDate),
                    object : JsonCallback<ResponseData<ListData<AssessTasksBean>>>() {
                        override fun onStart(request: Request<ResponseData<ListData<AssessTasksBean>>, out Request<Any, Request<*, *>>>) {
                            super.onStart(request)
                            // context is cast to Activity here and in onFinish, so callers must
                            // pass an Activity context; no loader is shown once that Activity is
                            // destroyed.
                            if (!(context as Activity).isDestroyed) {
                                // A loader is created only when none is referenced, so overlapping
                                // requests share one loader.
                                if (progressDialog == null) {
                                    progressDialog = CustomDialog(context, "请稍后...", true)
                                    progressDialog?.show()
                                }
                            }
                        }

                        override fun onSuccess(response: Response<ResponseData<ListData<AssessTasksBean>>>?) {
                            listData = response?.body()?.data?.list
                            // A null body, a null list or an empty list are all treated as
                            // failure, and no dialog is shown.
                            if (!listData.isNullOrEmpty()) {
                                var dialog = IntegralProgressDialog()
                                dialog.show(manager)
                            } else {
                                ToastUtil.showLongToast(context, "获取积分考核明细失败")
                            }
                        }

                        override fun onError(response: Response<ResponseData<ListData<AssessTasksBean>>>?) {
                            super.onError(response)
                            // Uses the server's message when the body has one; otherwise a fixed
                            // fallback text.
                            ToastUtil.showToast(context, response?.body()?.message ?: "系统繁忙，请稍后再试")
                        }


                        override fun onFinish() {
                            super.onFinish()
                            // Dismissal is skipped when the Activity is destroyed, but the
                            // loader reference is always cleared, so later requests show a new
                            // loader.
                            if (!(context as Activity).isDestroyed) {
                                if (progressDialog != null) {
                                    progressDialog?.dismiss()
                                    progressDialog = null
                                }
                            }
                            progressDialog = null
                        }
                    })
        }
    }
}
