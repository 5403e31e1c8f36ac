/*
 * Drives a hidden WebView through a cart page. It checks the URL, title and visible DOM for a
 * login wall, an empty cart or a listed cart. A listed cart is scrolled until the recommendation
 * feed appears, then the page HTML is gzipped, base64-encoded and posted with the shop type. load
 * builds the views, progress dialog and a 45-second timeout, and each finished page schedules a
 * polling probe whose verdict leads to capture and upload or straight to a finish. Three finish
 * methods share the finished flag, so the Callback fires at most once.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.weipinhui

import android.annotation.SuppressLint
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

/**
 * 唯品会后台静默加载器。
 *
 * 责任：
 * 1. 在 Activity 顶层挂一个不可见 WebView（1×1，alpha=0）
 * 2. 加载唯品会购物车
 * 3. 探测 DOM 的登录态：登录 → 失败；已登录 → 注入滚动脚本驱动无限滚动至底部；
 *    "猜你喜欢"区文自然出现 → 立即抓源码上传，过程中展示同步进度对话框
 *
 * 用法：
 * ```
 * val loader = VipCartHeadlessLoader(activity)
 * loader.load(url, "vip", object : VipCartHeadlessLoader.Callback { ... })
 * ```
 *
 * 调用方负责在合适时机 [destroy] 释放资源（Activity 销毁、Callback 回调后等）。
 */
class VipCartHeadlessLoader(private val host: Activity) {

    /**
     * 加载回调
     */
    interface Callback {
        /** 抓取 + 上传成功 */
        fun onSyncSuccess()

        /** 用户未登录，需要前台重新发起登录流程 */
        fun onLoginRequired()

        /** 加载超时 / 抓取失败 / 上传失败 */
        fun onError(reason: String)
    }

    /**
     * Timers such as the timeout and probe retries, and every bridge callback, are posted here, so
     * state changes run on the main thread; destroy clears all its pending messages with one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only while a task is running; load rejects a second call while it is set, and
     * teardownWebView sets it back to null.
     */
    private var webView: WebView? = null
    /**
     * Transparent 1×1 frame added to the Activity's content view, which holds the WebView;
     * teardownWebView removes it from its parent.
     */
    private var container: FrameLayout? = null
    /**
     * Each finish method copies and clears this before invoking it, so a late script, HTTP or
     * bridge result cannot reach the caller twice.
     */
    private var callback: Callback? = null

    /** 实际访问的页面（vip 给的重定向 URL） */
    private var currentUrl: String = ""
    /** 当前页面标题 */
    private var currentTitle: String = ""
    /** 当前业务的 shopType，上传到服务器时使用 */
    private var currentShopType: String = ""

    /** 已经触发过衔接状态机（注入滚动 / 抓源码 / 上传） */
    private var syncStarted = false


    /** 同步进度对话框 */
    private var syncDialog: CartSyncProgressDialog? = null
    /**
     * Holds the progress dialog while its completion step runs after a success. The markComplete
     * lambda compares itself against this field by identity, so destroy clearing it suppresses the
     * pending onSyncSuccess.
     */
    private var completingDialog: CartSyncProgressDialog? = null

    /** 整体超时（45 秒） */
    private val timeoutRunnable = Runnable { finishWithError("加载超时") }

    /** 登录态探测已得出结论，不再继续探测 */
    private var loginLocked = false

    /** 登录态探测重试计数（最多 15 次，每次间隔 500ms） */
    private var probeTimes = 0

    /** 防止 callback 触发多次 */
    private var finished = false

