/*
 * Fetches a list of oil coupons and the coupon tab configuration, each into its own
 * StateMutableLivedata. Both methods send a request only while mActivity is non-null; otherwise
 * they do nothing and post no state. The list request reports start, value and finish states,
 * while the config request only assigns a value.
 */
package com.brisalin.android.activity.home.viewmodel

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.OilCouponModel
import com.brisalin.android.model.RefuelListModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil

class OilCouponListViewModel : BaseViewModel() {
    val oilCouponListLiveData: StateMutableLivedata<ListData<OilCouponModel>> = StateMutableLivedata()

    fun getOilCouponListLiveData(platformType:String?){
        if (mActivity !=null) {
            val p: MutableMap<String, String?> = mutableMapOf()
            // A null platformType is sent as "2".
            p["platformType"] = platformType?:"2"
            HttpHelp.getInstance().requestGet(mActivity, Urls.OIL_COUPONLIST, p,
                object : JsonCallback<ResponseData<ListData<OilCouponModel>>>() {
                    override fun onStart(request: Request<ResponseData<ListData<OilCouponModel>>, out Request<*, *>>?) {
                        super.onStart(request)
                        oilCouponListLiveData._onStart()
                    }

                    override fun onSuccess(response: Response<ResponseData<ListData<OilCouponModel>>>) {
                        // The data is assigned directly, so a response with null data sets the
                        // value to null.
                        oilCouponListLiveData.value = response.body().data
                    }

                    override fun onError(response: Response<ResponseData<ListData<OilCouponModel>>>?) {
                        super.onError(response)
                        // A failure shows a toast but posts no error state; onFinish still ends
                        // loading.
                        ToastUtil.showToast(mActivity, CommonUtil.getErrorText(response))
                    }

                    override fun onFinish() {
                        oilCouponListLiveData._onFinished()
                    }
                })
        }
    }

    val oilCouponConfigLiveData: StateMutableLivedata<RefuelListModel> = StateMutableLivedata()

    fun getOilCouponConfig(){
        if (mActivity !=null) {
            HttpHelp.getInstance().requestGet(mActivity, Urls.URL_OIL_COUPON_TAB_CONFIG,
                object : JsonCallback<ResponseData<RefuelListModel>>(){
                    override fun onSuccess(response: Response<ResponseData<RefuelListModel>>) {
                        oilCouponConfigLiveData.value = response.body().data
                    }

                    // On failure the value is still set, from the error body's data when present
                    // or null otherwise, so observers cannot tell an error from an empty config.
                    // No start or finish states are signalled.
                    override fun onError(response: Response<ResponseData<RefuelListModel>>) {
                        super.onError(response)
                        oilCouponConfigLiveData.value = response.body()?.data
                    }
                })
        }
    }

}
