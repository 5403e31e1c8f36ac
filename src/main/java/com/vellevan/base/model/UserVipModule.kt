package com.vellevan.base.model

/**
 * Every field is nullable with a default, so a field missing from the data keeps 0 or an empty
 * string, while an explicit null still comes through as null.
 */
data class UserVipModule(
    var type: Int? = 0,//会员信息 0.无 1.普通 2.VIP VIP+
    var dueDays: Int? = 0,//到期天数
    var needGrowth: Int? = 0,//成长值
    var validGrowth: Int? = 0,//成长值

    var needVIPCount: Int? = 0,//需升级VIP个数
    var validVIPCount: Int? = 0,//已经拥有的VIP个数


    var explainUrl: String? = "",//VIP说明
    var growthListUrl: String? = "",//成长值明细



    var url: String? = "",//VIP详情
    var dueDate: String? = "",//到期时间

    var freeVipDays: Int? = 0,//赠送天数
    var vipPlusCommissionRatio: Int? = 0 //VIP+平台服务费百分比

)
