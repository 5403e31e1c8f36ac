/*
 * Shows a bottom-sheet dialog with the user's balance and two actions: one opens a cash-in dialog,
 * the other opens a bill dialog. show() must run before updateAmount() can change any on-screen
 * text, because it is what sets tvBalance. The cash-in dialog is kept in a field so that a later
 * balance update can close it.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils

/**
 * amount is mutable so that a cash-in started after updateAmount() is handed the latest balance.
 */
class MyLiveCashDialog(var context: Context, val liveId: Long?, var amount: Long?) {
    var tvBalance: TextView? = null
    var liveCashInDialog: LiveCashInDialog? = null

    fun show():AlertDialog?{
        var builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_my_live_cash, null)
        builder.setView(view)
        val window: AlertDialog? = builder.create()
        // Size, gravity, dim and background are set only after show(), once the dialog's window
        // exists.
        window?.show()
        // The sheet fills the screen width, and its fixed height comes from the dp_251 dimension.
        window?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.dp_251).toInt())
        window?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        window?.window?.setGravity(Gravity.BOTTOM)
        window?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        window?.window?.setWindowAnimations(R.style.popwindow_anim_style)

        val tvPay: TextView = view.findViewById(R.id.tvPay)
        val tvReadBill: TextView = view.findViewById(R.id.tvReadBill)
        tvBalance = view.findViewById(R.id.tvBalance)
        tvBalance?.text = amount.toString() + "个象牙"

        tvPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                handleInvestClick(view)
            }
        })

        tvReadBill.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                handleOrderClick(view)
            }
        })
        return window
    }

    /**
     * This changes the field even before show(); the label only changes if tvBalance is already
     * set. Any open cash-in dialog is closed, so a refreshed balance ends that flow.
     */
    fun updateAmount(amount: Long?){
        this.amount = amount
        tvBalance?.text = amount.toString() + "个象牙"

        liveCashInDialog?.dismiss()
    }

    private fun handleInvestClick(view: View?){
        DotLog().setEventName("click_app_livetelecast_livingpage_myivory_investmoney").commit()
        // Each tap builds a new LiveCashInDialog from the current amount, replacing the reference
        // that updateAmount() dismisses.
        liveCashInDialog= LiveCashInDialog(context,amount)
        liveCashInDialog?.show()
    }

    private fun handleOrderClick(view: View?){
        // If DoubleClickUtils.clickAble() is false, the method returns early, so neither the event
        // nor the bill dialog fires; the pay button has no such gate.
        if (!DoubleClickUtils.clickAble()) {
            return
        }

        DotLog().setEventName("click_app_livetelecast_livingpage_myivory_myorder").commit()
        LiveBillDialog(context).show()
    }


}
