/*
 * Shows one non-cancelable loading popup over a FragmentActivity, playing a one-shot progress
 * Lottie animation and a looping gift animation, and closes it when the progress animation ends,
 * when the close button is tapped, or on request. All state lives in object-level fields shared by
 * show, the animator listener, the close button and dismiss, so show first calls dismiss to clear
 * any earlier popup. The callback passed to show gets false when the progress animation ran 4000
 * ms or longer, and true when the user closes the popup first. dismissWithLastFrame freezes both
 * animations on their final frame and closes 100 ms later, chaining callbacks requested in
 * between.
 */
package com.brisalin.android.activity.home.popup.dialog

import android.animation.Animator
import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.brisalin.android.R
import com.brisalin.android.databinding.DialogTklLoadingBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.DismissListener
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import java.lang.ref.WeakReference

object TKLLoadingDialog {
    private var dialog: FxCommonDialog.Builder? = null
    internal var lottieProgress: LottieAnimationView? = null
    internal var lottieGift: LottieAnimationView? = null
    private var TAG = "TKLLoadingDialog"
    private var animTime: Long = 0
    internal var onTimeoutCallback: ((Boolean) -> Unit)? = null
    /**
     * Set by dismiss and cleared by show; the listener and close button check it so a popup
     * already closed neither closes again nor fires the callback.
     */
    internal var isDismissed = false  // 标记是否已取消（超时或手动取消）
    /**
     * True from the start of dismissWithLastFrame until dismiss runs; a second request during that
     * time only appends its callback.
     */
    private var isClosingWithLastFrame = false
    private var onDismissAfterLastFrame: (() -> Unit)? = null
    /**
     * Held weakly so this object does not keep a finished activity alive; only forceDismissByTag
     * reads it.
     */
    private var hostActivityRef: WeakReference<FragmentActivity>? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks in dismiss and dismissWithLastFrame can cancel a
     * pending delayed close.
     */
    private val dismissLastFrameRunnable = Runnable {
        dismiss()
    }

