/*
 * Daily module data; blocks has no default, so every construction must pass it.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class DailyModule(
    // 引导语
    var guideImageUrl: String? = "",

    // 引导问句（灰色）
    var askTitle: String? = "",

    // 个性化省钱账单
    var savingBill: SavingBillModel? = null,

    // 通用信息流
    val blocks: MutableList<ColdStartBlock>?
)
