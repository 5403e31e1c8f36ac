/*
 * Holds one money-saving strategy entry and derives a clamped cover ratio and a relative
 * publish-time label from its fields.
 */
package com.vellevan.base.model

import com.vellevan.base.utils.date.DateUtil

data class TabMoneySavingStrategyModel (
    var id: String? = "",//攻略Id
    var avatar: String? = "", //用户头像URL
    var nickname: String? = "", //用户昵称
    var publishTime: String? = "",  //攻略发布时间
    var elements: MutableList<MoneySavingStrategyContentModel>? = null, //攻略内容
    var images: MutableList<String>? = null, //攻略封面图片列表
    var imageRatio: Float? = 1f, //攻略封面图片比例
    var url: String? = "nplus://nativePage/saveMoneyList", //跳转链接
    var shopType: String? = "",
    var showShareBtn: Boolean? = true, //是否显示分享按钮，true【默认值】-显示分享按钮    false-不显示分享按钮
    var tags: MutableList<String>? = null,
    var isDotLog: Boolean = false  //是否打点
){
    //图片比例
    fun getImageRatio_2(): Float{
        this.imageRatio?.let {
            // Ratios at or below one third become exactly that floor, e.g. 0.2 gives 0.33333334;
            // null falls through to 1.
            return if (it <= 0.33333334F) 0.33333334F else it
        }
        return 1F
    }

    fun showTime(): String{
        if (this.publishTime.isNullOrBlank()) return ""
        // Non-numeric text parses to 0, so like zero or negative values it shows 刚刚.
        val publishTimeVal : Long = this.publishTime?.toLongOrNull()?: 0L
        return if (publishTimeVal <= 0) "刚刚" else DateUtil.getIntervalDaysStr(publishTimeVal)
    }

}
