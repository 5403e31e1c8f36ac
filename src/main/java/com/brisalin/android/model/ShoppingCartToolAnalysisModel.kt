/*
 * Carries one nullable page address that defaults to empty, not null.
 */
package com.brisalin.android.model

data class ShoppingCartToolAnalysisModel (
        /**
         * 购物车工具的H5页面地址
         */
        var h5Url: String? = "",
)
