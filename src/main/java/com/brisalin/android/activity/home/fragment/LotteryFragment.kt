/*
 * Drives the lottery tab. It pads the web frame by the bottom tab height, picks the page URL from
 * MainBottomUtil or a built-in fallback, adds two query parameters and hands the result to
 * loadUrl. It also tells the swipe-refresh view whether the web page can still scroll up.
 */
package com.brisalin.android.activity.home.fragment

import android.net.Uri
import com.brisalin.android.utils.MainBottomUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.CustomSwipeToRefresh
import kotlinx.android.synthetic.main.fragment_lottery.*

class LotteryFragment : LotteryBaseFragment(), CustomSwipeToRefresh.CanChildScrollUpCallback {
    private var bottomTabHeight = 0

    override fun init() {
        super.init()
        // If the argument is missing, the height is 0 and no padding is applied.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        if (bottomTabHeight > 0) {
            webViewFrameLayout?.setPadding(
                webViewFrameLayout.paddingLeft,
                webViewFrameLayout.paddingTop,
                webViewFrameLayout.paddingRight,
                bottomTabHeight
            )
        }
    }


    override fun canSwipeRefreshChildScrollUp(): Boolean {
        // Returns true once the page has scrolled down, so pull-to-refresh only starts at the top.
        // A missing view counts as 0, which gives false.
        return (this.agentWebView?.getScrollY() ?: 0) > 0
    }

    override fun addDataRefreshPage() {
        layoutEmpty?.let {
            setVisible(it, false)
        }
        // Makes the base class clear history after the new page finishes.
        isNeedClearWebView = true
        var pageUrl = MainBottomUtil().getPageUrl(3)
        if (pageUrl.isNullOrBlank()) {
            pageUrl = "https://m.mall.example/h5-lottery/index.html"
        }
        loadWebView(pageUrl)
    }

    /**
     * 点击抽奖首页拉起刷新
     */
    fun clickLotteryTabRefresh() {
        addDataRefreshPage()
    }

    private fun loadWebView(webUrl: String) {
        val uri = Uri.parse(webUrl)
        val builder = uri.buildUpon()
        // Parameters are appended even if already present, so a path like a/index.html becomes
        // a/index.html?hideBack=1&sourceType=lottery_tab.
        builder.appendQueryParameter("hideBack", "1")
        builder.appendQueryParameter("sourceType", "lottery_tab")
        val targetUrl = builder.toString()
        loadUrl(targetUrl)
    }
}
