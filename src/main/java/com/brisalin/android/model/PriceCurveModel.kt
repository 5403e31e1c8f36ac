/*
 * Groups the data behind one price-curve view: history statistics, curve points, price monitoring,
 * analysis items, curve tags, summary tips and styling. Unlike the other fields, the
 * summary-expansion flag is non-null and starts collapsed. getCurveTagResultList prepares the tags
 * by marking the first one selected.
 */
package com.brisalin.android.model

import com.brisalin.android.activity.goods.adapter.HorizontalPriceTrendCurveSelectModel
import com.brisalin.android.activity.goods.dialog.price_analysis.PriceAnalysisListModel

data class PriceCurveModel(
    var itemHistoryStatisticsResult: HistoryStatisticsModel? = null,
    var subResults: List<PriceCurveSubModel>? = null,
    var itemPriceMonitorResult: PriceMonitorModel? = null,
    var priceAnalyzeItemResults: List<PriceAnalysisListModel>? = null,
    var curveTagResult: List<HorizontalPriceTrendCurveSelectModel>? = null,
    var summaryTipList: TextShowModel? = null,
    var style: Int? = 0,
    var badgeTextStyle: BadgeTextStyleModel? = null,
    var historyDetailUrl: String? = "",
    var isSummaryDetailExpanded: Boolean = false
) {

    fun getCurveTagResultList(): List<HorizontalPriceTrendCurveSelectModel> {
        // Null or empty tags give a new empty list, and nothing is marked.
        if (curveTagResult.isNullOrEmpty()) {
            return ArrayList()
        }
        // Only the first tag is set; the others keep their flags, and each call sets it again.
        curveTagResult?.first()?.isSelect = true
        // The stored list itself is returned, so the caller shares the changed flag.
        return curveTagResult ?: ArrayList()
    }
}
