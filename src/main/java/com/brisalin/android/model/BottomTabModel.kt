package com.brisalin.android.model

/**
 * The icon URLs are typed Any?, so callers must check the runtime type; only imgType is non-null,
 * defaulting to zero.
 */
data class BottomTabModel(

    // icon
    val iconPicUrlSelected: Any? = null,
    val iconPicUrlNoSelected: Any? = null,

    // icon GIF
    var iconGifPicUrl:String? ="",

    // 角标
    var subscript: String? = "",

    // 序号
    val sequence: Int? = 0,

    // 标题
    var title: String? = "",

    // 页面标志
    var page: String? = "",

    // 图标类型
    var imgType: Int = 0,

)
