/*
 * Registers HomeVipDismissAction as the dismiss callback of an EasyFloat callbacks builder,
 * passing it the model and activity it acts on.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.brisalin.android.model.PushPriceMonitorModel

internal class HomeVipRegisterCallback(
    private val pushPriceMonitorModel: PushPriceMonitorModel,
    private val activity: Activity,
) : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.dismiss(HomeVipDismissAction(pushPriceMonitorModel, activity))
    }
}
