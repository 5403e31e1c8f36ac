/*
 * Drives a three-step full-screen guide overlay that is decided on at most once per process:
 * maybeShow() inflates it, locks the drawer closed and enters step 1. enterStep() is the single
 * place that sets a step's scrim, skip button, clickable hot zone, GIF and voice clip, and taps
 * reach onButtonClick() only through hitButton() and the current zone. finish() and release() both
 * unlock the drawer, stop the voice, recycle the GIF and remove the overlay, but only finish()
 * notifies the listener. The host pairs onHostPause() with onHostResume() so the GIF and voice
 * restart only if they were playing.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.guide

import android.graphics.Color
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import kotlin.random.Random

/**
 * AI 助理新手引导动画（全屏覆盖层）。
 *
 * 流程：随机决定是否展示 → step1（点击「发送示例」热区进入 step2）→ step2（播完自动进入 step3）
 * → step3（点击热区或跳过关闭）。侧边栏在整个引导期间锁定。
 *
 * 点击判定：把落点映射到 GIF 内容矩形的归一化坐标，落在当前步骤的按钮热区内即视为命中（见 [hitButton]）。
 *
 * 动画语音（assets/ai_guide_mp3）由 [AiGuideVoicePlayer] 与当前步骤 GIF 同步播放。
 */
