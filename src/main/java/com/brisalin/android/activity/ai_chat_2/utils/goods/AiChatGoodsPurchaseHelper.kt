/*
 * Drives the buy and share buttons for goods in the AI chat. Each click runs login, then a refresh
 * of the user relation data, then an authorization chosen by shop type, then a server link
 * request, and finally opens the returned target. Control moves forward only through success
 * callbacks, so a failed step ends the chain with a toast or a fall back to the goods detail page.
 * The server's returned GoodsModel, not the clicked one, decides where the last step goes. The
 * object has no fields of its own; it writes shared state only into the user info cached by
 * MMKVUtil and into ProcessObserver.
 */
package com.brisalin.android.activity.ai_chat_2.utils.goods

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.mt.MTAuthListener
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.alibc.utils.ThirdAppUtil
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonRequestUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ProcessObserver
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.UserRelationModel

object AiChatGoodsPurchaseHelper {
    /**
     * Entry point for the buy button. A null model still triggers login and the relation refresh,
     * but nothing happens after that. A tpwdBuyStatus of 1 continues through authorization and the
     * buy link request; any other status goes straight to the detail page unless disableDetailPage
     * is 1. errorAction runs only when the buy link request fails or returns no data, not when
     * login or authorization fails.
     */
    fun handleBuyClick(activity: FragmentActivity, goodsModel: GoodsModel?, source: String, sessionId: String, errorAction: (() -> Unit)? = null) {
        //先登陆
        toLogin(activity, goodsModel, source) {
            if (goodsModel != null) {
                if (goodsModel.tpwdBuyStatus == 1) {
                    //转链
                    toAuthorize(activity, goodsModel, source, sessionId) {
                        tpwdBuyLink(activity, goodsModel, source, { newGm ->
                            openBuyTarget(activity, newGm, source)
                        }, errorAction)
                    }
                } else {
                    if (goodsModel.disableDetailPage != 1) {
                        toGoodsDetail(activity, goodsModel, source)
                    }
                }
            }
        }
    }

    /**
     * Mirrors handleBuyClick step for step but requests the share link and opens the share screen.
     * A change to the gating on tpwdBuyStatus or disableDetailPage must be made in both methods.
     */
    fun handleShareClick(activity: FragmentActivity, goodsModel: GoodsModel?, source: String, sessionId: String, errorAction: (() -> Unit)? = null) {
        //先登陆
        toLogin(activity, goodsModel, source) {
            if (goodsModel != null) {
                if (goodsModel.tpwdBuyStatus == 1) {
                    //转链
                    toAuthorize(activity, goodsModel, source, sessionId) {
                        tpwdShareLink(activity, goodsModel, source, { newGm ->
                            openShareTarget(activity, newGm, source)
                        }, errorAction)
                    }
                } else {
                    if (goodsModel.disableDetailPage != 1) {
                        toGoodsDetail(activity, goodsModel, source)
                    }
                }
            }
        }
    }

