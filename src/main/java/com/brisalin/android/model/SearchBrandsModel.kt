/*
 * Holds a title, picture and selection flag; isSelect starts false.
 */
package com.brisalin.android.model

data class SearchBrandsModel(
    var title: String? = "",
    var pic: String? = "",
    var isSelect: Boolean = false

)
