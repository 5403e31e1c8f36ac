/*
 * Renders one home-feed video card and handles its two buttons. Binding sets the card width, logs
 * an exposure event, loads the image, and builds a title led by a platform icon. The left button
 * logs a click, then requires login and a refresh of the user-relation data cached in MMKV, then
 * runs the shop's authorization flow. After that it requests goods details and opens a third-party
 * app, a web page or the in-app goods page. The right button logs a click, then after login checks
 * WeChat binding before opening its URL. With a null activity, authorization, detail requests and
 * the WeChat check do nothing.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.goods.holder.ViewHolder
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.DetailRequestModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.model.UserRelationModel
import com.vellevan.base.model.response.NewHomeVideoModel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.CenterImSpan

/**
 * 视频 ViewHolder
 */
class NewHomeVideoViewHolder(
    private val activity: FragmentActivity?,
    view: View
) : ViewHolder<NewHomeVideoModel>(view) {

    override fun bindData(context: Context, model: NewHomeVideoModel, itemWidth: Int) {
        val itemView = getView<ConstraintLayout>(R.id.item_view)
        val ivGoodsImg = getView<ImageView>(R.id.ivGoodsImg)
        val tvTitle = getView<TextView>(com.vellevan.res.R.id.tvTitle)
        val tvLeft = getView<TextView>(R.id.tvLeft)
        val tvRight = getView<TextView>(R.id.tvRight)

        // The safe call means a view without layoutParams keeps its inflated width.
        itemView.layoutParams?.width = itemWidth

        // Runs on every bind, so a recycled holder that is bound again logs another exposure.
        exposureBuriedPoint(model)

        setMainImage(context, model.giftUrl, ivGoodsImg)
        setGoodsTitle(context, tvTitle, model)

        /**
         * 加载左侧按钮文本
         */
        if (!model.leftBtnText.isNullOrBlank()) {
            // Null or blank text leaves whatever text the view already shows.
            tvLeft.text = model.leftBtnText
        }
        // layoutPosition is read when the click happens, not at bind time, so the logged location
        // is the card's current 1-based position.
        tvLeft.onClick {
            DotLog().setEventName("click_homepage_choice_realtimeshooting_goods")
                .add("location", layoutPosition + 1)
                .add("choice_type", model.getArtificialD())
                .add("choice_version", -1)
                .add("item_id", model.itemIdStr ?: "")
                .add("item_title", model.itemTitle ?: "")
                .add("shop_type", model.shopType ?: "")
                .add("operation", model.leftBtnText ?: "想要")
                .commit()

            // The authorization step runs only after login and a successful relation refresh. A
            // failed refresh skips authorization and opens the in-app goods page.
            toLogin(context, model) {
                toAuthorize(model)
            }
        }

        /**
         * 加载右侧按钮文本
         */
        if (!model.rightBtnText.isNullOrBlank()) {
            tvRight.text = model.rightBtnText
        }
        tvRight.onClick {
            DotLog().setEventName("click_homepage_choice_realtimeshooting_goods")
                .add("location", layoutPosition + 1)
                .add("choice_type", model.getArtificialD())
                .add("choice_version", -1)
                .add("item_id", model.itemIdStr ?: "")
                .add("item_title", model.itemTitle ?: "")
                .add("shop_type", model.shopType ?: "")
                .add("operation", model.rightBtnText ?: "进群蹲")
                .commit()
            // With no URL, the click is only logged and no login is requested.
            if (model.rightBtnUrl.isNullOrBlank()) {
                return@onClick
            }
            LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                override fun haveLogin() {
                    super.haveLogin()
                    // Binding state comes from a fresh user-info request. If that request fails,
                    // this callback never runs and only a toast appears.
                    getBindingRelationships { isWechatBind ->
                        if (isWechatBind) {
                            SchemeUtil.schemePage(context, model.rightBtnUrl);
                        } else {
                            // Users without WeChat bound are sent to the native bind-WeChat page
                            // instead of rightBtnUrl.
                            SchemeUtil.schemePage(context, "nplus://nativePage/bindWechat");
                        }
                    }
                }
            })
        }
    }

    /**
     * 曝光埋点
     */
    private fun exposureBuriedPoint(data: NewHomeVideoModel) {
        // Exposure uses the model's D getters and sends data.version, while the click events read
        // raw fields with fallbacks and send -1 as the version.
        val itemIdStr = data.getItemIdStrD()
        val itemTitle = data.getItemTitleD()
        val shopTypeStr = data.getShopTypeD()
        val pvid = data.getPvidD()
        val artificialD = data.getArtificialD()

        // The exposure location is layoutPosition plus one, the same as click events.
        DotLog().setEventName("show_homepage_choice_goods")
            .add("location", layoutPosition + 1)
            .add("choice_type", artificialD)
            .add("choice_version", data.version)
            .add("item_id", itemIdStr)
            .add("item_title", itemTitle)
            .add("shop_type", shopTypeStr)
            .add("pvid", pvid)
            .add("url", "")
            .commit()
    }

    /**
     * 加载图片
     */
    private fun setMainImage(
        context: Context,
        gifUrl: String?,
        itemImageIv: ImageView?
    ) {
        // Both early returns leave the ImageView unchanged, so no placeholder is set in those
        // cases.
        if (itemImageIv == null) {
            return
        }
        if (gifUrl.isNullOrBlank()) {
            return
        }
        // The placeholder shows while loading and also replaces a failed load.
        Glide.with(context).load(gifUrl)
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .into(itemImageIv)
    }

    /**
     * 加载商品标题
     */
    private fun setGoodsTitle(context: Context, tvTitle: TextView, data: NewHomeVideoModel) {
        val itemTitle = data.itemTitle
        // The returned value is used below as a drawable resource id.
        val platformIcon = GoodsHelper.getInstance().getPlatformIcon(data.shopType)
        // Two leading spaces: index 0 is covered by the icon span and the second space separates
        // icon from text. For title "Shoes" the text becomes "  Shoes" and the span covers [0,1).
        // Because the builder always holds these spaces, the isNotEmpty check below always passes.
        val ssb = SpannableStringBuilder().apply { append("  ").append(itemTitle ?: "") }
        val drawable = context.getDrawable(platformIcon)
        // If the drawable cannot be loaded, the title shows with two leading spaces and no icon.
        drawable?.let { drawable ->
            if (ssb.isNotEmpty()) {
                // A drawable with unset bounds has zero size, so bounds are set to the intrinsic
                // size before wrapping it in a span.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = CenterImSpan(drawable)
                ssb.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tvTitle.text = ssb
    }

    /** 登录 */
    private fun toLogin(context: Context, data: NewHomeVideoModel, method: (() -> Unit)? = null) {
        // The work inside haveLogin runs only once the user is logged in.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                // The first callback is the caller's follow-up action. The second sends the user
                // to the in-app goods page whenever the relation request fails.
                getAuthorizationParameters(
                    context,
                    { method?.invoke() },
                    {_ -> toGoodsDetail(data.itemIdStr, data.shopType, data.existed)}
                )
            }
        })
    }

    /**
     * 获取拼多多授权参数
     */
    private fun getAuthorizationParameters(
        context: Context,
        success: (() -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ) {
        // Fetches the user relation data so the cached user info holds it before any authorization
        // runs.
        HttpHelp.getInstance().requestGet(
            context,
            PDDAuthorDataViewModel.URL_USERS_RELATION,
            object : JsonCallback<ResponseData<UserRelationModel>>() {
                override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                    val relationResult = response?.body()?.data
                    // A response without data is handled as an error with a fixed message.
                    if (null == relationResult) {
                        error?.invoke("接口未返回数据")
                        return
                    }

                    // If no user info is cached, neither callback runs and the click silently ends
                    // here.
                    val loginResult = MMKVUtil.getUserInfo()
                    if (loginResult != null) {
                        loginResult.userRelationResult = relationResult
                        MMKVUtil.saveUserInfo(loginResult)
                        success?.invoke()
                    }
                }

                override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                    // The error text is built only when someone handles it.
                    if (null != error) {
                        val errorText = CommonUtil.getErrorText(response)
                        error.invoke(errorText)
                    }
                }
            }
        )
    }

    /**
     * 授权
     */
    internal fun toAuthorize(data: NewHomeVideoModel) {
        // Maps the model's shop type string to an enum that picks the authorization flow below.
        var shopType = ShopTypeEnums.queryEnumByKeyAndJdSale(data.shopType)
        // With a null activity, no authorization and no detail request happen.
        activity?.let {
            when (shopType) {
                //拼多多 拼多多活动
                ShopTypeEnums.PDD, ShopTypeEnums.PDD_ACTIVITY -> {
                    val authorManager = AuthorManager(it)
                    authorManager.startAuthorize("拼多多", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestGoodsDetailData(data)
                        }

                        // A PDD result that still reports isAuthor true continues as success.
                        // Error code 10004 is shown without a toast, and every other code shows
                        // msg.
                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            if (isAuthor) {
                                requestGoodsDetailData(data)
                            } else {
                                if (code != 10004) {
                                    ToastUtil.showLongToast(it, msg)
                                }
                            }
                        }
                    })
                }

                //京东
                ShopTypeEnums.JINGDONG_NOMAL, ShopTypeEnums.JINGDONG_SALE, ShopTypeEnums.JINGDONG_SPEED, ShopTypeEnums.JINGDONG_JINGXI -> {
                    val authorManager = AuthorManager(it)
                    authorManager.startAuthorize("京东", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestGoodsDetailData(data)
                        }

                        // For JD, an unauthorized result with isAuthor false ends without any
                        // message.
                        override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedJD(isAuthor, code, msg)
                            if (isAuthor) {
                                requestGoodsDetailData(data)
                            }
                        }
                    })
                }

                //淘宝 天猫 如意赚
                ShopTypeEnums.TAOBAO, ShopTypeEnums.TIANMAO, ShopTypeEnums.RUYIZHUAN -> {
                    TBAutoUtil.toTBAuto(it, object : TBAuthorListener() {
                        override fun success() {
                            super.success()
                            requestGoodsDetailData(data)
                        }

                        // As with PDD, code 10004 ends silently and any other code shows a long
                        // toast.
                        override fun error(customCode: Int, code: Int, msg: String) {
                            super.error(customCode, code, msg)
                            if (code != 10004) {
                                ToastUtil.showLongToast(it, msg)
                            }
                        }
                    })
                }

                else -> {
                    // Shop types outside these groups need no authorization and go straight to the
                    // detail request.
                    requestGoodsDetailData(data)
                }
            }
        }
    }

    /**
     * 请求商品详情数据
     */
    private fun requestGoodsDetailData(data: NewHomeVideoModel) {
        activity?.let {
            // A success whose goodsModel is null does nothing further.
            detailRequest(it, data, { model ->
                model.goodsModel?.let { goodsModel ->
                    toSkipApp(goodsModel)
                }
            }, {
                // Any failure of the detail request falls back to the in-app goods page.
                toGoodsDetail(data.itemIdStr, data.shopType, data.existed)
            })
        }
    }

    /**
     * 请求商品详情
     */
    private fun detailRequest(
        context: Context,
        data: NewHomeVideoModel?,
        success: ((model: DetailRequestModel) -> Unit)? = null,
        error: (() -> Unit)? = null
    ) {
        // The dialog opened here is closed in onFinish, which runs after success or error.
        LoadingUtil.getInstance().showProgressDialog(context)
        val map = HashMap<String, String>()
        map["itemId"] = data?.itemIdStr ?: ""
        map["shopType"] = data?.shopType ?: ""
        // A missing existed value is sent as "1" here, while toGoodsDetail turns a missing value
        // into "0".
        map["existed"] = "${data?.existed ?: 1}"
        HttpHelp.getInstance(false).requestGet(
            context,
            Urls.URL_GOODS_DETAIL,
            map,
            object : JsonCallback<ResponseData<GoodsModel>>() {
                override fun onSuccess(response: Response<ResponseData<GoodsModel>>?) {
                    // The response body's data is passed on as is and may be null.
                    success?.invoke(DetailRequestModel("", response?.body()?.data))
                }

                override fun onError(response: Response<ResponseData<GoodsModel>>?) {
                    // Errors get a short toast here, before the caller's fallback runs.
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    error?.invoke()
                }

                override fun onFinish() {
                    super.onFinish()
                    LoadingUtil.getInstance().hideProgressDialog()
                }
            }
        )
    }

    /**
     * 跳转第三方app
     */
    private fun toSkipApp(goodsModel: GoodsModel) {
        // Without a click URL there is nothing to hand off, so the in-app goods page opens
        // instead.
        if (goodsModel.clickUrl.isNullOrBlank()) {
            toGoodsDetail(goodsModel.itemIdStr, goodsModel.shopType, goodsModel.existed)
            return
        }
        activity?.let {
            val goodsDetailHelp = GoodsDeatailHelp.getInstens()
            // The URL routing below runs only when isBuyUp returns false.
            if (!goodsDetailHelp.isBuyUp(it, goodsModel.shopType, goodsModel.clickUrl, goodsModel.itemTitle, goodsModel.comment, goodsModel.jdSale)) {
                // A valid http-style URL opens in the in-app web view, another valid URL is handed
                // to SchemeUtil, and an invalid one opens the in-app goods page.
                if (JumpThirdPartyUtil.isValidUrl(goodsModel.clickUrl)) {
                    if (JumpThirdPartyUtil.isProtocolAboutHttp(goodsModel.clickUrl)) {
                        CustomWebViewActivity.startActivity(it, goodsModel.itemTitle, goodsModel.clickUrl, false, false)
                    } else {
                        //跳转第三方app
                        SchemeUtil.schemePage(it, goodsModel.clickUrl)
                    }
                } else {
                    toGoodsDetail(goodsModel.itemIdStr, goodsModel.shopType, goodsModel.existed)
                }
            }
        }
    }

    /**
     * 跳转商品详情
     */
    internal fun toGoodsDetail(itemIdStr: String?, shopType: String?, existed: Int?) {
        // Opens the in-app goods page with string extras. For example, existed 2 becomes "2", and
        // null values become "" for id and type and "0" for existed.
        ARouter.getInstance().build("/goods/details")
            .withString("BUNDLE_ITEM_ID", itemIdStr ?: "")
            .withString("BUNDLE_SHOP_TYPE", shopType ?: "")
            .withString("BUNDLE_TYPE", "${existed ?: "0"}")
            .navigation()
    }

    /**
     * 是否绑定微信
     */
    internal fun getBindingRelationships(method:(Boolean) -> Unit) {
        // With a null activity, no request is made and the callback never runs.
        activity?.let {
            LoadingUtil.getInstance().showProgressDialog(it)
            HttpHelp.getInstance().requestGet(
                it, Urls.URL_USER_INFO, object : JsonCallback<ResponseData<UserInfoModel>>() {
                    override fun onSuccess(response: Response<ResponseData<UserInfoModel>>?) {
                        val data = response?.body()?.data
                        // Missing data counts as not bound, so the user is sent to the bind page.
                        method.invoke(data != null && data.isWechatBind)
                        // The callback, which may start navigation, runs before the loading dialog
                        // is hidden.
                        LoadingUtil.getInstance().hideProgressDialog()
                    }

                    override fun onError(response: Response<ResponseData<UserInfoModel>>?) {
                        // On failure the callback is not called, so no page opens.
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(it, CommonUtil.getErrorText(response))
                    }
                }
            )
        }
    }

}
