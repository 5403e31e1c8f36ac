/*
 * Opens a platform-specific debug WebView activity for a cart authorization URL, choosing the
 * activity by an exact, case-sensitive match on shopType.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts

import android.content.Context
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.jingdong.JdCartDebugWebViewActivity
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao.TaobaoCartDebugWebViewActivity
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.weipinhui.VipCartDebugWebViewActivity

/**
 * 将授权页 URL 路由到对应平台 Debug WebView 页面。
 *
 * shopType：J=京东、V=唯品会、C=淘宝；其它或空→淘宝授权页。
 */
object CartDebugWebViewRouter {
    private const val SHOP_TYPE_JD = "J"
    private const val SHOP_TYPE_VIP = "V"
    private const val SHOP_TYPE_TAOBAO = "C"

    @JvmStatic
    fun open(context: Context, url: String, shopType: String?, title: String?) {
        // Null becomes the empty string, which falls through to the else branch; this normalized
        // value is what every target activity receives as its type.
        val type = shopType ?: ""

        // Each branch passes the URL unchanged and passes a null title as the empty string.
        when (type) {
            SHOP_TYPE_JD -> {
                JdCartDebugWebViewActivity.openActivity(
                    context,
                    url,
                    type,
                    title ?: ""
                )
            }
            SHOP_TYPE_VIP -> {
                VipCartDebugWebViewActivity.openActivity(
                    context,
                    url,
                    type,
                    title ?: ""
                )
            }
            SHOP_TYPE_TAOBAO -> {
                TaobaoCartDebugWebViewActivity.openActivity(
                    context,
                    url,
                    type,
                    title ?: ""
                )
            }
            else -> {
                // Unknown codes, lowercase ones such as "j", and the empty string all open the
                // Taobao page, which receives the unmatched type as given.
                TaobaoCartDebugWebViewActivity.openActivity(
                    context,
                    url,
                    type,
                    title ?: ""
                )
            }
        }
    }
}
