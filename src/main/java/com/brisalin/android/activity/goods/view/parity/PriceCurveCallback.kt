/*
 * Hands the result of a price-curve request to the given function, hiding the progress dialog
 * first in either case.
 */
package com.brisalin.android.activity.goods.view.parity

import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.ToastUtil

class PriceCurveCallback(
    private val method: ((priceCurveModel: PriceCurveModel?) -> Unit),
    private val isShowError: Boolean,
    private val parityView: GoodsDetailParityView
) : JsonCallback<ResponseData<PriceCurveModel?>?>() {

    override fun onSuccess(response: Response<ResponseData<PriceCurveModel?>?>?) {
        LoadingUtil.getInstance().hideProgressDialog()
        // The data can be null even on success, so the function must accept null.
        method(response?.body()?.data)
    }

    override fun onError(response: Response<ResponseData<PriceCurveModel?>?>?) {
        LoadingUtil.getInstance().hideProgressDialog()
        if (isShowError) {
            ToastUtil.showToast(parityView.context, CommonUtil.getErrorText(response))
        }

        // The function is called on errors as well, with null. The error toast shows only when
        // isShowError is true.
        method(null)
    }
}
