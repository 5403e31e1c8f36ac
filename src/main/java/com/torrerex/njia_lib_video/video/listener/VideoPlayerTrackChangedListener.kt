/*
 * Routes the outcome of a track switch from the player to a weakly held VodPlayerView. A success
 * becomes a call carrying the new TrackInfo, and a failure becomes a call that also carries the
 * ErrorInfo.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

class VideoPlayerTrackChangedListener : IPlayer.OnTrackChangedListener {
    private var weakReference: WeakReference<VodPlayerView>? = null
    constructor(mVodPlayerView: VodPlayerView) {
        weakReference = WeakReference(mVodPlayerView)
    }

    override fun onChangedSuccess(trackInfo: TrackInfo) {
        if (null != weakReference && null != weakReference?.get()){
            weakReference?.get()?.sourceVideoPlayerTrackInfoChangedSuccess(trackInfo)
        }
    }

    /**
     * As with success, if the view has been collected the failure is dropped and nothing else
     * handles it.
     */
    override fun onChangedFail(trackInfo: TrackInfo, errorInfo: ErrorInfo) {
        if (null != weakReference && null != weakReference?.get()){
            weakReference?.get()?.sourceVideoPlayerTrackInfoChangedFail(trackInfo, errorInfo)
        }
    }
}
