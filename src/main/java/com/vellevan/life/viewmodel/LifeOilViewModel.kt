/*
 * Builds request parameters from location and fuel-filter state and sends them to two endpoints: a
 * paged GET for the refuel station list and a POST that turns one station into a web page address.
 * The list result goes into lifeOilLivedata. Its _postValue, _onError and _onFinished calls tell
 * observers about data, failures and the end of each request. The detail request reports nothing
 * through LiveData. On success it opens the returned address through an ARouter route, and on
 * failure it only shows a toast. Both methods return without sending anything while mContext is
 * null.
 */
package com.vellevan.life.viewmodel

import android.accounts.NetworkErrorException
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil
import com.vellevan.life.model.FilterComeOnSelectModel
import com.vellevan.life.model.OilCodeResultModel
import com.vellevan.life.model.RefuelConvertModel
import com.vellevan.life.model.RefuelModel
import com.vellevan.life.url.Url
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 加油模块ViewModel
 */
class LifeOilViewModel : BaseViewModel() {

    //加油列表数据
    val lifeOilLivedata = StateMutableLivedata<ListData<RefuelModel>>()

    //通过定位获取加油列表数据
    fun toRequestOilList(
        context: Context,
        oilCodeResult: OilCodeResultModel?,
        filterSelectModel: FilterComeOnSelectModel?,
        locationInfoModel: LocationInfoModel?,
        pageIndex: Int
    ) {
        if (mContext == null) {
            return
        }
        val map = HashMap<String, String>()
        // When locationInfoModel is null, Kotlin's toString on the null result sends the text
        // "null" for both coordinates.
        map["latitude"] = locationInfoModel?.latitude.toString()
        map["longitude"] = locationInfoModel?.longitude.toString()
        // An oilSelectType of 1 picks from gasolineList using topOilSelectPosition. Any other
        // value, or a null filter, picks from dieselOilList using bottomOilSelectPosition, which
        // defaults to 0.
        if (filterSelectModel != null && filterSelectModel.oilSelectType == 1) {
            // The size check leaves oilCode out when the position is past the end of the list; for
            // example, position 3 with a three-entry list sends no oilCode.
            if (filterSelectModel.topOilSelectPosition < (oilCodeResult?.gasolineList?.size
                    ?: 0) && oilCodeResult != null
            ) {
                oilCodeResult.gasolineList?.let {
                    map["oilCode"] = it[filterSelectModel.topOilSelectPosition]
                }
            }
        } else {
            if ((filterSelectModel?.bottomOilSelectPosition
                    ?: 0) < (oilCodeResult?.dieselOilList?.size ?: 0) && oilCodeResult != null
            ) {
                oilCodeResult.dieselOilList?.let {
                    map["oilCode"] = it[filterSelectModel?.bottomOilSelectPosition ?: 0]
                }
            }
        }
        // A distanceSelectPosition of 0 sends middleTabType "2"; any other position, or a null
        // filter, sends "1".
        if (filterSelectModel != null && filterSelectModel.distanceSelectPosition == 0) {
            map["middleTabType"] = "2"
        } else {
            map["middleTabType"] = "1"
        }
        map["page"] = pageIndex.toString()
        // Page size is fixed at 10, so pageIndex alone moves through the results.
        map["size"] = "10"
        HttpHelp.getInstance().requestGet(
            mContext,
            Url.URL_REFUEL_LIST,
            map,
            object :
                JsonCallback<ResponseData<ListData<RefuelModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<RefuelModel>>>) {
                    lifeOilLivedata._postValue(response.body().data)
                }

                override fun onError(response: Response<ResponseData<ListData<RefuelModel>>>?) {
                    // msg goes to the toast and tips goes to LiveData observers; they start equal
                    // and differ only for the network exceptions checked below.
                    var msg = CommonUtil.getErrorText(response)
                    var tips = msg
                    val th = response?.exception
                    if (th is NetworkErrorException || th is UnknownHostException || th is ConnectException) {
                        msg = "网络异常，请检查网络"
                        tips = "网络开小差，请刷新重试"
                    }
                    ToastUtil.showToast(context, msg)
                    lifeOilLivedata._onError(tips)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Signalling the finish here, rather than in onSuccess or onError, lets
                    // observers end their loading state on either path.
                    lifeOilLivedata._onFinished()
                }
            })
    }

    //获取加油站详情url
    fun getRefuelWebUrl(
        model: RefuelModel?,
        oilCodeResult: OilCodeResultModel?,
        filterSelectModel: FilterComeOnSelectModel?,
        locationInfoModel: LocationInfoModel?
    ) {
        if (mContext == null) {
            return
        }
        val map = HashMap<String, String>()
        map["latitude"] = locationInfoModel?.latitude.toString()
        map["longitude"] = locationInfoModel?.longitude.toString()
        // This makes the same gasoline-or-diesel choice as toRequestOilList but without its size
        // check, so the selected position must lie inside the chosen list.
        if (filterSelectModel != null && filterSelectModel.oilSelectType == 1) {
            if (oilCodeResult != null) {
                oilCodeResult.gasolineList?.let {
                    map["oilCode"] = it[filterSelectModel.topOilSelectPosition]
                }
            }
        } else {
            // This branch also runs when filterSelectModel is null, and the position then
            // defaults to 0.
            if (oilCodeResult != null) {
                oilCodeResult.dieselOilList?.let {
                    map["oilCode"] = it[filterSelectModel?.bottomOilSelectPosition ?: 0]
                }
            }
        }
        // A null model sends the text "null" for both platformType and stationId.
        map["platformType"] = model?.platformType.toString()
        map["stationId"] = model?.stationId.toString()
        HttpHelp.getInstance().requestPost(
            mContext,
            Url.URL_REFUEL_WEB_URL,
            map,
            object :
                JsonCallback<ResponseData<RefuelConvertModel>>() {
                override fun onSuccess(response: Response<ResponseData<RefuelConvertModel>>) {
                    val url = response.body().data.url
                    // A null or blank address ends the callback without navigating or telling the
                    // user.
                    if (url.isNullOrBlank()) {
                        return
                    }
                    ARouter.getInstance().build("/app/RefuelWebViewActivity")
                        .withString("title", model?.stationName)
                        .withString("url", url)
                        .navigation()
                }

                // Failures only show a toast; lifeOilLivedata is left untouched.
                override fun onError(response: Response<ResponseData<RefuelConvertModel>>) {
                    ToastUtil.showToast(mContext, CommonUtil.getErrorText(response))
                }
            })
    }
}
