/*
 * Fetches one page of third-party oil orders into oilOrderListLiveData. The request is sent only
 * while mActivity is non-null, with page size 10 and source "24" fixed. The callback moves the
 * holder through start, then a value or an error, then finish.
 */
package com.brisalin.android.activity.home.viewmodel

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.OilOrderModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil

class OilOrderListViewModel:BaseViewModel() {

    val oilOrderListLiveData:StateMutableLivedata<ListData<OilOrderModel>> = StateMutableLivedata()

    /**
     * Page numbering follows the server. The number is sent as given, with no check on its range.
     */
    fun getOilOrderListLiveData(page:Int){
        if (mActivity !=null) {
            val p = mutableMapOf<String, String>()
            p["page"] = page.toString()
            p["size"] = "10"
            p["source"] = "24"
            HttpHelp.getInstance().requestGet(mActivity, Urls.ORDER_THIRD_ORDERS, p,
                object : JsonCallback<ResponseData<ListData<OilOrderModel>>>() {
                    override fun onStart(request: Request<ResponseData<ListData<OilOrderModel>>, out Request<*, *>>?) {
                        super.onStart(request)
                        oilOrderListLiveData._onStart()
                    }

                    override fun onSuccess(response: Response<ResponseData<ListData<OilOrderModel>>>) {
                        // A null data field is assigned as null rather than treated as an error.
                        oilOrderListLiveData.value = response.body().data
                    }

                    override fun onError(response: Response<ResponseData<ListData<OilOrderModel>>>?) {
                        super.onError(response)
                        ToastUtil.showToast(mActivity, CommonUtil.getErrorText(response))
                        // After the toast, an error with a null payload is posted, so observers
                        // learn only that the load failed.
                        oilOrderListLiveData._onError(null)
                    }

                    override fun onFinish() {
                        oilOrderListLiveData._onFinished()
                    }
                })
        }
    }

}
