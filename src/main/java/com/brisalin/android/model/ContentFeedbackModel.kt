/*
 * Groups a category name, tips and type code with nullable option items.
 */
package com.brisalin.android.model

data class ContentFeedbackModel(
    var optionItemCateName: String? = "",
    var optionItemCateTips: String? = "",
    var optionItemCateType: Int? = 0,
    var feedbackOptionItems: MutableList<FeedbackOptionItemsModel>? = null,
)
