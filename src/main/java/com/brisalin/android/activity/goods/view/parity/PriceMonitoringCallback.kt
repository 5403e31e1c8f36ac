/*
 * Handles the price-comparison module response for the parity view. When the data holds platforms
 * or items, it wires both see-all links to that module, builds the platform list, shows the title
 * and reports the item count and URL to the listener. With no usable data, or on error, the title
 * is hidden. After either outcome, onFinish reports the view's current SKU to the listener.
 */
package com.brisalin.android.activity.goods.view.parity

import android.graphics.Color
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

class PriceMonitoringCallback(private val parityView: GoodsDetailParityView) :
    JsonCallback<ResponseData<ComparePriceModule?>?>() {
    override fun onSuccess(response: Response<ResponseData<ComparePriceModule?>?>?) {
        LoadingUtil.getInstance().hideProgressDialog()
        val bean = response?.body()?.data
        // Because && binds tighter than ||, the title is hidden when the data is null or when both
        // platforms and items are empty.
        if (bean == null || bean.platforms.isNullOrEmpty() && bean.items.isNullOrEmpty()) {
            parityView.binding?.tvTitle?.setVisible(false)
        } else {
            // The actions capture this response's module, so each new response rebinds the links
            // to its own data.
            parityView.binding?.layoutSeeAll?.onClick { AllChannelAction(parityView, bean)() }

            parityView.binding?.layoutSeeAllShop?.onClick { MoreChannelAction(parityView, bean)() }
            parityView.initPlatform(bean)
            parityView.binding?.tvTitle?.setVisible(true)
            parityView.binding?.tvTitle?.setTextColor(Color.parseColor("#666666"))
            parityView.binding?.tvTitle?.paint?.setFakeBoldText(false)
            parityView.listener?.onRefreshComparePricesCount(
                bean.itemCount ?: 0,
                bean.comparePriceViewUrl ?: ""
            )
        }
    }

    override fun onError(response: Response<ResponseData<ComparePriceModule?>?>?) {
        LoadingUtil.getInstance().hideProgressDialog()
        parityView.binding?.tvTitle?.setVisible(false)
    }

    override fun onFinish() {
        parityView.listener?.onRefreshSelectSku(parityView.mSkuId)
    }
}
