/*
 * Shows a full-screen authorization guide whose panel slides up from the bottom when the dialog
 * appears and slides back down before it closes. Callers use the companion show, which sets
 * sessionId, shopName and onAgree before the dialog is displayed. initData builds the highlighted
 * subtitle and logs a show event with those two values. Every close path and the authorize button
 * go through animateDismiss, and the isDismissing flag lets it run only once. The authorize path
 * also logs a click, stores that the guide was shown, and calls onAgree only after the slide-out
 * ends.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogCartAuthGuideBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.utils.ConfigUtil

/**
 * 授权引导弹窗
 */
class CartAuthGuideDialog :
    BaseNewDialog<DialogCartAuthGuideBinding, BaseViewModel>(
        DialogCartAuthGuideBinding::inflate,
        BaseViewModel::class.java,
    ) {

    /**
     * Set only by show before the dialog is displayed, and run after the exit animation when the
     * user authorizes.
     */
    private var onAgree: (() -> Unit)? = null
    /**
     * Set by the first animateDismiss call and never cleared, so repeated taps start one exit and
     * run onAgree at most once per instance.
     */
    private var isDismissing = false
    private var sessionId: String = ""
    private var shopName: String = ""

    override fun getCanceledOnTouchOutside(): Boolean = true

    override fun getWidthAndHeightPercent(): MutableList<Float> =
        mutableListOf(1.0f, 1.0f)

    override fun getCanceled(): Boolean = false

    override fun initData() {
        // The panel starts transparent, and playPanelEnterAnimation sets it back to 1 before
        // sliding it in.
        binding?.layoutPanel?.alpha = 0f

        // 副标题强调「官方验证」：关键词「官方验证」高亮
        val fullText = "全程官方验证，云帆不碰你的账号密码"
        val highlightWord = "官方验证"
        // With this text startIndex is 2, so the span covers characters 2 to 6; if the word were
        // missing, indexOf gives -1 and the text is shown without colour.
        val startIndex = fullText.indexOf(highlightWord)
        val desc: SpannableString = SpannableString(fullText)
        if (startIndex >= 0) {
            desc.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.color_assist_BEA474)
                ),
                startIndex, startIndex + highlightWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.tvSubtitle?.text = desc
        DotLog().setEventName("show_aibutler_cart_cashback_authorize_modal").add("session_id", sessionId).add("tab_title", shopName).commit()
    }

    override fun initListener() {
        binding?.rootDim?.onClick {
            animateDismiss()
        }
        binding?.layoutPanel?.onClick {
            // 点击主体区域不触发关闭
        }
        binding?.ivClose?.onClick {
            animateDismiss()
        }
        binding?.btnAuthorize?.onClick {
            DotLog().setEventName("click_aibutler_cart_cashback_authorize_confirm")
                .add("session_id", sessionId)
                .add("tab_title", shopName)
                .commit()
            // The flag is saved as soon as the button is tapped, before the slide-out starts and
            // before onAgree runs.
            ConfigUtil.getInstance().saveCartAuthGuideShown(true)
            // onAgree runs from the end of the exit animation, after dismissal has been requested.
            animateDismiss {
                onAgree?.invoke()
            }
        }
    }

    override fun onShowDialog() {
        super.onShowDialog()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        playPanelEnterAnimation()
    }

    private fun playPanelEnterAnimation() {
        val panel = binding?.layoutPanel ?: return
        panel.alpha = 1f
        // If the panel has no measured height yet, it is only made visible in place, with no
        // slide. For example, with a height of 600 px it starts 600 px down and moves to 0 over
        // 280 ms.
        val height = panel.height.takeIf { it > 0 } ?: return
        panel.translationY = height.toFloat()
        panel.animate()
            .translationY(0f)
            .setDuration(280L)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun animateDismiss(onAfterDismiss: (() -> Unit)? = null) {
        if (isDismissing) return
        isDismissing = true
        // With no binding there is nothing to animate, so the dialog closes at once and the
        // callback still runs.
        val panel = binding?.layoutPanel ?: run {
            dismissAllowingStateLoss()
            onAfterDismiss?.invoke()
            return
        }
        val height = panel.height
        // A panel that has not been measured cannot slide by its height, so this takes the same
        // immediate path.
        if (height == 0) {
            dismissAllowingStateLoss()
            onAfterDismiss?.invoke()
            return
        }
        // The panel slides down by its own height, for example 600 px over 220 ms, and then the
        // dialog is dismissed and the callback runs.
        panel.animate()
            .translationY(height.toFloat())
            .setDuration(220L)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                dismissAllowingStateLoss()
                onAfterDismiss?.invoke()
            }
            .start()
    }

    override fun getWindowAnimations(): Int = 0

    companion object {
        private const val TAG = "CartAuthGuideDialog"

        fun show(
            activity: Activity?,
            sessionId: String,
            shopName: String,
            onAgree: () -> Unit,
        ) {
            // Returns silently for a null, finishing or destroyed activity, for any activity that
            // is not a FragmentActivity, and while a fragment tagged TAG already exists.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            if (activity !is FragmentActivity) return
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return

            CartAuthGuideDialog().apply {
                this.onAgree = onAgree
                this.sessionId = sessionId
                this.shopName = shopName
            }.show(activity, TAG)
        }
    }
}
