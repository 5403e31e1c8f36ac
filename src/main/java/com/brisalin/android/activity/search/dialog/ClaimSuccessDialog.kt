/*
 * Shows a dialog with the price from a claimed red-packet model, opened through getInstance.
 * getInstance stores the model in a companion field shared by every instance, then shows a new
 * dialog. That dialog's initData reads the field into tvMoney, so the field must be set before
 * show. Both clickable views only dismiss.
 */
package com.brisalin.android.activity.search.dialog

import androidx.fragment.app.Fragment
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.search.viewmodel.ClaimSuccessViewModel
import com.brisalin.android.databinding.DialogClaimSuccessBinding
import com.brisalin.android.model.ReceiveRandomRedPacketsModel
import com.brisalin.android.utils.onClick

/**
 * describe：领取成功弹窗
 */
class ClaimSuccessDialog : BaseNewDialog<DialogClaimSuccessBinding, ClaimSuccessViewModel>(
    DialogClaimSuccessBinding::inflate,
    ClaimSuccessViewModel::class.java
) {

    override fun initData() {
        binding?.tvMoney?.text = mReceiveRandomRedPacketsModel?.price

    }

    override fun initListener() {
        super.initListener()
        binding?.tvClaim?.onClick {
            dismissAllowingStateLoss()
        }
        binding?.ivExit?.onClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private var mReceiveRandomRedPacketsModel: ReceiveRandomRedPacketsModel? = null

        fun getInstance(
            fragment: Fragment,
            receiveRandomRedPacketsModel: ReceiveRandomRedPacketsModel?
        ) {
            // A null model, or a null, empty or blank price, shows nothing and leaves any earlier
            // stored model in place.
            if (receiveRandomRedPacketsModel?.price.isNullOrBlank()){
                return
            }
            mReceiveRandomRedPacketsModel = receiveRandomRedPacketsModel
            ClaimSuccessDialog().show(fragment)
        }
    }

}
