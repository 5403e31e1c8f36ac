/*
 * Applies a price curve to the parity view after the compare-price request failed. Comparison rows
 * are hidden in every case. A missing or empty curve toasts the request's error text and collapses
 * the trend section, while a usable curve shows the trend section. The listener always gets a
 * comparison count of zero.
 */
package com.brisalin.android.activity.goods.view.parity

import android.graphics.Color
import android.view.View

import com.lzy.okgo.model.Response
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible

// Price curve callback used when the compare-price request failed
internal class PriceCurveErrorHandler(
    private val parityView: GoodsDetailParityView,
    private val isRefreshTop: Boolean?,
    private val response: Response<ResponseData<ComparePriceModule>>
) :
    Function1<PriceCurveModel?, Unit> {

    override operator fun invoke(it: PriceCurveModel?) {
        parityView.initNoPriceComparison(null)
        parityView.binding?.tvTitle?.setVisible(false)
        parityView.binding?.layoutSeeAll?.setVisible(false)
        parityView.binding?.layoutComparePrices?.setVisible(false)
        if (it == null || it.subResults.isNullOrEmpty()) {
            ToastUtil.showToast(parityView.context, CommonUtil.getErrorText(response))
            parityView.binding?.tvPriceTrend?.setInVisible(false)
            parityView.binding?.layoutPriceTrend?.setVisible(false)
            // With no curve, the whole view stays shown only if the no-comparison layout ended up
            // visible after initNoPriceComparison(null). A null binding hides it.
            parityView.setVisible(parityView.binding != null && parityView.binding?.layoutNoPriceComparison?.visibility == View.VISIBLE)
        } else {
            parityView.binding?.tvPriceTrend?.setInVisible(true)
            parityView.binding?.layoutPriceTrend?.setVisible(true)
            parityView.binding?.layoutPriceAnalysis?.setVisible(true)
            parityView.binding?.tvPriceTrend?.setTextColor(Color.parseColor("#111111"))
            parityView.binding?.tvPriceTrend?.paint?.isFakeBoldText = true
            parityView.showPriceCurve(it)
            // Only a null or false flag triggers the top refresh; true skips it.
            if (isRefreshTop != true) {
                parityView.listener?.onRefreshGoodsDetailTop()
            }
            parityView.setVisible(true)
        }
        parityView.listener?.onRefreshComparePricesCount(0, "")
    }

}
