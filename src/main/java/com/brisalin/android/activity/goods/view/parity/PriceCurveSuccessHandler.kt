/*
 * Applies a price curve to the parity view after the compare-price request succeeded, choosing the
 * visible sections from currentTab and from whether the curve has any subResults. Once the layout
 * is set, the view is always shown and the top refresh fires unless isRefreshTop is true. The
 * listener then gets the module's item count and URL, with 0 and an empty string used for nulls.
 */
package com.brisalin.android.activity.goods.view.parity

import android.graphics.Color

import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible

// Price curve callback used when the compare-price request succeeded
internal class PriceCurveSuccessHandler(
    private val parityView: GoodsDetailParityView,
    private val isRefreshTop: Boolean?,
    private val data: ComparePriceModule
) : Function1<PriceCurveModel?, Unit> {

    override operator fun invoke(it: PriceCurveModel?) {
        when (parityView.currentTab) {
            // On tab 1 the comparison list and see-all entry stay in front and price analysis is
            // hidden, whatever the curve holds.
            1 -> {
                parityView.binding?.tvTitle?.setVisible(true)
                parityView.binding?.tvTitle?.setTextColor(Color.parseColor("#111111"))
                parityView.binding?.tvTitle?.paint?.isFakeBoldText = true
                parityView.binding?.layoutSeeAll?.setVisible(true)
                parityView.binding?.layoutPriceAnalysis?.setVisible(false)
                parityView.binding?.layoutComparePrices?.setVisible(true)
                // A curve with results only adds a grey, normal-weight trend label;
                // layoutPriceTrend is hidden on this tab in both cases.
                if (it == null || it.subResults.isNullOrEmpty()) {
                    parityView.binding?.tvPriceTrend?.setInVisible(false)
                } else {
                    parityView.binding?.tvPriceTrend?.setInVisible(true)
                    parityView.binding?.tvPriceTrend?.setTextColor(Color.parseColor("#666666"))
                    parityView.binding?.tvPriceTrend?.paint?.isFakeBoldText = false
                    parityView.showPriceCurve(it)
                }
                parityView.binding?.layoutPriceTrend?.setVisible(false)
            }
            else -> {
                // Any other tab without curve results gets exactly the tab-1 layout used when the
                // curve is missing.
                if (it == null || it.subResults.isNullOrEmpty()) {
                    parityView.binding?.tvTitle?.setVisible(true)
                    parityView.binding?.tvTitle?.setTextColor(Color.parseColor("#111111"))
                    parityView.binding?.tvTitle?.paint?.isFakeBoldText = true
                    parityView.binding?.layoutSeeAll?.setVisible(true)
                    parityView.binding?.layoutPriceAnalysis?.setVisible(false)
                    parityView.binding?.layoutComparePrices?.setVisible(true)
                    parityView.binding?.tvPriceTrend?.setInVisible(false)
                    parityView.binding?.layoutPriceTrend?.setVisible(false)
                } else {
                    // With results, the title turns grey and normal weight, comparison rows and
                    // see-all are hidden, and price analysis plus a bold trend header and chart
                    // take their place.
                    parityView.binding?.tvTitle?.setVisible(true)
                    parityView.binding?.tvTitle?.setTextColor(Color.parseColor("#666666"))
                    parityView.binding?.tvTitle?.paint?.isFakeBoldText = false
                    parityView.binding?.layoutSeeAll?.setVisible(false)
                    parityView.binding?.layoutPriceAnalysis?.setVisible(true)
                    parityView.binding?.layoutComparePrices?.setVisible(false)
                    //价格趋势
                    parityView.binding?.tvPriceTrend?.setInVisible(true)
                    parityView.binding?.tvPriceTrend?.setTextColor(Color.parseColor("#111111"))
                    parityView.binding?.tvPriceTrend?.paint?.isFakeBoldText = true
                    parityView.binding?.layoutPriceTrend?.setVisible(true)
                    parityView.showPriceCurve(it)
                }
            }
        }
        parityView.setVisible(true)
        if (isRefreshTop != true) {
            parityView.listener?.onRefreshGoodsDetailTop()
        }
        // Unlike the failure handler, the real count and URL are reported here.
        parityView.listener?.onRefreshComparePricesCount(
            data.itemCount ?: 0,
            data.comparePriceViewUrl ?: ""
        )
    }

}
