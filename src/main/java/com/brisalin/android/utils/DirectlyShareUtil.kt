/*
 * Turns a tap on a goods card into either the share screen or the goods detail page, after login,
 * a relation-data refresh and, for some shop types, platform authorization. Control runs through
 * nested callbacks: toSharePage, toLogin's haveLogin callback, getAuthorizationParameters,
 * toAuthorize, requestGoodsDetailData, then one of two network requests, and finally toShare or
 * toGoodsDetail. The only state touched is the stored user info that getAuthorizationParameters
 * updates and the GoodsModel passed along, which the chain-transfer request changes. When a step
 * fails, the flow either falls back to the detail page or stops after a toast.
 */
package com.brisalin.android.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.vellevan.base.enums.GoodsTypeEnums
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.DetailRequestModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.ProductActivityChainTransferModel
import com.vellevan.base.model.UserRelationModel

//直接转赚商品列表执行转发的工具类
class DirectlyShareUtil {

    //去分享页
    fun toSharePage(activity: FragmentActivity?, goodsModel: GoodsModel?) {
        // toAuthorize is passed as the success step, so it runs only after login is confirmed and
        // the relation data has been stored.
        toLogin(activity, goodsModel) {
            toAuthorize(activity, goodsModel)
        }
    }

    //登录
    private fun toLogin(activity: FragmentActivity?, goodsModel: GoodsModel?, method: (() -> Unit)? = null) {
        // Only haveLogin is overridden, so the flow continues from that callback alone; nothing in
        // this class reacts to other login outcomes.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                // A null activity ends the flow silently, since every later step needs it as the
                // request context.
                activity?.let { activity ->
                    getAuthorizationParameters(activity, method) {
                        // This trailing lambda is the error callback, and its String message is
                        // ignored: if the relation request fails or returns no data, the user goes
                        // straight to the detail page instead of authorizing.
                        toGoodsDetail(goodsModel?.itemIdStr, goodsModel?.shopType, goodsModel?.existed)
                    }
                }
            }
        })
    }

    //获取授权参数
    fun getAuthorizationParameters(context: Context, success: (() -> Unit)? = null, error: ((String) -> Unit)? = null) {
        // Fetches the user relation data and caches it in the stored user info before any
        // authorization-dependent step runs.
        HttpHelp.getInstance().requestGet(context, PDDAuthorDataViewModel.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel?>>() {
            override fun onSuccess(response: Response<ResponseData<UserRelationModel?>>?) {
                val userRelationModel = response?.body()?.data
                // Missing data counts as a failure and reports a fixed message through error.
                if (userRelationModel == null) {
                    error?.invoke("接口未返回数据")
                    return
                }
                // success fires only when stored user info exists; if getUserInfo returns null,
                // neither success nor error is called and the caller's flow stops.
                MMKVUtil.getUserInfo()?.let {
                    it.userRelationResult = userRelationModel
                    MMKVUtil.saveUserInfo(it)
                    success?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<UserRelationModel?>>?) {
                // With no error callback, a failed request is ignored and no message is shown.
                error?.let { error ->
                    error.invoke(CommonUtil.getErrorText(response))
                }
            }
        })
    }

    //掉起授权，弹授权页
    private fun toAuthorize(activity: FragmentActivity?, goodsModel: GoodsModel?) {
        activity?.let {
            // The shop type string is mapped to an enum; PDD, JD and the TAOBAO/TIANMAO/RUYIZHUAN
            // types need authorization first, while any other result, including null, goes
            // straight to the detail request.
            when (ShopTypeEnums.queryEnumByKeyAndJdSale(goodsModel?.shopType)) {
                ShopTypeEnums.PDD,
                ShopTypeEnums.PDD_ACTIVITY -> {
                    AuthorManager(it).startAuthorize("拼多多", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestGoodsDetailData(it, goodsModel)
                        }

                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)
                            // When isAuthor is true, the detail request proceeds just as it would
                            // on authorSuccess.
                            if (isAuthor) {
                                requestGoodsDetailData(it, goodsModel)
                            } else {
                                // Code 10004 is excluded from the toast; any other refusal shows
                                // msg.
                                if (code != 10004) {
                                    ToastUtil.showLongToast(it, msg)
                                }
                            }
                        }
                    })
                }

                ShopTypeEnums.JINGDONG_NOMAL,
                ShopTypeEnums.JINGDONG_SALE,
                ShopTypeEnums.JINGDONG_SPEED,
                ShopTypeEnums.JINGDONG_JINGXI -> {
                    AuthorManager(it).startAuthorize("京东", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestGoodsDetailData(it, goodsModel)
                        }

                        // Unlike the PDD branch, a JD refusal shows no toast; only isAuthor true
                        // lets the flow continue.
                        override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedJD(isAuthor, code, msg)
                            if (isAuthor) {
                                requestGoodsDetailData(it, goodsModel)
                            }
                        }
                    })
                }

                ShopTypeEnums.TAOBAO,
                ShopTypeEnums.TIANMAO,
                ShopTypeEnums.RUYIZHUAN -> {
                    // These types use TBAutoUtil instead of AuthorManager, with the same rule that
                    // only success continues to the detail request.
                    TBAutoUtil.toTBAuto(it, object : TBAuthorListener() {
                        override fun success() {
                            super.success()
                            requestGoodsDetailData(it, goodsModel)
                        }

                        override fun error(customCode: Int, code: Int, msg: String) {
                            super.error(customCode, code, msg)
                            // Same 10004 exclusion as in the PDD branch.
                            if (code != 10004) {
                                ToastUtil.showLongToast(it, msg)
                            }
                        }
                    })
                }

                else -> {
                    requestGoodsDetailData(it, goodsModel)
                }
            }
        }
    }

    //请求商品详情
    private fun requestGoodsDetailData(activity: FragmentActivity?, goodsModel: GoodsModel?) {
        // Picks the request by card type; both paths reach toShare only when a non-null GoodsModel
        // comes back.
        activity?.let {
            //瀑布流13类型的商品走活动链转接口
            if (goodsModel?.cardResourceType == GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_13.type) {
                // No error callback is passed here, so a failed or blank-url chain transfer stops
                // after its toast, with no detail-page fallback.
                productActivityChainTransferRequest(activity, goodsModel, { detailRequestModel ->
                    detailRequestModel.goodsModel?.let { goodsModel ->
                        toShare(goodsModel)
                    }
                })
            } else {
                detailRequest(activity, goodsModel, { detailRequestModel ->
                    detailRequestModel.goodsModel?.let { goodsModel ->
                        toShare(goodsModel)
                    }
                }, {
                    // A failed detail request falls back to the detail page using the original
                    // list item's fields.
                    toGoodsDetail(goodsModel?.itemIdStr, goodsModel?.shopType, goodsModel?.existed)
                })
            }
        }
    }


    /**
     * 跳转详情：活动-链转
     */
    private fun productActivityChainTransferRequest(context: Context, goodsModel: GoodsModel?, success: ((DetailRequestModel) -> Unit)? = null, error: (() -> Unit)? = null) {
        // The dialog shown here is hidden in onFinish, which runs after either success or error.
        LoadingUtil.getInstance().showProgressDialog(context)
        val map: MutableMap<String, String> = HashMap()
        // A null id is sent as an empty tljItemId.
        map["tljItemId"] = goodsModel?.id?.toString() ?: ""
        HttpHelp.getInstance().requestPost(context, Urls.URL_RECEIVEREDENVELOPE_APP, map, object : JsonCallback<ResponseData<ProductActivityChainTransferModel>>() {
            override fun onSuccess(response: Response<ResponseData<ProductActivityChainTransferModel>>?) {
                val url = response?.body()?.data?.url
                // A null or blank url counts as a failure; the server's message is shown if it is
                // non-blank, otherwise a fixed text.
                if (url.isNullOrBlank()) {
                    ToastUtil.showToast(context, response?.body()?.message?.takeIf { it.isNotBlank() } ?: "跳转链接为空")
                    error?.invoke()
                } else {
                    // Writes the url into the caller's own GoodsModel, so toShare receives that
                    // same object with clickUrl set; the first DetailRequestModel argument is left
                    // empty.
                    goodsModel?.clickUrl = url
                    success?.invoke(DetailRequestModel("", goodsModel))
                }
            }

            override fun onError(response: Response<ResponseData<ProductActivityChainTransferModel>>?) {
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                error?.invoke()
            }

            override fun onFinish() {
                super.onFinish()
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }

    //获取商品详情
    private fun detailRequest(context: Context, goodsModel: GoodsModel?, success: ((DetailRequestModel) -> Unit)? = null, error: (() -> Unit)? = null) {
        // Uses the same loading dialog pairing as the chain-transfer request, closed in onFinish.
        LoadingUtil.getInstance().showProgressDialog(context)
        val map: MutableMap<String?, String?> = HashMap()
        map["itemId"] = goodsModel?.itemIdStr ?: ""
        map["shopType"] = goodsModel?.shopType ?: ""
        // A missing existed is sent as 1, while toGoodsDetail defaults the same field to 0.
        map["existed"] = (goodsModel?.existed ?: 1).toString()
        HttpHelp.getInstance(false).requestGet(context, Urls.URL_GOODS_DETAIL, map, object : JsonCallback<ResponseData<GoodsModel?>?>() {
            override fun onSuccess(response: Response<ResponseData<GoodsModel?>?>?) {
                // Success passes the body data even when it is null; the caller then skips
                // toShare, so a null body opens neither the share screen nor the detail page.
                success?.invoke(DetailRequestModel("", response?.body()?.data))
            }

            override fun onFinish() {
                super.onFinish()
                LoadingUtil.getInstance().hideProgressDialog()
            }

            override fun onError(response: Response<ResponseData<GoodsModel?>?>?) {
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                error?.invoke()
            }
        })
    }

    //执行分享操作
    private fun toShare(goodsModel: GoodsModel) {
        try {
            // Sharing needs both the isCanShare flag and a non-blank shareUrl; otherwise the
            // detail page opens.
            if (goodsModel.isCanShare && !goodsModel.shareUrl.isNullOrBlank()) {
                val mGson = Gson()
                // The whole model is serialized to JSON and handed over as the extJson string
                // extra; the return skips the detail-page fallback below.
                ARouter.getInstance().build("/goods/ShareActivity").withString("extJson", mGson.toJson(goodsModel)).navigation()
                return
            }
            toGoodsDetail(goodsModel.itemIdStr, goodsModel.shopType, goodsModel.existed)
        } catch (e: Exception) {
        }
    }

    //去商品详情
    fun toGoodsDetail(itemIdStr: String?, shopType: String?, existed: Int?) {
        // A null id or shop type becomes an empty string and a null existed becomes 0 before
        // routing.
        ARouter.getInstance().build("/goods/details").withString("BUNDLE_ITEM_ID", itemIdStr ?: "").withString("BUNDLE_SHOP_TYPE", shopType ?: "").withInt("BUNDLE_TYPE", existed ?: 0).navigation()
    }
}
