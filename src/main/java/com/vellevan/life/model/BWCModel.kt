/*
 * Holds a shop's listing data with its activity plans and builds a short count label for them.
 */
package com.vellevan.life.model

data class BWCModel(
    var isDotLog:Boolean = false,
    var shopOriginId: String? = "",
    var name: String? = "",
    var logo: String? = "",
    var distance: String? = "",
    var platformName: String? = "",
    var impMonitorUrl: String? = "",
    var clickMonitorUrl: String? = "",
    var platform: Int? = 0,
    var planList: List<BWCActivityModel>? = null
) {
    fun getPlanSizeTips(): String {
        val list = planList
        // A null or empty planList gives an empty string; three plans give "共3个活动".
        if (list.isNullOrEmpty()) {
            return ""
        }
        return StringBuilder().append('共').append(list.size).append("个活动").toString()
    }
}
