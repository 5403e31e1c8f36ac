/*
 * Holds a top picture string plus a nullable, mutable list of picture strings.
 */
package com.vellevan.base.model

data class DiscountAroundResult(
        var topPic: String? = "",
        var picList: MutableList<String>? = null

)
