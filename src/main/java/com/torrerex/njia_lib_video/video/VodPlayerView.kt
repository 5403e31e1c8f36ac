/*
 * Wraps an AliPlayer instance in a RelativeLayout that stacks full-size layers on top of a
 * SurfaceView: cover image, tip overlay and, for video type 1, a play button, gesture layer,
 * control bar and quality list. Playback starts through initPlay or initPlayWithPath, which build
 * a UrlSource, tune the player config, apply an optional start seek, set the source, enable
 * caching and prepare. Player events arrive through listener adapters, which hold this view and
 * drive the public sourceVideoPlayer… callbacks below; those callbacks update the shared state
 * mPlayerState, mCurrentPosition, inSeek and isCompleted. User actions (taps, swipes, control bar
 * drags, quality picks, tip buttons) read that state to decide whether to start, pause or seek.
 * The host forwards onResume, onPause and onDestroy so network watching and playback follow the
 * screen's lifecycle.
 */
package com.torrerex.njia_lib_video.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.control.ControlView
import com.torrerex.njia_lib_video.video.control.OnBackClickListener
import com.torrerex.njia_lib_video.video.control.PlayState
import com.torrerex.njia_lib_video.video.gesture.GestureListener
import com.torrerex.njia_lib_video.video.gesture.GestureView
import com.torrerex.njia_lib_video.video.gesture.ViewAction.HideType
import com.torrerex.njia_lib_video.video.listener.MyNetChangeListener
import com.torrerex.njia_lib_video.video.listener.MyNetConnectedListener
import com.torrerex.njia_lib_video.video.listener.NetConnectedListener
import com.torrerex.njia_lib_video.video.listener.OnBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnQualityBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnSeekListener
import com.torrerex.njia_lib_video.video.listener.VideoLifeCycleListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerCompletionListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerErrorListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerInfoListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerLoadingStatusListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerOnSeekCompleteListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerPreparedListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerRenderingStartListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerSnapShotListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerStateChangedListener
import com.torrerex.njia_lib_video.video.listener.VideoPlayerTrackChangedListener
import com.torrerex.njia_lib_video.video.manager.GestureDialogManager
import com.torrerex.njia_lib_video.video.quality.OnQualityClickListener
import com.torrerex.njia_lib_video.video.quality.QualityItem
import com.torrerex.njia_lib_video.video.quality.QualityView
import com.torrerex.njia_lib_video.video.subtip.playbtn.PlayBtnView
import com.torrerex.njia_lib_video.video.subtip.tipview.OnTipClickListener
import com.torrerex.njia_lib_video.video.subtip.tipview.TipView
import com.torrerex.njia_lib_video.video.utils.DPUtil
import com.torrerex.njia_lib_video.video.utils.NetWatchdog
import com.torrerex.njia_lib_video.video.utils.TextureVideoViewOutlineProvider
import com.torrerex.njia_lib_video.video.utils.TrafficInfo
import com.torrerex.njia_lib_video.video.utils.VodPlayerLoadEndHandler

import java.util.ArrayList

/**
 * 基于AliPlayer进行封装的播放器
 *
 * 功能
 * 1.准备播放
 * 2.播放视频流
 * 3.添加播放前显示的封面
 * 4.播放时显示控制器:进度条-加载进度条-质量切换-声音模式
 * 5.控制器根据播放状态切换图标-支持设置是否可拖动
 * 6.实现控制器界面可根据手势：单击、双击、左右滑动来显示与隐藏
 * 7.根据播放状态来显示不同的图标-加载-重试等
 * 8.监听网络切换状态-WLAN/4G来提示切换
 *
 * 备注：
 * 1.AliPlayer相关Listner重写见：VideoPlayer...Listener
 */
open class VodPlayerView : RelativeLayout {

    /**
     * Constants shared by the seek and double-tap logic.
     */
    companion object {
        /**
         * Duration limit for accurate seeking, compared with the player duration in
         * isAutoAccurate; 300 * 1000 = 300000, which is five minutes when the duration is in
         * milliseconds.
         */
        const val ACCURATE = 300 * 1000
        /**
         * Values for doubleType; clickDoubleTap branches on them.
         */
        const val DOUBLE_SHOW_BTN = 0
        const val DOUBLE_NOT_SHOW_BTN = 1
    }

    /**
     * Keyed by the player's MediaInfo; within this class only stop removes the current entry and
     * onDestroy clears it.
     */
    private val hasLoadEnd = hashMapOf<MediaInfo?, Boolean>()

    /** 播放器 */
    private var mSurfaceView: SurfaceView? = null
    /**
     * Created once in init and set to null in onDestroy; most methods null-check it, so calls
     * after onDestroy do nothing to playback.
     */
    private var mVodPlayer: AliPlayer? = null
    /**
     * Receives message 1 each time buffering ends (see sourceVideoPlayerLoadEndHandler use in
     * sourceVideoPlayerLoadingEnd).
     */
    private val vodPlayerLoadEndHandler: VodPlayerLoadEndHandler = VodPlayerLoadEndHandler(this)
    /** 手势层 */
    private var mGestureView: GestureView? = null
    /** 控制器层 */
    private var mControlView: ControlView? = null
    /** 封面层 */
    private var mCoverView: ImageView? = null
    /** 通知层 */
    private var mTipsView: TipView? = null
    /** 用于监听手机网络连接情况 */
    private var mNetWatchdog: NetWatchdog? = null
    /**
     * Public and also settable through setNetConnectedListener; this class only stores it.
     */
    var mNetConnectedListener: NetConnectedListener? = null
    /** 播放状态 */
    private var mPlayerState: Int = 0
    /** 手势+控制：非正在播放时，点击屏幕中间播放按钮后开始播放 */
    private var mPlayBtnView: PlayBtnView? = null
    /** 手势异常管理层 */
    private var mGestureDialogManager: GestureDialogManager? = null
    /** 自定义质量层 */
    private var mQualityView: QualityView? = null
    /** 视频流 */
    private var mSourceDuration: Long = 0
    /**
     * Last position from the player's CurrentPosition info event; the reset methods set it back to
     * 0.
     */
    private var mCurrentPosition: Long = 0
    /**
     * Last buffered position from the BufferedPosition info event, pushed to the control bar as an
     * Int.
     */
    private var mVideoBufferedPosition: Long = 0
    /** 播放地址 */
    private var mUrlSource: UrlSource? = null
    /** 视频信息 */
    private var mMediaInfo: MediaInfo? = null
    /** 质量 */
    private var mQualityItems: List<QualityItem> = ArrayList()
    /**
     * Name matched against QualityItem.name in findDefaultPath and updated when the user picks
     * another quality.
     */
    private var mCurrentQuality: String? = null
    /** 手势滑动seek */
    private var inSeek: Boolean = false
    /** 播放器状态监听 */
    private var videoLifeCycleListener: VideoLifeCycleListener? = null
    /** 缓存时的速度 */
    private var speedSpkb: Double? = 0.0
    /** 当前速度 */
    private var speed: TrafficInfo? = null
    /** 是否可拖动 */
    private var isCanSeek = true
    /** 是否播放完成 */
    private var isCompleted = false
    /** 双击 */
    private var isDoubleTouch = false
    /**
     * doubleType
     * 0 -> 双击暂停和开始，屏幕中间不会显示图标
     * 1 -> 双击暂停和开始，屏幕中间会显示图标，和点击一样效果
     */
    private var doubleType: Int = DOUBLE_NOT_SHOW_BTN
    /**
     * videoType
     * 1 -> 创建控制层等视图，错误时显示错误码
     * 2 -> 错误时显示自定义提示，不显示错误码
     */
    private var videoType = 1
    /** 是否是准备 */
    private var isPrepare = true
    /** 播放进度 */
    private var position: Int = 0
    /**视频封面拉伸模式*/
    private var scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
    /**
     * Shown instead of the error code when videoType is 2.
     */
    private var playErrorMsg = ""

