package com.brisalin.android.model

import com.vellevan.base.model.IconTypeListModel
import com.vellevan.base.model.ResourceModel

/**
 * 吃喝玩乐-二级Tab页面-配置数据
 */
data class FeastingFunModel (

    /**
     * 分类-图标资源位
     */
    var iconTypeList: List<IconTypeListModel>? = null,
    /**
     * 轮播图播放间隔时间
     */
    var intervalTime: Long? = 3000L,
    /**
     * 轮播图资源位
     */
    var bannerList: List<ResourceModel>? = null,
    /**
     * 分类-背景色（左）
     */
    var bgColor: String? = "#FF7222",
    /**
     * 分类-背景色（右）
      */
    var endBgColor: String? = "#ffd3b2",
    /**
     * 轮播图-背景色（左）
     */
    var bannerBgColor: String? = "#ffd3b2",
    /**
     * 轮播图-背景色（右）
     */
    var bannerEndBgColor: String? = "#f5f5f5"
)
