/*
 * Opens the recommend-goods screen for a logged-in user who started from an Activity. With an
 * itemId and shopType in the link, it first loads that item's details from the server and opens
 * the screen with them. Without either parameter, it opens the screen with no goods.
 */
package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.goods.RecommendGoodsActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.skip.ISkipListener
import com.vellevan.base.model.GoodsModel

/**
 * 编辑推荐商品
 */
class EditRecommendRealizeImpl(private val source: String?) : ISkipListener {

    /**
     * A context that is not an Activity, or a logged-out user, makes this do nothing.
     */
    override fun toSkip(context: Context, url: String) {
        if (context is Activity && AccountUtil.getInstance().isLogin(context)) {
            toRecommend(context, url, source)
        }
    }

    private fun toRecommend(context: Context, url: String, source: String?) {
        val uri = Uri.parse(url)
        val itemId: String? = uri.getQueryParameter("itemId")
        val shopType: String? = uri.getQueryParameter("shopType")
        val isExisted: String? = uri.getQueryParameter("existed")
        // A missing or blank itemId or shopType skips the request and opens the screen with no
        // goods.
        if (itemId.isNullOrBlank() || shopType.isNullOrBlank()) {
            if (context is Activity)
                RecommendGoodsActivity.startSelfActivity(context, null, 1)
            return
        }

        // This repeats the check made in toSkip, so the request runs only under the same
        // conditions.
        if (context is Activity && AccountUtil.getInstance().isLogin(context)) {
            val detailParams: MutableMap<String, String?> = HashMap()
            detailParams["itemId"] = itemId
            detailParams["shopType"] = shopType
            // The existed flag is sent only when the link contains it.
            isExisted?.let {
                detailParams["existed"] = isExisted
            }
            HttpHelp.getInstance(true).requestGet(context, Urls.URL_GOODS_DETAIL, detailParams, source,
                object : JsonCallback<ResponseData<GoodsModel>>() {
                    override fun onSuccess(response: Response<ResponseData<GoodsModel>>?) {
                        // A response with no data is shown as a toast with the error text, the
                        // same way as a failed request.
                        if (response?.body()?.data != null) {
                            // The loaded goods are passed on and the screen is started for a
                            // result.
                            RecommendGoodsActivity.startSelfForResult(context, response?.body()?.data!!, 2, 1)
                        } else {
                            ToastUtil.showLongToast(context, CommonUtil.getErrorText(response))
                        }
                    }

                    override fun onError(response: Response<ResponseData<GoodsModel>>?) {
                        ToastUtil.showLongToast(context, CommonUtil.getErrorText(response))
                    }
                })
        }

    }
}
