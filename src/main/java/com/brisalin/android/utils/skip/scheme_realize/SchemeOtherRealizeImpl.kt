/*
 * Opens a URL: VIP-packet links go to OrderWebViewActivity, valid http-type links to an in-app web
 * page, other valid links to an outside app, and invalid links to a toast.
 */
package com.brisalin.android.utils.skip.scheme_realize

import android.app.Activity
import android.content.Context
import com.brisalin.android.activity.webview.OrderWebViewActivity
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 跳转第三方协议或网页
 */
class SchemeOtherRealizeImpl(
    private val anchorPoint: String, // 埋点
    private val title: String?, // 标题
    private val source: String?) : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        // This is a substring check, so the parameter name anywhere in the URL, not only in the
        // query, picks this branch.
        if (url.contains("isVipPacket")){
            val parmFromUrl = CommonUtil.getParmFromUrl(url)
            val bundle = HashMap<String,Any>()
            // BUNDLE_BOOLEAN is true unless isVipPacket parses to exactly 1; missing or
            // non-numeric values such as "yes" also give true.
            bundle["BUNDLE_BOOLEAN"] = parmFromUrl["isVipPacket"]?.toIntOrNull() != 1
            // The page receives the URL returned by getAnchorPoint, not the raw one.
            val anchorPoint = SchemeUtil.getAnchorPoint(url, anchorPoint)
            bundle["BUNDLE_URL"] = anchorPoint
            (context as? Activity)?.let { ActivityUtil.upActivity(it, OrderWebViewActivity::class.java, bundle)}

        }else{
            if (JumpThirdPartyUtil.isValidUrl(url)) {
                if (JumpThirdPartyUtil.isProtocolAboutHttp(url)) {
                    SchemeUtil.jumpWebViewPage(context, url, source, title, anchorPoint)
                } else {
                    JumpThirdPartyUtil.jumpToThirdPartyApp(context, url)

                }
            } else {
                ToastUtil.showToast(context, "跳转地址不正确")
            }

        }

    }
}
