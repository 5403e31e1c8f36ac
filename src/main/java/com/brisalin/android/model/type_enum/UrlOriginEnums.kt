/*
 * Pairs each URL origin with a numeric type code and a display title.
 */
package com.brisalin.android.model.type_enum

enum class UrlOriginEnums(var type: Int, var title: String) {
    ORIGIN_MEITUAN(1, "美团"),
    ORIGIN_ALI(2, "阿里");
}
