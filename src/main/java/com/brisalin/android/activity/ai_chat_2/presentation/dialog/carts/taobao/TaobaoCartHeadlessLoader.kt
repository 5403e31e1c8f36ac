/*
 * Loads a cart page in an invisible WebView attached to the host activity. It then either reports
 * a login or verification page, or scrolls until the page content has finished loading, compresses
 * the page HTML and posts it with the shop type to the parse endpoint. load creates the container,
 * the WebView and the progress dialog and arms the timeout; onPageFinished, startAutoSync, the
 * injected scripts and the Bridge callbacks then drive the flow on the main thread. The shared
 * finished flag lets the first of success, login-required, error or timeout win, and every later
 * asynchronous callback checks it and returns. Each finishing path clears callback and tears the
 * WebView down, and the owner must still call destroy.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.CartSyncProgressDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CompressionToolUtil
import com.vellevan.base.utils.WebViewHoleUtil
import java.util.HashMap

/**
 * 淘宝购物车静默拉取器（Headless 模式）。
 *
 *   - 不展示 WebView，进度由 [CartSyncProgressDialog] 展示；
 *   - 在 onPageFinished 后延迟 1.5s 注入脚本启动自动滚动；
 *   - 自动滚动加载完成后提取源码（gzip+base64）并 POST 到 [Urls.URL_CART_HTML_PARSE]；
 *   - 检测为登录/验证码/风控页时回调 [Callback.onLoginRequired]，由调用方决定后续处理。
 *
 * 调用方式：
 *   val loader = TaobaoCartHeadlessLoader(activity)
 *   loader.load(url, shopType, object : TaobaoCartHeadlessLoader.Callback { ... })
 *   ...
 *   loader.destroy()
 *
 * 注意：
 *   - 离屏 WebView 通过把自己挂到 android.R.id.content 上、容器尺寸 1x1 / alpha 0 来保证 SPA 滚动可用；
 *   - 本类不直接拉起登录页，由调用方在 [Callback.onLoginRequired] 中决定是否兜底；
 *   - 必须在调用方生命周期内调用 destroy()，避免泄漏。
 */
class TaobaoCartHeadlessLoader(private val host: Activity) {

    /**
     * At most one of these methods is called per load, because every finishing path clears
     * callback before invoking it; load's early rejections call onError directly on the passed
     * callback.
     */
    interface Callback {
        /** 源码上传成功。 */
        fun onSyncSuccess()

        /** 上传失败或加载出错。 */
        fun onError(reason: String)

        /** 检测为登录/验证码/风控页，需要用户在线授权。 */
        fun onLoginRequired()
    }

    /**
     * A non-null webView doubles as the "task running" marker that load rejects; teardownWebView
     * nulls it, so the same loader can run another load after finishing.
     */
    private var webView: WebView? = null
    /**
     * The 1x1 transparent frame that load adds to android.R.id.content; teardownWebView removes it
     * from whatever parent it has.
     */
    private var container: FrameLayout? = null
    private var callback: Callback? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by every finish path and by destroy, reset by load; every delayed post, JS result
     * callback, bridge call and HTTP callback checks it first.
     */
    private var finished = false
    /**
     * Ensures only the first qualifying onPageFinished schedules startAutoSync, even if the page
     * reports finished more than once.
     */
    private var syncStarted = false
    private var syncDialog: CartSyncProgressDialog? = null
    /**
     * Holds the progress dialog between a successful upload and the end of its markComplete
     * callback; destroy clears it, which suppresses the deferred onSyncSuccess.
     */
    private var completingDialog: CartSyncProgressDialog? = null
    /**
     * currentUrl and currentTitle track the latest page for isLoginPage; currentShopType is sent
     * in the upload body.
     */
    private var currentUrl: String = ""
    private var currentTitle: String = ""
    private var currentShopType: String = ""

    /**
     * Posted by load for OVERALL_TIMEOUT_MS; if it runs after another path has finished,
     * finishWithError returns at once.
     */
    private val timeoutRunnable = Runnable {
        finishWithError("加载超时")
    }

