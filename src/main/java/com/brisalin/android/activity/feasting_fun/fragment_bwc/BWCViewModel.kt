/*
 * Fetches one page of BWCModel items by POSTing a parameter map built from a BwcRequestModel, and
 * reports the outcome through bwcListDataObserve. Observers get either the posted ListData or an
 * error message. In both the success and error paths, a finished signal follows so observers can
 * end their refresh state.
 */
package com.brisalin.android.activity.feasting_fun.fragment_bwc

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.BwcRequestModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.network.model.result.ListData
import com.vellevan.life.model.BWCModel

/**
 * FileName: BWCViewModel
 * 霸王餐——ViewModel
 */
class BWCViewModel : BaseViewModel() {

    /** 商品列表 */
    val bwcListDataObserve = StateMutableLivedata<ListData<BWCModel>>()

    /**
     * 获取 商品列表
     */
    fun getListData(context: Context, requestModel: BwcRequestModel, pageIndex: Int) {
        val map = HashMap<String, String>()
        // Paging goes by cursor with a fixed size of 20, not by page number.
        map["size"] = "20"
        map["cursor"] = requestModel.cursor
        map["longitude"] = requestModel.longitude ?: "" //经度
        map["latitude"] = requestModel.latitude ?: "" //纬度
        // Blank or null filter and sort values are left out of the map entirely. Null coordinates
        // are instead sent as empty strings, and a null onlyShowValidStock is sent as "0".
        if (!requestModel.activityRequireType.isNullOrBlank()) {
            map["activityRequireType"] = requestModel.activityRequireType ?: "" //活动参选条件
        }
        map["onlyShowValidStock"] = requestModel.onlyShowValidStock ?: "0"
        if (!requestModel.sortType.isNullOrBlank()) {
            map["sortType"] = requestModel.sortType ?: ""
        }
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_BWC_OVERLORD_MEAL_LIST,
            map,
            object : JsonCallback<ResponseData<ListData<BWCModel>>>() {

                override fun onSuccess(response: Response<ResponseData<ListData<BWCModel>>>?) {
                    // A successful HTTP response without a body or data is treated as an error
                    // with a generic busy message.
                    response?.body()?.data?.let {
                        bwcListDataObserve._postValue(it)
                    } ?: kotlin.run {
                        bwcListDataObserve._onError("系统繁忙，请稍后再试")
                    }
                    // 刷新完成
                    bwcListDataObserve._onFinished()
                }

                override fun onError(response: Response<ResponseData<ListData<BWCModel>>>?) {
                    val msg = CommonUtil.getErrorText(response)
                    // The failure text is both shown as a toast and passed to observers.
                    ToastUtil.showToast(context, msg)
                    bwcListDataObserve._onError(msg)
                    // 刷新完成
                    bwcListDataObserve._onFinished()
                }
            })
    }
}
