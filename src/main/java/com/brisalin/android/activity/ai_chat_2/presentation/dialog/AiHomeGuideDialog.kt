/*
 * Shows a full-screen guide dialog whose bottom panel slides up when shown and slides down before
 * it closes. initData hides the panel, onShowDialog stretches the window to MATCH_PARENT and
 * starts the entry slide, and the panel becomes visible only once its height is measured. Both
 * buttons log a click event tagged with their operation and then close through animateDismiss,
 * which the isDismissing flag keeps from running twice.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.brisalin.android.activity.ai_chat_2.presentation.guide.AiHomeGuidePref
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogAiHomeGuideBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.base.viewmodel.BaseViewModel

class AiHomeGuideDialog : BaseNewDialog<DialogAiHomeGuideBinding, BaseViewModel>(
    DialogAiHomeGuideBinding::inflate,
    BaseViewModel::class.java
) {

    /**
     * Set on the first dismiss request, so repeated taps during the exit slide neither restart the
     * animation nor dismiss twice.
     */
    private var isDismissing = false

    override fun getWidthAndHeightPercent(): MutableList<Float> {
        return mutableListOf(1f, 0f)
    }

    override fun getCanceledOnTouchOutside(): Boolean = false

    override fun getWindowAnimations(): Int = 0

    override fun initData() {
        // Kept transparent until playPanelEnterAnimation has moved it below its own height, so it
        // never flashes in its final position first.
        binding?.layoutPanelContainer?.alpha = 0f
    }

    override fun onShowDialog() {
        super.onShowDialog()
        DotLog().setEventName("show_aibutler_home_set_popup").commit()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        playPanelEnterAnimation()
    }

    private fun playPanelEnterAnimation() {
        val panel = binding?.layoutPanelContainer ?: return
        // Posted so layout has run and the height is known; if the height is still 0, the panel
        // stays transparent and does not animate.
        panel.post {
            val h = panel.height
            if (h <= 0) return@post
            // For example, with a height of 600 px the panel starts 600 px down and moves to 0
            // over 280 ms.
            panel.translationY = h.toFloat()
            panel.alpha = 1f
            panel.animate()
                .translationY(0f)
                .setDuration(280)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    private fun animateDismiss() {
        if (isDismissing) return
        isDismissing = true
        val panel = binding?.layoutPanelContainer
        // With no panel or a zero height there is nothing to slide, so the dialog dismisses at
        // once.
        if (panel == null || panel.height == 0) {
            dismissAllowingStateLoss()
            return
        }
        val h = panel.height
        // The dialog is dismissed only in the end action, after the 220 ms slide-out finishes.
        panel.animate()
            .translationY(h.toFloat())
            .setDuration(220)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { dismissAllowingStateLoss() }
            .start()
    }

    override fun initListener() {
        // Swallow taps on the dim background and the panel itself
        binding?.rootDim?.onClick {}
        binding?.layoutPanel?.onClick {}
        binding?.tvNotNow?.setOnClickListener {
            DotLog().setEventName("click_aibutler_home_set_popup")
                .add("operation", "暂不设置").commit()
            animateDismiss()
        }
        binding?.tvSetDefault?.setOnClickListener {
            DotLog().setEventName("click_aibutler_home_set_popup")
                .add("operation", "设为默认首页").commit()
            // The choice is saved before the toast and the exit slide.
            AiHomeGuidePref.applySetAsDefaultHome()
            ToastUtil.showToast(context, "已设为默认首页")
            animateDismiss()
        }
    }
}