    /** 视频圆角 */
    private var roundRadius = 0F

    /**
     * Start offset applied in prepareLocalSource; 0 means start from the beginning and skips the
     * seek.
     */
    private var seekPosition = 0

    /**
     * Returns the last path handed to initPlay or initPlayWithPath; empty until then.
     */
    fun getVideoUrl() = videoUrl
    /** 当前播放地址 */
    private var videoUrl: String = ""

    // ================================================================== init start
    constructor(context: Context) : super(context) {
        // Each constructor runs the same init, so the surface, player, cover, tips, watchdog and
        // gesture dialog manager exist whichever one inflates the view.
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Must be set before initPlayWithPath, because initElseView reads it to decide whether the
     * play button, gesture, control and quality layers are built; it is read again on error and
     * retry.
     */
    fun setVideoType(type: Int): VodPlayerView {
        videoType = type
        return this
    }

    /**
     * Gates horizontal swipe seeking, the seek at gesture end and control bar dragging through
     * canSeekDrag.
     */
    fun setCanSeek(canSeek: Boolean): VodPlayerView {
        isCanSeek = canSeek
        return this
    }

    /**
     * Used only when videoType is 2, as the text of the error tip.
     */
    fun setPlayErrorMsg(playErrorMsg: String): VodPlayerView {
        this.playErrorMsg = playErrorMsg
        return this
    }

    /**
     * Must be set before playback is started; it is read only when a source is prepared.
     */
    fun setSeekPosition(position: Int): VodPlayerView {
        seekPosition = position
        return this
    }

    /**
     * When false, prepareLocalSource sets the data source and cache but does not call prepare, so
     * playback waits for a later prepare call.
     */
    fun setPrepare(isPrepare: Boolean): VodPlayerView {
        this@VodPlayerView.isPrepare = isPrepare
        return this
    }

    /** 设置是否自动播放 */

    fun setAutoPlay(autoPlay: Boolean): VodPlayerView {
        // Writes straight to the player, which exists from init until onDestroy; after onDestroy
        // this does nothing.
        mVodPlayer?.isAutoPlay = autoPlay
        return this
    }

    fun setLoop(isLoop: Boolean): VodPlayerView {
        mVodPlayer?.isLoop = isLoop
        return this
    }

    /** 视频比例 */
    fun setScaleMode(mode: IPlayer.ScaleMode): VodPlayerView {
        // Only stored here; initPlayWithPath passes it to the player and setCoverResource(url)
        // reads it, so it must be set before those calls to take effect.
        scaleMode = mode
        return this
    }

    /** 设置播放器圆角 */
    fun setRoundRadius(radius: Float): VodPlayerView {
        // The stored radius is in dp and converted to pixels for the outline provider.
        roundRadius = radius
        // View outline clipping needs API 21, so older devices keep square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            // A zero radius leaves any earlier outline in place; only the SurfaceView is clipped,
            // not the cover image.
            if (0f != roundRadius) {
                mSurfaceView?.run {
                    outlineProvider = TextureVideoViewOutlineProvider(DPUtil.dp2px(roundRadius))
                    clipToOutline = true
                }
            }
        }

        return this
    }


    /**
     * 获取当前播放位置，单位毫秒
     */
    fun getVideoCurrentPosition(): Long {
        // Updated only while the player reports CurrentPosition events, so it lags the real
        // position by one event.
        return mCurrentPosition
    }

    fun getPlayerState(): Int {
        // Holds the raw IPlayer state from the state-changed callback, except where
        // initializationState forces it to prepared.
        return mPlayerState
    }

    fun setVideoLifeCycleListener(videoLifeCycleListener: VideoLifeCycleListener) {
        this.videoLifeCycleListener = videoLifeCycleListener
    }

    fun setNetConnectedListener(onNetConnectedListener: NetConnectedListener) {
        this.mNetConnectedListener = onNetConnectedListener
    }

