package com.brisalin.android.activity.ai_chat_2.utils.helps

/**
 * 进程级门禁：保证入场动效只被触发一次。
 *
 * 首次调用 [acquireEntrance] 返回 true（调用方据此开启入场动效），
 * 之后始终返回 false，直到调用 [reset]。
 */
object AiWelcomeEntranceGate {

    /**
     * Not synchronized; callers are expected on one thread.
     */
    private var played = false

    /** 返回 true 表示允许并已占用「播放一次」；返回 false 表示本进程已经播放过。 */
    fun acquireEntrance(): Boolean {
        if (played) return false
        played = true
        return true
    }

    /** 重置门禁，让入场动效可再次被触发一次。 */
    fun reset() {
        played = false
    }
}
