/*
 * Converts a shop or promotion link into a redirect link and opens it, after making sure the user
 * is logged in and, for some shop types, authorized with that shop's affiliate platform.
 * startChainTransfer is the only public entry. Its toLogin step fetches the user's relation data
 * and stores it in the cached user info. Only after that does toAuthorize choose an authorization
 * flow by shop type. Each successful path ends in startChainTransferData, which posts the link for
 * conversion and either lets the goods-detail helper handle the result or opens the returned URL;
 * failures are shown as toasts, never returned.
 */
package com.brisalin.android.utils

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.ChainTransferModel
import com.vellevan.base.model.UserRelationModel

/**
 * 省钱攻略链接跳转工具类
 */
class MoneySavingStrategyLinkUtil {

    /**
     * A null or blank link stops here, so no login page, network request or loading dialog is
     * started.
     */
    fun startChainTransfer(activity: FragmentActivity, link: String?, shopType: String, scene: String? = "") {
        if (link.isNullOrBlank()) return
        // Authorization is passed in as a callback, so it runs only after login is confirmed and
        // the relation data has been saved.
        toLogin(activity) {
            toAuthorize(activity, link, shopType, scene)
        }
    }

    /**
     * 登录
     */
    private fun toLogin(activity: FragmentActivity, method: (() -> Unit)? = null) {
        // Only haveLogin is overridden, so any other login outcome simply ends the chain without a
        // message.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                // The method callback runs only from the success branch, so authorization never
                // starts unless the relation data was fetched and stored.
                getAuthorizationParameters(
                    activity,
                    success = {
                        method?.invoke()
                    },
                    error = {
                        ToastUtil.showToast(activity, it)
                    })
            }
        })
    }

    /**
     * 联盟授权
     */
    private fun toAuthorize(activity: FragmentActivity, link: String, shopType: String, scene: String? = "") {
        // Shop types not listed below skip authorization entirely and go straight to link
        // conversion.
        when (ShopTypeEnums.queryEnumByKeyAndJdSale(shopType)) {
            ShopTypeEnums.PDD,
            ShopTypeEnums.PDD_ACTIVITY -> {
                AuthorManager(activity).startAuthorize("拼多多", true, null, object : AuthorListener() {
                    override fun authorSuccess() {
                        super.authorSuccess()
                        startChainTransferData(activity, link, shopType, scene)
                    }

                    // An already-authorized user continues as if authorization had just succeeded.
                    // Otherwise the message is shown, except for code 10004, which stays silent.
                    override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                        super.unauthorizedPDD(isAuthor, code, msg)
                        if (isAuthor) {
                            startChainTransferData(activity, link, shopType, scene)
                        } else {
                            if (code != 10004) {
                                ToastUtil.showLongToast(activity, msg)
                            }
                        }
                    }
                })
            }
            ShopTypeEnums.JINGDONG_NOMAL,
            ShopTypeEnums.JINGDONG_SALE,
            ShopTypeEnums.JINGDONG_JINGXI,
            ShopTypeEnums.JINGDONG_SPEED -> {
                AuthorManager(activity).startAuthorize("京东", true, null, object : AuthorListener() {

                    override fun authorSuccess() {
                        super.authorSuccess()
                        startChainTransferData(activity, link, shopType, scene)
                    }

                    // Unlike the PDD branch, a false isAuthor here shows no message, so the flow
                    // stops silently.
                    override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                        super.unauthorizedJD(isAuthor, code, msg)
                        if (isAuthor) {
                            startChainTransferData(activity, link, shopType, scene)
                        }
                    }
                })
            }
            ShopTypeEnums.TAOBAO,
            ShopTypeEnums.TIANMAO,
            ShopTypeEnums.RUYIZHUAN -> {
                TBAutoUtil.toTBAuto(activity, object : TBAuthorListener() {
                    override fun success() {
                        super.success()
                        startChainTransferData(activity, link, shopType, scene)
                    }

                    // As in the PDD branch, code 10004 is not toasted. Any other failure shows its
                    // message, and conversion does not start.
                    override fun error(customCode: Int, code: Int, msg: String) {
                        super.error(customCode, code, msg)
                        if (code != 10004) {
                            ToastUtil.showLongToast(activity, msg)
                        }
                    }
                })
            }
            else -> {
                startChainTransferData(activity, link, shopType, scene)
            }
        }
    }

    /**
     * 跳转商品详情
     */
    private fun startChainTransferData(activity: FragmentActivity, link: String, shopType: String, scene: String? = "") {
        // The goods-detail helper is given the converted URL, with a null jdSale passed as 0. If
        // it returns true, nothing more is done here. Only a false result leads to validating and
        // opening the URL.
        requestChainTransferData(activity, link, scene, success = {
            val isChain = GoodsDeatailHelp.getInstens().isBuyUp(
                    activity,
                    shopType,
                    it.url,
                    "",
                    "",
                    it.jdSale ?: 0
            )
            if (!isChain) {
                // A converted URL that fails validation is not opened; a fixed error text is shown
                // instead.
                if (JumpThirdPartyUtil.isValidUrl(it.url)) {
                    SchemeUtil.schemePage(activity, it.url)
                } else {
                    ToastUtil.showToast(activity, "跳转链接不正确")
                }
            }
        })
    }

    /**
     * 商品链接转链接
     */
    private fun requestChainTransferData(activity: FragmentActivity, link: String, scene: String? = "", success: ((ChainTransferModel) -> Unit)? = null, error: (() -> Unit)? = null) {
        // The dialog shown here is hidden in onFinish, not in onSuccess or onError, so both
        // outcomes close it.
        LoadingUtil.getInstance().showProgressDialog(activity)
        val params = hashMapOf<String, String>()
        params["link"] = link
        // scene is sent only when it has text. A null or empty scene leaves the key out rather
        // than sending an empty value.
        if (!scene.isNullOrBlank()) {
            params["scene"] = scene
        }
        HttpHelp.getInstance().requestPost(activity, Urls.URL_MONEY_GUIDE_CONVERTURL, params, object : JsonCallback<ResponseData<ChainTransferModel>>() {
            override fun onSuccess(response: Response<ResponseData<ChainTransferModel>>?) {
                val result = response?.body()?.data
                val url = result?.url
                // A reply with a blank or missing url counts as a failure. The server's message is
                // shown, or a fixed fallback if that message is blank too.
                if (url.isNullOrBlank()) {
                    val msg = response?.body()?.message
                    ToastUtil.showToast(activity, if (msg.isNullOrBlank()) "跳转链接为空" else msg)
                    error?.invoke()
                } else {
                    // A non-blank url means result is non-null, so success receives the whole
                    // model, not just the url.
                    result?.let { success?.invoke(it) }
                }
            }

            override fun onError(response: Response<ResponseData<ChainTransferModel>>?) {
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
     * 用户授权参数
     */
    private fun getAuthorizationParameters(context: Context, success: (() -> Unit)? = null, error: ((String) -> Unit)? = null) {
        // Fetches the user's relation model so it can be merged into the locally cached user info.
        HttpHelp.getInstance().requestGet(context, PDDAuthorDataViewModel.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel?>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel?>>?) {
                val result = response?.body()?.data
                if (result == null) {
                    error?.invoke("接口未返回数据")
                } else {
                    // If no cached user info exists, neither success nor error is invoked, so the
                    // login chain ends with no toast.
                    MMKVUtil.getUserInfo()?.let {
                        it.userRelationResult = result
                        MMKVUtil.saveUserInfo(it)
                        success?.invoke()
                    }
                }
            }

            override fun onError(response: Response<ResponseData<UserRelationModel?>>?) {
                // The network error text comes from CommonUtil.getErrorText and reaches the
                // caller, which toasts it.
                error?.invoke(CommonUtil.getErrorText(response))
            }
        })
    }

}
