/*
 * Shows a shop page in an AgentWeb view and lets the user add the page currently open as a
 * recommended shop. initView reads the start URL and builds the view in initWebview, which wires
 * in the page and chrome clients. Each page start hides both bottom views. Each page finish checks
 * the current URL against urlList and shows either the add button or the "not found" view.
 * Confirming the add dialog runs requestAddShop, which posts the current URL. On success it
 * broadcasts RecommendShopAddSuccessEvent and closes. back, refresh and the lifecycle overrides
 * all act on the agentWeb and agentWebview fields that initWebview sets.
 */
package com.brisalin.android.activity.super_in

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.webview.help.LoadUrlHelp
import com.brisalin.android.activity.webview.inter.AndroidInterface
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.RecommendShopAddSuccessEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.vellevan.base.utils.WebViewHoleUtil

import kotlinx.android.synthetic.main.activity_add_dzdpshop.*

import org.greenrobot.eventbus.EventBus

class AddDZDPShopActivity : BaseLightStyleActivity() {

    /**
     * Stays null if initView finishes early on an empty URL, so the lifecycle overrides use safe
     * calls and then do nothing.
     */
    var agentWeb: AgentWeb? = null
    var agentWebview: WebView? = null
    /**
     * Holds the URL the screen was opened with, not the page now shown; isPageOrigin compares
     * against this value even after the user navigates away.
     */
    var url: String? = null
    /**
     * Read once when the activity is constructed; match returns a shop type for a known URL and an
     * empty or null value otherwise.
     */
    val urlList = ConfigUtil.getInstance().h5DetailsUrlList

    override fun getContentView(): Int {
        return R.layout.activity_add_dzdpshop
    }

    override fun init() {

    }

