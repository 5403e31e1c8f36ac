/*
 * Shows a play/pause image that reports taps to an OnBtnClickListener. Each updatePlayBtn call
 * first shows the whole view. It then either shows the play icon or shows the pause icon and hides
 * it a second later. The playOrPause flag is shared with that delayed hide, so a switch back to
 * play within the second cancels it.
 */
package com.torrerex.njia_lib_video.video.subtip.playbtn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.listener.OnBtnClickListener

class PlayBtnView : RelativeLayout {

    private var listener:OnBtnClickListener? = null

    /**
     * True while the play icon is shown, and read by the delayed hide posted from updatePlayBtn.
     */
    private var playOrPause:Boolean = false

    fun setOnBtnClickListener(listener:OnBtnClickListener){
        this.listener = listener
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
        // Attaches the layout directly to this view, so the layout's own root parameters apply.
        LayoutInflater.from(context).inflate(R.layout.dialog_playbtn, this, true)
        val ivPlay = findViewById<ImageView>(R.id.ivControlBtn)
        ivPlay.setOnClickListener {
            listener?.onBtnClick()
        }
    }
    fun updatePlayBtn(isPlay:Boolean){
        show()
        if(isPlay) {
            playOrPause = false
            val ivPlay = findViewById<ImageView>(R.id.ivControlBtn)
            ivPlay.setImageResource(R.drawable.video_ic_pause)
            // For example, calling with true and then with false 500 ms later sets the flag to
            // true, so this check keeps the image visible.
            ivPlay.postDelayed({
                if(playOrPause == false)
                ivPlay.visibility = View.GONE
            }, 1000)
        }else {
            playOrPause = true
            // Makes the image visible again if an earlier delayed hide removed it.
            findViewById<ImageView>(R.id.ivControlBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivControlBtn).setImageResource(R.drawable.video_ic_play)
        }

    }

    fun hide(){
        // Only a VISIBLE view is changed, so an INVISIBLE one stays as it is.
        if(visibility == View.VISIBLE){
            visibility = View.GONE
        }
    }

    fun show(){
        if(visibility != View.VISIBLE){
            visibility = View.VISIBLE
        }
    }
}
