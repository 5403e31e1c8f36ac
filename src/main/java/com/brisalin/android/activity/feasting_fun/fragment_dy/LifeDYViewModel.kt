/*
 * Loads a page of DYModel items and fetches share or conversion data for one item, publishing each
 * result through its own observable holder. getListData turns a DyRequestModel into POST form
 * parameters. toShare and toBuy first reject a blank item id with a toast, then send their request
 * only from the haveLogin callback of LoginExcessiveUtil.toLoginPage, with a progress dialog
 * showing while it runs. Every callback calls either _postValue or _onError and then _onFinished,
 * so observers get a finish signal whichever way the request ends. A null response, body or data
 * counts as an error with a fixed message.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import android.content.Context

import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.DyConvertModel
import com.brisalin.android.model.DyRequestModel
import com.brisalin.android.model.DyShareModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.network.model.result.ListData
import com.vellevan.life.model.DYModel

class LifeDYViewModel : BaseViewModel() {

    /**
     * Receives each fetched page, or an error message, followed by a finish signal from
     * getListData.
     */
    val dyListDataObserve = StateMutableLivedata<ListData<DYModel>>()

    /**
     * Fed only by toShare, after a logged-in share request returns.
     */
    val dyShareObserve = StateMutableLivedata<DyShareModel>()

    /**
     * Fed only by toBuy, after a logged-in conversion request returns.
     */
    val dyConvertObserve = StateMutableLivedata<DyConvertModel>()


    fun getListData(context: Context, requestModel: DyRequestModel, pageIndex: Int) {
        val params = mutableMapOf<String, String>()
        // A null cursor is sent as an empty string, so the cursor key is always present.
        params["cursor"] = requestModel.cursor.orEmpty()
        // A value of 0 leaves the key out, so sortBy 2 sends sort_by=2 while sortBy 0 sends no
        // sort_by key at all.
        if (requestModel.sortBy != 0) params["sort_by"] = requestModel.sortBy.toString()
        if (requestModel.orderBy != 0) params["order_by"] = requestModel.orderBy.toString()
        // Missing coordinates are sent as empty strings instead of being left out, unlike
        // category_id and keyword.
        params["longitude"] = requestModel.longitude.orEmpty()
        params["latitude"] = requestModel.latitude.orEmpty()

        // A local val lets the blank check smart-cast to a non-null String for the map.
        val category_id = requestModel.categoryId
        if (!category_id.isNullOrBlank()) params["category_id"] = category_id
        val keyword = requestModel.keyword
        if (!keyword.isNullOrBlank()) params["keyword"] = keyword

        // The page size is fixed at 20 for every request.
        params["size"] = "20"
        HttpHelp.getInstance().requestPost(context, Urls.URL_DOUYIN_CSJLIFE_LIST, params, object : JsonCallback<ResponseData<ListData<DYModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<DYModel>>>?) {
                val data = response?.body()?.data
                // A null response, body or data skips _postValue and reports the fixed error
                // message instead.
                data?.let {
                    dyListDataObserve._postValue(it)
                } ?: dyListDataObserve._onError("系统繁忙，请稍后再试")
                // Runs on both the data and no-data paths, so the finish signal follows exactly
                // one value or error.
                dyListDataObserve._onFinished()
            }

            override fun onError(response: Response<ResponseData<ListData<DYModel>>>?) {
                val errMsg = CommonUtil.getErrorText(response)
                // The same error text goes to the toast and to the observer.
                ToastUtil.showToast(context, errMsg)
                dyListDataObserve._onError(errMsg)
                dyListDataObserve._onFinished()
            }
        })
    }

    fun toShare(context: Context, itemId: String?, longitude: String?, latitude: String?) {
        // The id is checked before the login step, so a blank id never starts the login flow or a
        // request.
        if (itemId.isNullOrBlank()) {
            ToastUtil.showToast(context, "itemId为空，暂不可分享")
            return
        }
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()

                // This dialog is hidden first thing in both callbacks below, before anything is
                // published.
                LoadingUtil.getInstance().showProgressDialog(context)
                val params = mutableMapOf<String, String>()
                // itemId is non-null here because of the early return above, so no orEmpty is
                // needed.
                params["itemId"] = itemId
                params["longitude"] = longitude.orEmpty()
                params["latitude"] = latitude.orEmpty()
                HttpHelp.getInstance().requestPost(context, Urls.URL_DOUYIN_CSJLIFE_SHARE, params, object : JsonCallback<ResponseData<DyShareModel>>() {
                    override fun onSuccess(response: Response<ResponseData<DyShareModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()

                        val data = response?.body()?.data
                        data?.let {
                            dyShareObserve._postValue(it)
                        } ?: dyShareObserve._onError("系统繁忙，请稍后再试")
                        dyShareObserve._onFinished()
                    }

                    override fun onError(response: Response<ResponseData<DyShareModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()

                        val errMsg = CommonUtil.getErrorText(response)
                        ToastUtil.showToast(context, errMsg)
                        dyShareObserve._onError(errMsg)
                        dyShareObserve._onFinished()
                    }
                })

            }
        })
    }

    /**
     * Follows the same guard, login and dialog flow as toShare, but sends only itemId and
     * publishes to dyConvertObserve.
     */
    fun toBuy(context: Context, itemId: String?) {
        if (itemId.isNullOrBlank()) {
            ToastUtil.showToast(context, "itemId为空，暂不可下单")
            return
        }
        LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
            override fun haveLogin() {
                super.haveLogin()

                LoadingUtil.getInstance().showProgressDialog(context)
                val params = mutableMapOf<String, String>()
                params["itemId"] = itemId
                HttpHelp.getInstance().requestPost(context, Urls.URL_DOUYIN_CSJLIFE_CONVERT, params, object : JsonCallback<ResponseData<DyConvertModel>>() {
                    override fun onSuccess(response: Response<ResponseData<DyConvertModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()

                        val data = response?.body()?.data
                        data?.let {
                            dyConvertObserve._postValue(it)
                        } ?: dyConvertObserve._onError("系统繁忙，请稍后再试")
                        dyConvertObserve._onFinished()
                    }

                    override fun onError(response: Response<ResponseData<DyConvertModel>>?) {
                        LoadingUtil.getInstance().hideProgressDialog()

                        val errMsg = CommonUtil.getErrorText(response)
                        ToastUtil.showToast(context, errMsg)
                        dyConvertObserve._onError(errMsg)
                        dyConvertObserve._onFinished()
                    }
                })

            }
        })
    }

}
