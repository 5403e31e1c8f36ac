package com.vellevan.base.model

/**
 * 开通vip弹窗信息
 *
 */
data class HomeVipReminderDialogModel (
    /**
     * 引导登录等操作
     */
    var type: Int? = 0,
    /**
     * 已为您节省：金额除100
     */
    var savingMoney: Long? = 0,
    /**
     * vip过期时间
     */
    var vipExpireTime: Long? = 0,
    /**
     * 链接
     */
    var url: String? = "",
    /**
     * 用户类型：1-赠品发放人，5-皇冠会员，6-智慧导购会员
     */
    var userType: Int? = 0,
    /** 弹窗标题、按钮文字；正文（加粗）、第二行、底部提示为分段着色文字 */
    var title: String? = null,
    var btnText: String? = null,
    var midBoldText: List<StrColorList>? = null,
    var secondText: List<StrColorList>? = null,
    var extraText: List<StrColorList>? = null
)
