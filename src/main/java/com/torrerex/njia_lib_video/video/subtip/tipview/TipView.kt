/*
 * Builds every tip once, adds each one centred and gone, and afterwards only toggles visibility,
 * so each show and hide method switches a single child. All children share the centre, so when two
 * tips are visible the one added later draws over the earlier one. Taps on retry, continue and
 * stop go to whichever OnTipClickListener is set at the time of the tap.
 */
package com.torrerex.njia_lib_video.video.subtip.tipview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrerex.njia_lib_video.video.subtip.error.ErrorView
import com.torrerex.njia_lib_video.video.subtip.error.OnRetryClickListener
import com.torrerex.njia_lib_video.video.subtip.loading.LoadingView

/**
 * The tips over the video, each centred and hidden until shown: loading before play, buffering
 * with speed and percent, the error box (retry), and the mobile-data prompt (continue or stop).
 * Actions go to the OnTipClickListener.
 */
class TipView(context: Context) : RelativeLayout(context) {

    private var mOnTipClickListener: OnTipClickListener? = null

    /**
     * Children are added in declaration order: network loading, buffering, error, then the
     * mobile-data prompt on top.
     */
    private val mNetLoadingView = LoadingView(context).also { addTip(it) }

    private val mCacheLoadingView = LoadingView(context).also { addTip(it) }

    private val mErrorView = ErrorView(context).also {
        it.setOnRetryClickListener(object : OnRetryClickListener {
            override fun onRetryClick() {
                // The listener is read when the button is tapped, so a listener set after
                // construction still receives the retry.
                mOnTipClickListener?.onRetryPlay()
            }
        })
        addTip(it)
    }

    private val mNetChangeView = LinearLayout(context).also { layout ->
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.addView(tipText("当前为移动网络，继续播放将消耗流量"))
        layout.addView(tipText("继续播放").apply { setOnClickListener { mOnTipClickListener?.onContinuePlay() } })
        layout.addView(tipText("停止播放").apply { setOnClickListener { mOnTipClickListener?.onStopPlay() } })
        addTip(layout)
    }

    private fun tipText(text: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        setPadding(0, 12, 0, 12)
    }

    /**
     * Each tip starts gone, and the RelativeLayout rule centres it whatever its size.
     */
    private fun addTip(view: View) {
        view.visibility = View.GONE
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    fun setOnTipClickListener(l: OnTipClickListener) {
        mOnTipClickListener = l
    }

    fun showNetLoadingTipView(msg: String = "") {
        mNetLoadingView.setLoadingMsg(msg)
        mNetLoadingView.visibility = View.VISIBLE
    }

    fun hideNetLoadingTipView() {
        mNetLoadingView.visibility = View.GONE
    }

    fun showCancheLoadingTipView() {
        // Resets the numbers from the previous buffering to 0% and 0 speed before the view becomes
        // visible.
        mCacheLoadingView.updateLoadingPercent(0, 0.0)
        mCacheLoadingView.visibility = View.VISIBLE
    }

    /**
     * Changes only the numbers, not visibility, so it has no visible effect until the buffering
     * tip is shown.
     */
    fun updateLoadingPercent(percent: Int, kbps: Double) {
        mCacheLoadingView.updateLoadingPercent(percent, kbps)
    }

    fun hideCancheLoadingTipView() {
        mCacheLoadingView.visibility = View.GONE
    }

    fun showErrorTipView(errorCode: Int, errorEvent: String, errorMsg: String) {
        mErrorView.updateTips(errorCode, errorEvent, errorMsg)
        mErrorView.visibility = View.VISIBLE
    }

    fun showErrorTipViewWithoutCode(errorMsg: String) {
        mErrorView.updateTipsWithoutCode(errorMsg)
        mErrorView.visibility = View.VISIBLE
    }

    fun hideErrorTipView() {
        mErrorView.visibility = View.GONE
    }

    fun isErrorShow(): Boolean = mErrorView.visibility == View.VISIBLE

    fun showNetChangeTipView() {
        mNetChangeView.visibility = View.VISIBLE
    }

    /**
     * Hides the mobile-data prompt shown by showNetChangeTipView.
     */
    fun hideNetErrorTipView() {
        mNetChangeView.visibility = View.GONE
    }

    fun hideAll() {
        // Goes over every child, so it also hides anything added to this layout after
        // construction.
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.GONE
        }
    }
}
