/*
 * Attaches a new PriceProtectDismissCallback to a floating-window callback builder, so the
 * price-protect follow-up logic runs when that window is dismissed.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.brisalin.android.model.DialogPriceProtectModel

internal class PriceProtectRegisterCallback(
    private val dialogPriceProtectModel: DialogPriceProtectModel,
    private val activity: Activity
) : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.dismiss(PriceProtectDismissCallback(dialogPriceProtectModel, activity))
    }
}
