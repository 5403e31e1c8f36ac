/*
 * Decides where a tapped goods card leads: to an in-app page, or, when jumpType is 2, straight
 * into the shop's own app. The direct path is a chain of callbacks. First the login check runs,
 * then the user relation record is fetched and saved into the MMKV user info, then a shop-specific
 * authorization runs, then either a link-conversion POST or a goods-detail GET. Last, toSkipApp
 * picks a web view, a scheme page or the detail page. Each step starts only inside the previous
 * step's success callback, so a failure either ends the chain or falls back to the /goods/details
 * route. Each of the two goods requests shows a LoadingUtil progress dialog while it runs.
 */
package com.brisalin.android.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.njia_lib_authorization.AuthorListener
import com.torrerex.njia_lib_authorization.AuthorManager
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorDataViewModel
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.goods.help.GoodsDeatailHelp
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.alibc.TBAuthorListener
import com.brisalin.android.utils.alibc.TBAutoUtil
import com.brisalin.android.utils.alibc.TBTLJAuthorUtil
import com.vellevan.base.enums.GoodsTypeEnums
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.DetailRequestModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.ProductActivityChainTransferModel
import com.vellevan.base.model.UserRelationModel

/**
 * @Description: 直接打开第三方
 */
class DirectlyOpenAppUtil {


    /**
     * 商品跳转
     */
    public fun goodsModelJumpType(activity: FragmentActivity?, context: Context, model: GoodsModel) {
        // jumpType 2 takes the direct-app path. Otherwise, goods for which isZYGoods or isVipGoods
        // returns true open their h5Url through SchemeUtil, and all other goods open the in-app
        // detail page.
        if (model.jumpType==2){//直接打开第三方
            openThirdPartyAPP(activity, context, model)

        }else if (HomeHelp.getInstens().isZYGoods(model.shopType) || FindHelp.getInstens().isVipGoods(model.shopType)){

            SchemeUtil.schemePage(context, model.h5Url)
        }else{
            // A null id or shop type becomes an empty string here. existed passes through
            // unchanged, and toGoodsDetail turns a null into 0.
            toGoodsDetail(model.itemIdStr ?: "", model.shopType ?: "", model.existed)
        }
    }


    /**
     * 直接打开第三方
     */
    private fun openThirdPartyAPP(activity: FragmentActivity?, context: Context, model: GoodsModel) {
        // Authorization is passed as the continuation, so it runs only after login is confirmed
        // and the relation data has been saved.
        toLogin(context) {
            toAuthorize(activity, model)
        }
    }



