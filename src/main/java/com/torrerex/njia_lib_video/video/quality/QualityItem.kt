package com.torrerex.njia_lib_video.video.quality

/**
* Class: QualityItem <br/>
* @todo 清晰度Item
*/
class QualityItem(
    var name: String? = "",
    val path: String? = "",
    var isSelect: Boolean? = false,
)
