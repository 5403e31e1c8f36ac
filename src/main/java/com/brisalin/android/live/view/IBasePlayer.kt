/*
 * Player contract for a live path. initPlayer(livePath) takes the path. It covers pause, resume,
 * release, seeking, volume and nullable playing, position and duration queries.
 */
package com.brisalin.android.live.view

interface IBasePlayer {

    /**
     * 初始化播放器
     */
    fun initPlayer(livePath: String)

    /**
     * 释放播放器
     */
    fun release()

    /**
     * 暂停播放
     */
    fun pause()

    /**
     * 恢复播放
     */
    fun resume()

    /**
     * 播放到某一位置
     */
    fun seekTo(postion: Long)

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean?

    fun getCurrentPosition(): Long?

    fun getDuration(): Long?

    /**
     * 修改音量
     */
    fun changeVol(vol:Float)

}
