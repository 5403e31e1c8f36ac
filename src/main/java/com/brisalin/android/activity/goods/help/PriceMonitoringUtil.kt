/*
 * Adds or edits a price-monitored item once the user is logged in and the item's shop platform is
 * authorized. Control runs from addPriceMonitoring to the login check, then a refresh of the
 * user's relation data, then a platform-specific authorization step chosen by shopType, and
 * finally a POST to the add or edit endpoint. The isRefreshGoodsDetail flag carries state across
 * these asynchronous steps and is handed to model.requestSuccess with the server's result.
 * Failures along the way are shown as toasts; requestSuccess is called only when the final POST
 * succeeds.
 */
package com.brisalin.android.activity.goods.help

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.PriceMonitorModel
import com.brisalin.android.model.PriceMonitoringRequestModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserRelationModel

import java.util.HashMap

/**
 * des：京东、淘宝、拼多多授权后，添加或编辑价格监控商品。
 */
class PriceMonitoringUtil {

    /**
     * Cleared at the start of each run and set to true only when an authorization flow finishes
     * during that run, so the caller can tell that the goods detail should be reloaded.
     */
    private var isRefreshGoodsDetail: Boolean = false//是否需刷新商品详情

    /**
     * With a null activity, nothing happens and the flag is still reset.
     */
    fun addPriceMonitoring(
            activity: FragmentActivity?,
            model: PriceMonitoringRequestModel
    ) {
        isRefreshGoodsDetail = false
        activity?.apply {
            // The lambda runs only after login is confirmed and the relation data has been
            // refreshed, so authorization always sees up-to-date user info.
            toLogin {
                toAuthorize(activity, model)
            }
        }
    }

