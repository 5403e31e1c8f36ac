/*
 * Repeats the eight string constants of LifeChildExtraParams with identical values under another
 * class name.
 */
package com.vellevan.life.fragment

class LifeChildExtraParams1 {

    companion object {
        /**
         * Each value equals its constant's name.
         */
        const val businessModel = "businessModel"
        const val moduleType = "moduleType"
        const val locationInfoModel = "locationInfoModel"
        const val distanceModel = "distanceModel"
        const val keyWords = "keyWords"
        const val isSearch = "isSearch"
        const val tabModle = "tabModle"
        const val source = "source"
    }
}
