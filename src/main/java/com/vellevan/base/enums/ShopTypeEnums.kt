/*
 * Maps short shop-type codes such as "C", "J" or "DY" to entries that carry a tag icon, a sub-kind
 * number and a display name. Most lookups go through queryEnumByKeyAndJdSale and then turn the
 * entry into a name or an icon. Empty or unknown codes fall back to DEFAULT, or to null or -1 in
 * the variants that say so. The is* predicates compare the raw code against entry keys and do no
 * lookup. Declaration order matters, because several entries share the "J" code and key-only
 * searches return the first one declared.
 */
package com.vellevan.base.enums

import android.text.TextUtils

import com.vellevan.base.R

/**
 * key is the code that lookups match, and it is not unique: four entries use "J". jdSale tells
 * those four apart with the values 0 to 3; every other entry keeps 0. platform is a display name
 * and can differ from the names that queryPlatformName returns.
 */
enum class ShopTypeEnums(var key: String, var icon: Int, var jdSale: Int = 0, var platform: String? = null) {

    TAOBAO("C", R.mipmap.common_tag_taobao,0, "淘宝"),// 淘宝
    TIANMAO("B", R.mipmap.common_tag_tmall,0, "天猫"),// 天猫
    DOUYIN("DY", R.mipmap.common_tag_dy,0, "抖音"),// 抖音
    /**
     * For "J", queryEnumByKey returns this entry because it is declared first.
     * queryEnumByKeyAndJdSale instead picks among the four "J" entries by jdSale.
     */
    JINGDONG_NOMAL("J", R.mipmap.common_tag_jd,0, "京东"),//京东
    JINGDONG_SALE("J", R.mipmap.icon_tk_jdself,1, "京东"),//京东
    JINGDONG_JINGXI("J", R.mipmap.common_tag_jd,2, "京东"),//京东
    JINGDONG_SPEED("J", R.mipmap.common_tag_jd,3, "京东"),//京东
    PDD("P", R.mipmap.common_tag_pdd,0, "拼多多"),//拼多多
    PDD_ACTIVITY("PP", R.mipmap.common_tag_pdd,0, "拼多多"),//拼多多
    /**
     * Shares the Taobao icon and name but has its own "R" code, so each predicate has to list it
     * separately.
     */
    RUYIZHUAN("R", R.mipmap.common_tag_taobao,0, "淘宝"),//淘宝
    GIFT("G", R.mipmap.common_tag_libao,0, "礼包"),//礼包
    SELF("Z", R.mipmap.icon_index_label_zy,0, "优选"),//优选
    WPH("V", R.mipmap.common_tag_wph,0, "唯品会"),//唯品会
    KAOLA("K", R.mipmap.common_tag_kaola,0, "网易考拉"),//网易考拉
    XIAOMI("YP", R.mipmap.common_tag_xiaomi,0, "小米有品"),//小米有品
    WEIDIAN("WD", R.mipmap.icon_zhuboxiaodian,0, "微店"),//微店
    MOGUJIE("M", R.mipmap.common_tag_mogujie,0, "蘑菇街"),//蘑菇街
    /**
     * The named arguments leave jdSale at its default of 0.
     */
    ZM_ZM("ZM", R.mipmap.ic_zmrs, platform = "中免日上"),//中免日上
    ZM_ZT("ZT", R.mipmap.ic_zmrs, platform = "中免日上"),//中免日上
    MT("MT", R.mipmap.icon_tk_meituan, platform = "美团"),//美团
    /**
     * Fallback for empty or unmatched codes. It uses the Taobao icon and an empty platform, and
     * queryPlatformName turns it into "" through its else branch.
     */
    DEFAULT("OTHER", R.mipmap.common_tag_taobao,0, ""),// 默认是淘宝

    ;

