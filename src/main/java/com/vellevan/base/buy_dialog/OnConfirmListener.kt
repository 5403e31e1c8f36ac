/*
 * Callback that runs once the purchase is confirmed, whether or not the dialog was shown.
 */
package com.vellevan.base.buy_dialog

interface OnConfirmListener {
    fun onConfirm()
}
