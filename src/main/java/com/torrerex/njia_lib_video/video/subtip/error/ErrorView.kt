/*
 * Shows an error panel that inflates a fixed-size layout into itself and passes taps on the retry
 * text to a registered OnRetryClickListener. Callers fill the panel through updateTips, which
 * shows a message plus a code and event line. They can instead use updateTipsWithoutCode, which
 * hides the code line and the retry control.
 */
package com.torrerex.njia_lib_video.video.subtip.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.aliyun.player.bean.ErrorCode
import com.torrerex.njia_lib_video.R

class ErrorView : RelativeLayout {
    /**
     * Stays null until setOnRetryClickListener is called, so retry taps before that do nothing.
     */
    private var mOnRetryClickListener:OnRetryClickListener? = null

    fun setOnRetryClickListener(l:OnRetryClickListener) {
        mOnRetryClickListener = l
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val layoutInflater: LayoutInflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val resource = resources

        // Inflated with no parent, so its size comes only from the dimension resources applied at
        // addView below.
        val v = layoutInflater.inflate(R.layout.dialog_error, null)
        val width = resource.getDimensionPixelSize(R.dimen.dialog_err_width)
        val height = resource.getDimensionPixelSize(R.dimen.dialog_err_height)
        val layoutParams = LayoutParams(width, height)
        this.addView(v, layoutParams)

        // This lookup works only because the inflated layout has already been added to this view.
        findViewById<TextView>(R.id.tvRetry).setOnClickListener {
                mOnRetryClickListener?.onRetryClick()
        }
    }

    fun updateTips(errorCode:Int,errorEvent:String,errMsg:String) {
        // Either timeout code replaces the caller's text with a fixed network-unavailable message,
        // and any other code shows errMsg unchanged.
        val isTimeOut = (errorCode == ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT.value || errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.value)
        val msg = if(isTimeOut) "网络无法连接，请检查网络" else errMsg
        findViewById<TextView>(R.id.tvMsg).text = msg
        // For example, code 500 with event "E" shows "错误码：500 - E".
        findViewById<TextView>(R.id.tvCode).text = "错误码：$errorCode - $errorEvent"
    }
    fun updateTipsWithoutCode(errMsg:String) {
        findViewById<TextView>(R.id.tvMsg).text = errMsg
        // Nothing in this class sets these views back to visible, so a later updateTips call
        // leaves them hidden.
        findViewById<TextView>(R.id.tvCode).visibility = View.GONE
        findViewById<TextView>(R.id.tvRetry).visibility = View.GONE
    }
}
