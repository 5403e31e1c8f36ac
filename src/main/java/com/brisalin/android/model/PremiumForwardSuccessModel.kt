/*
 * Holds a title, subtitle and optional verify guide, with empty-text defaults.
 */
package com.brisalin.android.model

data class PremiumForwardSuccessModel(
    var subTitle: String? = "",
    var title: String? = "",
    var verifyGuide: VerifyGuideModel? = null,
)
