/*
 * Saves the home page type through MMKVUtil.mmkv, and every save or read also copies the value
 * into currentHomePage so the in-memory copy matches the last stored value.
 */
package com.vellevan.base.home

import com.vellevan.base.mmkv.MMKVUtil

/**
 * 主页缓存工具类
 */
object CacheHomePageTypeUtil {

    //主页标识
    private const val HOME_PAGE_NEW_TALENT_TYPE = "home_page_new_talent_type"


    //首页版本
    const val ORDINARY_HOME_PAGE = 2   //老的首页
    const val NEW_TALENT_HOME_PAGE = 1 //人才选品首页

    //当前类型
    var currentHomePage = 0

    fun savePageNewTalentType(type: Int) {
        MMKVUtil.mmkv?.encode(HOME_PAGE_NEW_TALENT_TYPE, type)
        currentHomePage = type
    }

    fun getPageNewTalentType(): Int {
        // If mmkv is null the result is 0, which is neither ORDINARY_HOME_PAGE nor
        // NEW_TALENT_HOME_PAGE.
        currentHomePage = MMKVUtil.mmkv?.decodeInt(HOME_PAGE_NEW_TALENT_TYPE) ?: 0
        return currentHomePage
    }

    fun getPageNewTalentTypeDefault(defaultType: Int): Int {
        // With ORDINARY_HOME_PAGE as the default, this returns 2 when nothing is stored or mmkv is
        // null.
        currentHomePage = MMKVUtil.mmkv?.decodeInt(HOME_PAGE_NEW_TALENT_TYPE, defaultType)
            ?: defaultType
        return currentHomePage
    }

}
