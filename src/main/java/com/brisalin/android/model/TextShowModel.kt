/*
 * Bottom tip defaults to empty, but the tip list defaults to null.
 */
package com.brisalin.android.model

data class TextShowModel(
        /**
         * 底部提示文字
         */
        var bottomTip: String? = "",

        /**
         * 文字显示数据列表
         */
        var listTips: MutableList<TextShowResultModel>? = null
)
