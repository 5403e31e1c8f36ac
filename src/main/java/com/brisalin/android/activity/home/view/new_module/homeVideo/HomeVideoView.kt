/*
 * Shows a collapsible home-page video card built on a view binding, a VideoView and Glide. setData
 * either hides the whole view or shows it, forwards search-box background values to the listener,
 * installs the click and player listeners and loads the video path with an optional cover image.
 * One integer state drives what each tap on the video area does, and the player's info, error and
 * completion callbacks update the same widgets. Completion or the up arrow folds the card:
 * playback stops, the video layout's height animates to zero, then the fold switch is stored and
 * the listener is told. setData must run before taps do anything, because it installs the click
 * handler.
 */
package com.brisalin.android.activity.home.view.new_module.homeVideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brisalin.android.NPlusApplication
import com.brisalin.android.databinding.LayoutHomeVideoBinding
import com.brisalin.android.activity.home.manager.SwitchManager
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeVideoModel
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.vellevan.base.utils.ExpandKtUtil
import com.vellevan.base.utils.ToastUtil

class HomeVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutHomeVideoBinding =
        LayoutHomeVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tap state: -1 never started, 0 started, 1 paused, 2 rewound by restoreInit, 3 set after
     * completion.
     */
    private var playStatus = -1
    private var videoUrl = ""
    /**
     * Set only while a collapse animator runs, so repeated fold requests are ignored until it
     * ends.
     */
    private var isAnimating = false

    fun setData(bgColor: String?, homeVideoModel: HomeVideoModel?, listener: OnHomeVideoListener?) {
        // A null model or a blank URL hides the root and skips listener and video setup.
        if (homeVideoModel != null && !homeVideoModel.videoUrl.isNullOrBlank()) {
            ExpandKtUtil.setVisible(binding.root, true)
            if(!bgColor.isNullOrBlank()){
                // Color.parseColor accepts forms like "#RRGGBB" and throws
                // IllegalArgumentException for any other non-blank text.
                binding.layoutVideo.setBackgroundColor(Color.parseColor(bgColor))
            }
            // The model's own background URL and color are forwarded regardless of the bgColor
            // argument.
            listener?.onAssignSearchBoxBgColor(homeVideoModel.bgColorUrl, homeVideoModel.bgColor)
            // Each setData call installs fresh listeners that replace the previous ones.
            initListener(listener)
            initVideo(homeVideoModel)
        } else {
            ExpandKtUtil.setVisible(binding.root, false)
        }
    }

    private fun initListener(listener: OnHomeVideoListener?) {
        binding.layoutVideo.setOnClickListener {
            when (playStatus) {
                -1 -> {
                    DotLog().setEventName("click_homepage_newuser_videotutorials").commit()
                    binding.vodPlayerView.start()
                    ExpandKtUtil.setVisible(binding.ivPlayBtn, false)
                    // The progress bar stays up until the first rendered frame hides it in the
                    // info listener.
                    ExpandKtUtil.setVisible(binding.progressBar, true)
                    playStatus = 0
                }
                // A tap while the player is not yet actually playing does nothing, so buffering
                // cannot be paused.
                0 -> if (binding.vodPlayerView.isPlaying) {
                    pausePlay()
                    ExpandKtUtil.setVisible(binding.ivPlayBtn, true)
                }
                1 -> if (!binding.vodPlayerView.isPlaying) {
                    binding.vodPlayerView.start()
                    ExpandKtUtil.setVisible(binding.ivPlayBtn, false)
                    playStatus = 0
                }
                2 -> {
                    DotLog().setEventName("click_homepage_newuser_videotutorials").commit()
                    val current = binding.vodPlayerView.currentPosition
                    val duration = binding.vodPlayerView.duration
                    binding.vodPlayerView.start()
                    // For example, with position 0 and duration 12000 the cover is hidden 30 ms
                    // later; if the duration is not yet known the cover stays.
                    if (current >= 0 && duration > 0 && current <= duration) {
                        binding.ivCover.postDelayed({ ExpandKtUtil.setVisible(binding.ivCover, false) }, 30)
                    }
                    ExpandKtUtil.setVisible(binding.ivPlayBtn, false)
                    playStatus = 0
                }
                3 -> {
                    DotLog().setEventName("click_homepage_newuser_videotutorials").commit()
                    binding.vodPlayerView.start()
                    ExpandKtUtil.setVisible(binding.ivPlayBtn, false)
                    ExpandKtUtil.setVisible(binding.ivCover, false)
                    playStatus = 0
                }
            }
        }
        // The info listener can only be attached to the MediaPlayer, which VideoView hands over
        // once prepared.
        binding.vodPlayerView.setOnPreparedListener { mp ->
            mp.setOnInfoListener { mp, what, extra ->
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    binding.vodPlayerView.setBackgroundColor(Color.TRANSPARENT)
                    ExpandKtUtil.setVisible(binding.progressBar, false)
                    ExpandKtUtil.setVisible(binding.ivCover, false)
                }
                // Every info event is reported as handled.
                true
            }
        }
        binding.vodPlayerView.setOnErrorListener { mp, what, extra ->
            ToastUtil.showLongToast(NPlusApplication.instance, "视频播放出错：$what")
            // Returning false leaves the error unhandled, so VideoView's default error handling
            // still runs.
            false
        }
        binding.vodPlayerView.setOnCompletionListener { mp ->
            restoreInit()
            playStatus = 3
            putAwayTheVideo(listener)
        }
        binding.ivUpArrow.onClick {
            putAwayTheVideo(listener)
        }
    }

    private fun putAwayTheVideo(listener: OnHomeVideoListener?) {
        if (isAnimating) return
        // Playback is released before the collapse starts, so the video cannot keep playing while
        // folding.
        destroyPlay()
        animateClose {
            // Runs only after the animation ends, storing the folded state under "fold_video_key".
            SwitchManager.getInstance().updateSwitchStatus("fold_video_key", true)
            listener?.onClickFoldButton()
        }
    }

    private fun initVideo(homeVideoModel: HomeVideoModel?) {
        DotLog().setEventName("show_homepage_newuser_videotutorials").commit()
        binding.vodPlayerView.setInVisible(false)
        videoUrl = homeVideoModel?.videoUrl ?: ""
        binding.vodPlayerView.setVideoPath(homeVideoModel?.videoUrl)
        // With no cover URL the player is shown at once; otherwise only after the cover load
        // succeeds or fails.
        if (homeVideoModel?.picUrl.isNullOrBlank()) {
            ExpandKtUtil.setVisible(binding.vodPlayerView, true)
        } else {
            Glide.with(context)
                .load(homeVideoModel?.picUrl ?: "")
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ExpandKtUtil.setVisible(binding.vodPlayerView, true)
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable?>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        ExpandKtUtil.setVisible(binding.vodPlayerView, true)
                        // Returning false lets Glide place the drawable into ivCover as usual.
                        return false
                    }
                })
                .into(binding.ivCover)
        }
    }

    private fun pausePlay() {
        // Only a playing video changes state, so calling this while paused or stopped has no
        // effect.
        if (binding.vodPlayerView.isPlaying) {
            playStatus = 1
            binding.vodPlayerView.pause()
            ExpandKtUtil.setVisible(binding.ivPlayBtn, true)
        }
    }

    fun destroyPlay() {
        binding.vodPlayerView.stopPlayback()
        binding.vodPlayerView.suspend()
    }

    fun restoreInit() {
        // Already rewound: skipping keeps repeated calls from seeking again.
        if (playStatus == 2) return
        ExpandKtUtil.setVisible(binding.ivPlayBtn, true)
        ExpandKtUtil.setVisible(binding.ivCover, true)
        if (binding.vodPlayerView.isPlaying) {
            binding.vodPlayerView.pause()
        }
        // Rewinding to 0 makes the next tap, via state 2, restart from the beginning.
        binding.vodPlayerView.seekTo(0)
        playStatus = 2
    }

    private fun animateClose(method: (() -> Unit)? = null) {
        try {
            // The current laid-out height is the start value; a view not yet laid out gives 0, so
            // the animation runs 0 to 0.
            val originHeight = binding.layoutVideo.height
            val animator = createDropAnimator(binding.layoutVideo, originHeight, 0)
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(anim: Animator) {
                    // Hiding the layout after its height reaches 0 keeps it from taking space once
                    // restored layout params are applied.
                    binding.layoutVideo.visibility = View.GONE
                    isAnimating = false
                    method?.invoke()
                }
            })
            if (animator != null) {
                // The flag is only set when an animator exists, since only its end listener clears
                // it again.
                isAnimating = true
            }
            animator?.start()
        } catch (e: Exception) {
            // If building or starting the animation throws, the callback runs at once so the fold
            // is still stored and reported.
            method?.invoke()
        }
    }

    private fun createDropAnimator(v: View, start: Int, end: Int): ValueAnimator? {
        var animator: ValueAnimator? = null
        try{
            // Each frame writes the current value into the height, e.g. 600 falling to 0 over 300
            // ms.
            animator = ValueAnimator.ofInt(start, end)
            animator.duration = 300
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = v.layoutParams
                layoutParams?.height = value
                // Reassigning layoutParams requests a new layout, which makes each new height take
                // effect.
                v.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            // Any failure yields null, which animateClose treats as no animation.
            animator = null
        }
        return animator
    }
}
