/*
 * Handles a skip URL for a live room. It reads liveId and hiddenWindow from the query, posts
 * liveId to the live-detail endpoint, and on success opens one of three screens chosen by the
 * returned liveStatus. A progress dialog is shown before the request only when the context is a
 * BaseActivity, and it is hidden in both callbacks unless the activity was destroyed first.
 */
package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.live.plugflow.LiveUserClientActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.PlaybackActivity
import com.brisalin.android.live.UserClientPrepareActivity
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.model.event.CloseLiveActivityEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.skip.ISkipListener
import org.greenrobot.eventbus.EventBus

class LiveRoomRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        toLiveRoomRotue(context, url)
    }

    private fun toLiveRoomRotue(context: Context, url: String) {
        val builder = Uri.parse(url)
        val liveId = builder.getQueryParameter("liveId")
        val hiddenWindow = builder.getQueryParameter("hiddenWindow")
        // A missing or blank liveId stops here with a toast, so no request is sent and no dialog
        // is shown.
        if (liveId.isNullOrBlank()) {
            ToastUtil.showToast(context, "直播ID不能为空")
            return
        }
        val map: MutableMap<String, String?> = HashMap()
        map["liveId"] = liveId
        if (context is BaseActivity) {
            context.showProgressDialog(context)
        }
        HttpHelp.getInstance().requestPost(context, Urls.LIVE_DETAIL_FOR_USER, map, object : JsonCallback<ResponseData<LiveDetailInfoModel?>>() {
            override fun onSuccess(response: Response<ResponseData<LiveDetailInfoModel?>?>?) {
                // Both callbacks return early once the activity is destroyed, before touching the
                // dialog or showing any toast.
                if (context is Activity && context.isDestroyed) {
                    return
                }
                (context as? BaseActivity)?.hideProgressDialog()
                val responseData = response?.body()
                val body = responseData?.data
                // Null data is checked before isSuccess, so a failed response that carries no data
                // shows this generic toast rather than the server message in the else branch.
                if (body == null) {
                    ToastUtil.showToast(context, "直播详情获取失败")
                    return
                }
                if (responseData.isSuccess) {
                    EventBus.getDefault().post(CloseLiveActivityEvent())
                    // A non-numeric liveId such as "abc" becomes null here and is passed on as
                    // null.
                    val liveId = liveId?.toLongOrNull()
                    // Status 1 opens the prepare screen without hiddenWindow, 2 opens the live
                    // client screen, and any other value opens playback.
                    when (body.liveStatus) {
                        1 -> UserClientPrepareActivity.toActivity(context, liveId, body)
                        2 -> LiveUserClientActivity.toActivity(context, liveId, body, hiddenWindow)
                        else -> PlaybackActivity.toActivity(context, liveId, body, hiddenWindow)
                    }
                } else {
                    ToastUtil.showToast(context, responseData.message)
                }
            }

            override fun onError(response: Response<ResponseData<LiveDetailInfoModel?>?>?) {
                if (context is Activity && context.isDestroyed) {
                    return
                }
                ToastUtil.showLongToast(context, CommonUtil.getErrorText(response))
                (context as? BaseActivity)?.hideProgressDialog()
            }
        })

    }
}