    /**
     * Only haveLogin is overridden, so method can run only from that callback, and only after
     * getAuthorizationParameters reports success.
     */
    private fun toLogin(context: Context, method: (() -> Unit)? = null ) {
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()
                // A failed relation request shows its text as a toast and drops the continuation,
                // so authorization never starts.
                getAuthorizationParameters(context,success = {
                    method?.invoke()
                },error = {ToastUtil.showToast(context,it)
                })
            }
        })
    }



    //获取授权参数
    private fun getAuthorizationParameters(context: Context, success: (() -> Unit)? = null, error: ((String) -> Unit)? = null) {

        // GETs the user relation record from the URL constant held by PDDAuthorDataViewModel and
        // stores it on the cached user info.
        HttpHelp.getInstance().requestGet(context,PDDAuthorDataViewModel.URL_USERS_RELATION, object : JsonCallback<ResponseData<UserRelationModel>>() {

            override fun onSuccess(response: Response<ResponseData<UserRelationModel>>?) {

                val result = response?.body()?.data

                // A missing response body or null data counts as a failure and reports a fixed
                // message.
                if (result == null) {
                    error?.invoke("接口未返回数据")
                    return
                }

                //获取、保存用户信息
                MMKVUtil.getUserInfo()?.let { userInfoModel ->

                    userInfoModel.userRelationResult = result

                    //保存用户信息
                    MMKVUtil.saveUserInfo(userInfoModel)

                    // success fires only when MMKV already holds a user info object. If
                    // getUserInfo returns null, neither success nor error is called and the flow
                    // ends here.
                    success?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<UserRelationModel>>?) {

                // Converts the failed response into display text for the error callback.
                val errorText = CommonUtil.getErrorText(response)

                error?.invoke(errorText)
            }
        })
    }




    /**
     * 跳转详情
     */
    private fun toGoodsDetail(itemIdStr: String?, shopType: String?, existed: Int?) {
        // Opens the /goods/details route through ARouter. A null or empty id or shop type is sent
        // as "", and a null existed is sent as 0.
        ARouter.getInstance()
                .build("/goods/details")
                .withString("BUNDLE_ITEM_ID", if (itemIdStr.isNullOrEmpty()) "" else itemIdStr)
                .withString("BUNDLE_SHOP_TYPE", if (shopType.isNullOrEmpty()) "" else shopType)
                .withInt("BUNDLE_TYPE", if (existed == null) 0 else existed)
                .navigation()
    }



    /**
     * 授权
     */
    private fun toAuthorize(activity: FragmentActivity?, model: GoodsModel) {
        // With a null activity nothing happens, because both the authorization helpers and the
        // later requests need it.
        activity?.let {

            // queryEnumByKeyAndJdSale maps the shop type string to a ShopTypeEnums value. Each
            // branch runs that platform's authorization and calls requestGoodsDetailData only when
            // authorization succeeds.
            when(ShopTypeEnums.queryEnumByKeyAndJdSale(model.shopType)) {


                ShopTypeEnums.JINGDONG_NOMAL,
                ShopTypeEnums.JINGDONG_SALE,
                ShopTypeEnums.JINGDONG_SPEED,
                ShopTypeEnums.JINGDONG_JINGXI ->{
                    // JD goods authorize through AuthorManager. Both authorSuccess and
                    // unauthorizedJD with isAuthor true continue to the detail request.
                    // unauthorizedJD with isAuthor false does nothing further and shows no
                    // message.
                    AuthorManager(activity).startAuthorize("京东", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestGoodsDetailData(activity, model)
                        }

                        override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedJD(isAuthor, code, msg)
                            //已授权
                            if (isAuthor){
                                requestGoodsDetailData(activity, model)
                            }
                        }
                    })
                }

                // Taobao-family goods use TBTLJAuthorUtil for cards of type
                // NEW_HOME_WATERFALL_FLOW_13 and TBAutoUtil for all others. Both continue to the
                // detail request on success.
                ShopTypeEnums.TAOBAO,ShopTypeEnums.TIANMAO,ShopTypeEnums.RUYIZHUAN ->{

                    if (model.cardResourceType==GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_13.type) {
                        TBTLJAuthorUtil.toTBAuto(activity, object : TBAuthorListener() {
                            override fun success() {
                                super.success()
                                requestGoodsDetailData(activity, model)
                            }

                            override fun error(customCode: Int, code: Int, msg: String) {
                                super.error(customCode, code, msg)
                                // Error code 10004 is not shown. Every other code shows msg as a
                                // long toast.
                                if (code != 10004) {
                                    ToastUtil.showLongToast(activity, msg)
                                }
                            }
                        })
                    }else{
                        TBAutoUtil.toTBAuto(activity, object : TBAuthorListener() {
                            override fun success() {
                                super.success()
                                requestGoodsDetailData(activity, model)
                            }

                            override fun error(customCode: Int, code: Int, msg: String) {
                                super.error(customCode, code, msg)
                                if (code != 10004) {
                                    ToastUtil.showLongToast(activity, msg)
                                }
                            }
                        })
                    }

                }

                // PDD goods follow the same pattern as JD. The difference is that an unauthorized
                // result with isAuthor false shows msg as a toast unless code is 10004.
                ShopTypeEnums.PDD,ShopTypeEnums.PDD_ACTIVITY ->{

                    AuthorManager(activity).startAuthorize("拼多多", true, null, object : AuthorListener() {
                        override fun authorSuccess() {
                            super.authorSuccess()
                            requestGoodsDetailData(activity, model)
                        }

                        override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
                            super.unauthorizedPDD(isAuthor, code, msg)

                            if (isAuthor) {
                                requestGoodsDetailData(activity, model)
                            } else {
                                if (code != 10004) {
                                    ToastUtil.showLongToast(activity, msg)
                                }
                            }
                        }
                    })

                }
              else ->{
                    // Shop types without a branch here skip authorization and go straight to the
                    // detail request.
                    requestGoodsDetailData(activity, model)
                }

            }

        }
    }


    /**
     * 获取商品详情数据
     */
    private fun requestGoodsDetailData(activity: FragmentActivity?, goodsModel: GoodsModel?){
        activity?.let {

            // Cards of type NEW_HOME_WATERFALL_FLOW_13 get their jump link through the conversion
            // request. Every other card, and a null goodsModel, goes through detailRequest.
            if (goodsModel!=null && goodsModel.cardResourceType==GoodsTypeEnums.NEW_HOME_WATERFALL_FLOW_13.type) {

                // No error callback is passed here, so a failed conversion ends after its toast
                // and does not fall back to the detail page.
                productActivityChainTransferRequest(it,goodsModel, success = { detailRequestModel: DetailRequestModel ->

                    detailRequestModel.goodsModel?.let { model ->

                        toSkipApp(activity, model)

                    }
                })

            }else{

               // If the detail request fails, the detail page opens with the original card's id,
               // shop type and existed values.
               detailRequest(it, goodsModel,success = { detailRequestModel: DetailRequestModel->

                detailRequestModel.goodsModel?.let { model ->

                    toSkipApp(activity, model)

                }},error = {

                   toGoodsDetail(goodsModel?.itemIdStr, goodsModel?.shopType, goodsModel?.existed)

               })
            }
        }
    }


    /**
     * 跳转链接转化
     */
    private fun productActivityChainTransferRequest(context: Context, goodsModel: GoodsModel?, success: ((DetailRequestModel) -> Unit)? = null, error: (() -> Unit)? = null) {

        // The dialog is hidden in onFinish, which covers both the success and the error paths.
        LoadingUtil.getInstance().showProgressDialog(context)

        val map: MutableMap<String, String> = HashMap()

        // Sends the numeric id from getId as a string. A null model or id sends "".
        map["tljItemId"] = goodsModel?.getId()?.toString()?:""

        HttpHelp.getInstance().requestPost(context,Urls.URL_RECEIVEREDENVELOPE_APP, map, object : JsonCallback<ResponseData<ProductActivityChainTransferModel>>() {
            override fun onSuccess(response: Response<ResponseData<ProductActivityChainTransferModel>>?) {

                val url = response?.body()?.data?.url
                // With a blank url, the toast shows the server's message if it has one, or a fixed
                // text if not, and then error is invoked.
                if (url.isNullOrBlank()) {
                    ToastUtil.showToast(context, if (response?.body()?.message.isNullOrBlank()) "跳转链接为空" else response?.body()?.message)
                    error?.invoke()
                } else {
                    // Writes the converted link into the caller's own GoodsModel, so toSkipApp
                    // reads it as clickUrl.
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



    /**
     * 详情接口请求
     * @param success 请求成功
     * @param error 请求失败
     */
    private fun detailRequest(context: Context, goodsModel: GoodsModel?, success: ((DetailRequestModel) -> Unit)? = null, error: (() -> Unit)? = null) {

        // Unlike the conversion request, this one hides the dialog explicitly in both onSuccess
        // and onError.
        LoadingUtil.getInstance().showProgressDialog(context)

        val map: MutableMap<String, String> = HashMap()

        map["itemId"] = goodsModel?.getItemIdStr()?:""
        map["shopType"] = goodsModel?.getShopType()?:""
        // existed defaults to 1 here, while toGoodsDetail turns a null existed into 0.
        map["existed"] = (goodsModel?.existed ?: 1).toString()

        HttpHelp.getInstance(false).requestGet(context,Urls.URL_GOODS_DETAIL, map, object : JsonCallback<ResponseData<GoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<GoodsModel>>?) {

                LoadingUtil.getInstance().hideProgressDialog()
                // If data is null, the goodsModel let in requestGoodsDetailData skips toSkipApp,
                // so nothing opens and no message is shown.
                success?.invoke(DetailRequestModel("", response?.body()?.data))
            }

            override fun onError(response: Response<ResponseData<GoodsModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                error?.invoke()
            }
        })
    }


    /**
     * 跳转到app应用
     */
    private fun toSkipApp(activity: FragmentActivity?, goodsModel: GoodsModel) {

        // Without a clickUrl there is nothing to launch, so the in-app detail page opens instead.
        if (goodsModel.clickUrl.isNullOrBlank()) {
            toGoodsDetail(goodsModel.itemIdStr, goodsModel.shopType, goodsModel.existed)
        } else {
            activity?.let {

                // isBuyUp receives the activity, link, title, comment and jdSale. When it returns
                // true, this method does nothing further.
                if (!GoodsDeatailHelp.getInstens().isBuyUp(it, goodsModel.shopType, goodsModel.clickUrl, goodsModel.itemTitle, goodsModel.comment, goodsModel.jdSale)) {
                    // A valid URL for which isProtocolAboutHttp returns true opens in
                    // CustomWebViewActivity with the item title. Any other valid URL goes through
                    // SchemeUtil, and an invalid one opens the detail page.
                    if (JumpThirdPartyUtil.isValidUrl(goodsModel.clickUrl)) {

                        if (JumpThirdPartyUtil.isProtocolAboutHttp(goodsModel.clickUrl)) {
                            CustomWebViewActivity.startActivity(it, goodsModel.itemTitle, goodsModel.clickUrl, false, false)
                        } else {
                            SchemeUtil.schemePage(it, goodsModel.clickUrl)
                        }
                    } else {
                        toGoodsDetail(goodsModel.itemIdStr, goodsModel.shopType, goodsModel.existed)
                    }
                }
            }
        }
    }

}
