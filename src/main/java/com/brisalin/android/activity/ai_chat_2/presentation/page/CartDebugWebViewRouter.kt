/*
 * Picks which cart debug web view screen to open for a URL based on a shop type code, and passes
 * it non-null title and shop type strings.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Context
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.jingdong.JdCartDebugWebViewActivity
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao.TaobaoCartDebugWebViewActivity

object CartDebugWebViewRouter {

    private const val SHOP_TYPE_TAOBAO = "C"
    private const val SHOP_TYPE_JD = "J"

    @JvmStatic
    fun open(context: Context, url: String, shopType: String?, title: String?) {
        val safeTitle = title ?: ""
        val safeShopType = shopType ?: ""
        // Matches the raw shopType, so null or any unknown code falls to the else branch and opens
        // the Taobao screen, the same as "C".
        when (shopType) {
            SHOP_TYPE_JD -> JdCartDebugWebViewActivity.openActivity(context, url, safeShopType, safeTitle)
            SHOP_TYPE_TAOBAO -> TaobaoCartDebugWebViewActivity.openActivity(context, url, safeShopType, safeTitle)
            else -> TaobaoCartDebugWebViewActivity.openActivity(context, url, safeShopType, safeTitle)
        }
    }
}
