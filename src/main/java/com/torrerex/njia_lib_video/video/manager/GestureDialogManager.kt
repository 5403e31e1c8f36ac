package com.torrerex.njia_lib_video.video.manager

import android.content.Context

/**
 * Class: [GestureDialogManager] <br></br>
 *
 * @todo 手势dialog管理类
 */
class GestureDialogManager(context: Context)
