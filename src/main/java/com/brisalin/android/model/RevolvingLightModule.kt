package com.brisalin.android.model

/**
 * 劵后价
 */
data class RevolvingLightModule(var beforeDiscountAmountRemark: String? = "", var afterDiscountAmountRemark: String? = "", var discountAmount: Long? = 0)
