/*
 * Mutable model for one lower search section, holding goods and ranking lists, a logging flag and
 * a color accessor that checks backgroundColor.
 */
package com.brisalin.android.model

import com.brisalin.android.utils.KotlinExecutorsUtil
import com.vellevan.base.model.GoodsModel

class SearchLowerPartModel {
    var id: String? = ""
    var title: String? = ""
    var type: Int? = 0
    var fmsLink: String? = ""
    var headPic: String? = ""
    var backgroundColor: String? = ""
    var itemList: List<GoodsModel>? = null
    var activityList: List<SearchLowerPartItemEventRankingModel>? = null

    var isDotLog : Boolean = false

    // falls back to the default tint when backgroundColor is not a valid color
    val validColor : String get() {
        // A null backgroundColor is checked as an empty string and still yields #FFEFEB.
        return if (KotlinExecutorsUtil.isValidColor(backgroundColor ?: "")) backgroundColor ?: "#FFEFEB" else "#FFEFEB"
    }
}
