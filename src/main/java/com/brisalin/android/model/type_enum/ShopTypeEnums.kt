/*
 * Maps the short shop-type codes used for goods to platform entries. Each entry carries a display
 * icon, a platform name and a jdSale variant number, which only the shared JD code uses. The
 * companion resolves a code, plus jdSale when the code is "J", to an entry through
 * queryEnumByKeyAndJdSale. Most other lookups switch on that result to pick a name or an icon. The
 * is* helpers instead compare the raw code against entry keys and do no lookup.
 */
package com.brisalin.android.model.type_enum

import android.text.TextUtils
import com.brisalin.android.R

/**
 * 电商平台枚举
 * */
enum class ShopTypeEnums(var key: String, var icon: Int, var jdSale: Int = 0, var platform: String? = null) {
    TAOBAO("C", R.mipmap.common_tag_taobao, 0, "淘宝"),
    TIANMAO("B", R.mipmap.common_tag_tmall, 0, "天猫"),
    DOUYIN("DY", R.mipmap.common_tag_dy, 0, "抖音"),
    /**
     * These four entries share key "J" and differ only by jdSale 0 to 3. JINGDONG_NOMAL is
     * declared first, so any lookup that ignores jdSale lands on it.
     */
    JINGDONG_NOMAL("J", R.mipmap.common_tag_jd, 0, "京东"),
    JINGDONG_SALE("J", R.mipmap.icon_tk_jdself, 1, "京东"),
    JINGDONG_JINGXI("J", R.mipmap.common_tag_jd, 2, "京东"),
    JINGDONG_SPEED("J", R.mipmap.common_tag_jd, 3, "京东"),
    PDD("P", R.mipmap.common_tag_pdd, 0, "拼多多"),
    PDD_ACTIVITY("PP", R.mipmap.common_tag_pdd, 0, "拼多多"),
    /**
     * RUYIZHUAN reuses the Taobao icon and name under its own key "R".
     */
    RUYIZHUAN("R", R.mipmap.common_tag_taobao, 0, "淘宝"),
    GIFT("G", R.mipmap.common_tag_libao, 0, "礼包"),
    SELF("Z", R.mipmap.icon_index_label_zy, 0, "优选"),
    WPH("V", R.mipmap.common_tag_wph, 0, "唯品会"),
    KAOLA("K", R.mipmap.common_tag_kaola, 0, "网易考拉"),
    XIAOMI("YP", R.mipmap.common_tag_xiaomi, 0, "小米有品"),
    WEIDIAN("WD", R.mipmap.icon_zhuboxiaodian, 0, "微店"),
    MOGUJIE("M", R.mipmap.common_tag_mogujie, 0, "蘑菇街"),
    SUNING("S", R.mipmap.icon_tk_suning, 0, "苏宁"),
    /**
     * ZM_ZM and ZM_ZT are two keys for one platform, and every lookup below treats them alike.
     */
    ZM_ZM("ZM", R.mipmap.ic_zmrs, 0, "中免日上"),
    ZM_ZT("ZT", R.mipmap.ic_zmrs, 0, "中免日上"),
    MT("MT", R.mipmap.icon_tk_meituan, 0, "美团"),
    /**
     * DEFAULT is the fallback for unmatched lookups, but its key "OTHER" also matches it directly.
     */
    DEFAULT("OTHER", R.mipmap.icon_tk_taobao, 0, "");

