/*
 * Works like the all-channel action with a different event name: it opens the comparison page URL,
 * using an empty string when that URL is null, then logs the click.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.utils.SchemeUtil

class MoreChannelAction(
    private val parityView: GoodsDetailParityView,
    private val data: ComparePriceModule
) : () -> Unit {
    override fun invoke() {
        SchemeUtil.schemePage(parityView.context, data.comparePriceViewUrl ?: "")
        DotLog().setEventName("click_appcps_gooddetail_pricecomparison_morechannel")
            .commit()
    }
}
