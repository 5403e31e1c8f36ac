package com.brisalin.android.payment

import android.content.Context
import com.brisalin.android.model.PayModel
import com.brisalin.android.utils.ToastUtil

/**
 * Starts a payment for an order. No payment service can be reached from this app build, so every
 * payment stays unpaid: the user is told, and no payment-success event is posted.
 */
class PayUtils(private val context: Context) {

    @JvmOverloads
    fun toPay(payModel: PayModel?, isRedPacket: Boolean = false) {
        ToastUtil.showToast(context, "支付暂不可用")
    }
}
