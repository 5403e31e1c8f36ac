/*
 * Carries cursor, coordinate, size, filter and sort fields, all held as strings.
 */
package com.brisalin.android.model

/**
 * Only cursor is non-null; size defaults to "20" and onlyShowValidStock to "0".
 */
data class BwcRequestModel(
        var lastId: String? = "",
        var longitude: String? = "",
        var latitude: String? = "",
        var size: String? = "20",
        var activityRequireType: String? = "",
        var onlyShowValidStock: String? = "0",
        var sortType: String? = "",//排序规则
        var cursor: String = ""
)
