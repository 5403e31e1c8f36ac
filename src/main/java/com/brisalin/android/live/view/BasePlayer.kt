/*
 * Frame container that hosts a player view and forwards playback calls to an IBasePlayer; until
 * bindPlayer sets one, every call does nothing and the getters return 0 or null.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class BasePlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var player: IBasePlayer? = null

    fun initPlayer(livePath: String){
        player?.initPlayer(livePath)
    }

    /**
     * Adds playView as a child before storing the player; calling it twice adds a second view and
     * replaces the player.
     */
    fun bindPlayer(player: IBasePlayer, playView: View) {
        addView(playView)
        this.player = player
    }

    fun release() {
        player?.let {
            it.release()
        }
    }

    fun pause() {
        player?.let { it.pause() }
    }

    fun resume() {
        player?.let { it.resume() }
    }

    fun seekTo(seekTime: Long) {
        player?.let { it.seekTo(seekTime) }
    }

    fun changeVol(vol: Float) {
        player?.changeVol(vol)
    }

    fun getDuration(): Long {
        return player?.getDuration() ?: 0
    }

    fun getCurrentPosition(): Long {
        return player?.getCurrentPosition() ?: 0
    }

    /**
     * Returns null, not false, when no player is bound.
     */
    fun isPlaying(): Boolean? {
        return player?.isPlaying()
    }

}
