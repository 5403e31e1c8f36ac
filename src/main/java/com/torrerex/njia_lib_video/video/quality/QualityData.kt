package com.torrerex.njia_lib_video.video.quality

import android.content.Context

/**
* class: QualityData <br/>
* @todo Quality 数据
*/
object QualityData {
    /**
     * 获取数据
     *
     * @param items 格式化数据
     * @return 清晰度列表
     */
    fun getNewItems(context: Context, items: List<QualityItem>): List<QualityItem> {
        // The items are renamed in place and the same list is returned. Callers holding the list
        // see the localized names.
        if (items.isNotEmpty()) {
            items.forEach {
                // A null name is treated as an empty string, which maps to the fallback label.
                it.name = QualityLanguage.getLanguage(context, it.name ?: "")
            }
        }
        return items
    }

}
