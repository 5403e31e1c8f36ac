/*
 * Carries one search result page back to the caller, with its page number, a failure status, and a
 * first-request permission flag.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import com.brisalin.android.model.SearchModel

class DiscountsRebatesResponseModel {

    //详情列表数据
    var searchModel: SearchModel? = null

    //当前页面
    var currentPage: Int = 0

    //请求失败状态
    var requestFailStatus: RequestFailStatusEnum? = null

    //首次请求多多有没有权限
    var isPddPermissions: Boolean? = null
}
