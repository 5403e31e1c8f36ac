/*
 * Loads the second bottom-tab web page into the base fragment and reloads it in three cases:
 * returning after at least a minute away, a login-status event, and an explicit tab click. Every
 * reload goes through addDataRefreshPage, which hides the empty layout, marks history for clearing
 * and loads the default address with an extra query parameter. The leaving time is stamped on
 * pause and on hide, and checked on resume and on show. The fragment registers with EventBus in
 * init and unregisters in onDestroy.
 */
package com.brisalin.android.activity.time_limited_low_price

import android.net.Uri
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.brisalin.android.R
import com.brisalin.android.utils.MainBottomUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.BottomTabView
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.StateBarUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeLimitedLowPriceFragment : TimeLimitedLowPriceBaseFragment() {
    /**
     * Bottom padding for the web container, read from the fragment arguments. A value of 0 or a
     * missing argument leaves the padding unchanged.
     */
    private var bottomTabHeight = 0
    /**
     * Set in onPause so that only a resume that follows a pause runs the time check, not the first
     * resume.
     */
    private var isPause = false
    /**
     * Time of the last login event that caused a refresh. Starting at 0 lets the first event
     * through.
     */
    private var loginStatusEventTime: Long = 0L
    /**
     * When the page was last paused or hidden. A value of 0 means there is nothing to check: the
     * page was never left or has already refreshed.
     */
    private var leavePageTime: Long = 0L

    companion object {
        /**
         * Uses a fallback chain: the tab view's stored page, then MainBottomUtil's entry for 2,
         * then a hard-coded address. Null or blank values move on to the next source, so the
         * result is never blank.
         */
        fun getDefaultUrl(): String {
            var secondTabPage = BottomTabView.secondTabPage

            if (secondTabPage.isNullOrBlank()) {
                secondTabPage = MainBottomUtil().getPageUrl(2) ?: ""
            }

            if (secondTabPage.isNullOrBlank()) {
                secondTabPage =
                    "https://m.webapp.example/h5-official/appPages/general/priceProtect/index.html?hidNav=1&hideClipboardDialog=1&pageSource=homeBottom#/collection"
            }

            return secondTabPage
        }
    }


    override fun init() {
        super.init()
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        if (bottomTabHeight > 0) {
            requireView().findViewById<FrameLayout>(R.id.webViewFrameLayout)?.setPadding(
                requireView().findViewById<FrameLayout>(R.id.webViewFrameLayout).paddingLeft,
                requireView().findViewById<FrameLayout>(R.id.webViewFrameLayout).paddingTop,
                requireView().findViewById<FrameLayout>(R.id.webViewFrameLayout).paddingRight,
                bottomTabHeight
            )
        }
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // 设置状态栏字体为深色
        StateBarUtils.statusBarLightMode(requireActivity())
    }

    override fun addDataRefreshPage() {
        requireView().findViewById<RelativeLayout>(R.id.layoutEmpty)?.setVisible(false)
        // The page that finishes after this load clears history, so Back does not return to the
        // previous page.
        isNeedClearWebView = true
        loadWebView(getDefaultUrl())
    }

    override fun onRefresh() {
        addDataRefreshPage()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding and pausing both stamp this time, so either way of leaving counts toward the
            // one-minute check.
            leavePageTime = System.currentTimeMillis()
        } else {
            autoRefreshPage()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            isPause = false
            autoRefreshPage()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        leavePageTime = System.currentTimeMillis()
    }

    private fun autoRefreshPage() {
        // 设置状态栏字体为深色
        StateBarUtils.statusBarLightMode(requireActivity())
        // Skips the check when nothing is stamped, so showing the page without having left it
        // never reloads.
        if (leavePageTime == 0L) {
            return
        }
        // Example: hidden at t=0 and shown at t=45 s, nothing happens and the stamp is kept. Shown
        // at t=60 s or later, the stamp resets to 0 and the page reloads.
        if ((System.currentTimeMillis() - leavePageTime) >= 60 * 1000) {
            leavePageTime = 0
            addDataRefreshPage()
        }
    }

    fun clickXSDJTabRefresh() {
        addDataRefreshPage()
    }

    private fun loadWebView(webUrl: String) {
        val url = Uri.parse(webUrl)
        val builder: Uri.Builder = url.buildUpon()

        // appendQueryParameter adds the parameter even if the address already contains one with
        // the same name.
        builder.appendQueryParameter("hideNav", "1")
        loadUrl(builder.toString())
    }

    /**
     * EventBus 登录状态变化事件，2 秒内只刷新一次
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        // Allows at most one refresh per 2000 ms. Events at t, t+1.5 s and t+2 s refresh only at t
        // and t+2 s.
        if (System.currentTimeMillis() - loginStatusEventTime >= 2 * 1000) {
            loginStatusEventTime = System.currentTimeMillis()
            addDataRefreshPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