    /**
     * 开始加载并静默滚动 + 抓取 + 上传
     *
     * @param url          目标 URL
     * @param shopType      业务线类型，由调用方传，用于上传到服务器
     * @param callback     成功 / 登录失败 / 错误回调
     */
    fun load(url: String, shopType: String, callback: Callback) {
        // Rejects work on a dying Activity before any view is created; these early returns report
        // through the passed callback, not the stored field.
        if (host.isFinishing || host.isDestroyed) {
            callback.onError("宿主已销毁")
            return
        }
        // A non-null webView means an earlier load has neither finished nor been destroyed; a
        // loader runs one task at a time.
        if (webView != null) {
            callback.onError("已有任务在跑")
            return
        }
        // shopType is sent to the server as given, so a blank value is refused before any view or
        // request exists.
        if (shopType.isBlank()) {
            callback.onError("缺少平台类型")
            return
        }
        // Every per-run flag is reset here, so a loader reused after a finished run starts its
        // probe and sync state from scratch.
        this.callback = callback
        this.finished = false
        this.syncStarted = false
        this.loginLocked = false
        this.probeTimes = 0
        this.currentTitle = ""
        this.currentShopType = shopType
        this.currentUrl = url

        val parent = host.findViewById<ViewGroup>(android.R.id.content)
        if (parent == null) {
            // The stored callback is cleared again before reporting, leaving webView null so a
            // later load on this loader is not refused as busy.
            this.callback = null
            callback.onError("无法附着到宿主")
            return
        }

        // 1×1 透明容器，挂在 content 根部，alpha=0 视觉不可见
        val frame = FrameLayout(host).apply {
            layoutParams = ViewGroup.LayoutParams(1, 1)
            alpha = 0f
        }
        // The frame gets 1×1 layout params and alpha 0. The WebView inside it still measures at
        // its own fixed size, so the page gets a phone-sized viewport while nothing is visible.
        parent.addView(frame)
        container = frame

        // 固定 1080×1920 挂到左上角，由容器 alpha=0 隐藏
        val web = WebView(host).apply {
            // The scroll and end-detection scripts compare element sizes and positions with
            // window.innerHeight, so the page needs a real viewport height to report the feed as
            // on screen.
            layoutParams = FrameLayout.LayoutParams(1080, 1920, Gravity.TOP or Gravity.START)
        }
        frame.addView(web)
        webView = web

        // Settings, the JS bridge and both clients must be in place before the loadUrl call at the
        // end of load; otherwise the first page's events would not reach this loader.
        configureWebView(web)

        // 展示同步进度对话框
        val dialog = CartSyncProgressDialog(host)
        // Showing can throw for a window in a bad state; the failure is ignored and the run
        // continues, with syncDialog still holding the instance so it is dismissed later.
        try {
            dialog.show()
        } catch (_: Throwable) {
        }
        syncDialog = dialog

        // 整体超时
        mainHandler.postDelayed(timeoutRunnable, OVERALL_TIMEOUT_MS)

        // currentUrl starts as the given url; onPageStarted and onPageFinished overwrite it with
        // redirect targets, and the login checks read the latest value.
        web.loadUrl(currentUrl)
    }

    /**
     * 释放资源（Activity 销毁时务必调用）
     */
    fun destroy() {
        // Returns early only when there is nothing left to release. A success still in its
        // completion step has completingDialog set, so destroy still runs and cancels the pending
        // onSyncSuccess.
        if (finished && webView == null && completingDialog == null) return
        // Setting finished first makes any in-flight script, HTTP or bridge callback return
        // without acting.
        finished = true
        this.callback = null
        // A null token removes every pending runnable on this handler, including the timeout,
        // queued probe retries and posted bridge calls.
        mainHandler.removeCallbacksAndMessages(null)
        val pending = completingDialog
        completingDialog = null
        runCatching { pending?.dismiss() }
        dismissSyncDialog()
        teardownWebView()
    }

    // ─── WebView & JS ────────────────────────────────────────────────

