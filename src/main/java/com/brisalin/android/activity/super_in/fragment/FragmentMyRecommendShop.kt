/*
 * Shows the shop recommended by the user whose id arrives in the fragment arguments. init reads
 * that id, initDate fetches the shop, and bindView picks one of three states: a no-shop page for
 * the signed-in owner, an empty view for other users, or the shop page loaded in an AgentWeb
 * WebView. Cancelling a recommendation posts a removal and then fetches again, and EventBus events
 * for a shop being added or a login also trigger a fetch. Registration happens in init and
 * unregistration in onDestroy. Inside the WebView, links that match product-detail patterns go to
 * a commission lookup, which either opens GoodsDetailActivity or loads the link.
 */
package com.brisalin.android.activity.super_in.fragment

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.GeolocationPermissions
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.webview.help.LoadUrlHelp
import com.brisalin.android.activity.webview.inter.AndroidInterface
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.CommissionSearchModel
import com.brisalin.android.model.MyShopShowButtonsModel
import com.brisalin.android.model.MyShopShowModel
import com.brisalin.android.model.event.RecommendShopAddSuccessEvent
import com.brisalin.android.model.event.WebviewBack
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.UrlOriginEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.WebViewHoleUtil
import com.vellevan.base.view.MyEmptyView

import kotlinx.android.synthetic.main.fragment_my_recommend_shop.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FragmentMyRecommendShop : BaseFragment() {

    /**
     * Backing data for the adapter. It never holds more than one entry, because bindView copies in
     * only the first button from the response.
     */
    val list = arrayListOf<MyShopShowButtonsModel>()
    var adapter: BaseQuickAdapter<MyShopShowButtonsModel, BaseViewHolder>? = null
    /**
     * Bundle.getLong returns 0 when the key is missing but the bundle exists, and the value is
     * null only when there are no arguments. bindView compares it with MMKVUtil.getUserId() to
     * decide whether the owner's controls appear.
     */
    var userId: Long? = null
    /**
     * The last model bound by bindView, null until the first successful fetch. getSource,
     * addOrChangeShop, requestCancelShop and isPageOrigin all read it.
     */
    var shopShowModel: MyShopShowModel? = null
    var changeShopDialog: AlertDialog? = null
    /**
     * The WebView created by the latest AgentWeb build. The back arrow calls goBack on it.
     */
    var agentWebview: WebView? = null
    /**
     * Kept so the previous instance can be destroyed before bindView builds a new one, and again
     * in onDestroy.
     */
    private var agentWeb: AgentWeb? = null

    override fun getContentView(): Int {
        return R.layout.fragment_my_recommend_shop
    }

    override fun initView() {

    }

    override fun init() {
        userId = arguments?.getLong("BUNDLE_IS_RECOMMEND_USERID")
        initDate()

        // Registered here and unregistered in onDestroy, so the @Subscribe handlers only fire
        // while the fragment exists.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {

        tvCancelRecommend.setOnClickListener {
            DotLog().setEventName("click_superentry_myrecommend_shop_operate")
                .add("shop_type", getSource())
                .add("operation", "取消推荐")
                .add("url", shopShowModel?.shopInfo?.url)
                .commit()

            // The dialog's trailing block requests the removal and logs "确定". The cancel block
            // only logs "保持推荐".
            activity?.let { context ->
                context.showRecommendSelectDialog("不再推荐当前店铺?", "保持推荐", "确定", true, cancel = {
                    DotLog().setEventName("click_superentry_myrecommend_shop_operate_query")
                        .add("shop_type", getSource())
                        .add("operation", "保持推荐")
                        .add("url", shopShowModel?.shopInfo?.url)
                        .commit()
                }) {
                    requestCancelShop()
                    DotLog().setEventName("click_superentry_myrecommend_shop_operate_query")
                        .add("shop_type", getSource())
                        .add("operation", "确定")
                        .add("url", shopShowModel?.shopInfo?.url)
                        .commit()
                }
            }
        }

        // All three state containers start hidden, and bindView shows one of them once the
        // response arrives, so nothing flashes before the data loads.
        clNoShopPage.setVisible(false)
        shopEmptyView.setVisible(false)
        clRecommendShopInfo.setVisible(false)
        initRecyclerView()

        tvChangeShop.setOnClickListener {
            // The list holds at most the single first button, so changing the shop reuses the same
            // scheme link that adding one does.
            if (list.size >= 1) {
                addOrChangeShop(list[0])
                changeShopDialog?.dismiss()

                DotLog().setEventName("click_superentry_myrecommend_shop_operate")
                    .add("shop_type", getSource())
                    .add("operation", "更换店铺")
                    .add("url", shopShowModel?.shopInfo?.url)
                    .commit()
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = object :
            BaseQuickAdapter<MyShopShowButtonsModel, BaseViewHolder>(R.layout.item_my_recommend_shop_add, list) {
            override fun convert(helper: BaseViewHolder, item: MyShopShowButtonsModel) {
                helper.setText(R.id.tvAddShop, item.content)
            }
        }
        recyclerView.adapter = adapter

        // Tapping the one row opens the scheme page for that button, the same path that
        // tvChangeShop takes.
        adapter?.setOnItemClickListener { adapter, view, position ->
            addOrChangeShop(list[position])
        }
    }

    private fun addOrChangeShop(item: MyShopShowButtonsModel) {
        val url = item.url
        // When the current shop has no url, the add label (content) is used. Once a shop exists,
        // the replace label (replaceContent) titles the page instead.
        val name =
            if (TextUtils.isEmpty(shopShowModel?.shopInfo?.url)) item.content else item.replaceContent
        SchemeUtil.schemePage(context, url, name)
    }

    /**
     * 取消推荐店铺
     */
    private fun requestCancelShop() {
        // Without a loaded model there is no id to send, so nothing is posted and no progress
        // dialog opens.
        if (shopShowModel == null) return
        val url = Urls.URL_RECOMMEND_SHOP_REMOVE
        val map = mutableMapOf<String, String>()
        map["id"] = shopShowModel?.shopInfo?.id.toString()
        showProgressDialog(context)
        HttpHelp.getInstance()
            .requestPost(context, url, map, object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>?) {
                    hideProgressDialog()
                    // A missing body means the request or parsing failed, so a generic error text
                    // is shown. A present body with isSuccess false shows the server's own message
                    // instead.
                    if (response?.body() == null) {
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                        return
                    }
                    val body = response.body()
                    if (!body.isSuccess()) {
                        ToastUtil.showToast(context, body.message)
                        return
                    }
                    ToastUtil.showToast(context, "取消推荐店铺成功")
                    // Fetching again makes bindView switch to the no-shop state once the server no
                    // longer returns shopInfo.
                    initDate()
                }

                override fun onError(response: Response<ResponseData<Any>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            })
    }

    private fun initDate() {
        val url = Urls.URL_RECOMMEND_SHOP_OTHERS
        val map = HashMap<String, String>()
        // A null userId is turned into the text "null" by toString.
        map["userId"] = userId.toString()
        showProgressDialog(context)
        HttpHelp.getInstance()
            .requestGet(url, map, object : JsonCallback<ResponseData<MyShopShowModel>>() {
                override fun onSuccess(response: Response<ResponseData<MyShopShowModel>>?) {
                    hideProgressDialog()
                    if (response?.body() == null) {
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                        return
                    }
                    val body = response.body()
                    // body.data goes straight to bindView without checking isSuccess.
                    bindView(body.data)
                }

                override fun onError(response: Response<ResponseData<MyShopShowModel>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            })
    }

    private fun bindView(shopShowModel: MyShopShowModel) {
        this.shopShowModel = shopShowModel

        list.clear()
        // firstOrNull stops at the first element for which the predicate is true. ArrayList.add
        // returns true, so exactly the first button is added, or none if buttons is null or empty.
        shopShowModel.buttons?.firstOrNull { list.add(it) }
        if (shopShowModel.shopInfo == null) {
            /*查看他人的店铺时的空状态有所区别*/
            if (userId != null && userId == MMKVUtil.getUserId()) {
                clNoShopPage.setVisible(true)
            } else {
                shopEmptyView.setVisible(true)
                shopEmptyView.textEmpty = this.resources.getString(R.string.label_none_goods)
                shopEmptyView.imageEmpty = R.mipmap.img_sc_nullz
                shopEmptyView.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)

                shopEmptyView.setEmptyView(
                    LayoutInflater.from(context).inflate(R.layout.layout_recommend_empty, null)
                )
            }
            clRecommendShopInfo.setVisible(false)
            // This is needed so the recycler shows the single button just placed in list. The shop
            // branch below does not refresh the adapter.
            adapter?.notifyDataSetChanged()
        } else {
            clNoShopPage.setVisible(false)
            shopEmptyView.setVisible(false)
            clRecommendShopInfo.setVisible(true)

            // The owner controls are only ever turned on here, never hidden again by this code.
            if (userId != null && userId == MMKVUtil.getUserId()) {
                viewBottom.setVisible(true)
                tvCancelRecommend.setVisible(true)
                tvChangeShop.setVisible(true)
            }

            // Uses agentWebview at click time, so after a refresh the arrow navigates the newest
            // WebView.
            ivBack?.setOnClickListener {
                agentWebview?.goBack()
            }

            webViewAlbc.setVisible(false)
            webView.setVisible(true)

            // bindView runs on every refresh, so the old AgentWeb is torn down before another is
            // attached to the same parent.
            agentWeb?.webLifeCycle?.onDestroy()
            // The page opens in this view (DERECT), unknown schemes are intercepted, and the
            // progress indicator is fully transparent because the layout's own progress bar is
            // driven by webChromeClient. The url passes through LoadUrlHelp.initUrl before
            // loading.
            val webBuilder = AgentWeb.with(this).setAgentWebParent(
                webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            ).useDefaultIndicator(Color.parseColor("#00000000"))
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb().ready()
                .go(
                    LoadUrlHelp.getInstance()
                        .initUrl(true, shopShowModel.shopInfo.url, "2028")
                )
            /*绑定JS*/
            val androidInterface = AndroidInterface(webBuilder, activity)
            val jsInterfaceHolder = webBuilder.jsInterfaceHolder
            // Page JavaScript can call AndroidInterface through a global object named "nplusapp".
            jsInterfaceHolder.addJavaObject("nplusapp", androidInterface)

            val webView = webBuilder.webCreator.webView
            val webSettings = webView.settings
            // Geolocation requests from the page still pass through
            // onGeolocationPermissionsShowPrompt below, which checks the origin and asks the user.
            webSettings.setGeolocationEnabled(true)
            webSettings.setUseWideViewPort(true)
            webSettings.setLoadWithOverviewMode(true)

            webSettings.javaScriptEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            // Assigned directly on the WebView after creation, whereas the WebViewClient is passed
            // through the builder.
            webBuilder.webCreator.webView.webChromeClient = webChromeClient

            agentWebview = webBuilder.webCreator.webView
            agentWeb = webBuilder

            WebViewHoleUtil.removeWebViewNativeHole(webView)
        }
    }

    /**
     * A shop added elsewhere in the app refreshes this page.
     */
    @Subscribe
    fun refreshLoginData(event: RecommendShopAddSuccessEvent) {
        initDate()
    }

    @Subscribe
    fun refreshData(event: LoginStatusEvent) {
        // Only a login triggers a refresh. Logout events are ignored.
        if (event.login) {
            initDate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        changeShopDialog?.dismiss()
        // Releases the WebView. Setting agentWeb to null keeps any later bindView from touching
        // the destroyed instance.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        EventBus.getDefault().unregister(this)
    }

    private fun errorJump(url: String) {
        if (isActivityClose()) return
    }

    /**
     * activity是否关闭或者要被回收
     */
    private fun isActivityClose(): Boolean {
        // True when the fragment is detached or its host is finishing. Callbacks use it to skip UI
        // work.
        return activity == null || activity?.isFinishing == true
    }

    /**
     * Returns the shop_type label for analytics. An ORIGIN_ALI origin maps to "淘宝", and every
     * other origin, a null model or a missing shopInfo all map to "大众点评".
     */
    private fun getSource(): String {
        if (shopShowModel != null && shopShowModel?.shopInfo != null) {
            return if (shopShowModel?.shopInfo?.urlOrigin == UrlOriginEnums.ORIGIN_ALI.type) {
                "淘宝"
            } else {
                "大众点评"
            }
        } else {
            return "大众点评"
        }
    }

    private fun openWeb(
        activity: Activity,
        webUrl: String,
        itemId: String,
        webView: WebView,
        webViewClient: WebViewClient,
        webChromeClient: WebChromeClient
    ): WebView {
        return webView
    }

    private fun isPageOrigin(origin: String?): Boolean {
        // Any null among the page url, the origin or the page host yields false, so an unknown
        // origin is never treated as the page's own.
        val pageUri = Uri.parse(shopShowModel?.shopInfo?.url ?: return false)
        val originUri = Uri.parse(origin ?: return false)
        val host = pageUri.host ?: return false
        // Scheme and host are compared ignoring case, and the port is compared exactly.
        // Uri.getPort gives -1 when no port is written, so a page with no port and an origin with
        // an explicit ":443" do not match. An http origin also fails against an https page with
        // the same host.
        return pageUri.scheme.equals(originUri.scheme, true) &&
                host.equals(originUri.host, true) &&
                pageUri.port == originUri.port
    }

    val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // only the opened page's own origin may ask, and the user decides
            if (isPageOrigin(origin)) {
                // The third callback argument is false, so the WebView does not remember the
                // answer and the page will ask again next time.
                context?.showRecommendSelectDialog("是否允许 $origin 获取您的位置信息？",
                    cancel = { callback?.invoke(origin, false, false) },
                    confirm = { callback?.invoke(origin, true, false) })
            } else {
                // Requests from any other origin, such as an embedded frame, are denied without a
                // prompt.
                callback?.invoke(origin, false, false)
            }
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The progress bar is updated only while the host activity is alive, and it hides once
            // loading reaches 100.
            if (activity != null && !activity!!.isFinishing) {
                progress?.progress = newProgress
                progress?.setVisible(newProgress < 100)
            }
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false while the activity is closing lets the WebView load the url itself,
            // with no network call or dialog.
            if (isActivityClose()) {
                return false
            }

            val h5DetailsUrlList =
                ConfigUtil.getInstance().h5DetailsUrlList
            // match returns a platform name for product-detail urls and an empty value otherwise.
            // Only a non-empty result triggers the commission lookup.
            val platform = h5DetailsUrlList.match(url)
            // 跳转到商品流程判断
            if (!TextUtils.isEmpty(platform)) {
                val params = HashMap<String, String?>()
                params["url"] = url
                params["platform"] = platform
                HttpHelp.getInstance()
                    .requestPost(
                        activity,
                        Urls.URL_H5_COMMISSIONSEARCHS,
                        params,
                        object : JsonCallback<ResponseData<CommissionSearchModel?>>() {
                            // The progress dialog is shown only if the activity is still open when
                            // the request starts.
                            override fun onStart(request: Request<ResponseData<CommissionSearchModel?>, out Request<*, *>>?) {
                                super.onStart(request)
                                if (isActivityClose()) return
                                showProgressDialog(context)
                            }

                            override fun onSuccess(response: Response<ResponseData<CommissionSearchModel?>>) {
                                hideProgressDialog()
                                if (isActivityClose()) return
                                val data = response.body().data
                                // With no data, the code calls errorJump and then stops. This also
                                // happens on a network error.
                                if (data == null) {
                                    errorJump(url)
                                    return
                                }
                                val shopType = data.shopType
                                // A product with commission opens the native goods page. Otherwise
                                // the url is loaded in this WebView, because returning true below
                                // cancelled the original navigation.
                                if (data.isHasCommission) {
                                    GoodsDetailActivity.startActivity(
                                        activity, data.itemId, shopType, data.existed, ""
                                    )
                                } else {
                                    view.loadUrl(url)
                                }
                                DotLog().setEventName("click_thirdpage_goods")
                                    .add("item_id", data.itemId)
                                    .add("shop_type", shopType)
                                    .add(
                                        "type", if (data.isHasCommission) {
                                            "有佣金商品"
                                        } else {
                                            "无佣金商品"
                                        }
                                    )
                                    .add("url", data.originalUrl)
                                    .commit()
                            }

                            override fun onError(response: Response<ResponseData<CommissionSearchModel?>>) {
                                super.onError(response)
                                hideProgressDialog()
                                errorJump(url)
                            }

                            override fun onFinish() {
                                super.onFinish()
                                // onFinish runs after either success or error, so matchIsNeeBack
                                // decides whether WebviewBack is posted whatever the lookup
                                // returned.
                                if (h5DetailsUrlList.matchIsNeeBack(url)) {
                                    EventBus.getDefault().post(WebviewBack())
                                }
                            }
                        })
                // The navigation is consumed right away, and whether anything loads is decided
                // later in the callbacks above.
                return true
            }
            return false
        }


        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // The back arrow is shown only when the WebView has history to go back to, checked
            // after each page finishes.
            ivBack?.setVisible(view.canGoBack())
        }
    }


}
