/*
 * A confirm dialog. getInstance stores the callback in a companion field and shows the dialog only
 * for an activity that is neither destroyed nor finishing. Cancel just dismisses, while OK
 * dismisses and then invokes the stored callback.
 */
package com.brisalin.android.activity.goods.dialog

import android.app.Activity
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogWechatCloseBinding
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel

class WeChatCloseDialog : BaseNewDialog<DialogWechatCloseBinding, BaseViewModel>(
    DialogWechatCloseBinding::inflate,
    BaseViewModel::class.java
) {

    override fun initData() {
        binding?.apply {
            tvCancel.onClick {
                dismissAllowingStateLoss()
            }
            tvOk.onClick {
                dismissAllowingStateLoss()
                method?.invoke()
            }
        }
    }

    companion object {

        /**
         * This field is shared by every instance, and each getInstance call overwrites it, with
         * null when no callback is passed.
         */
        private var method: (() -> Unit)? = null

        fun getInstance(
            activity: Activity?,
            method: (() -> Unit)? = null,
        ) {
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                this.method = method
                WeChatCloseDialog().show(activity)
            }
        }
    }

}
