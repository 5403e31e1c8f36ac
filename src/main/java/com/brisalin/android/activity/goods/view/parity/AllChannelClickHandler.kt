/*
 * Zero-argument callback that opens the module's compare-price page through SchemeUtil, then
 * records the all-channel click event.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ComparePriceModule
import com.brisalin.android.utils.SchemeUtil

internal class AllChannelClickHandler(
    private val parityView: GoodsDetailParityView,
    private val data: ComparePriceModule
) :
    Function0<Unit> {

    override operator fun invoke() {
        // A null URL becomes an empty string and the call is still made.
        SchemeUtil.schemePage(parityView.context, data.comparePriceViewUrl ?: "")
        DotLog().setEventName("click_appcps_gooddetail_pricecomparison_allchannel").commit()
    }

}
