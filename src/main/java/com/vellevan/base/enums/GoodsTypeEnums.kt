/*
 * Lists the recognized goods type codes and checks whether a raw, possibly null integer matches
 * one of them by scanning the entries.
 */
package com.vellevan.base.enums

/**
 * Description : 商品类型
 *
 */
enum class GoodsTypeEnums(val type: Int) {

    /**
     * 横幅商品
     */
    BANNER_GOODS(9),

    /**
     * 新首页视频商品
     */
    NEW_HOME_VIDEO(12),

    /**
     * 新首页瀑布流商品13
     */
    NEW_HOME_WATERFALL_FLOW_13(13),

    /**
     * 新首页瀑布流商品14
     */
    NEW_HOME_WATERFALL_FLOW_14(14);

    companion object {

        /**
         * 判断传入的id是否在指定的枚举值中
         */
        fun isValidData(type: Int?): Boolean {
            // Null is rejected before any comparison, so nullable fields can be passed straight
            // in.
            if (type == null) {
                return false
            }
            // Linear scan over every entry: 13 matches NEW_HOME_WATERFALL_FLOW_13 and returns
            // true, while 10 matches nothing and falls through to false.
            for (enums in values()) {
                if (enums.type == type) {
                    return true
                }
            }
            return false
        }
    }


}
