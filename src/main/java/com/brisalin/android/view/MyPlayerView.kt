/*
 * Implements the player interface as a plain frame that plays nothing. Starting a stream only
 * posts the error callback, and the other control calls return at once with a stopped, zero-length
 * state. The page registers its error, end and window-visibility listeners through the setters. Of
 * these, only the error listener (after initPlayer) and the visibility listener (on each window
 * visibility change) are called here.
 */
package com.brisalin.android.view

import android.content.Context
import android.widget.FrameLayout
import com.brisalin.android.live.callback.RenderedFirstFrameCallBack
import com.brisalin.android.live.view.IBasePlayer

/**
 * The app's video player view. This build has no video engine, so it renders no frame:
 * [initPlayer] reports a play error through the page's listener and the controls leave it idle.
 */
class MyPlayerView(context: Context, private val firstFrameCallBack: RenderedFirstFrameCallBack?) : FrameLayout(context), IBasePlayer {

    interface PlayErrorListener {
        fun playErrorListener()
    }

    interface PlayEndListener {
        fun playEndListener()
    }

    interface PlayWindowVisibleChangeListener {
        fun onWindowVisibilityChanged(visibility: Int)
    }

    var resizeMode = 0
    private var playErrorListener: PlayErrorListener? = null
    private var playEndListener: PlayEndListener? = null
    private var windowListener: PlayWindowVisibleChangeListener? = null

    val playEnd: PlayEndListener?
        get() = playEndListener

    fun setPlayErrorListener(listener: PlayErrorListener?) {
        playErrorListener = listener
    }

    /**
     * Sets the same field as setPlayErrorListener, so whichever of the two is called last wins.
     */
    fun setPlayError(listener: PlayErrorListener?) {
        playErrorListener = listener
    }

    fun setPlayEnd(listener: PlayEndListener?) {
        playEndListener = listener
    }

    fun setPlayWindowVisibilityChangeListener(listener: PlayWindowVisibleChangeListener?) {
        windowListener = listener
    }

    fun setNeedClick(needClick: Boolean) {
        isClickable = needClick
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowListener?.onWindowVisibilityChanged(visibility)
    }

    override fun initPlayer(livePath: String) {
        // The listener is read only when the posted runnable runs, so a listener set right after
        // initPlayer in the same pass is still called; livePath is not read.
        post { playErrorListener?.playErrorListener() }
    }

    override fun release() {}

    override fun pause() {}

    override fun resume() {}

    override fun seekTo(postion: Long) {}

    /**
     * These never return null, and a caller that divides the position by getDuration gets a zero
     * divisor.
     */
    override fun isPlaying(): Boolean? = false

    override fun getCurrentPosition(): Long? = 0

    override fun getDuration(): Long? = 0

    override fun changeVol(vol: Float) {}
}