    companion object {

        const val TYPE_TB = "C"
        const val TYPE_JD = "J"
        const val TYPE_PDD = "P"

        /**
         * Looks up with jdSale 0, so "J" resolves to JINGDONG_NOMAL. Some names differ from the
         * platform field: KAOLA gives "考拉", XIAOMI gives "小米" and GIFT gives "优选".
         */
        fun queryPlatformName(shopType: String): String {
            val queryEnumByKeyAndJdSale = queryEnumByKeyAndJdSale(shopType)
            return when (queryEnumByKeyAndJdSale) {
                TAOBAO,RUYIZHUAN -> "淘宝"
                TIANMAO -> "天猫"
                JINGDONG_NOMAL,JINGDONG_SALE,JINGDONG_JINGXI,JINGDONG_SPEED -> "京东"
                PDD,PDD_ACTIVITY -> "拼多多"
                WPH -> "唯品会"
                KAOLA -> "考拉"
                XIAOMI -> "小米"
                WEIDIAN -> "微店"
                MOGUJIE -> "蘑菇街"
                GIFT, SELF -> "优选"
                DOUYIN -> "抖音"
                ZM_ZM,ZM_ZT -> "中免日上"
                MT -> "美团"
                else -> ""
            }
        }

        /**
         * All four entries have key "J", so this is the same as key == "J".
         */
        fun isJD(key: String): Boolean {
            return JINGDONG_SALE.key == key || JINGDONG_JINGXI.key == key || JINGDONG_NOMAL.key == key|| JINGDONG_SPEED.key == key
        }

        /**
         * Matches only "P", so "PP" (PDD_ACTIVITY) returns false here even though the grouped
         * predicates count it.
         */
        fun isPDD(key: String): Boolean {
            return PDD.key == key
        }

        /**
         * True for "C", "B", "J", "P", "PP" and "R".
         */
        fun isTBJDPDD(key: String): Boolean {
            return TAOBAO.key == key || TIANMAO.key == key || JINGDONG_SALE.key == key
                || JINGDONG_JINGXI.key == key || JINGDONG_NOMAL.key == key || JINGDONG_SPEED.key ==key
                || PDD.key == key || PDD_ACTIVITY.key == key || RUYIZHUAN.key == key
        }

        /**
         * True for "J", "P", "PP", "V" and "YP"; Taobao codes are excluded.
         */
        fun isJDOrPDDOrWPHOrXM(key: String): Boolean {
            return JINGDONG_SALE.key == key  || JINGDONG_NOMAL.key == key || JINGDONG_JINGXI.key == key || JINGDONG_SPEED.key == key
                    || PDD.key == key || PDD_ACTIVITY.key == key
                    || WPH.key == key
                || XIAOMI.key == key
        }

        /**
         * This is the only predicate that accepts null, and it returns false for null or blank
         * input.
         */
        fun isZM(key: String?): Boolean {
            if (key.isNullOrBlank()) return false
            return ZM_ZM.key == key || ZM_ZT.key == key
        }

        /**
         * The isTBJDPDD set plus "V" and "YP".
         */
        fun isTBJDPDDWPH(key: String): Boolean {
            return TAOBAO.key == key || TIANMAO.key == key || JINGDONG_SALE.key == key
                    || JINGDONG_NOMAL.key == key ||  JINGDONG_JINGXI.key == key|| JINGDONG_SPEED.key ==key
                    || PDD.key == key  || PDD_ACTIVITY.key == key || WPH.key == key
                || XIAOMI.key == key || RUYIZHUAN.key == key
        }

        /**
         * True for "C", "B", "J" and "R".
         */
        fun isTBJD(key: String): Boolean {
            return TAOBAO.key == key || TIANMAO.key == key || JINGDONG_SALE.key == key
                    || JINGDONG_JINGXI.key == key || JINGDONG_NOMAL.key == key || JINGDONG_SPEED.key ==key
                || RUYIZHUAN.key == key
        }

        fun isXMYP(key: String): Boolean {
            return XIAOMI.key == key
        }

        /**
         * True for "C", "B" and "R"; Tmall counts as Taobao here.
         */
        fun isTB(key: String): Boolean {
            return TAOBAO.key == key || TIANMAO.key == key || RUYIZHUAN.key == key
        }

        fun isDY(key: String): Boolean {
            return DOUYIN.key == key
        }

        fun isWPH(key: String): Boolean {
            return WPH.key == key
        }

        fun isSelf(key: String): Boolean {
            return SELF.key == key
        }

        fun isGift(key: String): Boolean {
            return GIFT.key == key
        }

        fun isWeiDian(key: String): Boolean {
            return WEIDIAN.key == key
        }

        /**
         * For "J", both key and jdSale must match: ("J", 1) gives JINGDONG_SALE, while ("J", 5)
         * finds nothing and gives DEFAULT. For other keys, jdSale is ignored and the first entry
         * with that key wins.
         */
        fun queryEnumByKeyAndJdSale(key: String?, jdSale:Int = 0): ShopTypeEnums {
            if (TextUtils.isEmpty(key)) {
                return DEFAULT
            }
            if (key == JINGDONG_NOMAL.key) {
                for (enums in values()) {
                    if (enums.key == key && enums.jdSale == jdSale) {
                        return enums
                    }
                }
            } else {
                for (enums in values()) {
                    if (enums.key == key) {
                        return enums
                    }
                }
            }
            return DEFAULT
        }


        /**
         * Ignores jdSale, so "J" always yields JINGDONG_NOMAL.
         */
        fun queryEnumByKey(key: String?): ShopTypeEnums {
            if (TextUtils.isEmpty(key)) {
                return DEFAULT
            }
            for (enums in values()) {
                if (enums.key == key) {
                    return enums
                }
            }
            return DEFAULT
        }

        /**
         * Returns null instead of DEFAULT, which lets callers tell an unknown code apart from a
         * known one.
         */
        fun queryEnumByKeyWithNone(key: String?): ShopTypeEnums? {
            if (TextUtils.isEmpty(key)) {
                return null
            }
            for (enums in values()) {
                if (enums.key == key) {
                    return enums
                }
            }
            return null
        }


        /**
         * Unknown codes get the Taobao icon through DEFAULT.
         */
        fun queryIconByKeyAndJdSale(shoptype: String, jdSale: Int = 0): Int {
            return queryEnumByKeyAndJdSale(shoptype, jdSale).icon
        }

        /**
         * Covers fewer entries than queryPlatformName: "R", "V", "K" and the other unlisted codes
         * get null here.
         */
        fun queryPlatform(type: String): String? {
            return when(queryEnumByKeyAndJdSale(type)) {
                TAOBAO -> "淘宝"
                TIANMAO -> "天猫"
                JINGDONG_SALE,JINGDONG_NOMAL,JINGDONG_JINGXI,JINGDONG_SPEED -> "京东"
                PDD,PDD_ACTIVITY -> "拼多多"
                DOUYIN -> "抖音"
                ZM_ZM,ZM_ZT -> "中免日上"
                MT -> "美团"
                else -> null
            }
        }

        /**
         * Replaces the -1 sentinel, which only DEFAULT produces, with the hot-material Taobao
         * icon.
         */
        fun queryHotMaterialIcon(shopType: String?, jdSale: Int = 0): Int {
            val queryHotMaterialIconWithoutDefault = queryHotMaterialIconWithoutDefault(shopType, jdSale)
            return if (queryHotMaterialIconWithoutDefault == -1) R.mipmap.icon_hotmaterial_taobao else queryHotMaterialIconWithoutDefault
        }

        /**
         * Every matched entry maps to the same resource as its icon field, so only DEFAULT,
         * reached by empty, unknown or mismatched-jdSale input, returns -1.
         */
        @JvmStatic
        fun queryHotMaterialIconWithoutDefault(shopType: String?, jdSale: Int = 0): Int {
            return when (queryEnumByKeyAndJdSale(shopType,jdSale)) {
                TAOBAO,RUYIZHUAN -> R.mipmap.common_tag_taobao
                TIANMAO -> R.mipmap.common_tag_tmall
                JINGDONG_NOMAL -> R.mipmap.common_tag_jd
                JINGDONG_SALE -> R.mipmap.icon_tk_jdself
                JINGDONG_SPEED -> R.mipmap.common_tag_jd
                JINGDONG_JINGXI -> R.mipmap.common_tag_jd
                PDD,PDD_ACTIVITY -> R.mipmap.common_tag_pdd
                WPH -> R.mipmap.common_tag_wph
                KAOLA -> R.mipmap.common_tag_kaola
                XIAOMI -> R.mipmap.common_tag_xiaomi
                WEIDIAN -> R.mipmap.icon_zhuboxiaodian
                MOGUJIE -> R.mipmap.common_tag_mogujie
                GIFT -> R.mipmap.common_tag_libao
                SELF -> R.mipmap.icon_index_label_zy
                DOUYIN -> R.mipmap.common_tag_dy
                ZM_ZM,ZM_ZT -> R.mipmap.ic_zmrs
                MT -> R.mipmap.icon_tk_meituan
                else -> {
                    -1
                }
            }
        }
    }

}
