/*
 * Recommendation navigation entries, each with an integer type from 1 to 4 and a display title.
 */
package com.brisalin.android.model.type_enum

enum class SuperEnterNavigationEnum(var type: Int, var title: String) {
    RECOMMEND_SHOP(1, "推荐的店"),
    RECOMMEND_GOODS(2, "推荐的商品"),
    RECOMMEND_LOCAL_COUPON(3, "本地优惠"),
    RECOMMEND_SUPER_SHOP(4, "大牌好店");
}
