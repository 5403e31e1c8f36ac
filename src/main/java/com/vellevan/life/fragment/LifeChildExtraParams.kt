/*
 * Groups eight string key constants in a companion object, so they are reached through the class
 * name without creating an instance.
 */
package com.vellevan.life.fragment

class LifeChildExtraParams {

    companion object {
        const val businessModel = "businessModel"
        const val moduleType = "moduleType"
        const val locationInfoModel = "locationInfoModel"
        const val distanceModel = "distanceModel"
        const val keyWords = "keyWords"
        const val isSearch = "isSearch"
        /**
         * The value matches the name, including its spelling.
         */
        const val tabModle = "tabModle"
        const val source = "source"
    }
}
