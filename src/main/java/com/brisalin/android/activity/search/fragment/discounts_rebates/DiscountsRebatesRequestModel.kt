package com.brisalin.android.activity.search.fragment.discounts_rebates

/**
 * One search of the rebate results: the filters the fragment sets before each page, plus the paging
 * hints (api page, PDD list id, local/remote sizes, price-parity pages) the server returned for the last page.
 */
class DiscountsRebatesRequestModel(
    var page: Int = 0,
    var size: Int = 20,
    var apiPage: Int? = null,
    var keyWords: String? = null,
    var itemId: String? = null,
    var jumpSearchPage: Int = 0,
    var pddListId: String? = null,
    var type: Int = 0,
    var tklGood: Boolean = false,
    var rank: String? = null,
    var withCoupon: Boolean = false,
    var officialShopStatus: Boolean = false,
    var lastId: Long? = null,
    var maxDiscountPrice: Long? = null,
    var minDiscountPrice: Long? = null,
    var prePageLocalGoodsSize: Int? = null,
    var prePageRemoteGoodsSize: Int? = null,
    var allNetPriceParityTBSecondPage: Int? = null,
    var allNetPriceParityTBSitePage: Int? = null,
    var allNetPriceParityTBSite: Int? = null,
    var allNetPriceParityJDSecondPage: Int? = null,
    var allNetPriceParityPDDSecondPage: Int? = null,
    var tag: String? = null,
    var brand: String? = null,
    var longitude: String? = null,
    var latitude: String? = null
)