    fun load(url: String, shopType: String, callback: Callback) {
        // Rejections before any state is written leave the loader untouched and report through the
        // passed callback only.
        if (host.isFinishing || host.isDestroyed) {
            callback.onError("宿主已销毁")
            return
        }
        if (webView != null) {
            callback.onError("已有任务在跑")
            return
        }
        if (shopType.isBlank()) {
            callback.onError("缺少平台类型")
            return
        }
        // Reset all per-run state before attaching views, so a reused loader starts clean.
        this.callback = callback
        this.finished = false
        this.syncStarted = false
        this.currentUrl = url
        this.currentTitle = ""
        this.currentShopType = shopType

        // If the content root is missing, the stored callback is cleared before reporting, so no
        // later path can call it again; nothing has been attached yet.
        val rootContent = host.findViewById<ViewGroup>(android.R.id.content) ?: run {
            this.callback = null
            callback.onError("无法附着到宿主")
            return
        }
        // A 1x1, alpha-0 frame keeps the WebView attached and laid out while invisible.
        val frame = FrameLayout(host).apply {
            layoutParams = ViewGroup.LayoutParams(1, 1)
            alpha = 0f
        }
        rootContent.addView(frame)
        container = frame

        val webView = WebView(host).apply {
            // 给离屏 WebView 一个固定的页面尺寸（1080x1920）。
            layoutParams = FrameLayout.LayoutParams(1080, 1920, Gravity.START or Gravity.TOP)
        }
        // The WebView is larger than its 1x1 parent and keeps its own 1080x1920 layout, giving the
        // page a real viewport to scroll.
        frame.addView(webView)
        this.webView = webView

        // Settings, bridge and clients must be in place before loadUrl so the first page already
        // sees them.
        configureWebView(webView)
        // 加载期间显示同步进度弹窗。
        syncDialog = CartSyncProgressDialog(host).also { dialog ->
            runCatching { dialog.show() }
        }
        // The timeout is armed before loading and spans the whole flow, including the upload,
        // because only a finish path or destroy removes it.
        mainHandler.postDelayed(timeoutRunnable, OVERALL_TIMEOUT_MS)
        webView.loadUrl(url)
    }

    /**
     * 释放 WebView 与定时任务。调用方生命周期结束时务必调用。
     */
    fun destroy() {
        // Makes destroy idempotent, but it still runs after a success while completingDialog is
        // pending, so that dialog is dismissed.
        if (finished && webView == null && completingDialog == null) return
        finished = true
        callback = null
        // Drops the timeout, the pending SPA delay and any queued bridge posts.
        mainHandler.removeCallbacksAndMessages(null)
        val pending = completingDialog
        completingDialog = null
        runCatching { pending?.dismiss() }
        dismissSyncDialog()
        teardownWebView()
    }

    private fun dismissSyncDialog() {
        runCatching { syncDialog?.dismiss() }
        syncDialog = null
    }

