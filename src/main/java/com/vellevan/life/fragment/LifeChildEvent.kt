/*
 * Immutable payload with tab categories, location, distance and region models, a search flag,
 * keywords and a location result; unset fields take their defaults.
 */
package com.vellevan.life.fragment

import com.vellevan.base.enums.LocationResultsEnums
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.LifeTabModel
import com.vellevan.life.model.MtCityRegionVOModel

data class LifeChildEvent(
    val tabModes: List<DYCategoryData>? = null,
    val locationInfoModel: LocationInfoModel? = null,
    val distanceModel: LifeTabModel.DistanceModel? = null,
    val businessModel: MtCityRegionVOModel? = null,
    val moduleType: Int = -1,
    val isSearch: Boolean = false,
    val source: String? = null,//区分从哪个页面点击过来的
    val keyWords: String? = null,
    val locationResultsEnums: LocationResultsEnums? = null
)
