/*
 * Bundles a list of ChoiceBannerModel.BannerBean entries with two HomeAdRightModel slots, top and
 * bottom; all three default to null.
 */
package com.brisalin.android.model

import com.vellevan.base.model.response.ChoiceBannerModel

data class HomeAdModel (
        var banner: List<ChoiceBannerModel.BannerBean>? = null,
        var rightTopBanner: HomeAdRightModel? = null,
        var rightBottomBanner: HomeAdRightModel? = null
        )
