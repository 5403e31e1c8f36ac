/*
 * Carries styled text segments, a redirect URL and a history price URL, an Int monitor value, and
 * a Long discount price.
 */
package com.brisalin.android.model

import com.vellevan.base.model.StrColorList

data class TpwdItemPriceMonitorResult(var textStyles: List<StrColorList>? = null, var redirectUrl: String? = "", var historyPriceUrl: String? = "", var monitor: Int? = 0, var itemDiscountPrice: Long? = 0)
