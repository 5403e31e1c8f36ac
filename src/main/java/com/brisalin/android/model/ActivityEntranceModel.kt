/*
 * Holds an activity entrance's pictures, styled text segments, button label and colour, and link.
 */
package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

data class ActivityEntranceModel(
        var leftPic: String? = "",
        var fontStyleResults: List<StrColorList>? = null,
        var buttonText: String? = "",
        var buttonTextColor: String? = "",
        var rightPic: String? = "",
        var url:String? = ""
)
