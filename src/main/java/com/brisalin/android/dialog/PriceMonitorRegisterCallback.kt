/*
 * Attaches PriceMonitorDismissAction as the dismiss callback on an EasyFloat callbacks builder.
 * Closing the price monitor popup then runs the follow-up logic with this model and activity.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.brisalin.android.model.PushPriceMonitorModel

/**
 * 价格监控弹窗关闭回调
 */
internal class PriceMonitorRegisterCallback(
    private val pushPriceMonitorModel: PushPriceMonitorModel,
    private val activity: Activity,
) : (FloatCallbacks.Builder) -> Unit {
    override fun invoke(builder: FloatCallbacks.Builder) {
        builder.dismiss(PriceMonitorDismissAction(pushPriceMonitorModel, activity))
    }
}
