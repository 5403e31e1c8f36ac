/*
 * Holds the result of one guess-you-like request: the goods list, whether it was the first
 * request, its page number, and any failure status.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import com.brisalin.android.model.result.ListData
import com.vellevan.base.model.GoodsModel

class GuessYouLikeResponseModel {

    //详情列表数据
    var listData: ListData<GoodsModel>? = null

    //是否是首次请求
    var isFirstRequest: Boolean = false

    //当前页面
    var currentPage: Int = 0

    //请求失败状态
    var requestFailStatus: RequestFailStatusEnum? = null
}
