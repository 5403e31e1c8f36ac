package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * Forwards player info (positions, looping, decoder errors) to the player view. The event is dropped once the view is gone.
 */
class VideoPlayerInfoListener(vodPlayerView: VodPlayerView) : IPlayer.OnInfoListener {
    private val weakReference = WeakReference(vodPlayerView)

    override fun onInfo(infoBean: InfoBean) {
        weakReference.get()?.sourceVideoPlayerInfo(infoBean)
    }
}
