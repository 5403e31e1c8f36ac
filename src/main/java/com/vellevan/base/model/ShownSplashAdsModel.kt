/*
 * Holds id, showType and showTime, all nullable and with no defaults.
 */
package com.vellevan.base.model

data class ShownSplashAdsModel(
    var id: Int?,
    var showType: Int?,
    var showTime: Long?,
)
