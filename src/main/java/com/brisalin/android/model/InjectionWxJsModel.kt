/*
 * Mutable holder whose three nullable string fields all default to empty strings rather than null.
 */
package com.brisalin.android.model

data class InjectionWxJsModel(
    var jsUuid: String? = "", //id
    var ccData: String? = "", //需要注入的js
    var url: String? = "", //注入的页面
)
