/*
 * Declares one callback that is handed a PriceMonitorTagModel.
 */
package com.brisalin.android.activity.goods.dialog.price_monitor

interface OnPriceMonitorTagsListener {

    fun onItemChanger(data: PriceMonitorTagModel)
}