    private fun addSubView(view: View) {
        // Every layer fills this layout; RelativeLayout draws children in the order added, so
        // layers added later sit on top.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** 开始播放 */
    fun initPlay() {
        // Resolves the path from the quality list set by setQuality; with no list or no matching
        // name the path is blank and nothing starts.
        val path = findDefaultPath()
        if (path.isNotBlank()) {
            videoUrl = path
            initPlayWithPath(path, true)
        }
    }

    /**
     * Builds the type-1 layers on this call, so before it runs mControlView, mGestureView,
     * mPlayBtnView and mQualityView are null and calls on them are skipped.
     */
    fun initPlayWithPath(path: String, isLoading: Boolean) {
        mVodPlayer?.scaleMode = scaleMode
        videoUrl = path
        initElseView()
        initPlay(path, isLoading)
    }


    /**
     * Shared by first start and quality change: a new UrlSource is built, config values (all in
     * milliseconds except the retry count) are applied before the source is set, then the source
     * is prepared.
     */
    private fun initPlay(path: String, isLoading: Boolean) {
        UrlSource().apply {
            uri = path
        }.also { sourceVideo ->
            getPlayerConfig()?.apply {
                //最大延迟,超过这个值，会追帧
                mMaxDelayTime = 5000
                //最大缓冲区时长。单位ms,播放器每次最多加载这么长时间的缓冲数据。
                mMaxBufferDuration = 5000
                //高缓冲时长
                mHighBufferDuration = 2000
                //网络超时时间
                mNetworkTimeout = 5000
                //网络超时重试次数
                mNetworkRetryCount = 1
            }?.also {
                setPlayerConfig(it)
            }

            // Runs even when getPlayerConfig returned null, but setUrlSource then does nothing to
            // playback because prepareLocalSource needs the player.
            setUrlSource(sourceVideo, isLoading)
        }
    }

    private fun setUrlSource(urlSource: UrlSource, isLoading: Boolean) {
        // Kept so reTry can set the same source again.
        mUrlSource = urlSource
        if (isLoading) {
            mTipsView?.showNetLoadingTipView()
        }
        prepareLocalSource(urlSource)
    }

    /**
     * True when the URI has a scheme such as http or file, false for a bare path.
     */
    private fun isUrlSource(source: UrlSource): Boolean =
        Uri.parse(source.uri).scheme != null


    /**
     * 设置数据源，需要时先seek到指定位置，再准备播放
     */
    private fun prepareLocalSource(urlSource: UrlSource) {
        // Skipped entirely when the player is null.
        mVodPlayer?.let {
            // The start seek is issued and the control bar moved to the same position before the
            // data source is set, so the bar shows the offset before preparing.
            if (seekPosition != 0) {
                //准备满足条件的情况下，seek到对应时间位置
                isAutoAccurate(seekPosition)
                mControlView?.setVideoPosition(seekPosition)
            }
            mTipsView?.hideErrorTipView()
            // Cache settings are applied after the source is set and before prepare.
            it.setDataSource(urlSource)
            //支持边加载边播放方式
            setCache()
            // With isPrepare false the source stays unprepared; start only calls the player's
            // start from prepared or paused, so it has no effect until something prepares.
            if (isPrepare) {
                it.prepare()
            }
        }
    }

    /** 设置视频图 */
    fun setCoverResource(url: String): VodPlayerView {
        // An empty URL leaves the current cover unchanged.
        if (TextUtils.isEmpty(url))
            return this
        mCoverView?.run {
            //非主线程调用时切换到主线程加载封面
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Glide's into must run on the main thread, so off-main calls repeat this block
                // through a main-looper Handler; FILL maps to centerCrop, FIT to fitCenter, any
                // other mode to centerCrop.
                RequestOptions().apply {
                    when (scaleMode) {
                        //视频填满
                        IPlayer.ScaleMode.SCALE_ASPECT_FILL ->
                            centerCrop()
                        //视频适应
                        IPlayer.ScaleMode.SCALE_ASPECT_FIT ->
                            fitCenter()
                        else -> centerCrop()
                    }
                }.also {
                    Glide.with(context).load(url).apply(it).into(this)
                }
                // The cover stays hidden if the video is already playing, so a late cover does not
                // hide the picture.
                this.visibility = if (isPlaying()) View.GONE else VISIBLE
            } else {
                // Same loading as above, posted to the main thread; scaleMode and isPlaying are
                // read when the post runs, not when it was queued.
                Handler(Looper.getMainLooper()).post {
                    RequestOptions().apply {
                        when (scaleMode) {
                            IPlayer.ScaleMode.SCALE_ASPECT_FILL -> {
                                centerCrop()
                            }
                            IPlayer.ScaleMode.SCALE_ASPECT_FIT -> {
                                fitCenter()
                            }
                            else -> {
                                centerCrop()
                            }
                        }
                    }.also {
                        Glide.with(context).load(url).apply(it).into(this)
                    }
                    this.visibility = if (isPlaying()) View.GONE else VISIBLE
                }
            }
        }
        return this
    }

