/*
 * Describes one tab: id, name and type, plus a sub-list, an oil-code result and two URLs, all null
 * by default.
 */
package com.vellevan.life.model

data class FeastingFunTabModel(
    var catId: String? = "",
    var catName: String? = "",
    var categoryType: String? = "",
    var subList: List<DYCategoryData>? = null,
    var oilCodeResult: OilCodeResultModel? = null,
    var commonProblemUrl: String? = null,
    var jumpUrl: String? = null
)
