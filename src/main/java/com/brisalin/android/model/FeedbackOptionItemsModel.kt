package com.brisalin.android.model

/**
 *  意见反馈选项内容
 */
data class FeedbackOptionItemsModel (

    /**
     * 反馈内容名称
     */
    var optionItemName :String ? = "",
    /**
     * 反馈内容积分
     */
    var feedBackPoint : String? = "",
    /**
     * 反馈类型编码
     */
    var reasonType :String? = "",
    /**
     * 反馈类型
     */
    var feedbackType : String? = "",
)
