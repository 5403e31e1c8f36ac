/*
 * Wraps five POST requests for a phone price-comparison feature: brands, a paged goods list, item
 * detail, an analysis text and follow-up chips. Each method builds a string-to-string parameter
 * map, posts it through the HttpHelp singleton to a fixed Urls endpoint, and passes the parsed
 * payload to a caller-supplied callback. The only shared state is the LoadingUtil singleton's
 * progress dialog: requestBrands and requestDetail show it, requestGoodsList only hides it, and
 * the analysis and chips calls never touch it. On failure, brands and detail show a toast and skip
 * the callback, while the list, analysis and chips calls report failure through null arguments.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.vm

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.MobilePriceCompareBrandModel
import com.brisalin.android.activity.ai_chat_2.data.model.MobilePriceCompareModel
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareArgumentsModel
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareDetailModel
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareFollowupChipsItem
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareFollowupChipsModel
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil

class MobilePriceCompareViewModel : BaseViewModel() {

    /**
     * 查询品类品牌列表
     */
    fun requestBrands(
        context: Context,
        categoryCode: String,
        onResult: (MobilePriceCompareBrandModel) -> Unit,
    ) {
        // The dialog is shown before the request and is hidden only on the failure paths below, so
        // it stays up until something else dismisses it.
        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_MOBILE_PRICE_BRANDS,
            mapOf("categoryCode" to categoryCode),
            object : JsonCallback<ResponseData<MobilePriceCompareBrandModel>>() {
                override fun onSuccess(response: Response<ResponseData<MobilePriceCompareBrandModel>>) {
                    val data = response.body()?.data
                    if (data == null) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(context, "系统繁忙，请稍后再试~")
                        return
                    }

                    // isNullOrEmpty treats a null list and an empty list alike, so the caller
                    // never receives a model without brands. Both cases give the same toast as a
                    // missing payload.
                    if (data.brands.isNullOrEmpty()) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(context, "系统繁忙，请稍后再试~")
                        return
                    }

                    // The dialog is not hidden on this path. Dismissing it after a valid result is
                    // left to the callback or to a later call that hides it, such as
                    // requestGoodsList.
                    onResult(data)
                }

                override fun onError(response: Response<ResponseData<MobilePriceCompareBrandModel>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            }
        )
    }

    /**
     * 查询手机比价商品列表
     */
    fun requestGoodsList(
        context: Context,
        type: String,
        brandId: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        onResult: (ListData<MobilePriceCompareModel>?, String?) -> Unit,
    ) {
        // Every value is sent as a string. For example, page 2 with pageSize 20 is sent as pageNo
        // "2" and pageSize "20".
        val path = mutableMapOf<String, String>().apply {
            // The type argument is sent under the categoryCode key, and brandId is sent under
            // brandCode.
            this["categoryCode"] = type
            this["brandCode"] = brandId
            this["keyword"] = keyword
            this["pageNo"] = page.toString()
            this["pageSize"] = pageSize.toString()
        }
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_MOBILE_PRICE_LIST,
            path,
            object : JsonCallback<ResponseData<ListData<MobilePriceCompareModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<MobilePriceCompareModel>>>) {
                    // The dialog is hidden on both outcomes, even though this method never shows
                    // it.
                    LoadingUtil.getInstance().hideProgressDialog()
                    val data = response.body()?.data

                    // The payload can be null while the message is null too, so callers must
                    // handle a null list that has no error text, as well as the onError case where
                    // the text is non-null.
                    onResult(data, null)
                }

                override fun onError(response: Response<ResponseData<ListData<MobilePriceCompareModel>>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    onResult(null, CommonUtil.getErrorText(response))
                }
            }
        )
    }

    /**
     * 查询商品详情
     */
    fun requestDetail(
        context: Context,
        spuStandardId: String,
        skuStandardId: String,
        itemId: String,
        skuId: String,
        categoryCode: String = "",
        onResult: (PriceCompareDetailModel) -> Unit,
    ) {
        val path = mutableMapOf<String, String>().apply {
            this["spuStandardId"] = spuStandardId
            this["skuStandardId"] = skuStandardId
            this["itemId"] = itemId
            this["skuId"] = skuId
            // The key is added only when the value has non-whitespace text. Both the default ""
            // and a value like "  " leave categoryCode out of the request.
            if (categoryCode.isNotBlank()) {
                this["categoryCode"] = categoryCode
            }
        }
        LoadingUtil.getInstance().showProgressDialog(context)
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_MOBILE_PRICE_DETAIL,
            path,
            object : JsonCallback<ResponseData<PriceCompareDetailModel>>() {
                override fun onSuccess(response: Response<ResponseData<PriceCompareDetailModel>>) {
                    // The dialog is hidden before the null check, so both the toast branch and the
                    // result branch dismiss it.
                    LoadingUtil.getInstance().hideProgressDialog()
                    val data = response.body()?.data
                    if (data == null) {
                        // This wording differs from the toast in requestBrands, although both
                        // cover a missing payload.
                        ToastUtil.showToast(context, "服务器繁忙，请稍后再试!")
                        return
                    }

                    onResult(data)
                }

                override fun onError(response: Response<ResponseData<PriceCompareDetailModel>>) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                }
            }
        )
    }

    /**
     * 查询智能分析报告
     */
    fun getAnalyzesData(
        context: Context,
        spuStandardId: String,
        skuStandardId: String,
        categoryCode: String = "",
        onSuccess: (String?) -> Unit,
    ) {
        val path = mutableMapOf<String, String>().apply {
            this["spuStandardId"] = spuStandardId
            this["skuStandardId"] = skuStandardId
            if (categoryCode.isNotBlank()) {
                this["categoryCode"] = categoryCode
            }
        }
        // No dialog is shown and no toast is raised, so this request runs silently in the
        // background.
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_AGENT_COMPAREPRICE_ANALYSIS,
            path,
            object : JsonCallback<ResponseData<PriceCompareArgumentsModel>>() {
                override fun onSuccess(response: Response<ResponseData<PriceCompareArgumentsModel>>) {
                    val data = response.body()?.data
                    // Only the arguments string is forwarded. It is null when the body, the data
                    // or the field itself is absent.
                    onSuccess(data?.arguments)
                }

                override fun onError(response: Response<ResponseData<PriceCompareArgumentsModel>>) {
                    // Errors collapse to null, so the caller cannot tell a failed request from an
                    // empty analysis.
                    onSuccess(null)
                }
            }
        )
    }

    /**
     * 后续问题
     */
    fun getFollowupChipsData(
        context: Context,
        spuStandardId: String,
        skuStandardId: String,
        scene: String = "",
        onSuccess: (List<PriceCompareFollowupChipsItem>?) -> Unit,
    ) {
        val path =
            mutableMapOf<String, String>().apply {
                this["spuStandardId"] = spuStandardId
                this["skuStandardId"] = skuStandardId
                // scene follows the same blank-check rule as categoryCode above. The default ""
                // sends no scene key.
                if (scene.isNotBlank()) {
                    this["scene"] = scene
                }
            }
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_AGENT_COMPAREPRICE_FOLLOWUP_CHIPS,
            path,
            object : JsonCallback<ResponseData<PriceCompareFollowupChipsModel>>() {
                override fun onSuccess(response: Response<ResponseData<PriceCompareFollowupChipsModel>>) {
                    val data = response.body()?.data
                    // The chip list is passed on unchanged, so it may be null or empty. onError
                    // also yields null.
                    onSuccess(data?.followupChips)
                }

                override fun onError(response: Response<ResponseData<PriceCompareFollowupChipsModel>>) {
                    onSuccess(null)
                }
            }
        )
    }
}
