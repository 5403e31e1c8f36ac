/*
 * Holds a text fragment and its highlight color. For countdown fragments, it reads the text as an
 * epoch-millisecond timestamp and turns it into the whole seconds remaining.
 */
package com.vellevan.base.model

data class StrColorList(
    var text: String? = "",  //需要高亮显示之后的文字
    var color: String? = "", //字符高亮颜色
    var countDown: Boolean? = false, //当前文字是否是倒计时字符
) {
    /**
     * 字符高亮颜色
     */
    val validColor: String
        get() {
            // Only a # followed by exactly six hex digits passes, so #FFF or #FF0000FF yields an
            // empty string.
            return if (isValidColor(color ?: "")) color ?: "" else ""
        }

    //判断color 必须#开头的hex颜色
    private fun isValidColor(hexString: String): Boolean {
        val regex = "^#[0-9a-fA-F]{6}$"
        return hexString.matches(regex.toRegex())
    }

    //判断字符串是否为纯数字（毫秒时间戳）
    private fun isValidNumber(timestamp: String): Boolean {
        // 使用正则表达式检查字符串是否仅包含数字
        return timestamp.matches(Regex("^\\d+$"))
    }

    //倒计时时差
    fun getCountdownDifference(): Long {
        if (countDown != true) {
            return 0L
        }
        if (text.isNullOrBlank()) {
            return 0L
        }
        if (!isValidNumber(text ?: "")) {
            return 0L
        }
        // A digit string too large for Long parses to null, which gives 0 here.
        val countDownLong = text?.toLongOrNull() ?: 0L

        // A target already in the past returns 0 and never a negative count.
        if (countDownLong < System.currentTimeMillis()) {
            return 0L
        }

        val targetTimestamp = text?.toLongOrNull() ?: 0L
        val currentTimestamp = System.currentTimeMillis()
        // Integer division truncates, so a target 90500 ms ahead gives 90.
        return (targetTimestamp - currentTimestamp) / 1000
    }
}
