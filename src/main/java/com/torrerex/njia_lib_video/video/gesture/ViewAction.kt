package com.torrerex.njia_lib_video.video.gesture

/**
 * A layer of the player that is reset, shown and hidden; hidden with End it stays hidden until
 * reset.
 */
interface ViewAction {

    enum class HideType {
        Normal,
        End
    }

    fun reset()

    fun show()

    fun hide(hideType: HideType)
}
