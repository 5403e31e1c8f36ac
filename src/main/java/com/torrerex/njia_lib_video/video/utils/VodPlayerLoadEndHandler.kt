package com.torrerex.njia_lib_video.video.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * Gets message 1 when buffering ends; if the video is playing by then, the cover goes.
 */
class VodPlayerLoadEndHandler(vodPlayerView: VodPlayerView) : Handler(Looper.getMainLooper()) {
    private val weakReference = WeakReference(vodPlayerView)

    override fun handleMessage(msg: Message) {
        val vodPlayerView = weakReference.get() ?: return
        if (msg.what == 1 && vodPlayerView.isPlaying()) {
            vodPlayerView.hideCoverView()
        }
    }
}
