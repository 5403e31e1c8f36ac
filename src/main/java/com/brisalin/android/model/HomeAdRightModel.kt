/*
 * Holds one ad entry: picture and link strings default to null, the other strings to empty, and
 * both Int fields to 0.
 */
package com.brisalin.android.model

data class HomeAdRightModel(
    /**
     * id : 22
     * type : 0
     */
        var picUrl: String? = null,
        var url: String? = null,
        var id: String? = "",
        var title: String? = "",
        var type: String? = "",
        var forceLogin: Int? = 0,
        var handleType: Int? = 0
)
