/*
 * Lists five home tabs; each state equals its ordinal, from HOME 0 to MINE 4.
 */
package com.brisalin.android.model.type_enum

enum class HomeTabEnum(
    var state: Int,
    var desc: String
) {
    HOME(0, "精选首页"),
    HAIRPIN(1, "发圈"),
    LOTTERY(2, "天天乐"),
    LOCAL_DISCOUNTS(3, "身边优惠"),
    MINE(4, "我的");
}
