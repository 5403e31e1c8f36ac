/*
 * Loads an article's details from the server using the articleId in a link, then opens the feed
 * detail screen. The topic, user, type and comment values from the link are passed to that screen
 * unchanged. A progress dialog is shown during the request when the context is a BaseActivity, and
 * it is hidden on both success and error.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.FeedDetailActivity
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.skip.ISkipListener

class FeedDetailRealizeImpl: ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        val articleId: String? = uri.getQueryParameter("articleId")
        val topicTitle: String? = uri.getQueryParameter("topicTitle")
        val topicId: String? = uri.getQueryParameter("topicId")
        val userId: String? = uri.getQueryParameter("userId")
        val type: String? = uri.getQueryParameter("type")
        val commentId: String? = uri.getQueryParameter("commentId")

        // Other contexts get no progress dialog, and the later hide calls are skipped for them in
        // the same way.
        if (context is BaseActivity) {
            context.showProgressDialog(context)
        }
        val params: MutableMap<String, String> = HashMap()
        // A missing articleId is sent as an empty string; a present one is trimmed of surrounding
        // spaces.
        params["articleId"] = (articleId ?: "").trim()
        HttpHelp.getInstance().requestPost(context, Urls.FIND_ARTICLE_DETAIL, params, object : JsonCallback<ResponseData<FeedDetail>>() {
            override fun onSuccess(response: Response<ResponseData<FeedDetail>>?) {
                if (context is BaseActivity){
                    context.hideProgressDialog()
                }
                val feedDetail = response?.body()?.data
                if (feedDetail != null) {
                    try {
                        // A non-numeric id such as "abc" becomes 0 here, even though the server
                        // request used the raw text.
                        val articleId= articleId?.toLongOrNull() ?: 0
                        FeedDetailActivity.startSelf(context, articleId, feedDetail, topicTitle, topicId, userId,  type, commentId);
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // A success response without data is reported with a fixed toast rather than
                    // the server's error text.
                    ToastUtil.showToast(context, "拉取详情失败")
                }
            }

            override fun onError(response: Response<ResponseData<FeedDetail>>?) {
                ToastUtil.showLongToast(context, CommonUtil.getErrorText(response))
                if (context is BaseActivity){
                    context.hideProgressDialog()
                }
            }
        })
    }
}
