/*
 * Opens a goods item on its source shop from the price-comparison view. goodsModelJumpType first
 * goes through the login interceptor. It then refreshes the user's relation data from the server
 * and stores it on the cached user info, runs the shop-specific authorization chosen through
 * ShopTypeEnums, and only then posts to the click-URL endpoint. The returned ParityShopClickModel
 * picks the final route: a mini-program scheme for ZM shop types, the buy-up handler, an in-app
 * web page for http links, or a generic scheme jump. Each step starts the next from inside its own
 * callback, so the nesting fixes the order.
 */
package com.brisalin.android.activity.goods.view.parity

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ParityShopClickModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserRelationModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

class GoodsDetailParityOpenAppUtil {

    /**
     * A null activity does nothing. The authorization step is held as a lambda until login and the
     * relation refresh have both succeeded.
     */
    fun goodsModelJumpType(activity: FragmentActivity?, shopType: String?, itemIdStr: String?, skuId: String?, scene: String?) {
        activity?.let {
            toLogin(it) { toAuthorize(it, shopType, itemIdStr, skuId, scene) }
        }
    }

    /**
     * The method lambda runs only from haveLogin, and only after getAuthorizationParameters
     * reports success. A failed refresh shows its error text as a toast instead.
     */
    private fun toLogin(context: Context, method: (() -> Unit)? = null) {
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                getAuthorizationParameters(context, success = {
                    method?.invoke()
                }, error = {
                    ToastUtil.showToast(context, it)
                })
            }
        })
    }

    /**
     * Fetches UserRelationModel and writes it into the stored user info, so later authorization
     * checks see current data. A response with no data reports the fixed message through error. If
     * MMKVUtil holds no user info, the data is dropped and neither success nor error is invoked.
     */
    private fun getAuthorizationParameters(context: Context, success: (() -> Unit)? = null, error: ((String) -> Unit)? = null) {
        HttpHelp.getInstance().requestGet(context, PDDAuthorDataViewModel.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                val data = response?.body()?.data
                if (data == null) {
                    error?.invoke("接口未返回数据")
                    return
                }
                MMKVUtil.getUserInfo()?.let { userModel ->
                    userModel.userRelationResult = data
                    MMKVUtil.saveUserInfo(userModel)
                    success?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                error?.invoke(CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Picks the authorization flow by shop type, and every path that reaches requestClickUrl
     * passes the same four arguments through. Shop types not listed skip authorization and request
     * the URL directly.
     */
    private fun toAuthorize(activity: FragmentActivity?, shopType: String?, itemIdStr: String?, skuId: String?, scene: String?) {
        activity?.let {
            when (ShopTypeEnums.queryEnumByKeyAndJdSale(shopType)) {
                ShopTypeEnums.PDD, ShopTypeEnums.PDD_ACTIVITY -> {
                    AuthorManager(it).startAuthorize("拼多多", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestClickUrl(it, shopType, itemIdStr, skuId, scene)
                        }

                        // When this callback arrives with isAuthor true, it still counts as
                        // authorized and proceeds. Otherwise a long toast is shown, unless code is
                        // 10004, which stays silent.
                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            if (isAuthor) {
                                requestClickUrl(it, shopType, itemIdStr, skuId, scene)
                            } else if (code != 10004) {
                                ToastUtil.showLongToast(it, msg)
                            }
                        }
                    })
                }
                ShopTypeEnums.JINGDONG_NOMAL, ShopTypeEnums.JINGDONG_SALE, ShopTypeEnums.JINGDONG_SPEED, ShopTypeEnums.JINGDONG_JINGXI -> {
                    AuthorManager(it).startAuthorize("京东", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestClickUrl(it, shopType, itemIdStr, skuId, scene)
                        }

                        // Unlike the PDD branch, a false isAuthor here ends silently, with no
                        // toast for any code.
                        override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedJD(isAuthor, code, msg)
                            if (isAuthor) {
                                requestClickUrl(it, shopType, itemIdStr, skuId, scene)
                            }
                        }
                    })
                }
                ShopTypeEnums.TAOBAO, ShopTypeEnums.TIANMAO, ShopTypeEnums.RUYIZHUAN -> {
                    TBAutoUtil.toTBAuto(it, object : TBAuthorListener() {
                        override fun success() {
                            super.success()
                            requestClickUrl(it, shopType, itemIdStr, skuId, scene)
                        }

                        // Authorization failures end here with a long toast, except when code
                        // equals 10004.
                        override fun error(customCode: Int, code: Int, msg: String) {
                            super.error(customCode, code, msg)
                            if (code != 10004) {
                                ToastUtil.showLongToast(it, msg)
                            }
                        }
                    })
                }
                else -> {
                    requestClickUrl(it, shopType, itemIdStr, skuId, scene)
                }
            }
        }
    }

    /**
     * Shows the progress dialog before the POST, and both callbacks hide it first, so it closes on
     * either outcome. Null arguments are sent as empty strings, e.g. a null skuId posts skuId="".
     */
    private fun requestClickUrl(activity: FragmentActivity?, shopType: String?, itemIdStr: String?, skuId: String?, scene: String?) {
        activity?.let {
            LoadingUtil.getInstance().showProgressDialog(it)
            val params: MutableMap<String, String> = HashMap()
            params["itemIdStr"] = itemIdStr ?: ""
            params["shopType"] = shopType ?: ""
            params["skuId"] = skuId ?: ""
            params["scene"] = scene ?: ""
            HttpHelp.getInstance(false).requestPost(it, Urls.URL_COMPARE_PRICE_CLICKURL, params, object : JsonCallback<ResponseData<ParityShopClickModel>>() {
                override fun onSuccess(response: Response<ResponseData<ParityShopClickModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    val data = response?.body()?.data
                    // ZM shop types are checked before the url test, so they never get the
                    // empty-link toast and reach zmSkipMini even when data is null. isZM comes
                    // from com.vellevan.base.enums.ShopTypeEnums, a different enum from the one
                    // used in toAuthorize.
                    if (com.vellevan.base.enums.ShopTypeEnums.isZM(shopType ?: "")) {
                        zmSkipMini(it, data)
                        return
                    }
                    if (data?.url.isNullOrEmpty()) {
                        ToastUtil.showToast(it, data?.errorMessage ?: "目标链接为空")
                    } else if (!GoodsDeatailHelp.getInstens().isBuyUp(activity, shopType, data?.url ?: "", "", "", data?.jdSale ?: 0, data?.deeplink ?: "", data?.weAppUrl ?: "")) {
                        // Http-style urls open in the in-app web view; anything else is handed to
                        // SchemeUtil as a scheme.
                        if (JumpThirdPartyUtil.isProtocolAboutHttp(data?.url ?: "")) {
                            CustomWebViewActivity.startActivity(activity, "", data?.url ?: "", false, false)
                        } else {
                            SchemeUtil.schemePage(activity, data?.url ?: "")
                        }
                    }
                }

                override fun onError(response: Response<ResponseData<ParityShopClickModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(it, CommonUtil.getErrorText(response))
                }

            })
        }
    }

    /**
     * Builds a scheme that SchemeUtil routes to a WeChat mini program, with weAppName as userName
     * and the URL-encoded weAppUrl as path. The name is checked before the path, so when both are
     * missing only the name toast appears.
     */
    fun zmSkipMini(activity: FragmentActivity, data: ParityShopClickModel?) {
        if (data?.weAppName.isNullOrEmpty()) {
            ToastUtil.showToast(activity, "跳转的id为空")
            return
        }else if (data?.weAppUrl.isNullOrEmpty()) {
            ToastUtil.showToast(activity, "跳转的页面路径为空")
            return
        }
        // Encoding turns '/', '?' and '=' in weAppUrl into percent escapes, e.g. "pages/a?id=1"
        // becomes "pages%2Fa%3Fid%3D1", so the path cannot split the outer query string. If UTF-8
        // is reported unsupported, the empty result is caught by the check below.
        val encode = try {
            URLEncoder.encode(data?.weAppUrl ?: "", "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
        if (encode.isEmpty()) {
            ToastUtil.showToast(activity, "跳转的页面路径为空")
            return
        }
        val scheme = "sdk://wechat/openMiniPro?userName=${data?.weAppName}&env=1&path=$encode"
        SchemeUtil.schemePage(activity, scheme)
    }
}
