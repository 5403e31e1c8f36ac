/*
 * Reads a liveId query parameter from the launching URI, fetches that live session's detail from
 * the server, and opens a screen chosen by the returned liveStatus. Control runs from onCreate to
 * requestLiveDetail and then into one of the two callbacks. A progress dialog is shown before the
 * request and hidden at the start of both callbacks. Each of these paths ends by calling finish,
 * so this activity only routes and never stays on the back stack.
 */
package com.brisalin.android.live

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.live.plugflow.LiveUserClientActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.CustomDialog
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.event.CloseLiveActivityEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class LiveRouterActivity : AppCompatActivity() {
    /**
     * Stays null when the intent has no data URI or the URI has no liveId parameter.
     */
    var liveId: String? = null
    private var progressDialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let {
            liveId = it.getQueryParameter("liveId")
        }
        // TextUtils.isEmpty treats null and "" the same, so either case ends the activity without
        // a request.
        if (TextUtils.isEmpty(liveId)) {
            finish()
            ToastUtil.showToast(this, "直播ID不能为空")
        } else {
            requestLiveDetail()
        }
    }

    /**
     * 直播详情 请求
     */
    private fun requestLiveDetail() {
        val params: MutableMap<String, String> = HashMap()
        // Non-empty here, because requestLiveDetail is only called from the non-empty branch of
        // onCreate.
        params["liveId"] = liveId.toString()
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.LIVE_DETAIL_FOR_USER, params, object : JsonCallback<ResponseData<LiveDetailInfoModel>>() {
            override fun onSuccess(response: Response<ResponseData<LiveDetailInfoModel>>) {
                hideProgressDialog()
                val responseData = response.body()
                val data = responseData.data
                // Null data is checked before isSuccess, so a failed response without data shows
                // this toast instead of the server message.
                if (data == null) {
                    ToastUtil.showToast(this@LiveRouterActivity, "直播详情获取失败")
                    finish()
                    return
                }
                if (responseData.isSuccess) {
                    // Posted before the next screen starts, so subscribers to this event can react
                    // before navigation.
                    EventBus.getDefault().post(CloseLiveActivityEvent())
                    // Mapping: status 1 opens the prepare screen, 2 opens the live client, and 3
                    // or any other value opens playback; for example, liveStatus 0 goes to
                    // PlaybackActivity.
                    if (1 == data.liveStatus) {
                        UserClientPrepareActivity.toActivity(this@LiveRouterActivity, liveId?.toLong(), data)
                    } else if (2 == data.liveStatus) {
                        LiveUserClientActivity.toActivity(this@LiveRouterActivity, liveId?.toLong(), data)
                    }else if (3 == data.liveStatus) {
                        PlaybackActivity.toActivity(this@LiveRouterActivity, liveId?.toLong(),data)
                    } else {
                        //liveStatus 非1,2,3的都跳到回放页
                        PlaybackActivity.toActivity(this@LiveRouterActivity, liveId?.toLong(),data)
                    }
                } else {
                    ToastUtil.showToast(this@LiveRouterActivity, responseData.message)
                }
                // Reached after both a successful route and a failure message.
                finish()
            }

            override fun onError(response: Response<ResponseData<LiveDetailInfoModel>>) {
                hideProgressDialog()
                ToastUtil.showToast(this@LiveRouterActivity, CommonUtil.getErrorText(response))
                finish()
            }
        })
    }

    /**
     * Creates a dialog only when none is held, so repeated calls do not stack dialogs;
     * hideProgressDialog clears the field so that the next call builds a fresh one.
     */
    fun showProgressDialog(context: Context) {
        if (progressDialog == null) {
            progressDialog = CustomDialog(context, "请稍候", false)
            progressDialog!!.show()
        }
    }

    fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }
}
