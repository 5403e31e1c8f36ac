/*
 * Holds one home page goods item and exposes it through ChoiceGoodsDotFieldFact, whose getters
 * return an empty string in place of null.
 */
package com.vellevan.base.model.response

import com.vellevan.base.callback.ChoiceGoodsDotFieldFact
import com.vellevan.base.model.StrColorList

/**
 * 商品Model
 */
data class NewHomeGoodsModel(
    var itemPicUrl: String? = "",
    var saleText: List<StrColorList>?,
    var shopType: String? = "",
    var itemIdStr: String? = "",
    var existed: Int? = 0,//查看是否曝光 0:商品未曝光 1:商品曝光，未编辑 2：商品曝光+编辑
    var itemTitle: String? = "",
    var itemDiscountPrice: Long? = 0,
    var h5Url: String? = "",
    var pvId: String? = null,
    var artificial: Int? = 0,//是否为人工分组，默认为0，1:表示人工分组，0表示算法分组
    var version: Int? = -1,//首页框架版本号 0:老框架 1：新框架
) : ChoiceGoodsDotFieldFact {

    override fun getItemIdStrD(): String {
        return itemIdStr ?: ""
    }

    override fun getItemTitleD(): String {
        return itemTitle ?: ""
    }

    override fun getShopTypeD(): String {
        return shopType ?: ""
    }

    /**
     * pvId is the only string field that defaults to null, so a model built without it reports ""
     * here.
     */
    override fun getPvidD(): String {
        return pvId ?: ""
    }

    override fun getArtificialD(): String {
        // A null artificial becomes "0", the same as algorithmic grouping; 1 gives "1".
        return "${artificial ?: "0"}"
    }
}
