/*
 * ControlView stores this flag, and reset returns it to NotPlaying.
 */
package com.torrerex.njia_lib_video.video.control

enum class PlayState {
    //正在播放
    Playing,

    //未在播放
    NotPlaying
}
