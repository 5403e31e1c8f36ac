/*
 * Issues the two requests behind the saving-strategy screens: a paged POST search for strategy
 * items and a GET for platform and category options. Each request can show the shared LoadingUtil
 * progress dialog and sends its parameters through HttpHelp. It reports back through optional
 * callbacks: the result lambda receives the decoded data payload. The error lambda runs when the
 * request fails or the response has no data. The class keeps no state between calls.
 */
package com.brisalin.android.activity.saving_strategy

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.vellevan.base.model.MoneySavingStrategyParams
import com.vellevan.base.model.MoneySavingStrategyPlatformAndCategoryModel
import com.vellevan.base.model.TabMoneySavingStrategyModel

class SavingsStrategyViewModel:BaseViewModel() {


    /**
     * Every parameter is sent as a string. The dialog appears only when isShowLoading is set, but
     * it is hidden on each outcome regardless.
     */
    fun getData(
        context: Context,
        isShowLoading: Boolean,
        moneySavingStrategyParams: MoneySavingStrategyParams,
        method: ((data: ListData<TabMoneySavingStrategyModel>) -> Unit)? = null,
        error: (() -> Unit)? = null
    ) {
        if (isShowLoading) {
            LoadingUtil.getInstance().showProgressDialog(context)
        }

        val httpParams = HashMap<String, String?>()
        httpParams["size"] = moneySavingStrategyParams.size.toString()
        httpParams["page"] = moneySavingStrategyParams.page.toString()
        httpParams["keyword"] = moneySavingStrategyParams.keyword
        httpParams["shopType"] = moneySavingStrategyParams.shopType
        httpParams["category"] = moneySavingStrategyParams.category ?: ""
        httpParams["scene"] = moneySavingStrategyParams.scene.toString()
        // Page 0 sends an empty lastId, and later pages send the stored lastId. For example, page
        // 2 with lastId 57 sends "57".
        if (moneySavingStrategyParams.page == 0) {
            httpParams["lastId"] = ""
        } else {
            httpParams["lastId"] = moneySavingStrategyParams.lastId.toString()
        }
        // topId is added only when it has non-blank text, so a null, empty or whitespace-only
        // value leaves the key out of the request.
        if (!moneySavingStrategyParams.topId.isNullOrBlank()){
            httpParams["topId"] = moneySavingStrategyParams.topId ?: ""
        }

        HttpHelp.getInstance().requestPost(
            context, Urls.URL_MONEY_GUIDE_SEARCH, httpParams,
            object : JsonCallback<ResponseData<ListData<TabMoneySavingStrategyModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<TabMoneySavingStrategyModel>>>?) {
                    val data = response?.body()?.data
                    // A successful response without a data payload is reported as an error. The
                    // dialog is hidden after the callback either way.
                    if (data == null) {
                        error?.invoke()
                    } else {
                        method?.invoke(data)
                    }
                    LoadingUtil.getInstance().hideProgressDialog()
                }

                override fun onError(response: Response<ResponseData<ListData<TabMoneySavingStrategyModel>>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    error?.invoke()
                }
            })
    }

    fun getPlatformAndCategoryData(
        context: Context,
        method: ((data: MoneySavingStrategyPlatformAndCategoryModel) -> Unit)? = null,
        error: ((msg:String) -> Unit)? = null
    ) {
        LoadingUtil.getInstance().showProgressDialog(context)

        // scene is fixed to "2" here instead of being taken from the caller.
        val httpParams = mapOf("scene" to "2")

        HttpHelp.getInstance().requestGet(
            context,  Urls.URL_SAVE_GUIDE_CONFIG, httpParams,
            object : JsonCallback<ResponseData<MoneySavingStrategyPlatformAndCategoryModel>>() {
                override fun onSuccess(response: Response<ResponseData<MoneySavingStrategyPlatformAndCategoryModel>>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        method?.invoke(data)
                    } else {
                        LoadingUtil.getInstance().hideProgressDialog()
                        // An empty payload reports a fixed busy-server message. onError instead
                        // passes whatever text CommonUtil.getErrorText builds from the failed
                        // response.
                        error?.invoke("服务器繁忙，请稍后再试")
                    }
                }

                override fun onError(response: Response<ResponseData<MoneySavingStrategyPlatformAndCategoryModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    val errorText = CommonUtil.getErrorText(response)
                    error?.invoke(errorText)

                }
            })
    }

}
