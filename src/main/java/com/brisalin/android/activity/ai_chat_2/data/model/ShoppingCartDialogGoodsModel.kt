/*
 * Holds one goods entry shown in the shopping-cart dialog. Money fields are Long values in fen,
 * and text and link fields are nullable strings that default to empty. isSelect and isExpand carry
 * local UI state beside the data. isItemClick decides from isCps and clickUrl whether the entry
 * reacts to taps.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ShoppingCartDialogGoodsModel(
    /**
     * 商品id
     */
    var id: String? = "",

    /**
     * 商品三方ID
     */
    var itemId: String? = "",

    /**
     * 店铺类型
     */
    var shopType: String? = "",

    /**
     * 商品名称
     */
    var itemTitle: String? = "",

    /**
     * 商品sku名称
     */
    var skuName: String? = "",

    /**
     * 店铺名称
     */
    var shopName: String? = "",

    /**
     * 最终券后价，单位：分
     */
    var finalPrice: Long = 0,

    /**
     * 商品购买数量
     */
    var itemNum: Long = 0,

    /**
     * 佣金，单位：分
     */
    var totalComm: Long = 0,

    /**
     * 预估省钱，单位：分
     */
    var estimatedRebate: Long = 0,

    /**
     * 补贴金额，单位：分
     */
    var subsidyAmount: Long = 0,

    /**
     * 商品图片
     */
    var itemImg: String? = "",

    var isCps: Int? = -1,

    /**
     * 备注，导购返回的推荐理由
     */
    var remark: String? = "",

    /**
     * 购物车是否重复 0=否 1=是
     */
    var existed: Int? = 0,

    /**
     * 是否可以生成淘口令 1是，0否
     */
    var tpwdBuyStatus: Int? = 1,

    /**
     * 当前商品是否为选中状态  手动添加
     */
    var isSelect: Boolean = false,

    /**
     * 是否是帮赚赏，如果为true则表示在帮赚赏板块显示
     */
    var isPointLog: Boolean = false,

    /**
     * 是否是帮赚赏，如果为true则表示在帮赚赏板块显示,并且摘要描述为文本样式
     */
    var isSummaryTextPointLog: Boolean = false,

    /**
     * 京东购物车点击链接
     */
    var clickUrl: String? = "",

    /**
     * 	如果是京东商品 会 0=自营、1=非自营 三方商品
     */
    var jdSale: Int? = 0,

    /**
     * 大额红包领取
     */
    var deepLink: String? = "",

    /**
     * 微信跳转京东直接加购
     */
    var wxUrl: String? = "",

    /**
     * 优惠券比价实体
     */
    var comparePriceResult: ComparePriceResultModel? = null,

    /**
     * 展开全部/收起
     */
    var isExpand: Boolean? = false,
) {
    /**
     * Any isCps other than 0, null included, gives true. With isCps 0 the result depends on
     * clickUrl: isCps=0 and clickUrl="  " gives false, while the default isCps of -1 gives true.
     */
    fun isItemClick(): Boolean {
        //只有isCps为0时需要clickUrl
        if (isCps == null || isCps != 0) {
            return true
        }
        return !clickUrl.isNullOrBlank()
    }
}
