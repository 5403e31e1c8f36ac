/*
 * Runs the "share now" flow for a savings-guide product. It checks that the user is logged in,
 * refreshes the stored user relation data from the server, gets the platform authorization the
 * shop type needs, then fetches the share payload and acts on it. Each step starts the next one
 * from its success callback, so the order is fixed: login, relation refresh, authorization, share
 * request, share action. A failure at any step ends the chain, at most with a toast. The payload
 * decides the form of the share: images open SavingsStrategyShareActivity, while text alone is
 * copied to the clipboard and WeChat is opened when it is installed.
 */
package com.brisalin.android.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.model.Response
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.brisalin.android.activity.saving_strategy.SavingsStrategyShareActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.UserRelationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 省钱攻略 - 商品立即分享
 */
class MoneySavingStrategyShareUtil {

    /**
     * 开始分享
     * @param id 商品id
     * @param shopType 平台商品类型
     * @param scene 推广场景
     */
    fun startShare(activity: FragmentActivity, id: String?, shopType: String?, scene: String? = "") {
        // The lambda reaches toAuthorize only after the login page reports a logged-in user and
        // the relation refresh has succeeded.
        toLogin(activity) {
            toAuthorize(activity, id, shopType, scene)
        }
    }

    /**
     * 去登录
     */
    private fun toLogin(activity: FragmentActivity, method: (() -> Unit)? = null) {
        // Only haveLogin is overridden, so it is the only login outcome that continues the chain.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                // A relation-refresh failure shows its message as a toast and does not go on to
                // authorization.
                getAuthorizationParameters(activity, { method?.invoke() }, { ToastUtil.showToast(activity, it) })
            }
        })
    }

    /**
     * 通过接口获取授权参数，然后设置到本地，并且赋值给userInfo.userRelationResult
     */
    private fun getAuthorizationParameters(
        context: Context,
        success: (() -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ) {
        HttpHelp.getInstance().requestGet(
            context,
            PDDAuthorDataViewModel.URL_USERS_RELATION,
            object : JsonCallback<ResponseData<UserRelationModel>>() {
                override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {
                    // apply returns the data itself, so the elvis branch runs only when the body
                    // or its data is null. If data arrives but MMKVUtil has no stored user info,
                    // neither success nor error is called.
                    response?.body()?.data?.apply {
                        MMKVUtil.getUserInfo()?.let { userInfoModel ->
                            userInfoModel.userRelationResult = this
                            // The updated user info is saved before success runs, so the new
                            // userRelationResult is already stored when authorization starts.
                            MMKVUtil.saveUserInfo(userInfoModel)
                            success?.invoke()
                        }
                    } ?: run {
                        error?.invoke("接口未返回数据")
                    }
                }

                override fun onError(response: Response<ResponseData<UserRelationModel>>?) {
                    error?.invoke(CommonUtil.getErrorText(response))
                }
            })
    }

    /**
     * 推广-各类平台授权
     * @param id 商品id
     * @param shopType 平台商品类型
     * @param scene 推广场景
     */
    private fun toAuthorize(activity: FragmentActivity, id: String?, shopType: String?, scene: String? = "") {
        // The shop type string is mapped through queryEnumByKeyAndJdSale. Any result not listed in
        // these branches skips authorization.
        when (ShopTypeEnums.queryEnumByKeyAndJdSale(shopType)) {
            ShopTypeEnums.TAOBAO, ShopTypeEnums.TIANMAO, ShopTypeEnums.RUYIZHUAN -> {
                // Taobao, Tmall and Ruyizhuan all use the same TBAutoUtil authorization.
                TBAutoUtil.toTBAuto(activity, object : TBAuthorListener() {
                    override fun success() {
                        super.success()
                        getShareData(activity, id, scene)
                    }

                    override fun error(customCode: Int, code: Int, msg: String) {
                        super.error(customCode, code, msg)
                        // Code 10004 is silent, and every other code shows the message as a long
                        // toast. Share data is never requested from this callback.
                        if (code != 10004) {
                            ToastUtil.showLongToast(activity, msg)
                        }
                    }
                })
            }

            ShopTypeEnums.JINGDONG_NOMAL, ShopTypeEnums.JINGDONG_SALE, ShopTypeEnums.JINGDONG_SPEED, ShopTypeEnums.JINGDONG_JINGXI -> {
                // JD and PDD both use AuthorManager with the platform display name. The share goes
                // ahead on authorSuccess, or when the unauthorized callback reports isAuthor as
                // true.
                AuthorManager(activity).startAuthorize(
                    "京东",
                    true,
                    null,
                    object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            getShareData(activity, id, scene)
                        }

                        override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedJD(isAuthor, code, msg)
                            // A false isAuthor shows nothing in the JD branch, unlike the PDD
                            // branch.
                            if (isAuthor) {
                                getShareData(activity, id, scene)
                            }
                        }
                    })
            }
            ShopTypeEnums.PDD, ShopTypeEnums.PDD_ACTIVITY -> {
                AuthorManager(activity).startAuthorize(
                    "拼多多",
                    true,
                    null,
                    object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            getShareData(activity, id, scene)
                        }

                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            // For PDD, a false isAuthor shows the message unless code is 10004, as
                            // in the Taobao branch.
                            if (isAuthor) {
                                getShareData(activity, id, scene)
                            } else if (code != 10004) {
                                ToastUtil.showLongToast(activity, msg)
                            }
                        }
                    })
            }
            else -> {
                // All other shop types are shared with no platform authorization.
                getShareData(activity, id, scene)
            }
        }
    }

    /**
     * 获取商品分享数据
     * @param id 商品id
     * @param scene 推广场景
     */
    private fun getShareData(activity: FragmentActivity, id: String?, scene: String? = "") {
        // A non-null GoodsModel goes on to toShareButtonLogic. The error callback is left null, so
        // a failure ends with the toast shown in requestShareData.
        requestShareData(activity, id, scene, { toShareButtonLogic(activity, it) })
    }

    /**
     * 获取待分享商品信息
     * @param id 商品id
     * @param scene 推广场景
     */
    private fun requestShareData(
        activity: FragmentActivity,
        id: String?,
        scene: String? = "",
        success: ((GoodsModel) -> Unit)? = null,
        error: (() -> Unit)? = null
    ) {
        // The dialog is hidden in onFinish, which pairs it with this call whether the request
        // succeeds or fails.
        LoadingUtil.getInstance().showProgressDialog(activity)
        val params = HashMap<String, String>()
        // A null id is sent as an empty string. scene is added only when it has non-blank text, so
        // the default "" sends no scene parameter.
        params["id"] = id ?: ""
        if (!scene.isNullOrBlank()) {
            params["scene"] = scene
        }
        HttpHelp.getInstance().requestGet(
            activity,
            Urls.URL_SAVE_MONEY_GUIDE_SHARE,
            params,
            object : JsonCallback<ResponseData<GoodsModel>>() {
                override fun onSuccess(response: Response<ResponseData<GoodsModel>>?) {
                    response?.body()?.data?.apply {
                        success?.invoke(this)
                    } ?: run {
                        // With no data, the server message is shown if it has text, otherwise a
                        // fixed fallback. The non-null assertion is reached only when the message
                        // was non-blank, which needs both response and body to be non-null.
                        ToastUtil.showToast(
                            activity,
                            if (response?.body()?.message.isNullOrBlank()) "无分享数据，暂不可分享"
                            else response!!.body().message
                        )
                        error?.invoke()
                    }
                }

                override fun onError(response: Response<ResponseData<GoodsModel>>?) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    error?.invoke()
                }

                override fun onFinish() {
                    super.onFinish()
                    // Hides the dialog shown at the start of requestShareData, whichever of
                    // onSuccess or onError ran.
                    LoadingUtil.getInstance().hideProgressDialog()
                }
            })
    }

    /**
     * 按钮功能逻辑
     */
    private fun toShareButtonLogic(activity: FragmentActivity, goodsModel: GoodsModel) {
        // Images take priority. A non-empty pics list opens SavingsStrategyShareActivity with the
        // whole model, and content is used only when there are no images.
        if (goodsModel.pics.isNullOrEmpty()) {
            if (goodsModel.content.isNullOrBlank()) {
                ToastUtil.showToast(activity, "无分享内容，暂不可分享")
            } else {
                /*图文分享*/
                val toastText = StringBuffer().apply {
                    // The content is copied before the WeChat check, so it is on the clipboard in
                    // both branches.
                    CommonUtil.copy(activity, goodsModel.content ?: "", false)
                    append("复制成功，")
                    // The StringBuffer builds the toast text. With WeChat installed it becomes
                    // "复制成功，快去分享吧"; without it, "复制成功，打开微信即可分享".
                    if (CommonUtil.isPkgInstalledWX()) {
                        /*存在微信*/
                        ToastUtil.showToast(activity, append("快去分享吧").toString())
                        // The 500 ms wait runs on the IO dispatcher, so the main thread stays free
                        // during it. Opening the WeChat client then switches back to Main.
                        GlobalScope.launch(Dispatchers.IO) {
                            delay(500)
                            withContext(Dispatchers.Main) {
                                CommonUtil.openWXClient(activity)
                            }
                        }
                    } else {
                        ToastUtil.showToast(activity, append("打开微信即可分享").toString())
                    }
                }
            }
        } else {
            /*推广-通用图片分享*/
            SavingsStrategyShareActivity.startActivity(goodsModel)
        }
    }

}
