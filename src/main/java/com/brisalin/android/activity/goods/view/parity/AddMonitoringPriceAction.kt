/*
 * A click action that passes a positive monitoring price on to the parity view, which then adds a
 * price monitor.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.utils.ToastUtil

class AddMonitoringPriceAction(
    private val monitorPrice: Long,
    private val parityView: GoodsDetailParityView
) : () -> Unit {
    override fun invoke() {
        // A price of zero or below only shows a toast.
        if (monitorPrice <= 0L) {
            ToastUtil.showToast(parityView.context, "当前监控价格无法添加监控")
            return
        }
        parityView.handleAddPriceMonitoring(monitorPrice)
    }
}