class NewUserGuideController(
    private val container: ViewGroup,
    private val drawerLayout: DrawerLayout?,
    private val listener: Listener? = null,
) {

    /**
     * All methods default to no-ops, so a host overrides only the callbacks it needs;
     * onGuideFinished comes from finish() but not from release().
     */
    interface Listener {
        fun onSendExampleClick() = Unit
        fun onExperienceClick() = Unit
        fun onGuideFinished() = Unit
    }

    private val voicePlayer = AiGuideVoicePlayer(container.context)

    private var overlay: View? = null
    private var gifView: GifImageView? = null
    private var skipView: ImageView? = null
    private var currentGif: GifDrawable? = null

    /**
     * 0 while no guide is shown, otherwise 1 to 3; onButtonClick() acts only in steps 1 and 3.
     */
    private var step = 0
    /**
     * Remembers across one pause whether the GIF was animating, so a single-play GIF that already
     * ended is not restarted on resume.
     */
    private var gifWasRunning = false

    /** 按随机结果决定是否展示引导，受 [DEBUG_ALWAYS_SHOW_GUIDE] / per-launch 约束 */
    fun maybeShow() {
        if (!DEBUG_ALWAYS_SHOW_GUIDE && hasShownThisLaunch) return
        if (overlay != null) return
        // nextInt(1, 3) excludes 3, so the result is 1 or 2, and the guide shows only on 1, about
        // half the time.
        val random = Random(System.nanoTime()).nextInt(1, 3)
        if (random != 1) {
            DotLog().setEventName("show_ai_guide_animation").add("result", "不展示").add("random", random.toString()).commit()
            // Even a decision not to show uses up this launch's chance.
            if (!DEBUG_ALWAYS_SHOW_GUIDE) hasShownThisLaunch = true
            return
        }
        DotLog().setEventName("show_ai_guide_animation").add("result", "展示").add("random", random.toString()).commit()
        if (!DEBUG_ALWAYS_SHOW_GUIDE) hasShownThisLaunch = true

        // Inflated without attaching so it can be added below with explicit full-size params.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.view_new_user_guide_overlay, container, false)
        overlay = view
        gifView = view.findViewById(R.id.iv_guide_gif)

        skipView = view.findViewById(R.id.iv_guide_skip)
        skipView?.run {
            // 在状态栏高度基础上再下移 8dp
            val lp = layoutParams as FrameLayout.LayoutParams
            lp.topMargin = CommonUtil.getStatusBarHeight(container.context) + CommonUtil.dip2px(8f)
            layoutParams = lp
            setOnClickListener {
                DotLog().setEventName("click_aibutler_newuser_guide_skip").commit()
                finish(triggerExperience = false)
            }
        }

        // Returning true consumes every touch, so nothing beneath the overlay reacts. Only
        // ACTION_UP inside the current hot zone counts, and in step 2 the zone is null, so taps do
        // nothing.
        view.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val rect = currentButtonRect
                if (rect != null && hitButton(event.x, event.y, rect)) onButtonClick()
            }
            true
        }

        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        DotLog().setEventName("show_aibutler_newuser_guide_animation").commit()
        enterStep(1)
    }

    private fun onButtonClick() {
        when (step) {
            1 -> {
                listener?.onSendExampleClick()
                enterStep(2)
            }
            3 -> {
                DotLog().setEventName("click_aibutler_newuser_guide_experience").commit()
                finish(triggerExperience = true)
            }
        }
    }

    private fun enterStep(target: Int) {
        step = target
        when (target) {
            1 -> {
                // 播放一次，整屏使用遮罩，可点击「发送示例」热区
                applyScrim(true)
                skipView?.visibility = View.VISIBLE
                currentButtonRect = BTN_SEND_EXAMPLE
                loadGif(R.drawable.animation_1, null)
                voicePlayer.play(1)
            }
            2 -> {
                // 播放一次，关闭遮罩，无点击热区；播完跳到 step3
                applyScrim(false)
                skipView?.visibility = View.GONE
                currentButtonRect = null
                loadGif(R.drawable.animation_2) { enterStep(3) }
                voicePlayer.play(2)
            }
            3 -> {
                // 最终页：循环播放，整屏保持遮罩，可点击体验热区
                applyScrim(true)
                skipView?.visibility = View.VISIBLE
                currentButtonRect = BTN_EXPERIENCE
                loadGif(R.drawable.animation_3, null)
                voicePlayer.play(3)
                DotLog().setEventName("show_aibutler_newuser_guide_result").commit()
            }
        }
    }

    /** 切换覆盖层的背景遮罩 */
    private fun applyScrim(enabled: Boolean) {
        overlay?.setBackgroundColor(if (enabled) SCRIM_COLOR else Color.TRANSPARENT)
    }

    private fun loadGif(resId: Int, onCompleted: (() -> Unit)?) {
        // Recycling frees the previous GIF's native resources before the next one replaces it; the
        // old drawable is unusable afterwards.
        currentGif?.recycle()
        val gif = GifDrawable(container.resources, resId)
        // step3 动画无限循环（loopCount = 0）；其余步骤只播放一次
        gif.loopCount = if (resId == R.drawable.animation_3) 0 else 1
        onCompleted?.let { cb ->
            gif.addAnimationListener(AnimationListener {
                // overlay 仍存活时才触发跳步，避免关闭后再回调
                if (overlay != null) cb()
            })
        }
        currentGif = gif
        gifView?.setImageDrawable(gif)
    }

    // 当前步骤按钮的归一化热区；null 表示该步 GIF 无点击区域
    private var currentButtonRect: NormRect? = null

    /**
     * 判定 (x,y)（overlay 坐标）是否命中按钮：
     * 把落点从 overlay 坐标映射到 GIF 内容矩形的归一化 [0,1]² 坐标，落在该步骤的按钮热区内即视为命中。
     */
    private fun hitButton(x: Float, y: Float, rect: NormRect): Boolean {
        val view = gifView ?: return false
        val drawable = view.drawable ?: return false
        // GIF 实际内容矩形（经 imageMatrix 变换后），可能只占视图一部分
        val contentRect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        // Worked example: a 1000x2000 GIF scaled by 0.5 in a view at left 0, top 100 gives content
        // (0,100)-(500,1100). A tap at (250,1040) then yields nx 0.5 and ny 0.94, which is inside
        // both button zones, since they span nx 0.06..0.94 and ny 0.9..0.96.
        view.imageMatrix.mapRect(contentRect)
        // The matrix maps into gifView's own coordinates, so the rect is shifted by the view's
        // position in its parent to compare with the touch point.
        contentRect.offset(view.left.toFloat(), view.top.toFloat())
        // Guards the divisions below against a zero-size content rect.
        if (contentRect.width() <= 0f || contentRect.height() <= 0f) return false
        // 归一化坐标（相对内容矩形）
        val nx = (x - contentRect.left) / contentRect.width()
        val ny = (y - contentRect.top) / contentRect.height()
        if (nx < rect.x || nx > rect.x + rect.w || ny < rect.y || ny > rect.y + rect.h) return false
        return true
    }

    private fun finish(triggerExperience: Boolean) {
        // The experience callback runs before teardown, while onGuideFinished runs last, after
        // every field is reset.
        if (triggerExperience) listener?.onExperienceClick()
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        voicePlayer.stop()
        currentGif?.recycle()
        currentGif = null
        overlay?.let { container.removeView(it) }
        overlay = null
        gifView = null
        skipView = null
        currentButtonRect = null
        step = 0
        listener?.onGuideFinished()
    }

    /** 生命周期：切后台暂停动画与语音 */
    fun onHostPause() {
        gifWasRunning = currentGif?.isRunning == true
        if (gifWasRunning) currentGif?.stop()
        voicePlayer.pause()
    }

    /** 生命周期：切回前台恢复 */
    fun onHostResume() {
        if (gifWasRunning) currentGif?.start()
        gifWasRunning = false
        voicePlayer.resume()
    }

    /** 宿主销毁时调用，回收资源 */
    fun release() {
        // Same teardown as finish() but without any listener callbacks, for when the host is going
        // away.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        voicePlayer.stop()
        currentGif?.recycle()
        currentGif = null
        overlay?.let { container.removeView(it) }
        overlay = null
        gifView = null
        skipView = null
        currentButtonRect = null
        step = 0
    }

    /**
     * Hot zone in fractions of the GIF content rect: x and y are its top-left corner, w and h its
     * width and height.
     */
    private data class NormRect(val x: Float, val y: Float, val w: Float, val h: Float)

    companion object {
        /** 遮罩颜色：-1090519040（#BF000000，75% 黑）直接写成十进制，免转换 */
        private const val SCRIM_COLOR = -1090519040
        /**
         * 调试开关：置 true 后绕过 per-launch 限制，便于自测后反复回归。
         * ⚠️ 提交代码 / 发版前务必改回 false。
         */
        const val DEBUG_ALWAYS_SHOW_GUIDE = false
        /**
         * 可点击按钮的归一化热区（相对 GIF 内容矩形），由 [hitButton] 直接按归一化坐标判定。
         */
        private val BTN_SEND_EXAMPLE = NormRect(0.06f, 0.9f, 0.88f, 0.06f)
        /**
         * Both steps share the same zone along the lower part of the content.
         */
        private val BTN_EXPERIENCE = NormRect(0.06f, 0.9f, 0.88f, 0.06f)

        /** 本次进程内是否已判定过展示（无论最终是否展示） */
        private var hasShownThisLaunch = false
    }
}
