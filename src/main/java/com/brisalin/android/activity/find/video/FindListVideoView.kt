/*
 * Plays a muted, looping video inside a list item. It inflates a layout holding an inner
 * VodPlayerView and a play button (btn_video), and every public method acts on that inner player,
 * found by id. Callers set the cover with setCoverImgUrl, then call prepare to configure the
 * player and attach the lifecycle listener, then call startPlayVideo with a URL. The listener
 * callbacks toggle btn_video on the main thread and register this view with VideoManager once the
 * source is prepared. On errors they flag isError, release playback and report the exception.
 */
package com.brisalin.android.activity.find.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.torrerex.njia_lib_video.video.VodPlayerView
import com.torrerex.njia_lib_video.video.listener.VideoLifeCycleListener
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.bugly.BuglyInitManager
import com.vellevan.base.utils.NetworkConnectionUtils
import com.vellevan.base.utils.setVisible

class FindListVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : VodPlayerView(context, attrs) {

    /**
     * Holds the inflated root. Because inflate attaches the layout to this view, the inner
     * vodPlayerView and btn_video are looked up through this root on each call rather than cached.
     */
    private var view: View? = RelativeLayout.inflate(context, R.layout.view_find_list_video, this)

    /**
     * Read only when prepare runs, so a URL set afterwards does not change the cover of a player
     * that is already prepared.
     */
    private var coverImgUrl = ""

    /**
     * Gives the Java getter the name getReuse instead of isReuse.
     */
    @get:JvmName("getReuse")
    var isReuse = false
    /**
     * Set to true by the error and render-init callbacks. Outside code can read it but cannot
     * write it.
     */
    var isError = false
        private set

    /**
     * Null or blank input keeps the previous URL. For example, setCoverImgUrl("") after
     * setCoverImgUrl("a.jpg") leaves "a.jpg". It returns this so calls can be chained before
     * prepare.
     */
    fun setCoverImgUrl(url: String?): FindListVideoView {
        if (url.isNullOrBlank().not()) {
            coverImgUrl = url ?: ""
        }
        return this
    }

    /**
     * Returns the inner player, or null if the inflated layout has no view with that id.
     */
    fun getVodPlayerView() = view?.findViewById<VodPlayerView>(R.id.vodPlayerView)

    /**
     * Must run before startPlayVideo. It configures the player to start muted, auto-play, loop,
     * fill its bounds while keeping aspect ratio, and show a tap-to-retry message on failure. It
     * also takes the cover from coverImgUrl as it is at this moment.
     */
    fun prepare() {
        view?.findViewById<VodPlayerView>(R.id.vodPlayerView)?.apply {
            setMute(true)
                .setPlayErrorMsg("播放失败，点击重试")
                .setVideoType(2)
                .setAutoPlay(true)
                .setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                .setCoverResource(coverImgUrl)
                .setLoop(true)
                .setVideoLifeCycleListener(object : VideoLifeCycleListener() {
                    override fun onVideoInitializationState() {
                        super.onVideoInitializationState()
                        // Visibility changes must happen on the main thread. So each callback here
                        // applies the change directly when already on the main looper, and
                        // otherwise posts it there.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(true)
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(true)
                            }
                        }
                    }

                    override fun onVideoPrepared() {
                        super.onVideoPrepared()
                        // Registers this view with VideoManager only after the source has
                        // prepared. The play button is then hidden while the video runs.
                        VideoManager.getInstance().addVideoViewToList(this@FindListVideoView)
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(false)
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(false)
                            }
                        }
                    }

                    // Pause and stop both bring the play button back, so the video can be started
                    // again.
                    override fun onVideoPause() {
                        super.onVideoPause()
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(true)
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(true)
                            }
                        }
                    }

                    // Same handling as pause: the play button is shown again.
                    override fun onVideoStop() {
                        super.onVideoStop()
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(true)
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(true)
                            }
                        }
                    }

                    // Flags isError, returns the player to its initial state through release, and
                    // reports the error code and message via BuglyInitManager.
                    override fun onVideoError(errorInfo: ErrorInfo) {
                        super.onVideoError(errorInfo)
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            isError = true
                            release()
                            BuglyInitManager.postCatchException(Exception("视频播放出错,${errorInfo.code}--${errorInfo.msg}"))
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                isError = true
                                release()
                                BuglyInitManager.postCatchException(Exception("视频播放出错,${errorInfo.code}--${errorInfo.msg}"))
                            }
                        }
                    }

                    // A render setup failure is handled like a playback error, but reports a fixed
                    // message instead of an error code.
                    override fun onVideoRenderInitError() {
                        super.onVideoRenderInitError()
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            isError = true
                            release()
                            BuglyInitManager.postCatchException(Exception("视频渲染初始化错误"))
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                isError = true
                                release()
                                BuglyInitManager.postCatchException(Exception("视频渲染初始化错误"))
                            }
                        }
                    }

                    override fun onVideoLoopingStart() {
                        super.onVideoLoopingStart()
                        // Off Wi-Fi, the playback is reset when the loop restarts, so the clip
                        // does not start a second round on mobile data.
                        if (!NetworkConnectionUtils.isWifi(NPlusApplication.getInstance())) {
                            release()
                        }
                    }
                })
        }
    }

    /**
     * Does nothing while the inner player is already playing, or when the URL is null or blank,
     * e.g. "  ". Otherwise it hides the play button before starting playback.
     */
    fun startPlayVideo(videoUrlStr: String?) {
        view?.findViewById<VodPlayerView>(R.id.vodPlayerView)?.apply {
            if (isPlaying()) return
            if (videoUrlStr.isNullOrBlank()) return
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(false)
            } else {
                Handler(Looper.getMainLooper()).post {
                    this@FindListVideoView.view?.findViewById<LinearLayout>(R.id.btn_video)?.setVisible(false)
                }
            }
            // The empty-string fallback cannot apply here, because a blank URL has already
            // returned above.
            initPlayWithPath(videoUrlStr ?: "", true)
        }
    }

    /**
     * Returns the inner player to its initial state only while it is playing. A paused or stopped
     * player is left as it is.
     */
    fun release() {
        view?.findViewById<VodPlayerView>(R.id.vodPlayerView)?.apply {
            if (!isPlaying()) return
            returnInitializationState()
        }
    }

    /**
     * Calls onDestroy on the inner player whatever its current state.
     */
    fun destroy() {
        view?.findViewById<VodPlayerView>(R.id.vodPlayerView)?.onDestroy()
    }
}
