/*
 * Serves as the callback that receives a price-curve result and redraws the parity view from it:
 * it resets the comparison sections, then shows the trend chart when the curve has sub-results or
 * a toast when it does not, and finally notifies the view's listener.
 */
package com.brisalin.android.activity.goods.view.parity

import android.graphics.Color
import android.view.View
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible

/**
 *  描述：价格走势
 *
 */
class PriceCurveResultHandler(
        private val view: GoodsDetailParityView,
        private val data: ComparePriceModule?,
        private val isRefreshTop: Boolean?,) : (PriceCurveModel?) -> Unit {

    override fun invoke(priceCurve: PriceCurveModel?) {
        view.initNoPriceComparison(data)
        view.binding?.tvTitle?.setVisible(false)
        view.binding?.layoutSeeAll?.setVisible(false)
        view.binding?.layoutComparePrices?.setVisible(false)

        if (priceCurve != null && priceCurve.subResults?.isNotEmpty() == true) {
            view.binding?.tvPriceTrend?.setInVisible(true)
            view.binding?.layoutPriceTrend?.setVisible(true)
            view.binding?.layoutPriceAnalysis?.setVisible(true)
            //价格走势TextView加粗
            view.binding?.tvPriceTrend?.setTextColor(Color.parseColor("#111111"))
            view.binding?.tvPriceTrend?.paint?.isFakeBoldText = true
            view.showPriceCurve(priceCurve)
            view.setVisible(true)
        }else{
            ToastUtil.showToast(view.context,"该规格暂无比价信息")
            view.binding?.tvPriceTrend?.setInVisible(false)
            view.binding?.layoutPriceTrend?.setVisible(false)
            // Without a curve, the whole view stays shown only if initNoPriceComparison left the
            // no-comparison layout visible.
            val visible =  view.binding?.layoutNoPriceComparison?.visibility == View.VISIBLE
            view.setVisible(visible)
        }

        // A null flag counts as false here, so the top is refreshed unless the caller passed true.
        if (isRefreshTop != true) {
            view.listener?.onRefreshGoodsDetailTop()
        }
        // This is sent on both paths; a null module reports a count of 0 and an empty URL.
        view.listener?.onRefreshComparePricesCount(data?.itemCount ?: 0, data?.comparePriceViewUrl ?: "")
    }

}
