/*
 * Shows a buy-count dialog whose only action is closing. getInstance shows nothing when the
 * activity is null, destroyed or finishing, and the exit icon dismisses the dialog with
 * dismissAllowingStateLoss.
 */
package com.brisalin.android.activity.goods.dialog

import android.app.Activity
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogBuyCountBinding
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel

class BuyCountDialog :
    BaseNewDialog<DialogBuyCountBinding, BaseViewModel>(DialogBuyCountBinding::inflate, BaseViewModel::class.java) {

    companion object {
        fun getInstance(activity: Activity?) {
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                BuyCountDialog().show(activity)
            }
        }
    }

    override fun initData() {
        binding?.ivExit?.onClick {
            dismissAllowingStateLoss()
        }
    }
}
