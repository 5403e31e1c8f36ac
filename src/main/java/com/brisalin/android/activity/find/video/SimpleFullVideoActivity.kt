/*
 * Shows one video full screen. ARouter injects the URL and the close-button flag from the launch
 * extras, and the status bar is made transparent. Any video held by VideoManager is released, and
 * the player then auto-plays and loops with the whole frame visible. Pauses and resumes are
 * forwarded to the player. The back key and both close paths release VideoManager's video and
 * destroy the player.
 */
package com.brisalin.android.activity.find.video

import android.app.Activity
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.torrerex.njia_lib_video.video.VodPlayerView
import com.torrerex.njia_lib_video.video.listener.VideoLifeCycleListener
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.utils.onClick
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.setVisible

//全屏播放简单视频页，仅带返回按钮和视频播放页
class SimpleFullVideoActivity : Activity() {

    @JvmField
    @Autowired(name = "video_url")
    var videoUrl: String? = null

    @JvmField
    @Autowired(name = "video_cover_url")
    var videoCoverUrl: String? = null

    /**
     * A true value shows ivVideoClose and tapping the video does nothing. A false value hides the
     * button, and a tap on the video closes the page. A null value hides the button and also
     * ignores taps.
     */
    @JvmField
    @Autowired(name = "video_is_show_close_btn")
    var isShowCloseBtn: Boolean? = false

    /**
     * Lets onResume forward to the player only after an onPause. This keeps the first onResume
     * after onCreate from calling onResume on the player.
     */
    private var isPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initView, because startVideo reads videoUrl.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
        setContentView(R.layout.activity_simple_video)
        initView()
        initListener()
    }

    override fun onPause() {
        super.onPause()

        isPause = true
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (isPause) {
            isPause = false
            findViewById<VodPlayerView>(R.id.vodPlayerView)?.onResume()
        }
    }

    override fun onBackPressed() {
        // The super call finishes the activity first. The zero transition then turns off the exit
        // animation.
        super.onBackPressed()

        VideoManager.getInstance().safeReleaseVideo()
        overridePendingTransition(0, 0)
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onDestroy()
    }

    override fun onDestroy() {
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onDestroy()
        super.onDestroy()
    }

    private fun initView() {
        findViewById<ImageButton>(R.id.ivVideoClose).setVisible(isShowCloseBtn == true)
        // Asks VideoManager to release whatever video it holds before this player starts.
        VideoManager.getInstance().safeReleaseVideo()
        startVideo()
    }

    private fun initListener() {
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onClick {
            if (isShowCloseBtn == false) {
                closeVideo()
            }
        }

        findViewById<ImageButton>(R.id.ivVideoClose)?.onClick {
            closeVideo()
        }
    }

    private fun startVideo() {
        // The overlay play button stays hidden, because playback starts on its own.
        findViewById<ImageView>(R.id.ivPlayBtn).setVisible(false)
        val playerView = findViewById<VodPlayerView>(R.id.vodPlayerView)
        if (playerView != null) {
            if (!videoUrl.isNullOrBlank()) {
                playerView.setVideoType(2)
                    .setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                    .setAutoPlay(true)
                    .setLoop(true)
                    .setVideoLifeCycleListener(object : VideoLifeCycleListener() {
                        override fun onVideoError(errorInfo: ErrorInfo) {
                            super.onVideoError(errorInfo)
                            ToastUtil.showLongToast(
                                this@SimpleFullVideoActivity,
                                "视频播放出错：${errorInfo.code}"
                            )
                        }
                    })
                playerView.initPlayWithPath(videoUrl ?: "", true)
            } else {
                // A null or blank URL never starts the player. It only shows a toast saying the
                // address is empty.
                ToastUtil.showLongToast(this, "视频播放地址为空")
            }
        }
    }

    /**
     * Shared by both close paths. It releases VideoManager's video, destroys the player, and then
     * finishes with no transition animation.
     */
    private fun closeVideo() {
        VideoManager.getInstance().safeReleaseVideo()
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onDestroy()
        finish()
        overridePendingTransition(0, 0)
    }
}
