/*
 * Shows a web page, given by the "BUNDLE_URL" argument, in an AgentWeb WebView inside a
 * pull-to-refresh layout, or an empty or error view when there is no URL or no network. onLazyLoad
 * wires the back button and reload listener, then calls checkNetWork and onRefresh. onRefresh
 * stamps lastTime and calls loadWebview, which builds the WebView once and later only reloads it.
 * Each return to visibility nudges the scroll, reloads if 20 minutes have passed and posts a
 * FindExtpandEvent. Page-finish callbacks clear history after a refresh and toggle the back
 * button; location requests pass only for the page's own origin.
 */
package com.brisalin.android.activity.super_in.fragment

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLazyFragment
import com.brisalin.android.activity.webview.help.LoadUrlHelp
import com.brisalin.android.activity.webview.inter.AndroidInterface
import com.brisalin.android.model.event.FindExtpandEvent
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.brisalin.android.view.CustomSwipeToRefresh
import com.vellevan.base.utils.NetworkConnectionUtils
import com.vellevan.base.utils.WebViewHoleUtil
import com.vellevan.base.view.MyEmptyView
import kotlinx.android.synthetic.main.fragment_recommend_shop.*
import org.greenrobot.eventbus.EventBus

/**
 * The callback lets the swipe layout start a refresh only when the WebView is scrolled to its top.
 */
class RecommendShopFragment : BaseLazyFragment(), CustomSwipeToRefresh.CanChildScrollUpCallback {

    companion object {
        const val TIME_OF_REFRESH = 1200000L // 每隔20分钟刷新机制
    }

    /**
     * Last value read from the arguments; isPageOrigin compares location requests against this,
     * not against the page currently shown.
     */
    var url: String? =null

    /**
     * Null until the first loadWebview; its nullness decides between building the WebView and
     * reloading it.
     */
    var agentWebview: WebView? = null
    /**
     * 0 means nothing has loaded yet, so checkNeedRefresh does nothing.
     */
    var lastTime: Long = 0
    /**
     * Set by onRefresh and consumed by the next onPageFinished, so history is cleared only once
     * the refreshed page has finished.
     */
    var isNeedClearWebview = false


    override fun getContentView(): Int {
        return R.layout.fragment_recommend_shop
    }

    override fun initView() {
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        swipeRefreshLayout.setmCanChildScrollUpCallback(this)
    }

    override fun init() {

    }

    private fun loadWebview(url: String) {
        // The reload branch loads this rewritten URL, not the raw argument.
        var url: String? = LoadUrlHelp.getInstance().initUrl(true, url, "2028")
        // Later calls reuse the same instance, so the JS interface, clients and settings set here
        // stay in place.
        if (null == agentWebview) {
            webView.setVisible(true)
            var mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //传入AgentWeb 的父控件 ,如果父控件为 RelativeLayout ，那么第二参数需要传入 RelativeLayout.LayoutParams ,否则会出现 AgentWeb显示不出来。
                .useDefaultIndicator(Color.parseColor("#00000000"))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setWebViewClient(webViewClient)
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(LoadUrlHelp.getInstance().initUrl(true, url, "2028"))


            // Page scripts reach AndroidInterface under the name "nplusapp".
            val mJsInterface = AndroidInterface(mAgentWeb, activity)
            mAgentWeb.jsInterfaceHolder.addJavaObject("nplusapp", mJsInterface)
            val webSettings = mAgentWeb.webCreator.webView.settings
            webSettings.setGeolocationEnabled(true)
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT //根据cache-control决定是否从网络上取数据。

            // Set after creation so progress and location prompts go to the handlers in this
            // fragment.
            mAgentWeb.webCreator.webView.setWebChromeClient(webChromeClient)
            agentWebview = mAgentWeb.webCreator.webView
        } else {
            agentWebview?.clearHistory()
            agentWebview?.loadUrl(url)

        }

        WebViewHoleUtil.removeWebViewNativeHole(agentWebview)


    }