    //登录判断
    private fun Context.toLogin(method: (() -> Unit)? = null) {
        // Only the already-logged-in callback is overridden, so the monitoring request goes no
        // further from here unless haveLogin is called.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {

            //已登录回调
            override fun haveLogin() {
                super.haveLogin()
                // this@toLogin is the receiver Context, because `this` inside the anonymous
                // callback refers to the callback object.
                getAuthorizationParameters(this@toLogin, success = {
                    method?.invoke()
                }, error = {
                    ToastUtil.showToast(this@toLogin, it)
                })
            }
        })
    }

    /**
     * 获取授权参数
     */
    private fun getAuthorizationParameters(context: Context, success: (() -> Unit)? = null, error: ((message: String) -> Unit)? = null) {
        // Fetches the user's relation data and writes it into the stored user info before any
        // platform authorization is attempted.
        HttpHelp.getInstance().requestGet(context, PDDAuthorDataViewModel.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                val model = response?.body()?.data
                // An empty payload is treated as an error so that stale relation data is not
                // saved.
                if (model == null) {
                    error?.invoke("接口未返回数据")
                    return
                }
                // success fires only when stored user info exists; if getUserInfo returns null,
                // neither success nor error is called.
                MMKVUtil.getUserInfo()?.apply {
                    userRelationResult = model
                    MMKVUtil.saveUserInfo(this)
                    success?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                error?.invoke(CommonUtil.getErrorText(response))
            }
        })
    }

    //授权判断
    private fun toAuthorize(activity: FragmentActivity?, model: PriceMonitoringRequestModel) {
        activity?.apply {
            // The shop type selects one of three authorization flows; any type not listed skips
            // authorization and posts directly.
            when (ShopTypeEnums.queryEnumByKeyAndJdSale(model.shopType)) {
                ShopTypeEnums.PDD,
                ShopTypeEnums.PDD_ACTIVITY -> {
                    AuthorManager(this).startAuthorize("拼多多", true, null,
                            object : AuthorListener() {
                                override fun authorSuccess() {
                                    super.authorSuccess()
                                    requestClickUrl(this@apply, model)
                                }

                                override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                                    super.unauthorizedPDD(isAuthor, code, msg)
                                    // If authorization was completed here, the flag is raised
                                    // before posting so the caller knows the detail needs a
                                    // refresh.
                                    if (isAuthor) {
                                        isRefreshGoodsDetail = true
                                        requestClickUrl(this@apply, model)
                                    } else if (code != 10004) {
                                        ToastUtil.showLongToast(this@apply, msg)
                                    }
                                }
                            })
                }
                ShopTypeEnums.JINGDONG_NOMAL,
                ShopTypeEnums.JINGDONG_SALE,
                ShopTypeEnums.JINGDONG_SPEED,
                ShopTypeEnums.JINGDONG_JINGXI -> {
                    AuthorManager(this).startAuthorize("京东", true, null,
                            object : AuthorListener() {
                                override fun authorSuccess() {
                                    super.authorSuccess()
                                    requestClickUrl(this@apply, model)
                                }

                                override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                                    super.unauthorizedJD(isAuthor, code, msg)
                                    // Unlike the PDD branch, a false isAuthor shows no message
                                    // here.
                                    if (isAuthor) {
                                        isRefreshGoodsDetail = true
                                        requestClickUrl(this@apply, model)
                                    }
                                }
                            })
                }
                ShopTypeEnums.TAOBAO,
                ShopTypeEnums.TIANMAO,
                ShopTypeEnums.RUYIZHUAN -> {
                    // When Taobao is already authorized, the post happens at once and the refresh
                    // flag stays false.
                    if (TaobaoAuthorUtil().isTaoBaoAuthor()) {
                        requestClickUrl(this@apply, model)
                    } else {
                        TBAutoUtil.toTBAuto(
                                this@apply,
                                object : TBAuthorListener() {
                                    override fun success() {
                                        super.success()
                                        // The user has just authorized Taobao, so the goods detail
                                        // is flagged for a refresh.
                                        isRefreshGoodsDetail = true
                                        requestClickUrl(this@apply, model)
                                    }

                                    override fun error(customCode: Int, code: Int, msg: String) {
                                        super.error(customCode, code, msg)
                                        // As in the PDD branch, code 10004 stays silent and any
                                        // other code is toasted.
                                        if (code != 10004) {
                                            ToastUtil.showLongToast(this@apply, msg)
                                        }
                                    }
                                })
                    }
                }
                else -> {
                    requestClickUrl(this, model)
                }
            }
        }
    }

    /**
     * Builds the request body and posts it; the progress dialog opened here is closed in both the
     * success and the error callback.
     */
    private fun requestClickUrl(activity: FragmentActivity?, model: PriceMonitoringRequestModel) {
        activity?.apply {
            LoadingUtil.getInstance().showProgressDialog(this)
            val map = HashMap<String, Any?>()
            var url: String
            // A blank monitorId means a new monitor. For example, an empty monitorId sends itemId,
            // skuId, shopType, price, skuName and buyNum to the add URL.
            if (model.monitorId.isBlank()) {//添加
                url = Urls.URL_MONITOR_ADD
                map["itemId"] = model.itemId
                map["skuId"] = model.skuId
                map["shopType"] = model.shopType
                map["price"] = model.price
                map["skuName"] = model.skuName
                map["buyNum"] = model.buyNum
            } else {//编辑
                url = Urls.URL_MONITOR_EDIT
                // Editing sends the model's id together with the new price and buyNum; the item
                // and SKU fields are left out.
                map["id"] = model.id
                map["price"] = model.price
                map["buyNum"] = model.buyNum
            }
            // getInstance(false) selects a different HttpHelp instance from the one used for the
            // relation request.
            HttpHelp.getInstance(false).requestPost(this, url, map, object : JsonCallback<ResponseData<PriceMonitorModel>>() {
                override fun onSuccess(response: Response<ResponseData<PriceMonitorModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    // Passes the flag set during authorization along with the response data, which
                    // may be null when the body is missing.
                    model.requestSuccess.invoke(isRefreshGoodsDetail, response?.body()?.data)
                }

                override fun onError(response: Response<ResponseData<PriceMonitorModel>>?) {
                    // On failure the caller's requestSuccess is not invoked; only a toast is
                    // shown.
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(this@apply, CommonUtil.getErrorText(response))
                }
            })
        }
    }
}
