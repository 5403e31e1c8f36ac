/*
 * Integer codes 1 and 2 that tell video types apart.
 */
package com.torrerex.njia_lib_video.video.const_

object VideoTypeConst {

    /**
     * 普通视频类型
     */
    const val COMMON_VIDEO = 1

    /**
     * 普通视频类型：无附加功能
     */
    const val COMMON_VIDEO_NO_FUNCTION = 2

}