    /**
     * The user relation data is refreshed after login. If that request fails, success is never
     * called and the error callback opens the detail page.
     */
    fun toLogin(activity: FragmentActivity, goodsModel: GoodsModel?, source: String, success: (() -> Unit)? = null) {
        // success is passed on only from haveLogin, so the relation refresh and every later step
        // wait until the user is logged in.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                //获取授权参数
                getAuthorizationParameters(activity, {
                    success?.invoke()
                }, {
                    // getAuthorizationParameters invokes this error callback when the relation
                    // request fails or returns no data.
                    toGoodsDetail(activity, goodsModel, source)
                })
            }
        })
    }

    fun toAuthorize(activity: FragmentActivity, goodsModel: GoodsModel?, source: String, sessionId: String, authorizedAction: (() -> Unit)? = null) {
        // The shop type selects which authorization flow runs. authorizedAction is the only way
        // the chain continues, so any branch that ends without calling it stops the click there.
        val enums = ShopTypeEnums.queryEnumByKeyAndJdSale(goodsModel?.shopType)
        when (enums) {
            ShopTypeEnums.PDD, ShopTypeEnums.PDD_ACTIVITY -> {
                val authorManager = AuthorManager(activity)
                authorManager.startAuthorize("拼多多", true, null, object : AuthorListener() {
                    override fun authorSuccess() {
                        super.authorSuccess()
                        authorizedAction?.invoke()
                    }

                    override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                        super.unauthorizedPDD(isAuthor, code, msg)
                        // For the PDD types, an authorization that already exists can be reported
                        // here instead of through authorSuccess, so isAuthor true must also
                        // continue the chain.
                        if (isAuthor) {
                            //已授权
                            authorizedAction?.invoke()
                        } else {
                            //授权未成功
                            if (code != 10004) {
                                ToastUtil.showLongToast(activity, msg)
                            }
                        }
                    }
                })
            }

            ShopTypeEnums.JINGDONG_NOMAL, ShopTypeEnums.JINGDONG_SALE, ShopTypeEnums.JINGDONG_SPEED, ShopTypeEnums.JINGDONG_JINGXI -> {
                val authorManager = AuthorManager(activity)
                authorManager.startAuthorize("京东", true, null, object : AuthorListener() {
                    override fun authorSuccess() {
                        super.authorSuccess()
                        //授权成功
                        authorizedAction?.invoke()
                    }

                    override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                        super.unauthorizedJD(isAuthor, code, msg)
                        // Unlike the PDD branch, a failed authorization here shows no toast and
                        // the chain simply ends.
                        if (isAuthor) {
                            //已授权
                            authorizedAction?.invoke()
                        }
                    }
                })
            }

            ShopTypeEnums.TAOBAO, ShopTypeEnums.TIANMAO, ShopTypeEnums.RUYIZHUAN -> {
                TBAutoUtil.toTBAuto(activity, object : TBAuthorListener() {
                    override fun success() {
                        super.success()
                        //授权成功
                        authorizedAction?.invoke()
                    }

                    override fun error(customCode: Int, code: Int, msg: String) {
                        super.error(customCode, code, msg)
                        // Same rule as the PDD branch: failure codes other than 10004 are shown,
                        // and 10004 ends the chain silently.
                        if (code != 10004) {
                            ToastUtil.showLongToast(activity, msg)
                        }
                    }
                })
            }

            ShopTypeEnums.MT -> {
                val authorManager = AuthorManager(activity)
                authorManager.startAuthorize("美团", true, null, object : AuthorListener() {
                    override fun authorSuccess() {
                        super.authorSuccess()
                        //授权成功
                        authorizedAction?.invoke()
                    }

                    // noMTAuth starts a second, app-based authorization. Its auth code must be
                    // uploaded before authorizedAction runs, and a loading dialog covers that
                    // upload and is hidden on both outcomes.
                    override fun mtAuthListener(): MTAuthListener {
                        return object : MTAuthListener() {
                            override fun noMTAuth() {
                                super.noMTAuth()
                                ThirdAppUtil.meituanAuthor(activity, object : MTAuthListener() {
                                    override fun authorSuccess(authCode: String) {
                                        super.authorSuccess(authCode)
                                        LoadingUtil.getInstance().showProgressDialog(activity)
                                        CommonRequestUtil.putMTAuthCode(activity, authCode, {
                                            LoadingUtil.getInstance().hideProgressDialog()
                                            authorizedAction?.invoke()
                                        }, {
                                            LoadingUtil.getInstance().hideProgressDialog()
                                            ToastUtil.showLongToast(activity, com.vellevan.base.utils.CommonUtil.getErrorText(it))
                                        })
                                    }

                                    override fun authorFail(code: Int, msg: String) {
                                        super.authorFail(code, msg)
                                        ToastUtil.showLongToast(activity, msg)
                                    }
                                })
                            }
                        }
                    }
                })
            }

            else -> {
                // Any other result of the shop type lookup continues at once without
                // authorization.
                authorizedAction?.invoke()
            }
        }
    }

    fun toGoodsDetail(activity: FragmentActivity, goodsModel: GoodsModel?, source: String) {
        // Every fallback in this helper ends here, so this guard decides it for all of them. A
        // null model still opens the detail entry, and only a model whose disableDetailPage is 1
        // is kept from it.
        if (goodsModel == null || goodsModel.disableDetailPage != 1) {
            GoodsDetailActivity.clipboardOpenGoodsDetails(activity, goodsModel, source)
        }
    }

    fun openShareTarget(activity: FragmentActivity, goodsModel: GoodsModel, source: String) {
        // goodsModel here comes back from the share link request. A status of 0 from the server
        // therefore sends the user to the detail page, even though the click started with status
        // 1.
        if (goodsModel.tpwdBuyStatus == 0) {
            toGoodsDetail(activity, goodsModel, source)
            return
        }
        // The whole model is serialized with Gson into extJson, so the share screen receives every
        // field, shareUrl included, as one JSON string.
        if (goodsModel.isCanShare && !goodsModel.shareUrl.isNullOrBlank()) {
            val gson = Gson()
            ARouter.getInstance()
                .build("/goods/ShareActivity")
                .withString("extJson", gson.toJson(goodsModel))
                .navigation()
        } else {
            toGoodsDetail(activity, goodsModel, source)
        }
    }

    fun openBuyTarget(activity: FragmentActivity, goodsModel: GoodsModel, source: String) {
        // As in openShareTarget, this status is the one the server returned, and 0 falls back to
        // the detail page.
        if (goodsModel.tpwdBuyStatus == 0) {
            toGoodsDetail(activity, goodsModel, source)
            return
        }
        if (goodsModel.clickUrl.isNullOrBlank()) {
            toGoodsDetail(activity, goodsModel, source)
            return
        }
        // These values are recorded before any jump, so ProcessObserver holds this click's item.
        // For other items both values are cleared, so the time and item id of an earlier subsidy
        // click are not left behind.
        if (goodsModel.isNoneCpsSubsidyItem) {
            ProcessObserver.noneCPSClickBuyBtnTime = System.currentTimeMillis()
            ProcessObserver.noneCPSItemId = goodsModel.itemId
        } else {
            ProcessObserver.noneCPSClickBuyBtnTime = 0
            ProcessObserver.noneCPSItemId = ""
        }
        // When isBuyUp returns true, it has handled the jump itself and nothing below runs.
        // Otherwise clickUrl is opened here.
        if (GoodsDeatailHelp.getInstens().isBuyUp(
                activity,
                goodsModel.shopType,
                goodsModel.clickUrl,
                goodsModel.itemTitle,
                goodsModel.comment,
                goodsModel.jdSale,
                goodsModel.deepLink,
                goodsModel.wxUrl
            )
        ) return

        // A valid URL that isProtocolAboutHttp accepts opens in the in-app web view. Any other
        // valid URL goes to the scheme handler, and an invalid one falls back to the detail page.
        if (JumpThirdPartyUtil.isValidUrl(goodsModel.clickUrl)) {
            if (JumpThirdPartyUtil.isProtocolAboutHttp(goodsModel.clickUrl)) {
                CustomWebViewActivity.startActivity(activity, goodsModel.itemTitle, goodsModel.clickUrl, false, false)
            } else {
                SchemeUtil.schemePage(activity, goodsModel.clickUrl)
            }
        } else {
            toGoodsDetail(activity, goodsModel, source)
        }
    }



    /**
     * Fetches the user relation data and stores it in the cached user info, which is saved back
     * through MMKVUtil before success runs. Missing response data and request errors both show a
     * toast and call error. When no user info is cached, only a toast appears and neither callback
     * runs, so the calling chain stops there.
     */
    fun getAuthorizationParameters(activity: FragmentActivity, success: (() -> Unit)? = null, error: ((String) -> Unit)? = null) {
        HttpHelp.getInstance().requestGet(activity, PDDAuthorDataViewModel.URL_USERS_RELATION, object :
            JsonCallback<ResponseData<UserRelationModel?>?>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel?>?>?) {
                response?.body()?.data?.let { model ->
                    if (MMKVUtil.getUserInfo() == null) {
                        ToastUtil.showToast(activity, "获取信息失败，请您重新登录")
                    } else {
                        val userInfo = MMKVUtil.getUserInfo()
                        userInfo?.apply {
                            userRelationResult = model
                            MMKVUtil.saveUserInfo(this)
                            success?.invoke()
                        }
                    }
                } ?: run {
                    ToastUtil.showToast(activity, "系统繁忙，请稍后再试")
                    error?.invoke("系统繁忙，请稍后再试")
                }
            }

            override fun onError(response: Response<ResponseData<UserRelationModel?>?>?) {
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                // A null error text is passed on as an empty string, because error takes a
                // non-null String.
                error?.invoke(CommonUtil.getErrorText(response) ?: "")
            }
        })
    }

    /**
     * 淘口令转链
     */
    internal fun tpwdBuyLink(
        activity: FragmentActivity,
        goodsModel: GoodsModel?,
        scene: String,
        success: ((GoodsModel) -> Unit)? = null,
        error: (() -> Unit)? = null,
    ) {
        // The dialog shown here is hidden in onFinish, which OkGo runs after both success and
        // error.
        LoadingUtil.getInstance().showProgressDialog(activity)
        // Writing scene into the caller's model is what lets buildGoodsLinkRequestMap include it.
        // The change stays on that model after the call returns.
        goodsModel?.scene = scene
        HttpHelp.getInstance(false)
            .requestGet(
                activity,
                Urls.URL_GOODS_TPWD_BUYLINK,
                buildGoodsLinkRequestMap(goodsModel),
                object : JsonCallback<ResponseData<GoodsModel?>?>() {
                    override fun onSuccess(response: Response<ResponseData<GoodsModel?>?>?) {
                        // A response without data is handled like an error: a toast, then error,
                        // and success is not called.
                        response?.body()?.data?.let {
                            success?.invoke(it)
                        } ?: kotlin.run {
                            ToastUtil.showToast(activity, "服务器繁忙，请稍后再试!!!")
                            error?.invoke()
                        }
                    }

                    override fun onError(response: Response<ResponseData<GoodsModel?>?>?) {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                        error?.invoke()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        LoadingUtil.getInstance().hideProgressDialog()
                    }
                })
    }

    /**
     * 获取淘口令
     */
    internal fun tpwdShareLink(
        activity: FragmentActivity,
        goodsModel: GoodsModel?,
        scene: String,
        success: ((GoodsModel) -> Unit)? = null,
        error: (() -> Unit)? = null,
    ) {
        // Same flow as tpwdBuyLink against the share endpoint. Keep the two in step, since the buy
        // and share handlers rely on identical callback behaviour.
        LoadingUtil.getInstance().showProgressDialog(activity)
        goodsModel?.scene = scene
        HttpHelp.getInstance(false)
            .requestGet(
                activity,
                Urls.URL_GOODS_TPWD_SHARE,
                buildGoodsLinkRequestMap(goodsModel),
                object : JsonCallback<ResponseData<GoodsModel?>?>() {
                    override fun onSuccess(response: Response<ResponseData<GoodsModel?>?>?) {
                        response?.body()?.data?.let {
                            success?.invoke(it)
                        } ?: kotlin.run {
                            ToastUtil.showToast(activity, "服务器繁忙，请稍后再试!!!")
                            error?.invoke()
                        }
                    }

                    override fun onError(response: Response<ResponseData<GoodsModel?>?>?) {
                        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                        error?.invoke()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        LoadingUtil.getInstance().hideProgressDialog()
                    }
                })
    }

    /**
     * Builds the query for both link requests. The four base keys are always present, and each
     * optional key is added only when its value is not blank. Example: a null model gives itemId
     * "", shopType "", nonCpsItemStatus "0" and existed "1". A model with existed null also gets
     * "1", and a none-CPS subsidy item gets nonCpsItemStatus "1".
     */
    private fun buildGoodsLinkRequestMap(goodsModel: GoodsModel?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["itemId"] = goodsModel?.itemId ?: ""
        map["shopType"] = goodsModel?.shopType ?: ""
        map["nonCpsItemStatus"] = if (goodsModel?.isNoneCpsSubsidyItem == true) "1" else "0"
        map["existed"] = "${goodsModel?.existed ?: 1}"
        // The caller sets scene just before this runs, so it is left out only when the source
        // passed in was blank.
        if (!goodsModel?.scene.isNullOrBlank()) {
            map["scene"] = goodsModel?.scene ?: ""
        }
        if (!goodsModel?.pddSearchId.isNullOrBlank()) {
            map["pddSearchId"] = goodsModel?.pddSearchId ?: ""
        }
        if (!goodsModel?.pddListId.isNullOrBlank()) {
            map["pddListId"] = goodsModel?.pddListId ?: ""
        }
        if (!goodsModel?.zsDuoId.isNullOrBlank()) {
            map["zsDuoId"] = goodsModel?.zsDuoId ?: ""
        }
        if (!goodsModel?.itemUrlEncode.isNullOrBlank()) {
            map["itemUrlEncode"] = goodsModel?.itemUrlEncode ?: ""
        }
        return map
    }
}
