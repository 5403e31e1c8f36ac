/*
 * Holds VIP cashback popup data: hex background colours with dark defaults, title and text as
 * StrColorList lists, and a link.
 */
package com.vellevan.base.model

/**
 * Holds VIP guide dialog data, where type selects the dialog and every field defaults to zero or
 * empty.
 */
data class VipGuideDialogModel(
    // 1.VIP有效期弹窗 2.倒计时弹窗 3.VIP购买弹窗
    var type: Int? = 0,
    var countdownDays: Int? = 0,
    var growthValue: Long? = 0L,
    var saveMoney: Long? = 0L,
    var deadlineTime: Long? = 0L,
    var url: String? = "",

    )
