/*
 * Yields the non-playing maximum scroll height, screen width × 1080/1920; for example, a width of
 * 1080 gives 607.5.
 */
package com.brisalin.android.activity.home.fragment

import com.brisalin.android.utils.CommonUtil

/**
 * 不播放时：最大滑动高度
 */
internal object CloseVideoScrollMaxHeight : () -> Float {
    override fun invoke() = CommonUtil.getScreenWidth() * 1080 / 1920F
}
