/*
 * Holds price-protection eligibility status, a second-party application URL, a title, a remark and
 * two StrColorList text lists.
 */
package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

/**
 * Both text lists default to null, not to empty lists.
 */
data class PriceProtectModel(
    var protectStatus: Int = 0,//该商品是否有资格申请
    var thirdPriceProtectUrl: String? = "",//二方渠道商品申请到达地址
    var title: String? = "",//标题
    var remark: String? = "",//备注
    var firstLineTextList: List<StrColorList>? = null,
    var detailTextList: List<StrColorList>? = null,
)