    /**
     * Parity of count alternates the nudge: 0 scrolls +1, 1 scrolls -1, so two visits return to
     * the same offset.
     */
    private var count = 0
    override fun onLazyLoad() {

        // Steps back in WebView history; onPageFinished shows this button only when there is
        // history.
        ivBack?.setOnClickListener {
            agentWebview?.let {
                it.goBack()
            }
        }

        myEmptyView.setReloadListener(object : MyEmptyView.ReloadListener {
            override fun onReload() {
                // context!! throws if the fragment is detached when reload is tapped.
                if (NetworkConnectionUtils.isConnected(context!!)) {
                    onRefresh()
                } else {
                    myEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
                    ToastUtil.showToast(context, "网络异常请检查网络")
                }
            }

        })

        // 推荐商品为空
        val view = LayoutInflater.from(context).inflate(R.layout.layout_recommend_empty, null)
        myEmptyView.setEmptyView(view)
        // onRefresh runs last, so its visibility choice for the empty view overrides the one
        // checkNetWork just made.
        checkNetWork()
        onRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the lazy load there are no wired views or WebView to act on.
        if (isVisibleToUser && isLazyLoaded) {
            agentWebview?.scrollBy( 0, if (count%2 == 0) 1 else -1)
            count++
            checkNeedRefresh()
            EventBus.getDefault().post(FindExtpandEvent())
        }
    }

    fun onRefresh() {
        // Stops the pull spinner at once; page progress is shown by the progress bar instead.
        swipeRefreshLayout.isRefreshing = false

        // Re-read on every refresh, so a blank or missing argument always falls to the empty
        // state.
        url  = arguments?.getString("BUNDLE_URL")
        if (!TextUtils.isEmpty(url)) {
            myEmptyView.setVisible(false)
            isNeedClearWebview = true
            lastTime = System.currentTimeMillis()
            loadWebview(url?:"")
        } else {
            myEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
            myEmptyView.setVisible(true)
        }
    }

    private fun checkNetWork() {
        val isConnected = NetworkConnectionUtils.isConnected(context!!)
        // The state is ERROR whether or not connected; only visibility and the message depend on
        // the connection.
        myEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
        myEmptyView.setVisible(!isConnected)
        if(!NetworkConnectionUtils.isConnected(context!!)){
            myEmptyView.textError = "网络异常请检查网络"
        }else{
            myEmptyView.textError = "当前访问人数太多啦，请稍后再试"
        }

    }

    /**
     * 距上次加载超过 TIME_OF_REFRESH 时重新加载
     */
    fun checkNeedRefresh() {
        // Example: lastTime 0 skips; if now − lastTime is 1,200,001 ms the strict > passes and
        // onRefresh runs.
        var currTimeMills: Long = System.currentTimeMillis()
        // 每隔一段时间刷新
        if (lastTime == 0L) {
        } else if (currTimeMills - lastTime > TIME_OF_REFRESH) {
            onRefresh()
        }

    }


    override fun canSwipeRefreshChildScrollUp(): Boolean {
        // scrollY above 0 means the page is not at its top, so the swipe gesture scrolls the page
        // instead of refreshing.
        if (agentWebview != null && agentWebview?.scrollY!! > 0) {
            return true
        }
        return false
    }

    val webChromeClient = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Skips updates once the activity is finishing; requireView would throw without a
            // view.
            if (activity != null && !activity!!.isFinishing) {
                requireView().findViewById<View>(R.id.progress)?.let {
                    (it as ProgressBar).progress = newProgress
                }
                // The bar hides at 100 and shows again for any lower value.
                requireView().findViewById<View>(R.id.progress)?.setVisible(newProgress < 100)

            }
        }

        /**支持网页的定位
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            // Only the page's own origin may ask, and the user decides; the third argument false
            // means the answer is not remembered, so every prompt is decided again.
            if (isPageOrigin(origin)) {
                context?.showRecommendSelectDialog("是否允许 $origin 获取您的位置信息？",
                    cancel = { callback?.invoke(origin, false, false) },
                    confirm = { callback?.invoke(origin, true, false) })  //注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            } else {
                callback?.invoke(origin, false, false)
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    private fun isPageOrigin(origin: String?): Boolean {
        val pageUri = Uri.parse(url ?: return false)
        val originUri = Uri.parse(origin ?: return false)
        // A page URL without a host never matches.
        val host = pageUri.host ?: return false
        return pageUri.scheme.equals(originUri.scheme, true) &&
                host.equals(originUri.host, true) &&
                pageUri.port == originUri.port
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Clearing here, after the load, removes the page left behind by the refresh.
            if (isNeedClearWebview) {
                isNeedClearWebview = false
                agentWebview?.clearHistory()
            }
            // Only while the activity lives, since requireView and checkNetWork need an attached
            // fragment.
            if (activity != null && !activity?.isDestroyed!!) {
                checkNetWork()
                requireView().findViewById<ImageView>(R.id.ivBack)?.setVisible(view.canGoBack())
            }
        }
    }

}
