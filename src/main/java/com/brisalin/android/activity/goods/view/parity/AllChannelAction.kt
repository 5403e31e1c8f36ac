/*
 * A click action that opens the comparison page at the module's URL and then logs a click event.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.utils.SchemeUtil

class AllChannelAction(private val parityView: GoodsDetailParityView, private val data:ComparePriceModule) :
    () -> Unit {
    override fun invoke() {
        // A null URL is passed as an empty string.
        SchemeUtil.schemePage(parityView.context, data.comparePriceViewUrl ?: "")
        DotLog().setEventName("click_appcps_gooddetail_pricecomparison_allchannel")
            .commit()
    }

}
