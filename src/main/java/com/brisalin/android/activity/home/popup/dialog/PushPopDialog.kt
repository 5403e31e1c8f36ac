/*
 * Shows a cancelable push-permission prompt through FxCommonDialog, keyed by TAG so that only one
 * can be visible at a time. The layout is inflated first, and the dialog's logic callback then
 * sizes it to the screen and wires both buttons. Both buttons share one click handler, which logs
 * the choice, calls the caller's open or close callback and then dismisses the dialog.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.R
import com.brisalin.android.databinding.DialogPushPopBinding
import com.brisalin.android.dot.DotLog
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.utils.CommonUtil

object PushPopDialog {

    var TAG = PushPopDialog::class.java.simpleName

    fun show(activity: Activity?, openPushCallBackListener: OpenPushCallBackListener) {
        if (activity == null) return
        // If a dialog fragment with this TAG is already showing, return early so repeated calls do
        // not stack prompts.
        if (CommonUtil.isNowV4DialogFragmentIsVisible(activity, TAG)) return
        val layoutInflater = activity.layoutInflater
        val parent = activity.window?.findViewById<ViewGroup>(android.R.id.content)
        // Passing the content frame as parent with attachToRoot false lets the root's layout
        // params resolve without adding the view to the activity.
        val binding = DialogPushPopBinding.inflate(layoutInflater, parent, false)
        FxCommonDialog.Builder()
            .setContentView(binding.root)
            .setFramentManager((activity as FragmentActivity).supportFragmentManager)
            .setCancelable(true)
            .addLogicListener(object : LogicListener{
                override fun logicCallback(view: View?, dialog: DialogFragment) {
                    com.brisalin.android.utils.CommonUtil.getScreenProperty(activity)?.let {
                        // Popup width is the screen width minus 72dp; on a 1080px screen at
                        // density 3, 1080 - 216 gives 864px, so the header below becomes 345px
                        // tall.
                        val width = it.x - com.brisalin.android.utils.CommonUtil.dip2px(72f)
                        binding.popContent.layoutParams.width = width
                        binding.top.layoutParams.height = (width * 0.4).toInt()
                    }

                    binding.tvOpenNow.setOnClickListener(OnClickListener(activity = activity, dialog = dialog, openPushCallBackListener = openPushCallBackListener))
                    binding.ivExit.setOnClickListener(OnClickListener(activity = activity, dialog = dialog, openPushCallBackListener = openPushCallBackListener))
                }
            })
            .show(TAG)
    }

    class OnClickListener(activity: Activity, dialog : DialogFragment, openPushCallBackListener: OpenPushCallBackListener) : View.OnClickListener {
        var activity: Activity? = activity
        var dialog: DialogFragment? = dialog
        var openPushCallBackListener: OpenPushCallBackListener? = openPushCallBackListener

        override fun onClick(view: View?) {
            // Dispatch on the clicked view's id; clicks from any other id do nothing.
            when(view?.id) {
                R.id.tvOpenNow -> {
                    // Operation "0" marks the open choice and "1" at the exit branch marks the
                    // close choice, both under page number 3.
                    DotLog().setEventName("click_app_register").add("pageno",3).add("operation","0").commit()
                    openPushCallBackListener?.open()
                    dialog?.dismissAllowingStateLoss()
                }
                com.vellevan.life.R.id.ivExit -> {
                    DotLog().setEventName("click_app_register").add("pageno",3).add("operation","1").commit()
                    openPushCallBackListener?.close()
                    dialog?.dismissAllowingStateLoss()
                }
            }
        }

    }

    interface OpenPushCallBackListener {
        fun open()
        fun close()
    }
}
