/*
 * Hosts a web page in an AgentWeb view that is created lazily, and shows an error layout when the
 * device is offline. initView builds the page-finished client first. Then, if the device is
 * connected, it calls addDataRefreshPage, which subclasses implement. On its first call, loadUrl
 * creates the WebView, its JavaScript bridges and its chrome client, and later calls reuse that
 * view. checkNetWork runs at startup, after every finished page and on the retry button, and it
 * toggles the empty layout. Two companion flags, shared by all instances, make the next resume
 * call the page's onRestart script.
 */
package com.brisalin.android.activity.time_limited_low_price

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLazyFragment
import com.brisalin.android.activity.webview.cpl.CPLJavascriptInterfaceImpl
import com.brisalin.android.activity.webview.help.LoadUrlHelp
import com.brisalin.android.activity.webview.imp.MyWebChromeClient
import com.brisalin.android.activity.webview.imp.MyWebViewClient
import com.brisalin.android.activity.webview.inter.AndroidInterface
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.NetworkConnectionUtils
import com.vellevan.base.utils.WebViewHoleUtil
import com.vellevan.base.utils.setVisible

abstract class TimeLimitedLowPriceBaseFragment : BaseLazyFragment() {

    /**
     * Null until loadUrl first builds AgentWeb successfully. loadUrl uses this null check to
     * choose between creating the view and reusing it.
     */
    var agentWebView: WebView? = null
    private var myWebChromeClient: MyWebChromeClient? = null
    /**
     * Must be created in initView before any load, because loadUrl hands it to AgentWeb. If it
     * were still null at that point, the page-finished handling below would never run.
     */
    private var webViewClient: WebViewClient? = null
    /**
     * Subclasses set this before a reload. The next finished page clears the WebView history once
     * and resets the flag, so Back does not return to pages from before the reload.
     */
    var isNeedClearWebView = false

    /**
     * Companion state is shared by every instance of every subclass. The first fragment to resume
     * with either flag set consumes both.
     */
    companion object {
        var isOnRestartTag = false
        var popRefresh = false
    }

    /**
     * Left empty because loading starts from initView instead.
     */
    override fun onLazyLoad() {
    }

    override fun getContentView(): Int {
        return R.layout.fragment_time_limited_low_price
    }

