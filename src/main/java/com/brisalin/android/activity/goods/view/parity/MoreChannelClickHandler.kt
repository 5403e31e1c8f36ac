/*
 * Zero-argument callback with the same flow as the all-channel handler: it opens the compare-price
 * page, then logs the more-channel click event.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.utils.SchemeUtil

internal class MoreChannelClickHandler(
    private val parityView: GoodsDetailParityView,
    private val data: ComparePriceModule
) :
    Function0<Unit> {

    override operator fun invoke() {
        // Navigation happens before logging, and a null URL is sent as an empty string.
        SchemeUtil.schemePage(parityView.context, data.comparePriceViewUrl ?: "")
        DotLog().setEventName("click_appcps_gooddetail_pricecomparison_morechannel").commit()
    }
}
