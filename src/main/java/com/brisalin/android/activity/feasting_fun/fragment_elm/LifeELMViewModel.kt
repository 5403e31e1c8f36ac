/*
 * Runs two network requests for the shop list screen and exposes each result through its own
 * StateMutableLivedata. getListData posts a page of shops. toBuy first asks for login and then
 * requests the conversion data for one shop. In both, a null body or data becomes an error with a
 * fixed message, a failure shows a toast and posts the error text, and _onFinished is always
 * posted last so observers can end their loading state.
 */
package com.brisalin.android.activity.feasting_fun.fragment_elm

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ElmConvertModel
import com.brisalin.android.model.ElmRequestModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.network.model.result.ListData
import com.vellevan.life.model.ELMModel

class LifeELMViewModel : BaseViewModel() {
    /**
     * Receives list pages, errors and the finished signal from getListData.
     */
    val eLMListDataObserve = StateMutableLivedata<ListData<ELMModel>>()
    /**
     * Receives conversion results, errors and the finished signal from toBuy.
     */
    val eLMConvertObserve = StateMutableLivedata<ElmConvertModel>()

    /**
     * 加载列表
     */
    fun getListData(context: Context, requestModel: ElmRequestModel, pageIndex: Int) {

        // Missing cursor, longitude or latitude are sent as empty strings. categoryId is sent only
        // when not blank. The page size is fixed at 20.
        val params = HashMap<String, String>()
        params["cursor"] = requestModel.cursor?:""
        params["longitude"] = requestModel.longitude?:""
        params["latitude"] = requestModel.latitude?:""
        if(!requestModel.categoryId.isNullOrBlank())
            params["categoryId"] = requestModel.categoryId ?: ""
        params["size"] = "20"

        HttpHelp.getInstance().requestPost(context, Urls.URL_ELEME_SHOP_LIST, params,
            object : JsonCallback<ResponseData<ListData<ELMModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<ELMModel>>>?) {
                    // A response without a body or data is treated as an error, not an empty list.
                    response?.body()?.data?.let {
                        eLMListDataObserve._postValue(it)
                    } ?: run {
                        eLMListDataObserve._onError("系统繁忙，请稍后再试")
                    }
                    eLMListDataObserve._onFinished()
                }
                override fun onError(response: Response<ResponseData<ListData<ELMModel>>>?) {
                    // The same text goes to the toast and to the observer.
                    val errorText = CommonUtil.getErrorText(response)
                    ToastUtil.showToast(context,errorText)
                    eLMListDataObserve._onError(errorText)
                    eLMListDataObserve._onFinished()
                }
            })
    }

    /**
     * 立即购买
     */
    fun toBuy(context: Context,shopId:String?){
        // A blank shopId stops here with a toast, before any login check or request.
        if(shopId.isNullOrBlank()){
            ToastUtil.showToast(context,"shopId为空，暂不可购买")
            return
        }
        // The request is made only inside haveLogin, after the superclass handling.
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()

                // The dialog is shown before the request, and each callback hides it first.
                LoadingUtil.getInstance().showProgressDialog(context)

                val params = HashMap<String, String>()
                // shopId is non-null here because of the blank check above.
                params["shopId"] = shopId

                HttpHelp.getInstance().requestPost(context, Urls.URL_ELEME_SHOP_CONVERT, params,
                object : JsonCallback<ResponseData<ElmConvertModel>>() {
                    override fun onSuccess(response: Response<ResponseData<ElmConvertModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()

                        // Missing data is reported to observers as an error with the fixed
                        // message.
                        response?.body()?.data?.let {
                            eLMConvertObserve._postValue(it)
                        } ?: run {
                            eLMConvertObserve._onError("系统繁忙，请稍后再试")
                        }
                        eLMConvertObserve._onFinished()
                    }

                    // The toast and the observer error use the same text from
                    // CommonUtil.getErrorText.
                    override fun onError(response: Response<ResponseData<ElmConvertModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()

                        val errorText = CommonUtil.getErrorText(response)
                        ToastUtil.showToast(context,errorText)
                        eLMConvertObserve._onError(errorText)
                        eLMConvertObserve._onFinished()
                    }
                })
            }
        })
    }
}
