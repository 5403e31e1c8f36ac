/*
 * ControlView inflates the control layout, which holds a seek bar, position and duration labels, a
 * quality button, a back button and a play/pause button. It keeps the media info, playback
 * position, buffer position and current quality, and updateLargeInfoBar copies them into those
 * views. Callers feed data in through setters, and user actions go out through the listener
 * interfaces. Visibility is driven by show and hide plus HideHandler, which posts a delayed
 * WHAT_HIDE message that is re-armed on touches, on becoming visible and on seek release, and is
 * skipped while the seek bar is being dragged. After a hide with HideType.End, show keeps the view
 * gone until reset clears that type.
 */
package com.torrerex.njia_lib_video.video.control

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.aliyun.player.nativeclass.MediaInfo
import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.gesture.ViewAction
import com.torrerex.njia_lib_video.video.listener.OnBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnQualityBtnClickListener
import com.torrerex.njia_lib_video.video.listener.OnSeekListener
import com.torrerex.njia_lib_video.video.quality.QualityItem
import com.torrerex.njia_lib_video.video.quality.QualityLanguage
import com.torrerex.njia_lib_video.video.utils.DPUtil
import com.torrerex.njia_lib_video.video.utils.TimeFormater

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 显示播放控制按钮，播放时间等信息的大布局。
 */
class ControlView : RelativeLayout, ViewAction {
    /**
     * The handler reaches this view only through a weak reference.
     */
    private val mHideHandler = HideHandler(this)
    private var listener: OnBtnClickListener? = null
    /**
     * This is true from onStartTrackingTouch to onStopTrackingTouch. While it is set,
     * updateLargeInfoBar leaves the progress and position label alone so the thumb follows the
     * finger, and HideHandler does not hide the view.
     */
    private var isSeekbarTouching = false
    private var mAliyunMediaInfo: MediaInfo? = null
    private var mCurrentQuality: String? = null
    /**
     * The position uses the same unit as MediaInfo.duration and is formatted as milliseconds.
     */
    private var mVideoPosition = 0
    private var mVideoBufferPosition = 0
    private var mOnSeekListener: OnSeekListener? = null
    private var mPlayState = PlayState.NotPlaying
    /**
     * This is null until hide or setHideType sets it. Once End is set, only reset clears it.
     */
    private var mHideType: ViewAction.HideType? = null
    /**
     * The list starts empty, so quality clicks are ignored until seQualityList supplies items.
     */
    private var mQualityItem: List<QualityItem>? = ArrayList()
    private var mOnQualityBtnClickListener: OnQualityBtnClickListener? = null
    private var mOnBackClickListener: OnBackClickListener? = null

    constructor(context: Context) : super(context) {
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

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        this.listener = listener
    }

    fun setOnQualityBtnClickListener(l: OnQualityBtnClickListener) {
        mOnQualityBtnClickListener = l
    }

    fun setMediaInfo(aliyunMediaInfo: MediaInfo) {
        mAliyunMediaInfo = aliyunMediaInfo
        updateAllViews()
    }

    /**
     * The call is ignored unless both the list and the quality are non-empty, so a null argument
     * cannot clear the previous values.
     */
    fun seQualityList(qualityItem: List<QualityItem>?,currentQuality:String?) {
        if(qualityItem.isNullOrEmpty()){
            return
        }
        if(currentQuality.isNullOrBlank()){
            return
        }
        mQualityItem = qualityItem
        mCurrentQuality = currentQuality
        updateAllViews()
    }

    fun setVideoBufferPosition(mVideoBufferPosition: Int) {
        this.mVideoBufferPosition = mVideoBufferPosition
        updateLargeInfoBar()
    }

    fun setOnSeekListener(onSeekListener: OnSeekListener) {
        mOnSeekListener = onSeekListener
    }

    fun setPlayState(playState: PlayState) {
        mPlayState = playState
    }

    fun setOnBackClickListener(l: OnBackClickListener) {
        mOnBackClickListener = l
    }

    fun setHideType(hideType: ViewAction.HideType) {
        mHideType = hideType
    }

    fun getVideoPosition(): Int {
        return mVideoPosition
    }

    fun setVideoPosition(position: Int) {
        mVideoPosition = position
        updateLargeInfoBar()
    }

