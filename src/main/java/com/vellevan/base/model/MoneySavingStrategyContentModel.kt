/*
 * Holds a text fragment with color, link and shop type, and exposes the color only when it has
 * #RRGGBB form.
 */
package com.vellevan.base.model

data class MoneySavingStrategyContentModel(
    var text: String? = "",
    var color: String? = "",
    var link: String? = "",
    var shopType: String? = "", //pdd->拼夕夕 tb->淘宝 jd->京东
) {
    /**
     * A null color, "#FFF" or "1A2B3C" all give ""; "#1A2b3C" is returned unchanged.
     */
    val validColor: String
        get() =if (isValidColor(color ?: "")) color ?: "" else ""

    // 检查颜色值是否符合 #RRGGBB 格式
    private fun isValidColor(hexString: String): Boolean {
        val regex = Regex("^#[0-9a-fA-F]{6}$")
        return regex.matches(hexString)
    }
}
