/*
 * Shows the activity popup as a DialogFragment that holds the given model and listener. show does
 * nothing without a FragmentActivity or data, or when the activity is finishing or has already
 * saved its state. The fragment dismisses itself before it calls onClick or close, and it reports
 * showDialog once its view exists.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.brisalin.android.databinding.DialogFirstCallupBinding
import com.brisalin.android.activity.home.listener.ActivityDialogClickListener
import com.vellevan.base.model.FirstEnterDialogModel

/**
 * 运营活动弹窗：整张活动图，点图片走 onClick，点关闭走 close，展示出来时回调 showDialog
 */
object ActivityDialog {
    const val TAG = "ActivityDialog"

    fun show(activity: Activity?, data: FirstEnterDialogModel?, listener: ActivityDialogClickListener?) {
        val fragmentActivity = activity as? FragmentActivity ?: return
        // Committing a fragment after state is saved throws, hence the isStateSaved check.
        if (data == null || fragmentActivity.isFinishing || fragmentActivity.supportFragmentManager.isStateSaved) return
        val dialog = ActivityDialogFragment()
        dialog.data = data
        dialog.listener = listener
        dialog.show(fragmentActivity.supportFragmentManager, TAG)
    }

    class ActivityDialogFragment : DialogFragment() {
        /**
         * Kept only in fields, not in arguments, so a recreated fragment comes back with data
         * null.
         */
        var data: FirstEnterDialogModel? = null
        var listener: ActivityDialogClickListener? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Recreated after a process death without its model: nothing to show.
            if (data == null) {
                dismissAllowingStateLoss()
                return null
            }
            val binding = DialogFirstCallupBinding.inflate(inflater, container, false)
            Glide.with(this).load(data?.picUrl).into(binding.ivPopImage)
            binding.ivPopImage.setOnClickListener {
                // Dismissing while allowing state loss keeps a late tap from throwing after state
                // is saved.
                dismissAllowingStateLoss()
                listener?.onClick(data)
            }
            val close = View.OnClickListener {
                dismissAllowingStateLoss()
                listener?.close()
            }
            binding.ivExit.setOnClickListener(close)
            // The close icon and the dismiss view share one handler.
            binding.viewDismiss.setOnClickListener(close)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Transparent window, so only the layout's own content shows.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setCanceledOnTouchOutside(false)
            // Back does not close the popup; only the close button does.
            dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            // Reached only when onCreateView returned a view, so a fragment with no data never
            // reports being shown.
            listener?.showDialog(data)
        }
    }
}