    override fun initView() {
        super.initView()
        webViewClient = object : MyWebViewClient(requireActivity()) {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                if (isNeedClearWebView) {
                    isNeedClearWebView = false
                    agentWebView?.clearHistory()
                }
                // checkNetWork calls requireActivity and requireView, which throw once the
                // fragment is detached. A page that finishes after the activity is gone therefore
                // skips the check.
                val activity = this@TimeLimitedLowPriceBaseFragment.activity
                if (activity != null && !activity.isDestroyed) {
                    checkNetWork()
                }
            }
        }
        // Content loads at startup only when online. When offline, checkNetWork has already shown
        // the empty layout, and the retry button is the way to load later.
        if (checkNetWork()) {
            addDataRefreshPage()
        }
    }

    override fun initListener() {
        super.initListener()
        requireView().apply {
            findViewById<TextView>(R.id.tvReFreshen).setOnClickListener {
                // When the check fails, the toast shows the same string that checkNetWork puts in
                // tvReload when disconnected.
                if (DoubleClickUtils.clickAble()) {
                    if (checkNetWork()) {
                        addDataRefreshPage()
                    } else {
                        ToastUtil.showLongToast(
                            requireContext(),
                            "\u7f51\u7edc\u5f02\u5e38\u8bf7\u68c0\u67e5\u7f51\u7edc"
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both flags are cleared after the script call, so one trigger causes one onRestart. If
        // agentWebView is still null, the flags are cleared anyway and no script runs.
        if (isOnRestartTag || popRefresh) {
            agentWebView?.loadUrl("javascript:onRestart()")
            isOnRestartTag = false
            popRefresh = false
        }
    }

    abstract fun onRefresh()

    abstract fun addDataRefreshPage()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the chrome client's file-chooser request code is forwarded. A result that arrives
        // before loadUrl has created that client is dropped.
        if (myWebChromeClient != null && requestCode == myWebChromeClient!!.FILE_CHOOSER_RESULT_CODE) {
            if (myWebChromeClient != null) {
                myWebChromeClient!!.setActivityResult(requireContext(), requestCode, resultCode, data)
            }
        }
    }

    /**
     * 检查是否网络
     */
    fun checkNetWork(): Boolean {
        // Returns the connectivity state. As a side effect, it shows layoutEmpty when offline and
        // hides it when online.
        val isComplete = NetworkConnectionUtils.isConnected(requireActivity())
        val layoutEmpty: RelativeLayout = requireView().findViewById(R.id.layoutEmpty)

        layoutEmpty.setVisible(!isComplete)

        if (!isComplete) {
            val tvReload: TextView = requireView().findViewById(R.id.tvReload)
            // The text is chosen by checking connectivity a second time: if still offline, the
            // network message is used; if connected by then, the other message is used.
            tvReload.text =
                if (!NetworkConnectionUtils.isConnected(requireActivity())) "\u7f51\u7edc\u5f02\u5e38\u8bf7\u68c0\u67e5\u7f51\u7edc"
                else "\u5f53\u524d\u8bbf\u95ee\u4eba\u6570\u592a\u591a\u5566\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"

        }

        return isComplete
    }

    fun loadUrl(webUrl: String) {
        try {
            // Any exception from building or loading is logged, leaving the page as it was.
            val url = LoadUrlHelp.getInstance().initUrl(true, webUrl, "")
            LogUtil.debugLog("ttl_link", url ?: "")
            if (agentWebView == null) {
                // If the container is missing, nothing is created and agentWebView stays null, so
                // the next call tries again.
                requireView().findViewById<FrameLayout>(R.id.webViewFragment)?.setVisible(true)
                if (requireView().findViewById<FrameLayout>(R.id.webViewFragment) != null) {
                    // AgentWeb fills the container, opens other pages directly, uses the client
                    // from initView and starts loading url immediately.
                    val agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(
                            requireView().findViewById<FrameLayout>(R.id.webViewFragment),
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                        .useDefaultIndicator(Color.parseColor("#00000000"))
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                        .setWebViewClient(webViewClient)
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(url)
                    // Registers two JavaScript bridges under the names nplusapp and dysdk, through
                    // which page scripts reach native code.
                    agentWeb.jsInterfaceHolder.addJavaObject("nplusapp", AndroidInterface(agentWeb, activity))
                    val webView = agentWeb.webCreator.webView
                    val settings = webView.settings
                    agentWeb.jsInterfaceHolder.addJavaObject(
                        "dysdk",
                        CPLJavascriptInterfaceImpl(requireActivity(), webView)
                    )
                    // These settings are applied after go(url) has already started the first load.
                    settings.setGeolocationEnabled(true)
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    settings.javaScriptEnabled = true
                    settings.mediaPlaybackRequiresUserGesture = false
                    settings.minimumFontSize = 1
                    settings.cacheMode = WebSettings.LOAD_DEFAULT
                    // The chrome client receives the progress bar and the container. Keeping it in
                    // a field lets onActivityResult forward file-chooser results to it.
                    myWebChromeClient = MyWebChromeClient(
                        requireActivity(),
                        webView,
                        null,
                        requireView().findViewById<ProgressBar>(R.id.progress),
                        requireView().findViewById<FrameLayout>(R.id.webViewFragment)
                    )
                    agentWeb.webCreator.webView.webChromeClient = myWebChromeClient
                    agentWebView = agentWeb.webCreator.webView
                }
            } else {
                // Clearing before the load still leaves the current page in history.
                // onPageFinished clears it again when isNeedClearWebView is set.
                agentWebView?.clearHistory()
                agentWebView?.loadUrl(url)
            }
            // Runs after both branches, on either the newly created or the reused view.
            WebViewHoleUtil.removeWebViewNativeHole(agentWebView)
        } catch (e: Exception) {
            Log.e("ttl_link", "loadUrl failed", e)
        }
    }

}