    companion object {
        /**
         * Goes through queryEnumByKeyAndJdSale with jdSale 0, so "J" always yields 京东 via
         * JINGDONG_NOMAL. Some names here are shorter than the platform field (考拉, 小米). SELF,
         * GIFT, SUNING and DEFAULT give an empty string.
         */
        fun queryPlatformName(shopType: String): String {
            return when (queryEnumByKeyAndJdSale(shopType)) {
                TAOBAO -> {
                    "淘宝"
                }
                RUYIZHUAN -> {
                    "淘宝"
                }
                TIANMAO -> {
                    "天猫"
                }
                JINGDONG_NOMAL -> {
                    "京东"
                }
                JINGDONG_SALE -> {
                    "京东"
                }
                JINGDONG_JINGXI -> {
                    "京东"
                }
                JINGDONG_SPEED -> {
                    "京东"
                }
                PDD -> {
                    "拼多多"
                }
                PDD_ACTIVITY -> {
                    "拼多多"
                }
                WPH -> {
                    "唯品会"
                }
                KAOLA -> {
                    "考拉"
                }
                XIAOMI -> {
                    "小米"
                }
                WEIDIAN -> {
                    "微店"
                }
                MOGUJIE -> {
                    "蘑菇街"
                }
                DOUYIN -> {
                    "抖音"
                }
                ZM_ZM, ZM_ZT -> {
                    "中免日上"
                }
                MT -> {
                    "美团"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * All four JD entries use key "J", so this is true only for "J".
         */
        fun isJD(key: String) =
                JINGDONG_SALE.key == key
                        || JINGDONG_JINGXI.key == key
                        || JINGDONG_NOMAL.key == key
                        || JINGDONG_SPEED.key == key

        fun isPDD(key: String) =
                PDD.key == key
                        || PDD_ACTIVITY.key == key

        /**
         * True for Taobao, Tmall, JD, either PDD key and "R". It is false for DY, V and YP, which
         * isTBJDPDDWPH adds.
         */
        fun isTBJDPDD(key: String) =
                TAOBAO.key == key
                        || TIANMAO.key == key
                        || JINGDONG_SALE.key == key
                        || JINGDONG_JINGXI.key == key
                        || JINGDONG_NOMAL.key == key
                        || JINGDONG_SPEED.key == key
                        || PDD.key == key
                        || PDD_ACTIVITY.key == key
                        || RUYIZHUAN.key == key


        fun isTBJDPDDWPH(key: String) =
                TAOBAO.key == key
                        || TIANMAO.key == key
                        || JINGDONG_SALE.key == key
                        || JINGDONG_NOMAL.key == key
                        || JINGDONG_JINGXI.key == key
                        || JINGDONG_SPEED.key == key
                        || PDD.key == key
                        || WPH.key == key
                        || PDD_ACTIVITY.key == key
                        || XIAOMI.key == key
                        || RUYIZHUAN.key == key
                        || DOUYIN.key == key

        fun isTBJD(key: String) =
                TAOBAO.key == key
                        || TIANMAO.key == key
                        || JINGDONG_SALE.key == key
                        || JINGDONG_JINGXI.key == key
                        || JINGDONG_NOMAL.key == key
                        || JINGDONG_SPEED.key == key
                        || RUYIZHUAN.key == key

        fun isXMYP(key: String) =
                XIAOMI.key == key

        fun isWPH(key: String) =
                WPH.key == key

        fun isDY(key: String) =
                DOUYIN.key == key

        /**
         * Unlike the non-null helpers above, this accepts null and returns false for a null, empty
         * or whitespace-only key.
         */
        fun isTB(key: String?): Boolean {
            if (key.isNullOrBlank()) return false
            return TAOBAO.key == key
                    || TIANMAO.key == key
                    || RUYIZHUAN.key == key
        }

        fun isZM(key: String?): Boolean {
            if (key.isNullOrBlank()) return false
            return ZM_ZM.key == key
                    || ZM_ZT.key == key
        }

        fun isSelf(key: String) =
                SELF.key == key

        fun isGift(key: String) =
                GIFT.key == key

        fun isWeiDian(key: String) =
                WEIDIAN.key == key

        /**
         * TextUtils.isEmpty catches only null and "", so a blank key falls through the loops to
         * DEFAULT. For "J", both key and jdSale must match: ("J", 1) gives JINGDONG_SALE and ("J",
         * 5) gives DEFAULT. For every other key jdSale is ignored, and the first entry declared
         * with that key wins.
         */
        fun queryEnumByKeyAndJdSale(key: String?, jdSale: Int = 0): ShopTypeEnums {
            if (TextUtils.isEmpty(key)) {
                return DEFAULT
            }
            if (key == JINGDONG_NOMAL.key) {
                for (shopTypeEnums in values()) {
                    if (key == shopTypeEnums.key && shopTypeEnums.jdSale == jdSale) {
                        return shopTypeEnums
                    }
                }
            } else {
                for (shopTypeEnums in values()) {
                    if (key == shopTypeEnums.key) {
                        return shopTypeEnums
                    }
                }
            }
            return DEFAULT
        }

        /**
         * Works like queryEnumByKeyAndJdSale with jdSale ignored, so "J" always resolves to
         * JINGDONG_NOMAL, the first declared.
         */
        fun queryEnumByKey(key: String?): ShopTypeEnums {
            if (TextUtils.isEmpty(key)) {
                return DEFAULT
            }
            for (shopTypeEnums in values()) {
                if (key == shopTypeEnums.key) {
                    return shopTypeEnums
                }
            }
            return DEFAULT
        }

        /**
         * Returns null where queryEnumByKey would fall back. A key of "OTHER" still returns
         * DEFAULT rather than null.
         */
        fun queryEnumByKeyWithNone(key: String?): ShopTypeEnums? {
            if (TextUtils.isEmpty(key)) {
                return null
            }
            for (shopTypeEnums in values()) {
                if (key == shopTypeEnums.key) {
                    return shopTypeEnums
                }
            }
            return null
        }


        /**
         * Reads the icon field of the resolved entry, so an unknown code gets DEFAULT's Taobao
         * icon.
         */
        fun queryIconByKeyAndJdSale(shoptype: String, jdSale: Int = 0): Int {
            return queryEnumByKeyAndJdSale(shoptype, jdSale).icon
        }

        /**
         * The else branch returns null from the function itself. RUYIZHUAN, WPH, KAOLA and the
         * other unlisted entries, DEFAULT included, therefore give null rather than a name.
         */
        fun queryPlatform(type: String): String? {
            return when (queryEnumByKeyAndJdSale(type)) {
                TAOBAO -> "淘宝"
                TIANMAO -> "天猫"
                JINGDONG_NOMAL -> "京东"
                JINGDONG_SALE -> "京东"
                JINGDONG_JINGXI -> "京东"
                JINGDONG_SPEED -> "京东"
                PDD -> "拼多多"
                DOUYIN -> "抖音"
                ZM_ZM, ZM_ZT -> "中免日上"
                MT -> "美团"
                PDD_ACTIVITY -> "拼多多"
                else -> return null
            }
        }

        /**
         * Swaps the -1 sentinel for the hot-material Taobao icon, so an unknown code still gets an
         * image.
         */
        fun queryHotMaterialIcon(shopType: String?, jdSale: Int = 0): Int {
            val queryHotMaterialIconWithoutDefault = queryHotMaterialIconWithoutDefault(shopType, jdSale)
            return if (queryHotMaterialIconWithoutDefault == -1) {
                R.mipmap.icon_hotmaterial_taobao
            } else {
                queryHotMaterialIconWithoutDefault
            }
        }

        /**
         * 找不到平台时返回 -1
         */
        @JvmStatic
        fun queryHotMaterialIconWithoutDefault(shopType: String?, jdSale: Int = 0): Int {
            // Every entry except DEFAULT is listed, so -1 comes back exactly when the lookup
            // yields DEFAULT. That happens for a null, empty or unknown code, for "OTHER", or for
            // "J" with jdSale outside 0 to 3. Icons match each entry's icon field except SUNING,
            // which uses icon_hotmaterial_suning.
            return when (queryEnumByKeyAndJdSale(shopType, jdSale)) {
                TAOBAO, RUYIZHUAN -> R.mipmap.common_tag_taobao
                TIANMAO -> R.mipmap.common_tag_tmall
                JINGDONG_NOMAL -> R.mipmap.common_tag_jd
                JINGDONG_JINGXI -> R.mipmap.common_tag_jd
                JINGDONG_SPEED -> R.mipmap.common_tag_jd
                JINGDONG_SALE -> R.mipmap.icon_tk_jdself
                PDD -> R.mipmap.common_tag_pdd
                PDD_ACTIVITY -> R.mipmap.common_tag_pdd
                WPH -> R.mipmap.common_tag_wph
                KAOLA -> R.mipmap.common_tag_kaola
                XIAOMI -> R.mipmap.common_tag_xiaomi
                WEIDIAN -> R.mipmap.icon_zhuboxiaodian
                MOGUJIE -> R.mipmap.common_tag_mogujie
                DOUYIN -> R.mipmap.common_tag_dy
                ZM_ZM, ZM_ZT -> R.mipmap.ic_zmrs
                MT -> R.mipmap.icon_tk_meituan
                SELF -> R.mipmap.icon_index_label_zy
                GIFT -> R.mipmap.common_tag_libao
                SUNING -> R.mipmap.icon_hotmaterial_suning
                else -> {
                    -1
                }
            }
        }
    }
}
