/*
 * Maps numeric advert-source codes to enum constants, each with a descriptive label, and looks up
 * a constant from a code that may be null.
 */
package com.brisalin.android.activity.advert

/**
 * 关于广告类型和广告对应的中文
 */
enum class AdvTypeEnum(
    var type: Int,
    var explain: String
) {
    ADVERT_TYPE_GRO_MORE(1, "GroMore聚合，一般使用的穿山甲"),
    ADVERT_TYPE_GDT(2, "广点通"),
    ADVERT_TYPE_RS(3, "瑞狮"),
    ADVERT_TYPE_KS(4, "快手"),
    ADVERT_TYPE_BD(5, "百度"),
    ADVERT_TYPE_XLX_BZ(6, "激励是新量象，开屏是倍姿"),
    ADVERT_TYPE_XHD(7, "沃凯"),
    ADVERT_TYPE_XY(8, "新义广告"),
    ;

    companion object {
        /**
         * Scans values() in declared order, so with duplicate codes the first constant wins; a
         * null or unmatched code returns null.
         */
        fun getAdvTypeEnum(type: Int?): AdvTypeEnum? {
            if (type == null) return null
            for (ate in values()) {
                if (type?.let { ate.type == it } == true) {
                    return ate
                }
            }
            return null
        }
    }
}
