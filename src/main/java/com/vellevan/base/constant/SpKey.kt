/*
 * Groups storage key strings as compile-time constants that can be used without creating an
 * instance.
 */
package com.vellevan.base.constant

/**
 * @description SP存储KEY
 *
 */
class SpKey {
    companion object {
        const val LIFE_SEARCH_HISTORY = "LIFE_SEARCH_HISTORY"//搜索记录
    }
}
