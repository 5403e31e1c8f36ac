/*
 * Holds one content list entry: cover, title, shop type, price, tags and guide pictures, each
 * property mutable with a default, so an entry builds with no arguments.
 */
package com.vellevan.base.model

/**
 * Lists start null, not empty; validStatus starts at 1, other numbers at 0.
 */
data class ContentListModel(
    var id: String? = "",
    var itemId: String? = "",
    var type: Int? = 0,//类型
    var mainPic: String? = "",//封面主图
    var title: String? = "",//标题
    var shopType: String? = "",//店铺类型
    var shopTypeText: String? = "",
    var tags: MutableList<ContentTagListModel>? = null,           //推荐标签
    var badge: String? = "",//角标内容
    var redText: String? = "",   //文章标签
    var pv: Long? = 0,//浏览量
    var publishTime: Long? = 0,
    var url: String? = "",
    var discountPrice: Long? = 0,//价格
    var priceRemark: String? = "",
    var isDotLog: Boolean = false,
    var guideText: String? = "",//引导文案
    var guidePics: MutableList<String>? = null,
    var isIfChecked: Boolean = false,
    var status : Int? = 0,
    var reminderText: String? = "",//领券活动标签
    var validStatus: Int? = 1,//有效性
    var buryingPoint: String? = "",//埋点
)