    /**
     * Sets a drawable cover, thread-switched and hidden while playing like the URL variant.
     */
    fun setCoverResource(resourceId: Int): VodPlayerView {
        mCoverView?.run {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setImageResource(resourceId)
                visibility = if (isPlaying()) View.GONE else VISIBLE
            } else {
                Handler(Looper.getMainLooper()).post {
                    setImageResource(resourceId)
                    visibility = if (isPlaying()) View.GONE else VISIBLE
                }
            }
        }
        return this
    }

    /**
     * A null bitmap leaves the current cover unchanged.
     */
    fun setCoverResource(bitmap: Bitmap?): VodPlayerView {
        if (bitmap == null)
            return this
        mCoverView?.run {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setImageBitmap(bitmap)
                visibility = if (isPlaying()) View.GONE else VISIBLE
            } else {
                Handler(Looper.getMainLooper()).post {
                    setImageBitmap(bitmap)
                    visibility = if (isPlaying()) View.GONE else VISIBLE
                }
            }
        }
        return this
    }

    // ================================================================== quality
    /** 设置质量列表 */
    fun setQuality(qualityItems: List<QualityItem>?, currentQuality: String?) {
        // Incomplete input is ignored and the previous list and name are kept, so a blank name
        // cannot clear a quality already set.
        if (qualityItems != null && qualityItems.isNotEmpty() && !currentQuality.isNullOrBlank()) {
            mQualityItems = qualityItems
            mCurrentQuality = currentQuality
        }
    }

    /**
     * Returns the path of the first item whose name equals mCurrentQuality; for example items
     * [("HD", "a.mp4"), ("SD", "b.mp4")] with current "SD" give "b.mp4", and no match or a null
     * path gives "".
     */
    private fun findDefaultPath(): String {
        var defaultPath = ""
        for (qualityItem in mQualityItems) {
            if (mCurrentQuality == qualityItem.name) {
                defaultPath = qualityItem.path ?: ""
                break
            }
        }
        return defaultPath
    }

    // ================================================================== init
    private fun init() {
        // The order sets the stacking: surface at the bottom, then cover, then tips; the gesture,
        // control and quality layers added later by initElseView sit above these.
        initSurfaceView()
        initPlayer()
        initCoverView()
        initTipsView()
        initNetWatchdog()
        initGestureDialogManager()
        hideGestureAndControlViews()
    }

    /**
     * Type 2 gets only the base layers, so its taps, swipes and control callbacks never run.
     */
    private fun initElseView() {
        if (videoType == 1) {
            initPlayBtn()
            initGestureView()
            initControlView()
            initQualityView()
        }
    }

    private fun initSurfaceView() {
        // Built with the application context; the SurfaceHolder callback below hands the surface
        // to the player when it appears.
        SurfaceView(context.applicationContext).also {
            mSurfaceView = it
            addSubView(it)
        }
        mSurfaceView?.run {
            // The player renders only while a surface is attached: it is given the holder on
            // creation, redrawn on size change and detached on destroy so it does not draw into a
            // dead surface.
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    mVodPlayer?.run {
                        setDisplay(holder)
                        //重绘
                        redraw()
                    }
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                    //重绘
                    mVodPlayer?.redraw()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    mVodPlayer?.setDisplay(null)
                }
            })
        }
    }

    private fun initCoverView() {
        // Gets a fixed id from the library resources so it can be found by id.
        ImageView(context).also { mCoverView = it }.apply {
            id = R.id.custom_id_min
            addSubView(this)
        }
    }

    private fun initGestureView() {
        GestureView(context).also {
            mGestureView = it
            addSubView(it)
        }.setOnGestureListener(object : GestureListener {
            // Called repeatedly during a swipe with the down X and current X; it only previews the
            // target on the control bar, the real seek happens in onGestureEnd.
            override fun onHorizontalDistance(downX: Float, nowX: Float) {
                // Swipe seeking needs seeking enabled and a playing player; in any other state the
                // swipe is ignored.
                if (isCanSeek && mPlayerState == IPlayer.started) {
                    mControlView?.hideBtn()
                    var targetPosition = 0
                    // Duration is 0 when the player is null, which makes the delta 0 and keeps the
                    // target at the current position.
                    val duration = mVodPlayer?.duration ?: 0L
                    val currentPosition = mCurrentPosition
                    if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused || mPlayerState == IPlayer.started) {
                        // The pixel offset is scaled to a time span of the whole width: width 1000
                        // px, swipe +200 px and duration 600000 ms give 200 * 600000 / 1000 =
                        // 120000 before getTargetPosition damps it.
                        val deltaPosition = ((nowX - downX).toLong()) * duration / width
                        targetPosition = getTargetPosition(duration, currentPosition, deltaPosition)
                    }
                    // The preview only runs when a GestureDialogManager exists, which needs an
                    // Activity context; inSeek stops the CurrentPosition events from overwriting
                    // the previewed bar position.
                    mGestureDialogManager?.run {
                        mControlView?.show()
                        inSeek = true
                        mControlView?.setVideoPosition(targetPosition)
                    }
                }
            }

            override fun onLeftVerticalDistance(downY: Float, nowY: Float) {

            }

            override fun onRightVerticalDistance(downY: Float, nowY: Float) {

            }

            override fun onGestureEnd() {
                // The seek runs only if a preview set inSeek and the player is still playing with
                // seeking allowed.
                if (inSeek && isCanSeek && mPlayerState == IPlayer.started) {
                    // The target is read back from the control bar, where onHorizontalDistance
                    // left it, and limited to the player duration.
                    mControlView?.getVideoPosition()?.also {
                        var itt = it
                        if (itt >= (mVodPlayer?.duration ?: 0L)) itt =
                            (mVodPlayer?.duration ?: -1L * 1000).toInt()
                        if (it >= 0) {
                            mControlView?.hideBtn()
                            seekTo(itt)
                        } else {
                            inSeek = false
                        }
                    }
                }
            }

            override fun onSingleTap() {
                // isDoubleTouch is set by a double tap in DOUBLE_SHOW_BTN mode and cleared when
                // playback restarts through a double tap or the play button; while set, single
                // taps are ignored.
                if (!isDoubleTouch) {
                    mControlView?.run {
                        if (visibility == View.VISIBLE) {
                            hide(HideType.Normal)
                        } else {
                            // The button background is chosen from the current state before the
                            // bar is shown: playing shows it as playing, prepared or paused as not
                            // playing.
                            when (mPlayerState) {
                                IPlayer.prepared -> showBtnBackground(false)
                                IPlayer.started -> showBtnBackground(true)
                                IPlayer.paused -> showBtnBackground(false)
                            }
                            show()
                        }
                    }
                }
            }

            override fun onDoubleTap() {
                clickDoubleTap()
            }
        })
    }

    fun clickDoubleTap() {
        mPlayBtnView?.apply {
            // Does nothing when mPlayBtnView is null, which is the case for videoType 2 or before
            // initElseView; it is public so hosts can trigger the same toggle.
            when (doubleType) {
                // Hides gesture and control layers and toggles playback, showing the result on the
                // centre play button.
                DOUBLE_SHOW_BTN -> {
                    isDoubleTouch = true
                    hideGestureAndControlViews()
                    when (mPlayerState) {
                        IPlayer.prepared, IPlayer.paused -> {
                            start(false)
                            isDoubleTouch = false
                            updatePlayBtn(true)
                        }
                        IPlayer.started -> {
                            pause()
                            updatePlayBtn(false)
                        }
                    }
                }
                // Toggles playback through the control bar instead: starting hides the bar,
                // pausing shows it.
                DOUBLE_NOT_SHOW_BTN -> {
                    when (mPlayerState) {
                        IPlayer.prepared, IPlayer.paused -> {
                            start(false)
                            mControlView?.showBtnBackground(true)
                            mControlView?.hide(HideType.Normal)
                        }
                        IPlayer.started -> {
                            pause()
                            mControlView?.showBtnBackground(false)
                            mControlView?.show()
                        }
                    }
                }
            }
        }
    }

    private fun initControlView() {
        ControlView(context).also {
            mControlView = it
            addSubView(it)
        }.run {
            setOnBackClickListener(object : OnBackClickListener {
                override fun onClick() {
                    videoLifeCycleListener?.onVideoBack()
                }
            })
            setOnSeekListener(object : OnSeekListener {

                override fun onProgressChanged(progress: Int) {
                }

                override fun onSeekStart(progress: Int) {
                    inSeek = true
                }

                // The bar is moved even after completion, but no seek is made then; inSeek is just
                // cleared.
                override fun onSeekEnd(progress: Int) {
                    mControlView?.setVideoPosition(progress)
                    if (isCompleted) {
                        inSeek = false
                        return
                    }
                    mControlView?.hideBtn()
                    seekTo(progress)
                    // Listener receives the drop position in seconds and milliseconds, for example
                    // 65400 gives (65, 65400).
                    videoLifeCycleListener?.onVideoPlayPosition(progress / 1000, progress)
                }

                // Dragging is allowed only while playing and with seeking enabled.
                override fun canSeekDrag(): Boolean =
                    mPlayerState == IPlayer.started && isCanSeek

            })
            setOnQualityBtnClickListener(object : OnQualityBtnClickListener {
                override fun onQualityBtnClick(
                    v: View,
                    qualityItems: List<QualityItem>,
                    currentItem: String
                ) {
                    // The quality list is refreshed from the control bar's items and anchored to
                    // the tapped button; hideDelayed then schedules the bar to hide.
                    mQualityView?.run {
                        setQualityList(qualityItems, currentItem)
                        showAtTop(v)
                        mControlView?.hideDelayed()
                    }
                }

                override fun onHideQualityView() {
                    mQualityView?.hide()
                }
            })
            setOnBtnClickListener(object : OnBtnClickListener {
                override fun onBtnClick() {
                    // Toggles playback from the control bar's own button and mirrors the result on
                    // the button background.
                    when (mPlayerState) {
                        IPlayer.prepared, IPlayer.paused -> {
                            start(false)
                            showBtnBackground(true)
                        }
                        IPlayer.started -> {
                            pause()
                            showBtnBackground(false)
                        }
                    }
                }
            })
        }
    }

    private fun initTipsView() {
        mTipsView = TipView(context).apply {
            setOnTipClickListener(object : OnTipClickListener {
                /** 继续播放流量 */
                override fun onContinuePlay() {
                    // Playback resumes only from paused or prepared; in other states only the tips
                    // are hidden.
                    mTipsView?.hideAll()
                    if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
                        start(true)
                    }
                }

                /** 停止播放 */
                override fun onStopPlay() {
                    mTipsView?.hideAll()
                    // After stopping, the screen is closed only when this view lives in an
                    // Activity.
                    stop()
                    (context as? Activity)?.finish()
                }

                override fun onRetryPlay() {
                    reTry()
                }

                override fun onReplay() {
                    rePlay()
                }

                override fun onRefreshSts() {

                }
            })
            addSubView(this)
        }
    }

    private fun initQualityView() {
        mQualityView = QualityView(context).apply { addSubView(this) }.apply {
            setOnQualityClickListener(object : OnQualityClickListener {
                // A null item skips the switch but the listener below is still told, with an empty
                // path.
                override fun onQualityClick(qualityItem: QualityItem?) {
                    qualityItem?.run {
                        mCurrentQuality = name
                        changeQuality(path ?: "")
                        mControlView?.updateChangeQualityBtn(name)
                        mControlView?.hide(HideType.Normal)
                    }
                    // position here is the last whole second reported by the info callback, not
                    // the new source's position.
                    videoLifeCycleListener?.onVideoChangePath(qualityItem?.path ?: "", position)
                }
            })
        }
    }

    private fun initPlayBtn() {
        mPlayBtnView = PlayBtnView(context).apply { addSubView(this) }.apply {
            setOnBtnClickListener(object : OnBtnClickListener {
                // Same toggle as the control bar button, shown on the centre play button; starting
                // also clears isDoubleTouch so single taps work again.
                override fun onBtnClick() {
                    when (mPlayerState) {
                        IPlayer.prepared, IPlayer.paused -> {
                            start(false)
                            isDoubleTouch = false
                            updatePlayBtn(true)
                        }
                        IPlayer.started -> {
                            pause()
                            updatePlayBtn(false)
                        }
                    }
                }
            })
        }
    }

    private fun initNetWatchdog() {
        // Watching begins in onResume and ends in onPause; the listeners receive this view for the
        // net-change callbacks below.
        mNetWatchdog = NetWatchdog(getContext()).apply {
            setNetChangeListener(MyNetChangeListener(this@VodPlayerView))
            setNetConnectedListener(MyNetConnectedListener(this@VodPlayerView))
        }
    }

    private fun initGestureDialogManager() {
        (getContext() as? Activity)?.run { mGestureDialogManager = GestureDialogManager(this) }
    }

    private fun hideGestureAndControlViews() {
        mGestureView?.hide(HideType.Normal)
        mControlView?.hide(HideType.Normal)
    }

    // ================================================================== player callback start
    private fun initPlayer() {
        // Uses the application context; the player lives until onDestroy releases it.
        mVodPlayer = AliPlayerFactory.createAliPlayer(context.applicationContext)
        mVodPlayer?.run {
            //首帧回调监听
            setOnRenderingStartListener(VideoPlayerRenderingStartListener(this@VodPlayerView))
            //准备播放监听
            setOnPreparedListener(VideoPlayerPreparedListener(this@VodPlayerView))
            //播放失败监听
            setOnErrorListener(VideoPlayerErrorListener(this@VodPlayerView))
            //加载变化监听
            setOnLoadingStatusListener(VideoPlayerLoadingStatusListener(this@VodPlayerView))
            //播放状态变化监听
            setOnStateChangedListener(VideoPlayerStateChangedListener(this@VodPlayerView))
            //截图监听
            setOnSnapShotListener(VideoPlayerSnapShotListener(this@VodPlayerView))
            //播放完成监听
            setOnCompletionListener(VideoPlayerCompletionListener(this@VodPlayerView))
            //播放状态信息监听
            setOnInfoListener(VideoPlayerInfoListener(this@VodPlayerView))
            //轨道切换监听
            setOnTrackChangedListener(VideoPlayerTrackChangedListener(this@VodPlayerView))
            //SeekTo监听
            setOnSeekCompleteListener(VideoPlayerOnSeekCompleteListener(this@VodPlayerView))
        }
    }

    /** IPlayer.OnRenderingStartListener 首帧回调监听 */
    fun sourceVideoPlayerOnVideoRenderingStart() {

        // The cover is hidden on the first frame, posting to the main thread when the callback
        // arrives on another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mCoverView?.visibility = View.GONE
        } else {
            Handler(Looper.getMainLooper()).post {
                mCoverView?.visibility = View.GONE
            }
        }

        videoLifeCycleListener?.onVideoFirstFrameLoaded()
    }

    /** IPlayer.OnPreparedListener 准备播放监听 */
    fun sourceVideoPlayerPrepared() {
        // Without a player or media info the method returns early, leaving the loading tip visible
        // and the control bar without media info.
        mVodPlayer ?: return
        position = 0
        isCompleted = false
        mMediaInfo = mVodPlayer?.mediaInfo
        mMediaInfo ?: return
        // The player duration is copied into the media info as an Int before it reaches the
        // control bar.
        mMediaInfo?.duration = mVodPlayer?.duration?.toInt() ?: 0
        mSourceDuration = mVodPlayer?.duration ?: 0
        mMediaInfo?.apply {
            mControlView?.setMediaInfo(this)
            mControlView?.seQualityList(
                mQualityItems,
                mCurrentQuality
            )
        }
        mControlView?.apply {
            setHideType(HideType.Normal)
        }
        mGestureView?.apply {
            setHideType(HideType.Normal)
            show()
        }
        mTipsView?.hideNetLoadingTipView()
        mTipsView?.hideErrorTipView()
        mSurfaceView?.visibility = View.VISIBLE
        videoLifeCycleListener?.onVideoPrepared()
    }

    /**
     * IPlayer.OnErrorListener 播放失败监听
     */
    fun sourceVideoPlayerError(errorInfo: ErrorInfo) {
        // Every overlay is hidden and playback paused and stopped before the error tip is shown,
        // so no control is left active over the error.
        mTipsView?.hideAll()
        mPlayBtnView?.hide()
        hideGestureAndControlViews()
        pause()
        stop()
        // The cover is hidden only when the recorded state is above 1, otherwise it stays visible
        // behind the error tip.
        if (mPlayerState > 1) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mCoverView?.visibility = View.GONE
            } else {
                Handler(Looper.getMainLooper()).post {
                    mCoverView?.visibility = View.GONE
                }
            }
        }
        // Type 1 shows the numeric code in decimal and hex with the player's message; type 2 shows
        // playErrorMsg without a code.
        if (videoType == 1) {
            mTipsView?.showErrorTipView(
                errorInfo.code.value,
                Integer.toHexString(errorInfo.code.value),
                errorInfo.msg
            )
        } else if (videoType == 2) {
            mTipsView?.showErrorTipViewWithoutCode(playErrorMsg)
        }

        videoLifeCycleListener?.onVideoError(errorInfo)
        speed?.stopCalculateNetSpeed()

    }

    /** IPlayer.OnLoadingStatusListener.OnLoadingBegin 加载开始 */
    fun sourceVideoPlayerLoadingBegin() {
        // Speed measurement starts here and stops on loading end while playing, on error,
        // completion or onDestroy.
        mTipsView?.showCancheLoadingTipView()
        startSpeedListener()
    }

    /** IPlayer.OnLoadingStatusListener.OnLoadingProgress 加载进度 */
    fun sourceVideoPlayerLoadingProgress(percent: Int, speedFxkb: Float) {
        // The speed shown comes from speedSpkb, filled by the TrafficInfo handler, not from the
        // callback's own speed argument; at 100 percent the buffering tip closes.
        mTipsView?.updateLoadingPercent(percent, speedSpkb ?: 0.0)
        if (percent == 100) {
            mTipsView?.hideCancheLoadingTipView()
        }
    }

    /** IPlayer.OnLoadingStatusListener.OnLoadingEnd 加载结束 */
    fun sourceVideoPlayerLoadingEnd() {
        mTipsView?.hideCancheLoadingTipView()
        // The error tip and speed measurement are cleared only when buffering ends in the playing
        // state.
        if (isPlaying()) {
            mTipsView?.hideErrorTipView()
            speed?.stopCalculateNetSpeed()
        }
        // Message 1 is sent after every loading end, playing or not.
        vodPlayerLoadEndHandler.sendEmptyMessage(1)
    }

    /** IPlayer.OnSnapShotListener 截图监听 */
    fun snapShotListener(bitmap: Bitmap?, with: Int?, height: Int?) {
        videoLifeCycleListener?.onVideoSnapShot(bitmap, with, height)
    }

    /** IPlayer.OnStateChangedListener 播放状态变化监听 */
    fun sourceVideoPlayerStateChanged(newState: Int) {
        // Single writer of mPlayerState apart from initializationState; start, pause, taps and
        // seeks all branch on this value.
        mPlayerState = newState
    }

    /**播放完成*/
    fun sourceVideoPlayerCompletion() {
        //停止滑动操作
        inSeek = false
        // Stays true until a prepared callback, reTry, rePlay or a reset method clears it; while
        // true, drag releases and quality changes do not seek.
        isCompleted = true

        //播放完成后以End方式隐藏手势和控制层
        mGestureView?.hide(HideType.End)
        mControlView?.hide(HideType.End)

        videoLifeCycleListener?.onVideoEnd()
        speed?.stopCalculateNetSpeed()
    }

    /** IPlayer.OnInfoListener 播放状态信息监听 */
    fun sourceVideoPlayerInfo(infoBean: InfoBean) {

        // Info events carrying buffer and play positions drive the control bar; other codes are
        // ignored.
        when (infoBean.code) {
            InfoCode.AutoPlayStart -> // 自动开始播放回调
                mControlView?.setPlayState(PlayState.Playing)
            InfoCode.BufferedPosition -> { // 更新视频缓冲位置
                // The buffered position is passed to the bar as an Int.
                mVideoBufferedPosition = infoBean.extraValue
                mControlView?.setVideoBufferPosition(mVideoBufferedPosition.toInt())
            }
            InfoCode.CurrentPosition -> { // 更新视频当前进度
                // The position is stored on every event, but the bar is only moved while playing
                // and not seeking, so a drag or swipe preview is not overwritten.
                mCurrentPosition = infoBean.extraValue
                if (!inSeek && mPlayerState == IPlayer.started) {
                    mControlView?.setVideoPosition(mCurrentPosition.toInt())
                    //播放进度回调：秒与毫秒
                    val s = mCurrentPosition.toInt() / 1000
                    // During the first second the listener gets (0, 0) on every event and the
                    // method returns without updating position.
                    if (s == 0) {
                        videoLifeCycleListener?.onVideoPlayPosition(0, 0)
                        return
                    }
                    // Later the listener fires once per whole second: 2500 ms with position 1
                    // gives a call with (2, 2500), while a following 2900 ms gives s = 2 and no
                    // call.
                    if (position != s) {
                        position = s
                        videoLifeCycleListener?.onVideoPlayPosition(
                            s,
                            mCurrentPosition.toInt()
                        )
                    }
                }
            }
            InfoCode.LoopingStart -> { // 开始循环播放回调
                //播放循环回调
                videoLifeCycleListener?.onVideoLoopingStart()
            }
            InfoCode.VideoRenderInitError -> {//视频解码器初始化错误
                //解码器初始化失败,请查看支持的视频编码
                videoLifeCycleListener?.onVideoRenderInitError()
            }
            else -> {
            }
        }
    }

    /** IPlayer.OnTrackChangedListener 轨道切换监听 */
    fun sourceVideoPlayerTrackInfoChangedSuccess(trackInfo: TrackInfo) {
        // 轨道切换成功回调
        mTipsView?.hideNetLoadingTipView()
    }

    fun sourceVideoPlayerTrackInfoChangedFail(trackInfo: TrackInfo, errorInfo: ErrorInfo) {
        // 轨道切换失败回调
        mTipsView?.hideNetLoadingTipView()
    }

    /** IPlayer.OnSeekCompleteListener */
    fun sourceVideoPlayerSeekComplete() {
        // seek结束回调
        inSeek = false
    }

    // ================================================================== player callback end

    fun onNetDisconnected() {

    }

    fun onWifiTo4G() {
        // mTipsView must be non-null here, so this and on4GToWifi must not run after onDestroy;
        // while an error tip is showing the network change is ignored.
        if (mTipsView!!.isErrorShow()) return
        pause()
        mGestureView?.hide(HideType.Normal)
        mControlView?.hide(HideType.Normal)
        mTipsView?.showNetChangeTipView()
    }

    fun on4GToWifi() {
        if (mTipsView!!.isErrorShow()) return
        mTipsView?.hideNetErrorTipView()
    }

    fun isPlaying(): Boolean = mPlayerState == IPlayer.started

    fun start(showControlView: Boolean) {
        // The control bar is set to playing before the null and state checks, so it shows playing
        // even when the player is not started.
        try {
            // 手势+控制：显示控制器，播放按钮并显示为播放状态
            mControlView?.run {
                if (showControlView) {
                    show()
                }
                setPlayState(PlayState.Playing)
            }
            // The player is only started from prepared or paused; onVideoStart is still reported
            // for any other state once the player exists.
            if (mVodPlayer == null) {
                return
            }
            mGestureView?.show()
            when (mPlayerState) {
                IPlayer.prepared, IPlayer.paused -> {
                    mVodPlayer?.start()
                }
            }
            // Exceptions anywhere in start are caught and dropped, so callers get no failure
            // signal.
            videoLifeCycleListener?.onVideoStart()
        } catch (e: Exception) {

        }
    }

    fun pause() {
        try {
            // 手势+控制：显示播放按钮并显示为非播放状态
            mControlView?.setPlayState(PlayState.NotPlaying)
            if (mVodPlayer == null) {
                return
            }
            // Only a playing or prepared player is paused; onVideoPause is reported in every state
            // once the player exists.
            when (mPlayerState) {
                IPlayer.started, IPlayer.prepared -> {
                    mVodPlayer?.pause()
                }
            }
            videoLifeCycleListener?.onVideoPause()
        } catch (e: Exception) {

        }
    }

    fun stop() {
        try {
            var mediaInfo: MediaInfo? = null
            // The media info is read before stopping so its map entry can be removed afterwards.
            if (mVodPlayer != null) {
                mediaInfo = mVodPlayer?.mediaInfo
                hasLoadEnd[mediaInfo]
            }
            mVodPlayer?.stop()
            mControlView?.setPlayState(PlayState.NotPlaying)
            // A null media info removes the null key.
            hasLoadEnd.remove(mediaInfo)
            videoLifeCycleListener?.onVideoStop()
        } catch (e: Exception) {

        }
    }

    fun reTry() {
        try {
            //重试可继续播放
            isCompleted = false
            inSeek = false
            // The control bar position is saved before its reset so playback resumes from where
            // the bar was.
            val videoProgress = mControlView?.getVideoPosition()
            mTipsView?.hideAll()
            mControlView?.reset()
            mControlView?.setVideoPosition(videoProgress ?: 0)
            mGestureView?.reset()
            mVodPlayer?.run {
                if (videoType == 1) {
                    mTipsView?.showNetLoadingTipView()
                } else if (videoType == 2) {
                    mTipsView?.showNetLoadingTipView("对方网络不佳，请稍等")
                }
                // The stored source is set again and prepared, then the saved position is sought;
                // with no control bar the position is 0.
                setDataSource(mUrlSource)
                prepare()
            }
            // Issued right after prepare, so it uses the duration the player reports at that
            // moment.
            isAutoAccurate(videoProgress ?: 0)
            videoLifeCycleListener?.onVideoRetry()
        } catch (e: Exception) {

        }
    }

    fun rePlay() {
        try {
            //重新播放
            isCompleted = false
            inSeek = false
            position = 0
            mTipsView?.hideAll()
            mControlView?.reset()
            mGestureView?.reset()
            mVodPlayer?.run {
                if (videoType == 1) {
                    mTipsView?.showNetLoadingTipView()
                } else if (videoType == 2) {
                    mTipsView?.showNetLoadingTipView("网络不佳，请稍等")
                }
                // Prepares again without setting a source, relying on the source already set on
                // the player.
                prepare()
            }
            videoLifeCycleListener?.onVideoReplay()

        } catch (e: Exception) {

        }
    }

    fun reset() {
        try {
            // Clears the flags and positions and resets the player, without touching the cover or
            // mPlayerState.
            isCompleted = false
            inSeek = false
            mCurrentPosition = 0
            mVideoBufferedPosition = 0
            position = 0
            mTipsView?.hideAll()
            mControlView?.reset()
            mGestureView?.reset()
            // After the player reset, a new source must be set and prepared before playback can
            // start again.
            mVodPlayer?.reset()
        } catch (e: Exception) {

        }
    }

    fun hideCoverView(){
        // Hides the cover, posting to the main thread when called elsewhere.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mCoverView?.visibility = View.GONE
        } else {
            Handler(Looper.getMainLooper()).post {
                mCoverView?.visibility = View.GONE
            }
        }
    }

    /**
     * 恢复其初始化状态
     * 清除视频加载
     * 播放器重置并暂停
     * 显示封面
     */
    fun returnInitializationState() {
        // The listener is told before the player is reset; the player is reset and then paused,
        // and the cover shown so the view looks unstarted.
        try {
            isCompleted = false
            inSeek = false
            mCurrentPosition = 0
            mVideoBufferedPosition = 0
            position = 0
            videoLifeCycleListener?.onVideoInitializationState()
            mVodPlayer?.reset()
            // Runs after reset, so it acts on whatever state the player is in after the reset.
            mVodPlayer?.pause()
            mControlView?.setPlayState(PlayState.NotPlaying)

            // Cover visibility is changed on the main thread, posting when called from another
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mCoverView?.visibility = View.VISIBLE
            } else {
                Handler(Looper.getMainLooper()).post {
                    mCoverView?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 恢复初始状态
     * 清除视频加载
     * 播放器重置
     * 播放状态为准备
     * 显示封面
     */
    fun initializationState() {
        try {
            isCompleted = false
            inSeek = false
            mCurrentPosition = 0
            mVideoBufferedPosition = 0
            position = 0
            videoLifeCycleListener?.onVideoInitializationState()
            mVodPlayer?.pause()
            // reset clears the same fields again and resets the player before prepare is called.
            reset()
            mControlView?.setPlayState(PlayState.NotPlaying)
            // Set by hand so that start treats the player as prepared right away; the state
            // callback overwrites it when the player reports its next state.
            mPlayerState = IPlayer.prepared
            mVodPlayer?.prepare()

            if (Looper.myLooper() == Looper.getMainLooper()) {
                mCoverView?.visibility = View.VISIBLE
            } else {
                Handler(Looper.getMainLooper()).post {
                    mCoverView?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {

        }
    }

    // ================================================================== life cycle
    /**保存播放器状态*/
    private fun savePlayerState() {
        if (mVodPlayer == null) {
            return
        }
        // Pausing through pause also sets the control bar to not playing and reports onVideoPause.
        pause()
    }

    /**恢复播放*/
    private fun resumePlayerState() {
        try {
            if (mVodPlayer == null) {
                return
            }
            // Playback resumes on return only when the device is not on a 4G connection; on 4G the
            // video stays paused.
            if (!NetWatchdog.is4GConnected(context)) {
                start(true)
            }
        } catch (e: Exception) {

        }
    }

    fun onResume() {
        try {
            // Net watching is restarted before playback resumes.
            mNetWatchdog?.startWatch()
            resumePlayerState()
        } catch (e: Exception) {

        }
    }

    fun onPause() {
        try {
            // Watching stops first so no network tip appears while the screen is away.
            mNetWatchdog?.stopWatch()
            savePlayerState()
        } catch (e: Exception) {

        }
    }

    fun onDestroy() {
        try {
            //先停，再释放
            stop()
            // Stop runs before release; afterwards the player is null, so setters and controls do
            // nothing.
            mVodPlayer?.release()
            mVodPlayer = null

            position = 0
            // Views are dropped from the fields but stay attached to this layout.
            mSurfaceView = null
            mGestureView = null
            mControlView = null
            mCoverView = null
            mNetWatchdog?.stopWatch()
            mNetWatchdog = null
            mTipsView = null
            hasLoadEnd.clear()
            speed?.stopCalculateNetSpeed()

        } catch (e: Exception) {

        }
    }
    // ================================================================== seek

    fun seekTargetPosition(position: Int) {
        // Takes seconds and converts them to milliseconds, for example 12 becomes 12000.
        seekTo(position * 1000)
    }

    fun seekTo(progress: Int) {
        if (mVodPlayer == null) {
            return
        }
        // inSeek stays true until the seek-complete callback, which keeps progress events from
        // moving the bar meanwhile.
        inSeek = true
        realySeekToFunction(progress)
    }

    private fun realySeekToFunction(progress: Int) {
        // Playback is started and the bar set to playing after every seek, so seeking from a
        // paused state also resumes.
        isAutoAccurate(progress)
        // start is called here in any state, without the prepared or paused check used in start().
        mVodPlayer?.start()
        mControlView?.setPlayState(PlayState.Playing)
    }

    private fun isAutoAccurate(progress: Int) {
        // Videos up to 300000 long seek accurately, longer ones inaccurately: 240000 uses
        // Accurate, 600000 uses Inaccurate; a duration of 0 before preparing also chooses
        // Accurate.
        if (getDuration() <= ACCURATE) {
            mVodPlayer?.seekTo(
                progress,
                IPlayer.SeekMode.Accurate
            )
        } else {
            mVodPlayer?.seekTo(
                progress,
                IPlayer.SeekMode.Inaccurate
            )
        }
    }

    private fun getDuration(): Int =
        mVodPlayer?.duration?.toInt() ?: 0


    private fun getTargetPosition(
        duration: Long,
        currentPosition: Long,
        deltaPosition: Long
    ): Int {
        // Despite their names, totalMinute holds whole hours and totalSecond the minutes within
        // the hour.
        val totalTimeDuration = duration / 1000
        var curPosition = deltaPosition
        // Longer videos damp the swipe more: one hour or more divides by 10, over 30 minutes by 5,
        // over 10 by 3, over 3 by 2, and 3 minutes or less keeps it whole.
        val totalMinute: Int = (totalTimeDuration / 60 / 60).toInt() // 小时
        val totalSecond: Int = (totalTimeDuration / 60 % 60).toInt() // 分钟
        // Example: 600000 ms is 600 s, hours 0 and minutes 10, which is not over 10 but over 3, so
        // a 120000 delta becomes 60000.
        if (totalMinute >= 1) {
            curPosition /= 10
        } else if (totalSecond > 30) {
            curPosition /= 5
        } else if (totalSecond > 10) {
            curPosition /= 3
        } else if (totalSecond > 3) {
            curPosition /= 2
        }
        // The damped offset is added to the current position and clamped to 0..duration, so a
        // swipe cannot go past either end.
        var targetPosition = curPosition + currentPosition

        if (targetPosition < 0) {
            targetPosition = 0
        }
        if (targetPosition > duration) {
            targetPosition = duration
        }
        return targetPosition.toInt()
    }

    /**
     * 获取播放器配置
     */
    private fun getPlayerConfig(): PlayerConfig? {
        return mVodPlayer?.config
    }

    /**
     * 设置PlayerConfig，用来设置视频源的一些配置
     */
    private fun setPlayerConfig(playerConfig: PlayerConfig) {
        mVodPlayer?.config = playerConfig
    }

    private fun setCache() {
        try {
            // Caching lets the player play while it loads; the cache lives in the app's files
            // directory with the duration and size limits below.
            val config = CacheConfig()
            config.mEnable = true
            config.mMaxDurationS = 100
            config.mDir = context.filesDir.path
            config.mMaxSizeMB = 200

            // Errors while setting the cache are printed and ignored, so playback continues
            // without it.
            mVodPlayer?.setCacheConfig(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setVolume(volume: Float): VodPlayerView {
        mVodPlayer?.setVolume(volume)
        return this
    }


    /**设置Mute*/
    fun setMute(mute: Boolean): VodPlayerView {
        mVodPlayer?.setMute(mute)
        return this
    }


    fun getVolume(): Float {
        // Returns 0 when the player is null.
        return mVodPlayer?.volume ?: 0f
    }


    fun getVideoInf(): MediaInfo? {
        // Read live from the player, unlike mMediaInfo, which is captured at prepare time.
        return mVodPlayer?.mediaInfo
    }

    private fun changeQuality(qualityItemPath: String) {
        // Ignored for a blank path or after completion, so a finished video keeps its source.
        if (qualityItemPath.isBlank() || isCompleted) {
            return
        }
        // The position is read from the control bar before re-initialising, because initPlay
        // resets the source.
        val videoProgress: Int = mControlView?.getVideoPosition() ?: 0
        // Rebuilds the source for the new path and prepares it, then seeks back to the saved
        // position.
        initPlay(qualityItemPath, true)
        isAutoAccurate(videoProgress)

    }

    // ================================================================== speed
    private fun startSpeedListener() {
        try {
            // The no-argument Handler is bound to the calling thread's looper; a new handler is
            // passed each time buffering begins.
            speed = TrafficInfo.getInstance(getContext(), @SuppressLint("HandlerLeak")
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Only message 1 is handled; its payload is parsed as a number into speedSpkb
                    // for the buffering tip.
                    if (msg.what == 1) {
                        speedSpkb = msg.obj.toString().toDouble()
                    }
                }
            })
            speed?.startCalculateNetSpeed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