    // Animator监听器，用于监听Lottie动画播放时长
    internal val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            animTime = System.currentTimeMillis()
        }

        // Only lottieProgress carries this listener. Example: started at 1000 ms and ending at
        // 5200 ms gives 4200 ms, so the popup closes and the callback gets false; ending at 3000
        // ms (2000 ms) closes it without calling back. An animTime of 0 means no start was
        // recorded, so it just closes.
        override fun onAnimationEnd(animation: Animator) {
            if (animTime != 0L) {
                val playParseTime = System.currentTimeMillis() - animTime
                // 播放时长大于等于4秒
                if (playParseTime >= 4000) {
                    if (!isDismissed) {  // 只有未取消时才处理超时
                        dismiss()
                        // dismiss does not clear onTimeoutCallback, so it can still be called
                        // after the popup is gone.
                        onTimeoutCallback?.invoke(false)
                        onTimeoutCallback = null
                    }
                } else {
                    if (!isDismissed) {  // 正常结束且未取消时才关闭弹窗
                        dismiss()
                        onTimeoutCallback = null
                    }
                }
            } else {
                if (!isDismissed) {
                    dismiss()
                    onTimeoutCallback = null
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // 取消时不执行任何操作
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    fun show(activity: Activity?, onTimeout: ((Boolean) -> Unit)? = null) {//onTimeout回调，用于通知外面的超时(回调true表示通过关闭按钮取消的，false表示超时取消)
        // 1. 校验Activity是否可用
        val fragmentActivity = activity as? FragmentActivity ?: return
        // Nothing is shown for an activity that is finishing or destroyed.
        val hostActivity = if (fragmentActivity?.isFinishing == false && fragmentActivity?.isDestroyed == false) {
            fragmentActivity
        } else {
            return
        }
        // Closes any earlier popup first, which also runs its pending last-frame callback before
        // the flags below are reset for the new one.
        dismiss()
        isDismissed = false  // 重置取消标志
        isClosingWithLastFrame = false
        // Replaces any earlier callback without calling it.
        onTimeoutCallback = onTimeout
        hostActivityRef = WeakReference(hostActivity)

        // 加载布局
        val view = DialogTklLoadingBinding.inflate(
            hostActivity.layoutInflater,
            hostActivity.window?.findViewById(android.R.id.content),
            false
        )

        // 使用FxCommonDialog的Builder模式构建弹窗
        dialog = FxCommonDialog.Builder().setContentView(view.root)
            .setCancelable(false)  // 不可点击外部关闭
            .setFramentManager(hostActivity.getSupportFragmentManager())
            .addDismissListener(object : DismissListener {
                // Stops the animations however the dialog gets closed.
                override fun dismissCallback(dialog: DialogInterface?) {
                    stopAnimations()
                }
            }).addLogicListener(object : LogicListener {
                // The Lottie views are looked up in the view passed here, then both animations
                // start.
                override fun logicCallback(view: View?, dialog: DialogFragment) {
                    lottieProgress = view?.findViewById<LottieAnimationView?>(R.id.lottieProgress)
                    lottieGift = view?.findViewById<LottieAnimationView?>(R.id.lottieGift)
                    // 设置关闭按钮
                    val ivClose = view?.findViewById<ImageView>(R.id.ivClose)
                    ivClose?.onClick {
                        // Read before dismiss below sets isDismissed; if the popup was already
                        // closed, for example by timeout, the callback is not fired a second time.
                        val isUserCancel = !isDismissed  // 是否是用户主动取消（非超时取消）
                        // The listener is removed first so cancelling cannot reach onAnimationEnd
                        // and close the popup on its own.
                        lottieProgress?.removeAnimatorListener(animatorListener)
                        lottieProgress?.cancelAnimation()
                        lottieGift?.cancelAnimation()
                        lottieProgress = null
                        lottieGift = null
                        if (isShowing()) {
                            dismiss()
                        }
                        if (isUserCancel) {
                            // 用户点击关闭按钮取消，回调通知外面（true表示用户主动取消）
                            onTimeoutCallback?.invoke(true)
                            onTimeoutCallback = null
                        }
                    }
                    startAnimations()
                }
            })
        dialog?.show(TAG)
    }

    internal fun startAnimations() {
        lottieProgress?.apply {
            setAnimation("progress_json/data.json")
            setImageAssetsFolder("progress_json/images/")
            // Plays once so onAnimationEnd fires; the gift view loops forever and has no listener,
            // so it never closes the popup.
            repeatCount = 0
            addAnimatorListener(animatorListener)
            // A load failure is only logged as an event; the popup stays open.
            setFailureListener { error ->
                DotLog().setEventName("loading_dialog_error").add("result", error.message ?: "未获取到失败原因").commit()
            }
            playAnimation()
        }
        lottieGift?.apply {
            setAnimation("gift_json/data.json")
            setImageAssetsFolder("gift_json/images/")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    /**
     * Nulls the view references so later calls become no-ops and no views of a closed dialog stay
     * referenced.
     */
    internal fun stopAnimations() {
        lottieProgress?.removeAnimatorListener(animatorListener)
        lottieProgress?.cancelAnimation()
        lottieGift?.cancelAnimation()
        lottieProgress = null
        lottieGift = null
    }

    /**
     * 跳到最后一帧后在100ms关闭弹窗。
     */
    fun dismissWithLastFrame(onDismissed: (() -> Unit)? = null) {
        // With no popup showing, the callback runs at once.
        if (!isShowing()) {
            onDismissed?.invoke()
            return
        }
        if (isClosingWithLastFrame) {
            val previousCallback = onDismissAfterLastFrame
            onDismissAfterLastFrame = {
                previousCallback?.invoke()
                onDismissed?.invoke()
            }
            return
        }
        isClosingWithLastFrame = true
        onDismissAfterLastFrame = onDismissed

        // Paused rather than cancelled, so the listener is not triggered; progress 1f then shows
        // the final frame.
        lottieProgress?.apply {
            pauseAnimation()
            progress = 1f
        }
        lottieGift?.apply {
            pauseAnimation()
            progress = 1f
        }

        // Removing first keeps at most one delayed close pending.
        mainHandler.removeCallbacks(dismissLastFrameRunnable)
        mainHandler.postDelayed(dismissLastFrameRunnable, 100)
    }

    fun dismiss() {
        // Cancels a pending last-frame close so it cannot close a popup shown afterwards.
        mainHandler.removeCallbacks(dismissLastFrameRunnable)
        isDismissed = true  // 标记为已取消
        isClosingWithLastFrame = false
        stopAnimations()
        // Failures here are swallowed so the state below is always reset.
        runCatching {
            dialog?.dismiss()
        }
        // Also removes a fragment still registered under TAG in the host's fragment manager.
        forceDismissByTag()
        animTime = 0
        dialog = null
        // Runs last so a callback that calls show() again, or dismissWithLastFrame() again, sees
        // fully reset state; it is cleared before it runs so it never fires twice.
        val callback = onDismissAfterLastFrame
        onDismissAfterLastFrame = null
        hostActivityRef = null
        callback?.invoke()
    }

    fun isShowing(): Boolean {
        // False when no dialog has been built.
        return dialog?.isShow() ?: false
    }

    private fun forceDismissByTag() {
        val activity = hostActivityRef?.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val existingDialog = activity.supportFragmentManager.findFragmentByTag(TAG) as? DialogFragment ?: return
        // Allows state loss so it can run even after the activity has saved its state.
        runCatching { existingDialog.dismissAllowingStateLoss() }
    }
}