    private fun dismissSyncDialog() {
        // Dismiss failures, for example on a window that is already gone, are ignored; the
        // reference is dropped either way.
        try {
            syncDialog?.dismiss()
        } catch (_: Throwable) {
        }
        syncDialog = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        val settings = webView.settings
        // JavaScript is needed for the probe, scroll, end-check and HTML extraction scripts, which
        // all run through evaluateJavascript.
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
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Cookies are accepted, including third-party ones from Lollipop on, so the page can use
        // the session in the process-wide CookieManager. Without a session the page shows login
        // prompts and the probe reports login.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }

        // Registers Bridge under the name the scroll script looks up on window; teardownWebView
        // removes it by the same literal.
        webView.addJavascriptInterface(Bridge(), "NJIAVipCartHeadlessBridge")

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Keeps the latest non-empty title for isVipLoginPage. A title can arrive after
                // onPageFinished, so the probe callback checks the title again.
                if (!title.isNullOrEmpty()) currentTitle = title
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Records redirects as they start, so currentUrl reflects the page actually being
                // loaded.
                if (!url.isNullOrEmpty()) currentUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Page events that arrive after any finish are ignored.
                if (finished) return
                if (!url.isNullOrEmpty()) currentUrl = url

                // URL 或标题命中登录页特征 → 直接判定未登录
                if (isVipLoginPage(currentUrl, currentTitle)) {
                    // This check runs before the syncStarted test, so a redirect to a login page
                    // ends the run even while scrolling or uploading is under way.
                    finishWithLoginRequired()
                    return
                }

                // Once sync has begun, later page loads do not restart probing.
                if (syncStarted) return
                // Each finished page restarts probing from zero after 300 ms. For example, after a
                // two-page redirect chain the second page gets all 15 tries. Removing the queued
                // runnable first keeps two probe loops from running side by side.
                probeTimes = 0
                loginLocked = false
                mainHandler.removeCallbacks(probeRunnable)
                mainHandler.postDelayed(probeRunnable, PROBE_INITIAL_DELAY_MS)
            }
        }

        WebViewHoleUtil.removeWebViewNativeHole(webView)
    }

    /** 登录态 DOM 探测 */
    private val probeRunnable = Runnable { probeLoginState() }

    private fun probeLoginState() {
        // Stops once a verdict exists or the run has ended; both flags are checked again inside
        // the script callback, because the result arrives later.
        if (finished || loginLocked) return
        val web = webView ?: return
        // The script checks in order: login phrases on visible clickables whose text is at most 30
        // characters, then the empty-cart marker or text, then visible cart tab or product
        // elements. It returns 'login', 'empty', 'cart', 'pending' or 'err', delivered
        // JSON-quoted.
        web.evaluateJavascript(VIP_LOGIN_DETECT_SCRIPT) { rawValue ->
            if (finished || loginLocked) return@evaluateJavascript
            val result = rawValue.orEmpty().replace("\"", "").trim()
            // URL and title are checked again because either may have changed since onPageFinished
            // scheduled this probe.
            if (isVipLoginPage(currentUrl, currentTitle) || result == "login") {
                loginLocked = true
                // Removing any queued retry keeps another probe from running after the verdict.
                mainHandler.removeCallbacks(probeRunnable)
                finishWithLoginRequired()
            } else if (result == "empty") {
                // An empty cart needs no scrolling, so the page is captured and uploaded right
                // away.
                loginLocked = true
                mainHandler.removeCallbacks(probeRunnable)
                // 购物车为空也直接抓源码上传
                if (!syncStarted) {
                    syncStarted = true
                    captureHtml()
                }
            } else if (result == "cart") {
                // Visible cart tabs or product rows mean a logged-in session with items, so
                // scrolling starts to load the full list before capture.
                loginLocked = true
                mainHandler.removeCallbacks(probeRunnable)
                if (!syncStarted) {
                    syncStarted = true
                    startAutoSync()
                }
            } else {
                // 'pending', 'err' or any other value counts as one try. With a limit of 15, the
                // fifteenth inconclusive probe, sent about 300 + 14 × 500 = 7300 ms after the page
                // finished, ends the run as login required.
                if (++probeTimes >= MAX_PROBE_TIMES) {
                    // 多次探测仍无结论，按未登录处理，避免无限挂起
                    loginLocked = true
                    finishWithLoginRequired()
                } else {
                    // Retries every 500 ms until a verdict or the limit is reached.
                    mainHandler.postDelayed(probeRunnable, 500)
                }
            }
        }
    }

    /** 启动自动滚动驱动到底端。完成后由页面 JS 通过 NJIAVipCartHeadlessBridge 通知 onAllLoaded() */
    private fun startAutoSync() {
        val web = webView ?: return
        // Clears the scroll script's started flag on window first, so the auto-load script can run
        // again on this page if an earlier run had set it.
        web.evaluateJavascript(RESET_AUTO_LOAD_FLAG_SCRIPT) {
            if (finished) return@evaluateJavascript
            val innerWeb = webView ?: return@evaluateJavascript
            innerWeb.evaluateJavascript(DETECT_CART_END_SCRIPT) { endRaw ->
                if (finished) return@evaluateJavascript
                // If the recommendation feed is already on screen with at least one card, the list
                // is complete and capture starts without scrolling.
                if (isJsBooleanTrue(endRaw)) {
                    captureHtml()
                } else {
                    val nextWeb = webView ?: return@evaluateJavascript
                    // The scroll script's result is ignored and it reports only through
                    // Bridge.onAllLoaded. It scrolls 500 px about every 280 ms and reports once
                    // the feed shows, or after 8 rounds in a row moving 5 px or less; the overall
                    // timeout covers a run that never reports.
                    nextWeb.evaluateJavascript(VIP_AUTO_LOAD_ALL_CART_ITEMS_SCRIPT, null)
                }
            }
        }
    }

    /** 抓取页面源码并上传 */
    private fun captureHtml() {
        // A missing WebView at capture time ends the run as an error instead of silently stopping.
        val web = webView ?: run {
            finishWithError("WebView 已销毁")
            return
        }
        // The root element's outerHTML comes back as a JSON string literal and is decoded before
        // use.
        web.evaluateJavascript(EXTRACT_HTML_SCRIPT) { rawHtml ->
            if (finished) return@evaluateJavascript
            val html = decodeHtmlFromJs(rawHtml)
            // An empty page, null or the literal 'null' is reported as an error instead of
            // uploading nothing.
            if (html.isEmpty()) {
                finishWithError("源码为空")
            } else {
                uploadCartHtml(html)
            }
        }
    }

    /** 压缩为 gzip+base64 后上传 */
    private fun uploadCartHtml(html: String) {
        // The compressed string is sent as the gzipHtmlBase64 field; a null or empty result ends
        // the run before any request is made.
        val gzipBase64 = CompressionToolUtil.compressString(html)
        if (gzipBase64.isNullOrEmpty()) {
            finishWithError("源码压缩失败")
            return
        }

        // Two form fields are posted: the caller's shopType and the compressed page.
        val paramMap = hashMapOf<String, String>()
        paramMap["shopType"] = currentShopType
        paramMap["gzipHtmlBase64"] = gzipBase64
        HttpHelp.getInstance().requestPost<ResponseData<Any>>(
            host,
            Urls.URL_CART_HTML_PARSE,
            paramMap,
            object : JsonCallback<ResponseData<Any>>() {
                // Responses that arrive after a timeout, another finish or destroy are dropped by
                // the finished check.
                override fun onSuccess(response: Response<ResponseData<Any>>?) {
                    if (finished) return
                    finishWithSuccess()
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    if (finished) return
                    // Error text uses the server body's message first, then the response's own
                    // message, then a fixed fallback.
                    val msg = response?.body()?.message ?: response?.message() ?: "上传失败"
                    finishWithError(msg)
                }
            }
        )
    }

    /**
     * Works like the other finishes except that the dialog is not dismissed. It is parked in
     * completingDialog, and onSyncSuccess runs only from markComplete's completion, and only if
     * destroy has not cleared that field in the meantime.
     */
    private fun finishWithSuccess() {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(probeRunnable)
        val cb = callback
        callback = null
        // The WebView is released before the dialog's completion step, so no page work continues
        // while it runs.
        teardownWebView()
        val dialog = syncDialog
        syncDialog = null
        if (dialog != null) {
            // A non-null completingDialog marks a success that is still waiting on the dialog,
            // which makes destroy do its work instead of returning early.
            completingDialog = dialog
            dialog.markComplete {
                if (completingDialog === dialog) {
                    completingDialog = null
                    cb?.onSyncSuccess()
                }
            }
        } else {
            // With no dialog, the success callback fires at once.
            cb?.onSyncSuccess()
        }
    }

    /**
     * Timers are cleared, the dialog is dismissed and the WebView is released before the saved
     * callback runs. A caller that starts a new load from inside onLoginRequired is therefore not
     * refused as busy.
     */
    private fun finishWithLoginRequired() {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(probeRunnable)
        dismissSyncDialog()
        val cb = callback
        callback = null
        teardownWebView()
        cb?.onLoginRequired()
    }

    /**
     * Shared by timeout, capture, compression and upload failures; the reason string is passed to
     * the caller unchanged.
     */
    private fun finishWithError(reason: String) {
        if (finished) return
        finished = true
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacks(probeRunnable)
        dismissSyncDialog()
        val cb = callback
        callback = null
        teardownWebView()
        cb?.onError(reason)
    }

    /**
     * Exceptions during WebView shutdown are swallowed; the webView field is cleared and the frame
     * is detached regardless.
     */
    private fun teardownWebView() {
        webView?.let { wv ->
            try {
                wv.stopLoading()
                wv.removeJavascriptInterface("NJIAVipCartHeadlessBridge")
                wv.webChromeClient = null
                // A plain WebViewClient replaces the custom one, so page events after this point
                // no longer reach this loader's handlers.
                wv.webViewClient = WebViewClient()
                wv.removeAllViews()
                wv.destroy()
            } catch (_: Throwable) {
            }
        }
        webView = null
        // Detaching the frame removes the WebView from the Activity's view tree as well.
        container?.let { frame ->
            (frame.parent as? ViewGroup)?.removeView(frame)
        }
        container = null
    }

    /**
     * Substring match on the lowercased URL, so a path such as '/user/login' matches '/login'. A
     * title containing 登录, or 'login' in any case, also counts. Empty inputs never match.
     */
    private fun isVipLoginPage(url: String, title: String): Boolean {
        if (url.isNotEmpty()) {
            val lowerUrl = url.lowercase()
            if (lowerUrl.contains("passport.vip.com") ||
                lowerUrl.contains("passport.vipshop.com") ||
                lowerUrl.contains("login.vip.com") ||
                lowerUrl.contains("login.vipshop.com") ||
                lowerUrl.contains("/lvs/") ||
                lowerUrl.contains("/login") ||
                lowerUrl.contains("nologin")
            ) {
                return true
            }
        }
        if (title.isNotEmpty()) {
            val lowerTitle = title.lowercase()
            if (title.contains("登录") || lowerTitle.contains("login")) {
                return true
            }
        }
        return false
    }

    /**
     * evaluateJavascript returns JSON, so Gson turns the quoted string and its escapes back into
     * plain HTML. Null, empty or the text 'null' become an empty string, and text that fails to
     * parse is returned unchanged.
     */
    private fun decodeHtmlFromJs(rawValue: String?): String {
        if (rawValue.isNullOrEmpty() || rawValue == "null") return ""
        return try {
            Gson().fromJson(rawValue, String::class.java).orEmpty()
        } catch (_: Throwable) {
            rawValue
        }
    }

    /**
     * Accepts true with or without quotes and in any case; the end-check script returns the string
     * 'true', which arrives as a quoted JSON value.
     */
    private fun isJsBooleanTrue(rawValue: String?): Boolean {
        if (rawValue.isNullOrEmpty()) return false
        return rawValue.replace("\"", "").trim().equals("true", ignoreCase = true)
    }

    /**
     * JS bridge：滚动到底时回调。
     * 从子线程回调，需要切回主线程。
     */
    private inner class Bridge {
        /**
         * Called by the scroll script off the main thread, so the work is posted to mainHandler.
         * The finished check runs there, after any finish that was already queued.
         */
        @JavascriptInterface
        fun onAllLoaded() {
            mainHandler.post {
                if (finished) return@post
                captureHtml()
            }
        }
    }

    // ─── JS 脚本 ──────────────────────────────────────────────────────
    companion object {
        /**
         * Name of the JavaScript interface; the scroll script looks for an object with this name
         * on window before calling onAllLoaded.
         */
        private const val BRIDGE_NAME = "NJIAVipCartHeadlessBridge"

        /** 唯品会加载整体超时（45 秒） */
        private const val OVERALL_TIMEOUT_MS = 45_000L

        /** 页面加载完成后初始探测延迟（300 毫秒） */
        private const val PROBE_INITIAL_DELAY_MS = 300L

        /** 登录探测最大重试次数（每次间隔 500ms，共 15 次 ≈ 7.5s） */
        private const val MAX_PROBE_TIMES = 15

        /**
         * 模拟人手滑屏到底部，并在 "猜你喜欢" 区域自然出现后回调 onAllLoaded()。
         * 注意：不模拟点击"加载更多"。
         */
        private const val VIP_AUTO_LOAD_ALL_CART_ITEMS_SCRIPT = """
            (function() {
                try {
                    if (window.__njiaVipCartHeadlessAutoLoadStarted) {
                        return;
                    }
                    window.__njiaVipCartHeadlessAutoLoadStarted = true;

                    var stepPx = 500;
                    var intervalMs = 250;
                    var maxStuckRounds = 8;
                    var stuckRounds = 0;

                    function getScrollRoot() {
                        try {
                            var docRoot = document.scrollingElement || document.documentElement || document.body;
                            var nodes = document.querySelectorAll('uni-page-body,uni-page-wrapper,div,main,section,[class*="scroll"],[class*="list"],[class*="cart"]');
                            var best = docRoot;
                            var bestScore = Math.max((docRoot && docRoot.scrollHeight ? docRoot.scrollHeight : 0) - (docRoot && docRoot.clientHeight ? docRoot.clientHeight : 0), 0);
                            for (var i = 0; i < nodes.length; i++) {
                                var el = nodes[i];
                                if (!el) continue;
                                var style = window.getComputedStyle ? window.getComputedStyle(el) : null;
                                if (style && (style.display === 'none' || style.visibility === 'hidden' || style.opacity === '0')) continue;
                                var overflowY = style ? (style.overflowY || style.overflow || '') : '';
                                var scrollable = (overflowY === 'auto' || overflowY === 'scroll' || overflowY === 'overlay');
                                var delta = (el.scrollHeight || 0) - (el.clientHeight || 0);
                                if (delta <= 200) continue;
                                if (scrollable || delta > bestScore) {
                                    best = el;
                                    bestScore = delta;
                                }
                            }
                            return best || docRoot;
                        } catch (_) {
                            return document.scrollingElement || document.documentElement || document.body;
                        }
                    }

                    function isDocRoot(root) {
                        return root === document.body || root === document.documentElement || root === document.scrollingElement;
                    }

                    function getScrollHeight() {
                        var root = getScrollRoot();
                        if (isDocRoot(root)) {
                            var d = document.documentElement, b = document.body;
                            return Math.max(d ? d.scrollHeight : 0, b ? b.scrollHeight : 0);
                        }
                        return root && root.scrollHeight ? root.scrollHeight : 0;
                    }

                    function getScrollTop() {
                        var root = getScrollRoot();
                        if (isDocRoot(root)) {
                            return window.pageYOffset ||
                                (document.documentElement && document.documentElement.scrollTop) ||
                                (document.body && document.body.scrollTop) ||
                                0;
                        }
                        return root && typeof root.scrollTop === 'number' ? root.scrollTop : 0;
                    }

                    function getScrollCandidates() {
                        try {
                            var list = [];
                            if (document.scrollingElement) list.push(document.scrollingElement);
                            if (document.documentElement) list.push(document.documentElement);
                            if (document.body) list.push(document.body);
                            var nodes = document.querySelectorAll('uni-page-body,uni-page-wrapper,uni-page,[class*="scroll"],[class*="list-content"],[class*="cart"]');
                            for (var i = 0; i < nodes.length; i++) {
                                if (nodes[i]) list.push(nodes[i]);
                            }
                            return list;
                        } catch (_) {
                            return [document.documentElement || document.body];
                        }
                    }

                    function doScrollBy(offset) {
                        try {
                            window.scrollBy(0, offset);
                        } catch (_) {}

                        var list = getScrollCandidates();
                        for (var i = 0; i < list.length; i++) {
                            try {
                                var el = list[i];
                                if (el && typeof el.scrollTop === 'number') {
                                    el.scrollTop = (el.scrollTop || 0) + offset;
                                }
                            } catch (_) {}
                        }
                    }

                    function hasRecommendFeed() {
                        try {
                            var feed = document.querySelector('.mix-recommend-wrapper');
                            if (!feed) {
                                return false;
                            }

                            var style = window.getComputedStyle ? window.getComputedStyle(feed) : null;
                            if (style && (style.display === 'none' || style.visibility === 'hidden' || style.opacity === '0')) {
                                return false;
                            }

                            var rect = feed.getBoundingClientRect();
                            if (!(rect.width > 0 || rect.height > 0)) {
                                return false;
                            }

                            var ch = (window.innerHeight || document.documentElement.clientHeight || 0);
                            if (rect.top >= ch) {
                                return false;
                            }

                            var cards = feed.querySelectorAll('[list-item="true"]');
                            return !!(cards && cards.length > 0);
                        } catch (_) {
                            return false;
                        }
                    }

                    function notifyDone() {
                        try {
                            if (window.NJIAVipCartHeadlessBridge && typeof NJIAVipCartHeadlessBridge.onAllLoaded === 'function') {
                                NJIAVipCartHeadlessBridge.onAllLoaded();
                            }
                        } catch (_) {}
                    }

                    function tick() {
                        if (hasRecommendFeed()) {
                            notifyDone();
                            return;
                        }

                        var beforeY = getScrollTop();
                        try {
                            doScrollBy(stepPx);
                        } catch (_) {}
                        setTimeout(function() {
                            if (hasRecommendFeed()) {
                                notifyDone();
                                return;
                            }

                            var afterY = getScrollTop();
                            var moved = (afterY - beforeY) > 5;
                            if (!moved) {
                                stuckRounds++;
                                if (stuckRounds >= maxStuckRounds) {
                                    notifyDone();
                                    return;
                                }
                            } else {
                                stuckRounds = 0;
                            }
                            setTimeout(tick, 30);
                        }, intervalMs);
                    }

                    setTimeout(tick, 400);
                } catch (_) {}
            })();
        """

        /**
         * 登录 / 空购物车 / 已登录 三态检测。
         * 仅以可见元素为准。
         */
        private const val VIP_LOGIN_DETECT_SCRIPT = """
            (function() {
                try {
                    function visibleAncestry(n) {
                        var cur = n;
                        while (cur && cur !== document.body && cur !== document.documentElement) {
                            var s = window.getComputedStyle ? window.getComputedStyle(cur) : null;
                            if (s && (s.display === 'none' || s.visibility === 'hidden' || parseFloat(s.opacity || '1') === 0)) return false;
                            cur = cur.parentElement;
                        }
                        return true;
                    }
                    function visibleRect(n) {
                        var r = n.getBoundingClientRect();
                        return r.width > 0 && r.height > 0;
                    }
                    function vis(n) { return visibleAncestry(n) && visibleRect(n); }

                    var loginPhrases = ['登录查看', '请先登录', '请登录', '立即登录', '去登录', '点击登录', '扫码登录', '账号密码登录'];
                    var clickables = document.querySelectorAll('button,uni-button,a,[role="button"],uni-view');
                    for (var i = 0; i < clickables.length; i++) {
                        var n = clickables[i];
                        var t = ((n.innerText || n.textContent || '') + '').trim();
                        if (!t || t.length > 30) continue;
                        var hit = false;
                        for (var k = 0; k < loginPhrases.length; k++) {
                            if (t.indexOf(loginPhrases[k]) >= 0) { hit = true; break; }
                        }
                        if (!hit) continue;
                        if (!vis(n)) continue;
                        return 'login';
                    }
                    if (document.querySelector('.u-cart-empty') || ((document.body ? (document.body.innerText || '') : '').indexOf('购物车空空如也') >= 0)) {
                        return 'empty';
                    }
                    var tabbers = document.querySelectorAll('.cart-tabber,.cart-tabber-pos,.cart-tabber-inner,.cart_product_ll');
                    for (var t = 0; t < tabbers.length; t++) {
                        if (vis(tabbers[t])) return 'cart';
                    }
                    return 'pending';
                } catch (_) { return 'err'; }
            })();
        """

        /** 抓取完整 HTML */
        private const val EXTRACT_HTML_SCRIPT = """
            (function() {
                return document.documentElement ? document.documentElement.outerHTML : '';
            })();
        """

        /** 清掉上次自动滚动标志，保证 startAutoSync 可重入 */
        private const val RESET_AUTO_LOAD_FLAG_SCRIPT = """
            (function(){
                try {
                    window.__njiaVipCartHeadlessAutoLoadStarted = false;
                } catch (_) {}
            })();
        """

        /** 判定购物车列表已到底——"猜你喜欢"区域真实出现即为底 */
        private const val DETECT_CART_END_SCRIPT = """
            (function(){
                try {
                    var feed = document.querySelector('.mix-recommend-wrapper');
                    if (!feed) {
                        return 'false';
                    }

                    var style = window.getComputedStyle ? window.getComputedStyle(feed) : null;
                    if (style && (style.display === 'none' || style.visibility === 'hidden' || style.opacity === '0')) {
                        return 'false';
                    }

                    var rect = feed.getBoundingClientRect();
                    if (!(rect.width > 0 || rect.height > 0)) {
                        return 'false';
                    }

                    var ch = (window.innerHeight || document.documentElement.clientHeight || 0);
                    if (rect.top >= ch) {
                        return 'false';
                    }

                    var cards = feed.querySelectorAll('[list-item="true"]');
                    if (!(cards && cards.length > 0)) {
                        return 'false';
                    }

                    return 'true';
                } catch (_) {
                    return 'false';
                }
            })();
        """
    }
}
