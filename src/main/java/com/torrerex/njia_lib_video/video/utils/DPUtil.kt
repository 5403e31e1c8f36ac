package com.torrerex.njia_lib_video.video.utils

import android.content.res.Resources

/**
 * dp to px with the screen density.
 */
object DPUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
