/*
 * Holds the content of a popup: picture URLs, coloured title and subtitle segments, and button
 * text.
 */
package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

/**
 * Only the two Boolean flags have defaults, so the other six properties must be passed on
 * construction, even if as null.
 */
data class GrowthValueModel (
    var growthValueModel:Boolean? = false,
    //bgPic 弹窗背景框
    var bgPic:String?,
    //contentPic 弹窗内容框
    var contentPic :String?,
    var lotteryStatus:Boolean? = false,
    //url 付邻币地址
    var url: String? ,
    var title : MutableList<StrColorList>? ,
    var subTitle: MutableList<StrColorList>? ,
    var btnText : String?
        )
