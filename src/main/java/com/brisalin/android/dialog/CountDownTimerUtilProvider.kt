package com.brisalin.android.dialog

import com.vellevan.base.utils.CountDownTimerUtil

/**
 * 加载时间工具类
 */
internal val CountDownTimerUtilProvider: () -> CountDownTimerUtil = {
    CountDownTimerUtil()
}
