/*
 * Wraps a single nullable jump URL string, whose default is "".
 */
package com.brisalin.android.model

data class BwcConfirmModel(
        /**跳转链接*/
        var jumpUrl: String? = ""
)
