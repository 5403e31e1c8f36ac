/*
 * Mutable holder for a goods list with its search and last ids, title, loading flag and
 * placeholder card count; every field has a default.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

import com.vellevan.base.model.GoodsModel

/**
 * Nothing here keeps isLoading or placeholderCount in step with list.
 */
data class PageScrollingGoodsListModel(
    var searchId: String? = "",
    var lastId: String? = "",
    var scene: String? = "",
    var viewMoreButton: ViewMoreButtonModel? = null,
    var list: MutableList<GoodsModel>? = mutableListOf(),
    var title: String? = "",
    var isLoading: Boolean = false,

    // 占位卡片数量
    var placeholderCount: Int = 0
)
