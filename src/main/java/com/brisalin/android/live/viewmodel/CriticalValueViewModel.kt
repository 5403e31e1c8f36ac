/*
 * Runs two server requests and publishes each outcome through its LiveData fields: following or
 * unfollowing an anchor user, and loading an article's detail. Each result is wrapped in an
 * EntryWrapper together with a request code from the companion object, so one observer can tell
 * which request or state it got. The calling activity is kept so that callbacks, and onCleared,
 * can hide its progress dialog.
 */
package com.brisalin.android.live.viewmodel

import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.liveData.EntryWrapper
import com.vellevan.base.liveData.VmLiveData

class CriticalValueViewModel : BaseViewModel() {
    /**
     * Carries the status passed to changeFollowStatus, with true only when the server reports
     * success.
     */
    val requestResultObserve = VmLiveData<EntryWrapper<Boolean>>()
    /**
     * Carries REQUEST_DETAIL_SUCCESS with the parsed detail, which may be null, or
     * REQUEST_DETAIL_FAIL with null.
     */
    val detailDataObserve = VmLiveData<EntryWrapper<FeedDetail?>>()

    /**
     * Last activity passed to either request, kept so onCleared can hide its progress dialog.
     */
    private var activity: BaseActivity? = null

    companion object {
        const val REQUEST_UNFOLLOW = 2
        const val REQUEST_FOLLOW = 1
        const val REQUEST_DETAIL_SUCCESS = 3
        const val REQUEST_DETAIL_FAIL = 4
    }

    /**
     * Inputs are validated before the progress dialog is shown, so a rejected call never leaves a
     * dialog open. Either invalid case only shows a toast and publishes nothing.
     */
    fun changeFollowStatus(activity: BaseActivity, userId: Long?, status: Int) {
        this.activity = activity
        if (status !=REQUEST_FOLLOW && status !=REQUEST_UNFOLLOW) {
            ToastUtil.showToast(activity, "请求参数status错误")
            return
        }
        // An id of 0L is rejected the same way as null and never reaches the request.
        if (userId == null || userId == 0L) {
            ToastUtil.showToast(activity, "请求参数userId错误")
            return
        }
        activity.showProgressDialog(activity)
        val params: HashMap<String, String> = HashMap()
        params["anchorUserId"] = userId.toString()
        params["status"] = status.toString()
        HttpHelp.getInstance().requestPost(activity, Urls.URL_CANCEL_AND_USER_FOLLOW, params, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                activity.hideProgressDialog()
                val data = response?.body()
                // A missing body counts as failure, because null == true is false.
                if (data?.isSuccess() == true) {
                    requestResultObserve.innerSetValue(EntryWrapper(status, true))
                } else {
                    requestResultObserve.innerSetValue(EntryWrapper(status, false))
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))

                }
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                activity.hideProgressDialog()
                requestResultObserve.innerSetValue(EntryWrapper(status, false))
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * A null id returns before the activity is stored, leaving any earlier activity in place.
     */
    fun getDetailData(activity: BaseActivity, articleId: String?) {
        if (articleId == null) {
            return
        }
        this.activity = activity
        val params: HashMap<String, String> = HashMap()
        params["articleId"] = articleId.toString()
        HttpHelp.getInstance().requestPost(activity, Urls.FIND_INFORMATION_DETAIL, params, object : JsonCallback<ResponseData<FeedDetail>>() {
            override fun onSuccess(response: Response<ResponseData<FeedDetail>>?) {
                // Reads the stored field rather than the parameter, so it hides the dialog of
                // whichever activity called last.
                this@CriticalValueViewModel.activity?.hideProgressDialog()
                val data = response?.body()
                detailDataObserve.innerSetValue(EntryWrapper(REQUEST_DETAIL_SUCCESS, data?.data))
            }

            override fun onError(response: Response<ResponseData<FeedDetail>>?) {
                super.onError(response)
                ToastUtil.showLongToast(activity, CommonUtil.getErrorText(response))
                detailDataObserve.innerSetValue(EntryWrapper(REQUEST_DETAIL_FAIL, null))
                this@CriticalValueViewModel.activity?.hideProgressDialog()
            }
        })

    }

    /**
     * Hides any progress dialog still showing when the ViewModel is cleared, since a request can
     * outlive its screen.
     */
    override fun onCleared() {
        super.onCleared()
        activity?.hideProgressDialog()
    }
}