    /**
     * Page start hides both bottom views, and page finish decides which one to show again, so a
     * half-loaded page never offers the add button.
     */
    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onStartCallBack(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            loadFinished(view)
            // Forces the AgentWeb indicator to complete, since progress callbacks may stop short
            // of 100.
            agentWeb?.indicatorController?.progress(view, 100)
        }
    }


    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // only the opened page's own origin may ask, and the user decides
            if (isPageOrigin(origin)) {
                // The page only gets its answer when the user picks a dialog button; the final
                // false asks WebView not to keep the decision.
                showRecommendSelectDialog("是否允许 $origin 获取您的位置信息？",
                    cancel = { callback?.invoke(origin, false, false) },
                    confirm = { callback?.invoke(origin, true, false) })
            } else {
                // Any other origin, such as an embedded frame from another host, is refused
                // without asking the user.
                callback?.invoke(origin, false, false)
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            onProgress(newProgress)
        }

    }

    private fun isPageOrigin(origin: String?): Boolean {
        val pageUri = Uri.parse(url ?: return false)
        val originUri = Uri.parse(origin ?: return false)
        val host = pageUri.host ?: return false
        return pageUri.scheme.equals(originUri.scheme, true) &&
                host.equals(originUri.host, true) &&
                pageUri.port == originUri.port
    }

    fun onStartCallBack(url: String?) {
        clBottom.setVisible(false)
        viewSearchNo.setVisible(false)
    }

    fun onProgress(it: Int) {
        progress.setProgress(it)
        // The bar is hidden once loading reaches 100.
        progress.setVisible(it < 100)
    }

    fun loadFinished(view: WebView) {
        // The add button is shown only on pages that match a known shop type
        val shopType = urlList.match(view.url)
        // A null or empty type counts as unknown, so exactly one of the two views is visible after
        // each load.
        clBottom.setVisible(!TextUtils.isEmpty(shopType))
        viewSearchNo.setVisible(TextUtils.isEmpty(shopType))
    }

    override fun initView() {
        url = intent.getStringExtra("BUNDLE_URL")
        val title = intent.getStringExtra("BUNDLE_TITLE")
        // Finishing here happens before initWebview runs, so agentWeb and agentWebview stay null.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        // The string returned by initUrl is what gets loaded, not the raw extra.
        val s = LoadUrlHelp.getInstance().initUrl(true, url)
        initWebview(webView, s)
        setTitleText(title)
        title_left_image_iv.setVisible(true)
        title_left_image_iv.setOnClickListener {
            back()
        }
        close_image.setVisible(true)
        close_image.setOnClickListener {
            finish()
        }
        refresh_image.setVisible(true)
        refresh_image.setOnClickListener {
            refresh()
        }
        // The click is logged first, and then each dialog choice is logged with its own flag.
        tvAddMyRecommendShop.setOnClickListener {
            DotLog().setEventName("click_superentry_myrecommend_shoplist_add")
                .add("shop_type", "大众点评")
                .add("url", agentWebview?.url)
                .commit()
            showRecommendSelectDialog(
                "确定添加为我推荐的店？",
                cancel = {
                    DotLog().setEventName("click_superentry_myrecommend_shoplist_add_query")
                        .add("shop_type", "大众点评")
                        .add("url", agentWebview?.url)
                        .add("flag","取消")
                        .commit()
                },
                confirm = {
                    requestAddShop()
                    DotLog().setEventName("click_superentry_myrecommend_shoplist_add_query")
                        .add("shop_type", "大众点评")
                        .add("url", agentWebview?.url)
                        .add("flag","确认")
                        .commit()
                })
        }

        // Only the confirm choice of this hint dialog is logged.
        viewSearchNo.setOnClickListener {
            showRecommendSelectDialog(
            "目前仅支持添加美团/大众点评团购商品，如果搜索不到自己的店铺，请先至美团/大众点评添加团购商品",
                "",
            "确定",
            false,
                confirm = {
                    DotLog().setEventName("click_superentry_myrecommend_shoplist_floating")
                        .add("shop_type", "大众点评")
                        .add("title","搜索不到")
                        .commit()
                }
            )

        }
        DotLog().setEventName("click_superentry_myrecommend_add_shop")
            .add("shop_type", "大众点评")
            .commit()
        // The hint is delayed by 500 ms, and the first-entry flag is stored only from its confirm
        // action.
        if (ConfigUtil.getInstance().isFirstIntoAddRecommendShop) {
            Handler().postDelayed({
                showRecommendSelectDialog(
                    "目前仅支持添加美团/大众点评团购商品，如果搜索不到自己的店铺，请先至美团/大众点评添加团购商品",
                    "",
                    "确定",
                    false,
                    confirm = {
                        ConfigUtil.getInstance().putIsFirstIntoAddRecommendShop()
                    })
            },500)
        }
        // No callback is passed, so the page loads whether or not the permission is granted.
        PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.LOCATION, null)
    }

    /**
     * Uses the WebView's current URL, which can differ from url after navigation; an empty or
     * missing URL returns without a request or progress dialog.
     */
    private fun requestAddShop() {
        if (TextUtils.isEmpty(agentWebview?.url)) {
            return
        }

        val shopType = urlList.match(agentWebview?.url)
        val params = HashMap<String, Any?>()
        params["url"] = agentWebview?.url
        // shopType is sent only when the URL matched a known type; otherwise only the URL is
        // posted.
        if (!TextUtils.isEmpty(shopType)) {
            params["shopType"] = shopType
        }
        // Both onSuccess and onError hide this dialog before doing anything else.
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(
            this, Urls.URL_RECOMMEND_SHOP_EDIT, params,
            object : JsonCallback<ResponseData<Any?>?>() {
                override fun onSuccess(response: Response<ResponseData<Any?>?>?) {
                    hideProgressDialog()
                    // A missing body is reported with the generic error text built from the
                    // response.
                    if (response?.body() == null) {
                        ToastUtil.showToast(this@AddDZDPShopActivity, CommonUtil.getErrorText(response))
                        return
                    }
                    val data = response.body()
                    // Only an explicit false counts as failure; a null isSuccess falls through to
                    // the success path.
                    if (data?.isSuccess == false) {
                        ToastUtil.showToast(this@AddDZDPShopActivity, data?.message)
                        return
                    }
                    ToastUtil.showToast(this@AddDZDPShopActivity, "添加成功")
                    // The event is posted before finish so that listeners can refresh their shop
                    // list.
                    EventBus.getDefault().post(RecommendShopAddSuccessEvent())
                    finish()
                }

                override fun onError(response: Response<ResponseData<Any?>?>?) {
                    hideProgressDialog()
                    super.onError(response)
                    ToastUtil.showToast(this@AddDZDPShopActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key goes through back(), which walks the WebView history before closing the
        // screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            false
        } else super.onKeyDown(keyCode, event)
    }

    private fun back() {
        // With no WebView yet or no history to go back to, the screen closes.
        if (agentWebview != null && agentWebview?.canGoBack() == true) {
            agentWebview?.goBack()
        } else {
            finish()
        }
    }

    private fun refresh() {
        agentWebview?.reload()
    }

    override fun onPause() {
        // Each lifecycle call is forwarded to AgentWeb before the activity's own handling.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    fun initWebview(webViewGp: ViewGroup, url: String) {

        // go(url) starts loading at once, so the JS object and settings below are applied after
        // loading has begun. OpenOtherPageWays.DERECT and interceptUnkownUrl set how AgentWeb
        // handles links it opens.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(webViewGp, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(Color.parseColor("#00000000"))
            .setWebViewClient(webViewClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        agentWeb!!.jsInterfaceHolder.addJavaObject("nplusapp", AndroidInterface(agentWeb, this))
        val webView = agentWeb!!.webCreator.webView
        val settings: WebSettings = webView.settings
        // Geolocation must be enabled for webChromeClient's prompt handler to be called.
        settings.setGeolocationEnabled(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The chrome client is set directly on the WebView rather than through the builder;
        // agentWebview is assigned only after this, so back, refresh and requestAddShop do nothing
        // until then.
        agentWeb!!.webCreator.webView.setWebChromeClient(webChromeClient)
        agentWebview = agentWeb!!.webCreator.webView
        WebViewHoleUtil.removeWebViewNativeHole(webView)
    }
}
