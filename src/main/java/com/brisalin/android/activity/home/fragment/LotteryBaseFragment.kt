/*
 * Shows a web page inside a lazily loaded fragment and swaps in an empty reload layout when the
 * device is offline. Subclasses supply addDataRefreshPage, which this class calls on lazy load and
 * from the retry button, but only after checkNetWork reports a connection. loadUrl builds the
 * AgentWeb view, its two JavaScript bridges and its chrome client on the first call, and later
 * calls reuse that view. The flag isNeedClearWebView is set before a load and consumed in
 * onPageFinished. The companion flags ask the page to run onRestart on the next resume.
 */
package com.brisalin.android.activity.home.fragment

import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLazyFragment
import com.brisalin.android.activity.webview.cpl.CPLJavascriptInterfaceImpl
import com.brisalin.android.activity.webview.help.LoadUrlHelp
import com.brisalin.android.activity.webview.imp.MyWebChromeClient
import com.brisalin.android.activity.webview.inter.AndroidInterface
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.NetworkConnectionUtils
import com.vellevan.base.utils.StateBarUtils
import com.vellevan.base.utils.WebViewHoleUtil
import kotlinx.android.synthetic.main.fragment_lottery.*

abstract class LotteryBaseFragment : BaseLazyFragment() {

    // Stays null until loadUrl has created the AgentWeb view, and this null check is what picks
    // the create path over the reuse path.
    var agentWebView: WebView? = null
    // Cleared and acted on in onPageFinished, so history is dropped only after the new page
    // finishes loading, and only once for each request.
    var isNeedClearWebView: Boolean = false
    override fun initListener() {
        super.initListener()
        tvReFreshen.setOnClickListener {
            // Rapid repeat taps are ignored, and checkNetWork also updates the empty layout, so a
            // failed retry keeps it visible.
            if (DoubleClickUtils.clickAble()) {
                if (checkNetWork()) {
                    addDataRefreshPage()
                } else {
                    ToastUtil.showLongToast(requireContext(), "网络异常请检查网络")
                }
            }
        }
    }
    override fun getContentView(): Int {
        return R.layout.fragment_lottery
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Switches the status bar style to match whether this tab is shown or hidden.
        if (!hidden){
            StateBarUtils.normalLightMode(requireActivity())
        }else{
            StateBarUtils.statusBarLightMode(requireActivity())
        }
    }

    override fun onLazyLoad() {
        StateBarUtils.normalLightMode(requireActivity())
        // When offline nothing loads, and the empty layout stays up with the message that
        // checkNetWork set.
        if (checkNetWork()) {
            addDataRefreshPage()
        }
    }

    abstract fun addDataRefreshPage()

    override fun onResume() {
        super.onResume()
        // The flags live in the companion, so other code can set them, and both are reset so the
        // page's onRestart runs once for each request.
        if (isOnRestartTag || popRefresh) {
            agentWebView?.loadUrl("javascript:onRestart()")
            isOnRestartTag = false
            popRefresh = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results whose request code matches the chrome client's file chooser code are
        // forwarded, and nothing is forwarded before the client exists.
        if (myWebChromeClient != null && requestCode == myWebChromeClient!!.FILE_CHOOSER_RESULT_CODE) {
            if (myWebChromeClient != null) {
                myWebChromeClient!!.setActivityResult(requireContext(), requestCode, resultCode, data)
            }
        }
    }

    private var myWebChromeClient: MyWebChromeClient? = null

    // Sets the empty layout's visibility to the opposite of the connection state and returns that
    // state.
    private fun checkNetWork(): Boolean {
        val isConnectNet = NetworkConnectionUtils.isConnected(requireActivity())
        setVisible(layoutEmpty, !isConnectNet)
        if (!isConnectNet) {
            tvReload.text = if (!NetworkConnectionUtils.isConnected(requireActivity())) "网络异常请检查网络" else "当前访问人数太多啦，请稍后再试"
        }
        return isConnectNet
    }

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (isNeedClearWebView) {
                isNeedClearWebView = false
                agentWebView?.clearHistory()
            }
            // checkNetWork uses requireActivity, so the check runs only while a live activity
            // exists.
            if (activity?.isDestroyed == false) {
                checkNetWork()
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any SSL error cancels the load instead of going on.
            handler?.cancel()
        }
    }

    fun loadUrl(webUrl: String) {
        try {
            // The URL is first passed through LoadUrlHelp.initUrl, and a null result is logged as
            // an empty string.
            var url: String? = LoadUrlHelp.getInstance().initUrl(true, webUrl, "2028")
            LogUtil.debugLog("ttl_link", url ?: "")
            if (agentWebView == null) {
                webViewFrameLayout?.let { setVisible(it, true) }
                webViewFrameLayout?.let {
                    // Uses a fully transparent progress indicator and opens other pages directly
                    // in the same view, then starts loading the URL.
                    val agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(
                            webViewFrameLayout,
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        )
                        .useDefaultIndicator(Color.parseColor("#00000000"))
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                        .setWebViewClient(webViewClient)
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(url)
                    // The page can reach this object as the JavaScript global "nplusapp".
                    agentWeb.jsInterfaceHolder.addJavaObject(
                        "nplusapp",
                        AndroidInterface(agentWeb, activity)
                    )
                    val webView = agentWeb.webCreator.webView
                    val webSettings = webView.settings
                    // Adds a second bridge, reachable from the page as "dysdk".
                    agentWeb.jsInterfaceHolder.addJavaObject(
                        "dysdk", CPLJavascriptInterfaceImpl(
                            requireActivity(),
                            webView
                        )
                    )
                    webSettings.setGeolocationEnabled(true)
                    webSettings.useWideViewPort = true
                    webSettings.loadWithOverviewMode = true
                    webSettings.javaScriptEnabled = true
                    webSettings.mediaPlaybackRequiresUserGesture = false
                    webSettings.minimumFontSize = 1
                    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                    // The chrome client is given the progress view and the frame, and it also
                    // handles file chooser results.
                    myWebChromeClient = MyWebChromeClient(
                        requireActivity(),
                        webView,
                        null,
                        progress,
                        webViewFrameLayout
                    )
                    agentWeb.webCreator.webView.webChromeClient = myWebChromeClient

                    // Assigned last, so if an earlier step throws, agentWebView stays null and the
                    // next call builds the view again.
                    agentWebView = agentWeb.webCreator.webView
                }
            } else {
                // On the reuse path, history is cleared at once, before the new load starts.
                agentWebView?.clearHistory()
                // When the new URL equals the current one, a reload that bypasses cache is forced
                // instead of a plain load.
                if (agentWebView?.url == url) {
                    agentWebView?.loadUrl("javascript:window.location.reload(true)")
                } else {
                    agentWebView?.loadUrl(url)
                }
            }
            // Runs after both the create path and the reuse path.
            WebViewHoleUtil.removeWebViewNativeHole(agentWebView)
        } catch (e: Exception) {
        }
    }

    // Shared by all instances, not held per fragment.
    companion object {
        var isOnRestartTag = false
        var popRefresh = false
    }
}
