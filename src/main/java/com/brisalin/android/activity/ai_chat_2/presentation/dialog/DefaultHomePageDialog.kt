/*
 * Shows a bottom sheet where the user picks one of two home page options and confirms or cancels.
 * The pending choice lives in currentAiHome: initData seeds it from initialAiHome, and the two
 * option rows update it. Confirm logs the choice, stores it in MMKV, passes it to onConfirm, then
 * slides the panel down before dismissing. The panel starts invisible and is revealed by a
 * slide-up once the window is shown. isDismissing stops a second exit.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogDefaultHomePageBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.mmkv.MMKVUtil

class DefaultHomePageDialog : BaseNewDialog<DialogDefaultHomePageBinding, BaseViewModel>(
    DialogDefaultHomePageBinding::inflate, BaseViewModel::class.java
) {

    /**
     * Invoked only by the confirm button, after the value has been written to storage.
     */
    var onConfirm: ((Boolean) -> Unit)? = null
    /**
     * Read only in initData, where it is copied into currentAiHome, so it must be set before that
     * runs.
     */
    var initialAiHome: Boolean = true  // true=AI首页, false=旧版首页
    private var currentAiHome: Boolean = true
    /**
     * Set when the exit starts and never reset, so further taps on the dim area, cancel or confirm
     * cannot log, save or animate again.
     */
    private var isDismissing = false

    override fun getWidthAndHeightPercent(): MutableList<Float> = mutableListOf(1f, 0f)

    override fun getWindowAnimations(): Int = 0

    override fun getCanceledOnTouchOutside(): Boolean = true

    override fun onShowDialog() {
        super.onShowDialog()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // 窗口宽高铺满屏幕
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        playPanelEnterAnimation()
    }

    private fun playPanelEnterAnimation() {
        val panel = binding?.layoutPanel ?: return
        // Posting waits until the panel has been laid out, so its height is measured.
        panel.post {
            val panelHeight = panel.height
            if (panelHeight <= 0) return@post
            // The panel starts one full height below its place, e.g. 600 px down, and slides to 0
            // over 280 ms.
            panel.translationY = panelHeight.toFloat()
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
        val panel = binding?.layoutPanel
        val panelHeight = panel?.height ?: 0
        // Without a measured panel there is nothing to slide, so the dialog closes at once.
        if (panel == null || panelHeight == 0) {
            dismissAllowingStateLoss()
            return
        }
        panel.animate()
            .translationY(panelHeight.toFloat())
            .setDuration(220)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { dismissAllowingStateLoss() }
            .start()
    }

    override fun initListener() {
        binding?.rootDim?.onClick { animateDismiss() }
        // 拦截面板点击，避免触发背景关闭
        binding?.layoutPanel?.onClick { }

        binding?.layoutOptionAi?.setOnClickListener { updateSelection(true) }
        binding?.layoutOptionOld?.setOnClickListener { updateSelection(false) }

        binding?.tvCancel?.setOnClickListener { animateDismiss() }

        binding?.tvConfirm?.setOnClickListener {
            if (isDismissing) return@setOnClickListener
            DotLog().setEventName("click_aibutler_default_home_switch")
                .add("option", if (currentAiHome) "切换成AI首页" else "切换成旧版首页")
                .commit()
            // The value is saved before the callback runs.
            MMKVUtil.mmkv?.encode("ai_assistant_main_page_setting", currentAiHome)
            onConfirm?.invoke(currentAiHome)
            animateDismiss()
        }
    }

    override fun initData() {
        // Stays invisible until the enter animation has moved the panel off-screen and set its
        // alpha to 1.
        binding?.layoutPanel?.alpha = 0f
        currentAiHome = initialAiHome
        updateSelection(currentAiHome)
    }

    /**
     * Changes only the in-memory choice and the check icons. Nothing is saved until confirm.
     */
    private fun updateSelection(aiHome: Boolean) {
        currentAiHome = aiHome
        binding?.ivCheck1?.isSelected = aiHome
        binding?.ivCheck2?.isSelected = !aiHome
    }
}
