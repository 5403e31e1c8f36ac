package com.brisalin.android.model

/**
 * Login is not required unless forceLogin is explicitly true.
 */
data class HomeNewTalentSaveMoneyModel(
    var pic: String? = null , //活动页面 ，图片地址
    var url: String? = null , //活动页面 ，跳转地址
    var title: String? = null , //活动页面 ，跳转标题
    var forceLogin: Boolean? = false//是否需要登录
)
