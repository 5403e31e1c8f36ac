package com.brisalin.android.payment

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.brisalin.android.R
import com.brisalin.android.model.PayModel
import com.brisalin.android.model.WechatPaymentModel
import com.brisalin.android.model.event.PaySucessEvent
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.wxapi.WXUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * Starts a payment for an order with the payment app its pay way names: 1 WeChat Pay (the order string holds the
 * signed pay request; WeChat answers through wxapi/WXPayEntryActivity), 2 Alipay (the order string is the signed
 * order handed to the Alipay SDK's PayTask). The SDK's answer is posted on the main thread as a PaySucessEvent:
 * code 1 paid, 0 not, with the order number and the SDK's message.
 */
class PayUtils(private val context: Context) {

    @JvmOverloads
    fun toPay(payModel: PayModel?, isRedPacket: Boolean = false) {
        payModel ?: return
        when (payModel.payWay) {
            PAY_WAY_WECHAT -> wechatPay(payModel)
            PAY_WAY_ALIPAY -> aliPay(payModel)
        }
    }

    private fun wechatPay(payModel: PayModel) {
        // The SDK sends nothing to a missing WeChat and never answers, so the order ends unpaid here.
        if (!WXAPIFactory.createWXAPI(context, WXUtils.WX_APP_ID).isWXAppInstalled) {
            val message = context.getString(R.string.toast_on_install_wx)
            ToastUtil.showToast(context, message)
            post(payModel, false, message)
            return
        }
        val request = Gson().fromJson(payModel.orderStr, WechatPaymentModel::class.java)
        WXUtils.getInstance().wechatPayment(context, request) { resp ->
            post(payModel, resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errStr)
        }
    }

    private fun aliPay(payModel: PayModel) {
        val activity = context as Activity
        // PayTask blocks until the payment ends, so it runs off the main thread.
        Thread {
            val result = PayTask(activity).payV2(payModel.orderStr, true)
            activity.runOnUiThread {
                val paid = result["resultStatus"] == ALIPAY_SUCCEEDED
                if (!paid && !result["memo"].isNullOrEmpty()) ToastUtil.showToast(activity, result["memo"])
                post(payModel, paid, result["memo"])
            }
        }.start()
    }

    private fun post(payModel: PayModel, paid: Boolean, message: String?) {
        val event = PaySucessEvent()
        event.code = if (paid) 1 else 0
        event.msg = message
        event.orderNo = payModel.orderNo
        EventBus.getDefault().post(event)
    }

    companion object {
        const val PAY_WAY_WECHAT = 1
        const val PAY_WAY_ALIPAY = 2
        private const val ALIPAY_SUCCEEDED = "9000"
    }
}
