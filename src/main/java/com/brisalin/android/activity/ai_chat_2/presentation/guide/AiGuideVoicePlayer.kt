/*
 * Plays one guide step's voice clip from app assets with at most one MediaPlayer, prepared
 * asynchronously. play() replaces the current player, and the prepared and error callbacks act
 * only while their player is still the current one. pause(), resume() and the prepared callback
 * share two flags, so a pause that lands during preparation holds the clip until resume().
 */
package com.brisalin.android.activity.ai_chat_2.presentation.guide

import android.content.Context
import android.media.MediaPlayer

/**
 * AI 引导动画语音（与 GIF 按步切换时同步播放）。
 */
class AiGuideVoicePlayer(private val context: Context) {
    private var player: MediaPlayer? = null
    private var isPrepared = false
    private var pausedByHost = false
    private var pausedWhilePlaying = false

    fun play(index: Int) {
        stop()
        pausedByHost = false
        pausedWhilePlaying = false
        try {
            // Index 2 opens ai_guide_mp3/ai_guide_2.mp3; a missing asset throws into the catch,
            // which leaves no player, so that step runs silent.
            val afd = context.assets.openFd("$ASSET_DIR/ai_guide_$index.mp3")
            // The new player becomes current before prepare starts, so the callbacks' identity
            // checks can tell it from a later replacement.
            MediaPlayer().also { p ->
                player = p
                p.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                p.setOnPreparedListener { mp ->
                    if (player !== mp) {
                        mp.release()
                        return@setOnPreparedListener
                    }
                    isPrepared = true
                    // If the host paused during async prepare, playback stays off until resume();
                    // pausedWhilePlaying is set so that resume() starts it.
                    if (!pausedByHost) mp.start() else pausedWhilePlaying = true
                }
                p.setOnErrorListener { mp, _, _ ->
                    if (player === mp) {
                        player = null
                        isPrepared = false
                    }
                    mp.release()
                    // Returning true marks the error as handled, so no completion callback
                    // follows.
                    true
                }
                p.prepareAsync()
            }
        } catch (e: Exception) {
            stop()
        }
    }

    fun stop() {
        pausedByHost = false
        isPrepared = false
        player?.let {
            try {
                // stop() can throw when the player is not yet prepared, so it is guarded and
                // release() still runs.
                it.stop()
            } catch (_: Exception) {
            }
            it.release()
        }
        player = null
    }

    fun pause() {
        pausedByHost = true
        val p = player
        pausedWhilePlaying = p != null && isPrepared && p.isPlaying
        if (pausedWhilePlaying) {
            try {
                p!!.pause()
            } catch (_: Exception) {
            }
        }
    }

    fun resume() {
        pausedByHost = false
        val p = player
        if (p != null && isPrepared && pausedWhilePlaying) {
            try {
                p.start()
            } catch (_: Exception) {
            }
        }
        pausedWhilePlaying = false
    }

    companion object {
        private const val ASSET_DIR = "ai_guide_mp3"
    }
}
