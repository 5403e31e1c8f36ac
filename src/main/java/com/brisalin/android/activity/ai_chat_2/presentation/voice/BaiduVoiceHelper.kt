package com.brisalin.android.activity.ai_chat_2.presentation.voice

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory

/**
 * Press-to-talk recognition over the speech SDK's "asr" event manager. Recognized text goes to the
 * result listener when a recording stops; when the SDK gives no recognizer, stopping a recording
 * reports no text, which the chat shows as "nothing recognized".
 */
class BaiduVoiceHelper(context: Context) {

    interface OnResultListener {
        fun onResult(text: String?)
    }

    interface OnVolumeListener {
        fun onVolume(normalized: Float)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val listener = object : EventListener {}
    private var asr: EventManager? = EventManagerFactory.create(context.applicationContext, "asr")?.also {
        it.registerListener(listener)
    }
    private var resultListener: OnResultListener? = null
    private var volumeListener: OnVolumeListener? = null
    private var recording = false

    fun setOnResultListener(listener: OnResultListener?) {
        resultListener = listener
    }

    fun setOnVolumeListener(listener: OnVolumeListener?) {
        volumeListener = listener
    }

    fun startRecognition() {
        recording = true
        asr?.send(ASR_START, START_PARAMS, null, 0, 0)
    }

    fun stopRecognition() {
        if (!recording) return
        recording = false
        val engine = asr
        if (engine != null) {
            engine.send(ASR_STOP, null, null, 0, 0)
        } else {
            mainHandler.post { resultListener?.onResult(null) }
        }
    }

    fun release() {
        recording = false
        asr?.send(ASR_CANCEL, null, null, 0, 0)
        asr?.unregisterListener(listener)
        asr = null
        resultListener = null
        volumeListener = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    private companion object {
        const val ASR_START = "asr.start"
        const val ASR_STOP = "asr.stop"
        const val ASR_CANCEL = "asr.cancel"
        const val START_PARAMS = "{\"accept-audio-volume\":true,\"vad\":\"touch\"}"
    }
}
