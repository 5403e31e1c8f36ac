/*
 * Forwards the price-analysis dialog's two callbacks to the parity view: one opens its monitoring
 * dialog, the other goes to its optional listener.
 */
package com.brisalin.android.activity.goods.view.parity

import com.brisalin.android.activity.goods.dialog.price_analysis.OnPriceAnalysisDialogClick

internal class ChartTypeListener(private val parityView: GoodsDetailParityView) :
    OnPriceAnalysisDialogClick {
    override fun onAddPriceMonitoring() {
        parityView.popUpPriceMonitoringDialog()
    }

    override fun onBuyWithSubsidies() {
        parityView.listener?.onBuyWithSubsidies()
    }

}