    private fun init() {
        // The layout is attached to this view before initListener runs, because the listeners look
        // up its children by id.
        LayoutInflater.from(context).inflate(R.layout.layout_control, this, true)
        initListener()
        updateAllViews()
        // The seek bar thumb is replaced with a bitmap scaled to a 75dp square.
        val newDrawable = getNewDrawable(
            R.drawable.ic_seekbar_thumb_orange,
            DPUtil.dp2px(75f), DPUtil.dp2px(75f)
        )
        findViewById<SeekBar>(R.id.seekBar).setThumb(newDrawable)
    }

    private fun updateAllViews() {
        updateLargeInfoBar()
        updateChangeQualityBtn()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivTitleBack)
            .setOnClickListener { mOnBackClickListener?.onClick() }

        // Returning true consumes the touch, so the SeekBar cannot be dragged unless the listener
        // allows it. With no listener, null == true is false and dragging is blocked.
        findViewById<SeekBar>(R.id.seekBar)
            .setOnTouchListener(OnTouchListener { v, event ->
                if (mOnSeekListener?.canSeekDrag() == true) {
                    return@OnTouchListener false
                } else return@OnTouchListener true
            })
        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update the label and notify the listener. The progress values
                // set in updateLargeInfoBar are ignored here.
                if (fromUser) {
                    findViewById<TextView>(R.id.tvSeekBarPosition).text =
                        TimeFormater.formatMs(progress.toLong())
                    mOnSeekListener?.onProgressChanged(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekbarTouching = true
                // The pending hide is cancelled so the bar stays on screen for the whole drag.
                mHideHandler.removeMessages(WHAT_HIDE)
                mOnSeekListener?.onSeekStart(seekBar?.progress ?: 0)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mOnSeekListener?.onSeekEnd(seekBar?.progress ?: 0)
                isSeekbarTouching = false
                mHideHandler.removeMessages(WHAT_HIDE)
                // Releasing the thumb restarts the full 3000 ms hide countdown.
                mHideHandler.sendEmptyMessageDelayed(
                    WHAT_HIDE,
                    DELAY_TIME.toLong()
                )
            }
        })
        findViewById<LinearLayout>(R.id.layoutRate).setOnClickListener(OnClickListener { view ->
            if (mOnQualityBtnClickListener == null || mQualityItem.isNullOrEmpty()) {
                return@OnClickListener
            }
            mOnQualityBtnClickListener?.onQualityBtnClick(
                view, mQualityItem,
                mCurrentQuality ?:""
            )
        })

        findViewById<ImageView>(R.id.ivControl).setOnClickListener {
            // Tapping the play button while visible restarts the hide countdown before the click
            // is forwarded.
            if (visibility == View.VISIBLE) {
                hideDelayed()
            }

            listener?.onBtnClick()
        }
    }

    /**
     * 重置控件
     */
    override fun reset() {
        // Clearing mHideType lets show work again after an End hide. The quality list, current
        // quality and buffer position are kept.
        mHideType = null
        mAliyunMediaInfo = null
        mVideoPosition = 0
        mPlayState = PlayState.NotPlaying
        isSeekbarTouching = false
        updateAllViews()
    }

    override fun show() {
        //隐藏类型为End时不允许显示
        if (mHideType === ViewAction.HideType.End) {
            // The quality panel is also closed and the view forced to GONE, even if it was
            // visible.
            hideQualityDialog()
            visibility = GONE
            return
        }
        updateAllViews()
        visibility = VISIBLE
    }

    override fun hide(hideType: ViewAction.HideType) {
        // End is sticky, so a later Normal hide cannot replace it.
        if (mHideType !== ViewAction.HideType.End) {
            mHideType = hideType
        }
        visibility = GONE
        hideQualityDialog()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any switch to VISIBLE, including the one in show, starts the hide countdown.
        if (visibility == View.VISIBLE) {
            hideDelayed()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN restarts the timer, so each gesture re-arms it once.
        if (event?.action == MotionEvent.ACTION_DOWN && visibility == View.VISIBLE) {
            hideDelayed()
        }
        return super.onTouchEvent(event)
    }

    private fun updateLargeInfoBar() {
        // The duration becomes the seek bar max, so progress and secondaryProgress must use the
        // same unit. Without media info the max is 0 and the label shows formatMs(0).
        if (mAliyunMediaInfo != null) {
            findViewById<TextView>(R.id.tvSeekBarDuration).text =
                TimeFormater.formatMs(mAliyunMediaInfo?.duration?.toLong() ?: 0L)
            findViewById<SeekBar>(R.id.seekBar).max = mAliyunMediaInfo?.duration ?: 0
        } else {
            findViewById<TextView>(R.id.tvSeekBarDuration).text =
                TimeFormater.formatMs(0)
            findViewById<SeekBar>(R.id.seekBar).max = 0
        }

        // Skipped while dragging, so incoming position updates do not pull the thumb away from the
        // finger.
        if (!isSeekbarTouching) {
            findViewById<SeekBar>(R.id.seekBar).secondaryProgress = mVideoBufferPosition
            findViewById<SeekBar>(R.id.seekBar).progress = mVideoPosition
            findViewById<TextView>(R.id.tvSeekBarPosition).text =
                TimeFormater.formatMs(mVideoPosition.toLong())
        }

        // 更新码率信息
        findViewById<TextView>(R.id.btnRateBtn).text =
            QualityLanguage.getLanguage(context, mCurrentQuality?:"")
        // This always forces the info bar visible, even when there is no media info.
        findViewById<LinearLayout>(R.id.largeInfoBar).visibility = View.VISIBLE
    }

    /**
     * 更新切换清晰度的按钮文案
     *
     */
    fun updateChangeQualityBtn(mCurrentQuality:String?) {
        // This public overload ignores a missing view or a blank quality, and otherwise stores the
        // new quality and relabels the button.
        val btnRateBtn = findViewById<TextView>(R.id.btnRateBtn);
        if (btnRateBtn == null) {
            return;
        }
        if(mCurrentQuality.isNullOrBlank()){
            return;
        }
        this.mCurrentQuality = mCurrentQuality
        btnRateBtn.text = QualityLanguage.getLanguage(btnRateBtn.context, mCurrentQuality);
    }

    /**
     * 更新切换码率的按钮文案
     *
     */
    private fun updateChangeQualityBtn() {
        val btnRateBtn = findViewById<TextView>(R.id.btnRateBtn);
        if (btnRateBtn == null) {
            return;
        }
        // A null quality is passed to QualityLanguage.getLanguage as an empty string.
        btnRateBtn.text = QualityLanguage.getLanguage(btnRateBtn.context, mCurrentQuality?:"");
        btnRateBtn.visibility = View.VISIBLE;
    }

    fun hideDelayed() {
        // Removing before sending keeps at most one hide pending, and each call restarts the full
        // delay. For example, touches at 0 ms and 2000 ms hide the view at 5000 ms.
        mHideHandler.removeMessages(WHAT_HIDE)
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME.toLong())
    }


    /**
     * 隐藏切换码率窗口
     */
    private fun hideQualityDialog() {
        mOnQualityBtnClickListener?.onHideQualityView()
    }

    private fun getNewDrawable(
        restId: Int,
        dstWidth: Int,
        dstHeight: Int
    ): BitmapDrawable {
        // The resource is decoded at full size, then scaled with filtering to the target pixel
        // size.
        val bitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(context.resources, restId),
            dstWidth,
            dstHeight,
            true
        )
        val drawable = BitmapDrawable(bitmap)
        // Target density is set only when the bitmap has no density of its own.
        if (drawable.bitmap.density == Bitmap.DENSITY_NONE) {
            drawable.setTargetDensity(context.resources.displayMetrics)
        }
        return drawable
    }

    fun showBtnBackground(isPlay: Boolean) {
        // The button is shown, with the pause icon while playing and the play icon otherwise.
        findViewById<ImageView>(R.id.ivControl).visibility = VISIBLE
        if (isPlay) {
            findViewById<ImageView>(R.id.ivControl)
                .setImageResource(R.drawable.video_ic_pause)
        } else {
            findViewById<ImageView>(R.id.ivControl)
                .setImageResource(R.drawable.video_ic_play)
        }
    }

    fun hideBtn() {
        if (findViewById<ImageView>(R.id.ivControl).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.ivControl).visibility = View.GONE
        }
    }

    private class HideHandler(controlView: ControlView) : Handler() {
        private var controlViewWeakReference: WeakReference<ControlView?>? = null

        init {
            controlViewWeakReference = WeakReference(controlView)
        }

        override fun handleMessage(msg: Message) {
            val controlView = controlViewWeakReference?.get()
            // The hide is skipped if the view is gone or a drag is in progress.
            // onStopTrackingTouch re-arms the timer afterwards.
            if (controlView != null && !controlView.isSeekbarTouching) {
                controlView.hide(ViewAction.HideType.Normal)
            }
            super.handleMessage(msg)
        }
    }

    companion object {
        /**
         * Delay before auto-hide, in milliseconds.
         */
        const val DELAY_TIME = 3000 //hide操作延迟的时间
        const val WHAT_HIDE = 0 //hide操作的msg.what
    }
}
