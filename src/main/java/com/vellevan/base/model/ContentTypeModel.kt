/*
 * Holds one content type's text, code, a picture and ratio for each selection state, and a
 * selection flag.
 */
package com.vellevan.base.model

data class ContentTypeModel(
        var text :String? = "",
        var code: String? = "",
        var selectedPic: String? = "",
        var selectedPicRatio:Float? = 0f,
        var unselectedPic: String? = "",
        var unselectedPicRatio:Float? = 0f,
        var isSelect : Boolean = false
)
