/*
 * Fetches the half-page content and its tag list over HTTP. Results go into two
 * StateMutableLivedata holders, each followed by a finished signal. On success, getHalfPageData
 * either chains into getTabData with isLoading false, leaving the open dialog for that call to
 * hide, or hides the dialog and runs method. On failure it hides the dialog, shows a toast, posts
 * an error and skips both the tab request and method.
 */
package com.brisalin.android.activity.feasting_fun

import android.accounts.NetworkErrorException
import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FeastingFunModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.life.model.FeastingFunTabConfig
import com.vellevan.life.model.FeastingFunTabModel
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 美食乐颠颠ViewModel
 */
class FeastingFunViewModel : BaseViewModel(){

    //接口数据
    val feastingFunModelObserve = StateMutableLivedata<FeastingFunModel>()
    //标签数据
    val feastingFunTabObserve = StateMutableLivedata<List<FeastingFunTabModel>>()

    /**
     * method runs only after a successful load when isRequestTab is false.
     */
    fun getHalfPageData(context: Context,
                        isShowLoading: Boolean,
                        isRequestTab: Boolean,
                        method:(() -> Unit)? = null) {
        if (isShowLoading) {
            LoadingUtil.getInstance().showProgressDialog(context)
        }
        HttpHelp.getInstance().requestGet(Urls.URL_LOCALDISCOUNT_V2_INDEX, object :
            JsonCallback<ResponseData<FeastingFunModel>>() {

            override fun onSuccess(response: Response<ResponseData<FeastingFunModel>>?) {
                response?.body()?.data?.let {data ->
                    feastingFunModelObserve._postValue(data)
                } ?: kotlin.run {
                    feastingFunModelObserve._onError("系统繁忙，请稍后再试")
                }
                feastingFunModelObserve._onFinished()
                // The loading dialog stays open here, because getTabData hides it on its own
                // success or error.
                if (isRequestTab) {
                    getTabData(context, false)
                } else {
                    LoadingUtil.getInstance().hideProgressDialog()
                    method?.invoke()
                }
            }

            override fun onError(response: Response<ResponseData<FeastingFunModel>>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                var msg = CommonUtil.getErrorText(response)
                var errorMsg = msg
                // Connectivity exceptions get a toast text and a separate text for observers. Any
                // other failure uses getErrorText for both.
                if (response?.exception is NetworkErrorException
                    || response?.exception is UnknownHostException
                    || response?.exception is ConnectException) {
                    msg = "网络异常，请检查网络"
                    errorMsg = "网络开小差，请刷新重试"
                }
                ToastUtil.showToast(context, msg)
                feastingFunModelObserve._onError(errorMsg)
                feastingFunModelObserve._onFinished()
            }
        })
    }

    /**
     * Called with false when chained, because the dialog from getHalfPageData is already showing.
     */
    fun getTabData(context: Context, isLoading: Boolean) {
        if (isLoading) {
            LoadingUtil.getInstance().showProgressDialog(context)
        }
        HttpHelp.getInstance()
            .requestGet(Urls.URL_LOCALDISCOUNT_CONFIG,
                object : JsonCallback<ResponseData<FeastingFunTabConfig>>() {
                    override fun onSuccess(response: Response<ResponseData<FeastingFunTabConfig>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        // A null list and an empty list are both reported with the same error
                        // message.
                        response?.body()?.data?.categoryList?.let { categoryList ->
                            if (categoryList.isEmpty()) {
                                feastingFunTabObserve._onError("服务器繁忙，请稍后再试")
                            } else {
                                feastingFunTabObserve._postValue(categoryList)
                            }
                        } ?: kotlin.run {
                            feastingFunTabObserve._onError("服务器繁忙，请稍后再试")
                        }
                        feastingFunTabObserve._onFinished()
                    }

                    override fun onError(response: Response<ResponseData<FeastingFunTabConfig>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()
                        val msg = CommonUtil.getErrorText(response)
                        ToastUtil.showToast(context, msg)
                        // The toast and the observer get the same text, with no special wording
                        // for network failures.
                        feastingFunTabObserve._onError(msg)
                        feastingFunTabObserve._onFinished()
                    }
                })
    }
}
