/*
 * Carries a title, item picture and Long commission, defaulting to empty strings and zero.
 */
package com.vellevan.base.model

data class NoneCpsOrderCallbackModel(
    var title:String? = "",
    var itemPic:String? = "",
    var noneCpsSubsidyCommission:Long? = 0L
)
