/*
 * Two callbacks, for buying with subsidies and for adding price monitoring.
 */
package com.brisalin.android.activity.goods.dialog.price_analysis

interface OnPriceAnalysisDialogClick {

    fun onBuyWithSubsidies()

    fun onAddPriceMonitoring()
}
