/*
 * Immutable payload of a category list, location info, distance model and location result, each
 * optional and defaulting to null.
 */
package com.vellevan.life.fragment

import com.vellevan.base.enums.LocationResultsEnums
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.LifeTabModel

data class DYEvent(
    val dyCategoryData: List<DYCategoryData?>? = null,
    val locationInfoModel: LocationInfoModel? = null,
    val distanceModel: LifeTabModel.DistanceModel? = null,
    val locationResultsEnums: LocationResultsEnums?=null
)
