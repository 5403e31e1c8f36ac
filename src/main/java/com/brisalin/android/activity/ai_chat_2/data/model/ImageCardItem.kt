package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 图片卡片列表的单项
 */
data class ImageCardItem (
    /** 图片 URL **/
    val picUrl: String? = null,

    /** 图片的宽高比 **/
    val ratio: Float? = null,

    /** 具体的跳转链接 **/
    val jumpUrl: String? = null,

    /** 图片标题 **/
    val title: String? = "",

    /** 图片宽度占屏幕的比例 **/
    var imageScreenWidthRatio: Float? = 1f,

    /** 是否需要埋点 **/
    var isDotLog: Boolean = false,
)