    private fun configureWebView(webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.defaultTextEncodingName = "utf-8"
        // getDefaultUserAgent may throw; the failure becomes null and, like a blank result, falls
        // back to FALLBACK_UA.
        val defaultUa = runCatching { WebSettings.getDefaultUserAgent(host) }.getOrNull()
        settings.userAgentString = defaultUa?.takeIf { it.isNotBlank() } ?: FALLBACK_UA
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // CookieManager is process-wide; accepting first- and third-party cookies lets the page
        // use the session stored in the app's WebView cookie jar.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setAcceptThirdPartyCookies(webView, true)
            }
        }
        // Exposed under BRIDGE_NAME, the same global name AUTO_LOAD_SCRIPT looks up on window
        // before calling onAllLoaded or onVerificationDetected.
        webView.addJavascriptInterface(Bridge(), BRIDGE_NAME)

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Empty titles are ignored, so the last non-empty title is kept for isLoginPage.
                if (!title.isNullOrEmpty()) currentTitle = title
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (!url.isNullOrEmpty()) currentUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Later page finishes are ignored once a run has finished or its sync is already
                // scheduled.
                if (finished || syncStarted) return
                if (!url.isNullOrEmpty()) currentUrl = url

                // A login or verification match ends the run before any script is injected.
                if (isLoginPage(currentUrl, currentTitle)) {
                    finishWithLoginRequired()
                    return
                }
                syncStarted = true
                // 等待 SPA 初始化后再启动自动同步。
                mainHandler.postDelayed({
                    if (finished) return@postDelayed
                    startAutoSync()
                }, SPA_HYDRATE_DELAY_MS)
            }
        }
        WebViewHoleUtil.removeWebViewNativeHole(webView)
    }

    /**
     * 进入静默同步流程：
     *   1) 重置 JS 端自动加载标记；
     *   2) 若推荐模块已出现，或购物车为空，则直接提取源码；
     *   3) 否则注入自动滚动脚本，滚动完成后通过 Bridge 回调提取源码。
     */
    private fun startAutoSync() {
        // Each nested callback rechecks finished and rereads this.webView, because a timeout or
        // destroy may have torn the view down between evaluations.
        val webView = webView ?: return
        webView.evaluateJavascript(RESET_FLAG_SCRIPT) {
            if (finished) return@evaluateJavascript
            val currentView = this.webView ?: return@evaluateJavascript
            currentView.evaluateJavascript(DETECT_END_SCRIPT) { rawEnd ->
                if (finished) return@evaluateJavascript
                // evaluateJavascript delivers the script result as JSON text, so the scripts'
                // 'true' arrives as "\"true\"" and is normalised by isJsBooleanTrue.
                if (rawEnd.isJsBooleanTrue()) {
                    captureHtml()
                    return@evaluateJavascript
                }
                val endView = this.webView ?: return@evaluateJavascript
                endView.evaluateJavascript(EMPTY_CART_DETECT_SCRIPT) { rawEmpty ->
                    if (finished) return@evaluateJavascript
                    if (rawEmpty.isJsBooleanTrue()) {
                        captureHtml()
                        return@evaluateJavascript
                    }
                    val emptyView = this.webView ?: return@evaluateJavascript
                    // The result is ignored; completion comes only through Bridge. With six
                    // stalled rounds of about 400 + 30 ms each, plus the 400 ms start delay, a
                    // verification report takes roughly 3 s.
                    emptyView.evaluateJavascript(AUTO_LOAD_SCRIPT, null)
                }
            }
        }
    }

    private fun captureHtml() {
        // Reached from a bridge post or a script callback; a missing view ends the run as an error
        // instead of silently stalling until the timeout.
        val webView = webView ?: run {
            finishWithError("WebView 已销毁")
            return
        }
        webView.evaluateJavascript(EXTRACT_HTML_SCRIPT) { raw ->
            if (finished) return@evaluateJavascript
            // An empty document yields "" here and ends the run as "源码为空" rather than uploading.
            val html = decodeHtmlFromJs(raw)
            if (html.isEmpty()) {
                finishWithError("源码为空")
                return@evaluateJavascript
            }
            uploadCartHtml(html)
        }
    }

    private fun uploadCartHtml(html: String) {
        // A null or empty compression result ends the run before any request is made.
        val compressed = CompressionToolUtil.compressString(html)
        if (compressed.isNullOrEmpty()) {
            finishWithError("源码压缩失败")
            return
        }
        val body = HashMap<String, Any>()
        body["shopType"] = currentShopType
        body["gzipHtmlBase64"] = compressed
        // Any onSuccess counts as success; the ResponseData body is not inspected.
        HttpHelp.getInstance().requestPost(host, Urls.URL_CART_HTML_PARSE, body,
            object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    if (finished) return
                    finishWithSuccess()
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    if (finished) return
                    // Prefers the server's message, then the HTTP layer's message, then the fixed
                    // fallback.
                    val msg = response?.body()?.message ?: response?.message() ?: "上传失败"
                    finishWithError(msg)
                }
            })
    }

    /**
     * The WebView is released immediately, but onSyncSuccess waits until the dialog's markComplete
     * callback; the identity check skips it if destroy cleared completingDialog first. With no
     * dialog, the callback runs at once.
     */
    private fun finishWithSuccess() {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        val cb = callback
        callback = null
        teardownWebView()
        val dlg = syncDialog
        syncDialog = null
        if (dlg != null) {
            completingDialog = dlg
            dlg.markComplete {
                if (completingDialog === dlg) {
                    completingDialog = null
                    cb?.onSyncSuccess()
                }
            }
        } else {
            cb?.onSyncSuccess()
        }
    }

    /**
     * Unlike success, the dialog is dismissed immediately so the caller can show its own login
     * handling.
     */
    private fun finishWithLoginRequired() {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        dismissSyncDialog()
        val cb = callback
        callback = null
        teardownWebView()
        cb?.onLoginRequired()
    }

    private fun finishWithError(reason: String) {
        if (finished) return
        finished = true
        // Clears every pending post on the handler, not only the timeout, so a queued SPA start or
        // bridge call cannot run afterwards.
        mainHandler.removeCallbacksAndMessages(null)
        dismissSyncDialog()
        val cb = callback
        callback = null
        teardownWebView()
        cb?.onError(reason)
    }

    /**
     * The WebView calls are wrapped so an exception while destroying still lets the container be
     * removed and both fields cleared.
     */
    private fun teardownWebView() {
        val view = webView
        if (view != null) {
            runCatching {
                view.stopLoading()
                view.removeJavascriptInterface(BRIDGE_NAME)
                view.webChromeClient = null
                // A plain WebViewClient replaces the anonymous one so late page events no longer
                // reach this loader's logic.
                view.webViewClient = WebViewClient()
                view.removeAllViews()
                view.destroy()
            }
        }
        webView = null
        val frame = container
        if (frame != null) {
            (frame.parent as? ViewGroup)?.removeView(frame)
        }
        container = null
    }

    /**
     * Lower-cased substring matching, so a generic fragment anywhere in the URL counts, e.g. a
     * query like "?captcha=1" on any host returns true.
     */
    private fun isLoginPage(url: String, title: String): Boolean {
        if (url.isNotEmpty()) {
            val u = url.lowercase()
            if (u.contains("login.taobao.com") ||
                u.contains("login.m.taobao.com") ||
                u.contains("passport.taobao.com") ||
                u.contains("passport.tmall.com") ||
                u.contains("/member/login") ||
                u.contains("nologin") ||
                u.contains("punish.taobao.com") ||
                u.contains("punish.tmall.com") ||
                u.contains("errors.taobao.com") ||
                u.contains("errors.tmall.com") ||
                u.contains("nodeoffline") ||
                u.contains("_____tmd_____") ||
                u.contains("verify") ||
                u.contains("captcha")
            ) return true
        }
        if (title.isNotEmpty()) {
            val t = title.lowercase()
            // Chinese keywords are matched on the original title and Latin ones on the lower-cased
            // copy.
            if (title.contains("登录") ||
                t.contains("login") ||
                title.contains("验证") ||
                title.contains("拦截") ||
                t.contains("verify") ||
                t.contains("captcha")
            ) return true
        }
        return false
    }

    private fun decodeHtmlFromJs(value: String?): String {
        // The raw text "null" is what evaluateJavascript returns for a null or undefined result.
        if (value.isNullOrEmpty() || value == "null") return ""
        // Gson unwraps the JSON string literal, e.g. "\"<p>a\\nb</p>\"" becomes "<p>a\nb</p>"; if
        // parsing throws, the raw value is returned unchanged.
        return runCatching { Gson().fromJson(value, String::class.java) ?: "" }.getOrDefault(value)
    }

    private fun String?.isJsBooleanTrue(): Boolean {
        if (this.isNullOrEmpty()) return false
        // Examples: "\"true\"" and "TRUE" give true; "\"false\"", "null" and null give false.
        val cleaned = this.replace("\"", "").trim()
        return "true".equals(cleaned, ignoreCase = true)
    }

    /**
     * Bridge methods run on a WebView background thread, so both post to mainHandler before
     * touching loader state.
     */
    private inner class Bridge {
        @JavascriptInterface
        fun onAllLoaded() {
            mainHandler.post {
                if (finished) return@post
                captureHtml()
            }
        }

        @JavascriptInterface
        fun onVerificationDetected() {
            // 滚动长时间无进展，视为验证/风控拦截，回调 onLoginRequired 由调用方决定后续处理。
            mainHandler.post {
                if (finished) return@post
                finishWithLoginRequired()
            }
        }
    }

    companion object {
        /**
         * Must match the window.NJIACartHeadlessBridge name that AUTO_LOAD_SCRIPT calls.
         */
        private const val BRIDGE_NAME = "NJIACartHeadlessBridge"
        private const val OVERALL_TIMEOUT_MS = 30L * 1000L
        private const val SPA_HYDRATE_DELAY_MS = 1500L

        /**
         * Used only when the platform default user agent is unavailable or blank.
         */
        private const val FALLBACK_UA =
            "Mozilla/5.0 (Linux; Android 14; Pixel 8) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/134.0.0.0 Mobile Safari/537.36"

        /**
         * Clears the page-side guard so AUTO_LOAD_SCRIPT can start its scroll loop in this
         * document even if an earlier injection set the flag.
         */
        private const val RESET_FLAG_SCRIPT =
            "(function(){try{window.__njiaCartHeadlessAutoLoadStarted=false;}catch(e){}})();"

        // 仅当推荐模块可见且已插入推荐卡片时视为结束态。
        private const val DETECT_END_SCRIPT: String =
            "(function(){try{var feed=document.querySelector('.tb-pick-feeds-container');if(!feed){return 'false';}var style=window.getComputedStyle?window.getComputedStyle(feed):null;if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return 'false';}var rect=feed.getBoundingClientRect();if(!(rect.width>0||rect.height>0)){return 'false';}var title=feed.querySelector('.feeds-title-container');if(!title){return 'false';}var list=feed.querySelector('#product-list-container');if(!list){return 'false';}var cards=list.querySelectorAll('.tb-pick-content-item,.card-container .item-link');if(!(cards&&cards.length>0)){return 'false';}return 'true';}catch(e){return 'false';}})();"

        // 购物车为空时直接截取 HTML，不启动自动滚动。
        private const val EMPTY_CART_DETECT_SCRIPT: String =
            "(function(){try{if(document.querySelector('.trade-empty-container')){return 'true';}var text=document.body?(document.body.innerText||''):'';if(text.indexOf('购物车空空如也')>=0||text.indexOf('购物车空空')>=0){return 'true';}var nodes=document.querySelectorAll('[class*=\"emptyText--\"]');for(var i=0;i<nodes.length;i++){if((nodes[i].textContent||'').indexOf('购物车空空')>=0){return 'true';}}return 'false';}catch(e){return 'false';}})();"

        /**
         * Returns '' when there is no document element, which decodes to an empty string and is
         * reported as an error.
         */
        private const val EXTRACT_HTML_SCRIPT: String =
            "(function(){return document.documentElement?document.documentElement.outerHTML:'';})();"

        // 自动滚动脚本：步长 1800px、每轮间隔 400ms，连续 6 次无进展且未到底部时通知验证拦截；
        // 购物车为空或推荐模块出现时通知加载完成。
        private val AUTO_LOAD_SCRIPT: String =
            "(function(){try{if(window.__njiaCartHeadlessAutoLoadStarted){return;}window.__njiaCartHeadlessAutoLoadStarted=true;var stepPx=1800;var intervalMs=400;var maxNoProgress=6;var noProgressCount=0;function getScrollHeight(){var d=document.documentElement,b=document.body;return Math.max(d?d.scrollHeight:0,b?b.scrollHeight:0);}function getScrollTop(){return window.pageYOffset||(document.documentElement&&document.documentElement.scrollTop)||(document.body&&document.body.scrollTop)||0;}function getClientHeight(){return (document.documentElement&&document.documentElement.clientHeight)||window.innerHeight||0;}function isNearBottom(){var ch=getClientHeight();if(ch<=0){return true;}return (getScrollTop()+ch)>=(getScrollHeight()-50);}function isCartEmpty(){try{if(document.querySelector('.trade-empty-container')){return true;}var text=document.body?(document.body.innerText||''):'';return text.indexOf('购物车空空如也')>=0||text.indexOf('购物车空空')>=0;}catch(e){return false;}}function hasRecommendFeed(){try{var feed=document.querySelector('.tb-pick-feeds-container');if(!feed){return false;}var style=window.getComputedStyle?window.getComputedStyle(feed):null;if(style&&(style.display==='none'||style.visibility==='hidden'||style.opacity==='0')){return false;}var rect=feed.getBoundingClientRect();if(!(rect.width>0||rect.height>0)){return false;}var title=feed.querySelector('.feeds-title-container');if(!title){return false;}var list=feed.querySelector('#product-list-container');if(!list){return false;}var cards=list.querySelectorAll('.tb-pick-content-item,.card-container .item-link');return !!(cards&&cards.length>0);}catch(e){return false;}}function notifyDone(){try{if(window.NJIACartHeadlessBridge&&typeof NJIACartHeadlessBridge.onAllLoaded==='function'){NJIACartHeadlessBridge.onAllLoaded();}}catch(e){}}function notifyVerification(){try{if(window.NJIACartHeadlessBridge&&typeof NJIACartHeadlessBridge.onVerificationDetected==='function'){NJIACartHeadlessBridge.onVerificationDetected();}}catch(e){}}function tick(){if(isCartEmpty()||hasRecommendFeed()){notifyDone();return;}var beforeY=getScrollTop();try{window.scrollBy(0,stepPx);window.scrollTo(0,getScrollHeight());}catch(e){}setTimeout(function(){if(isCartEmpty()||hasRecommendFeed()){notifyDone();return;}var afterY=getScrollTop();var moved=(afterY-beforeY)>5;if(!moved&&!isNearBottom()){noProgressCount++;if(noProgressCount>=maxNoProgress){notifyVerification();return;}}else{noProgressCount=0;}setTimeout(tick,30);},intervalMs);}setTimeout(tick,400);}catch(e){}})();"
    }
}
