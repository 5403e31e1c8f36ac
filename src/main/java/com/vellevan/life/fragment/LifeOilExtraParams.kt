/*
 * Holds the shared key name for passing the source page type.
 */
package com.vellevan.life.fragment

class LifeOilExtraParams {
    companion object{
        /**
         * 页面来源区分
         */
        const val sourcePageType = "sourcePageType"
    }
}
