/*
 * Detects a burst of five clicks spanning at most 3 seconds, then refuses every call for 30
 * seconds. The click times and the trigger time live in this single object, so they carry across
 * all callers and calls.
 */
package com.brisalin.android.utils

/**
 * <p>描述：连续快速点击判断，触发后30秒内不再触发</p>
 */
object MoreClickUtils {
    /**
     * 上次触发的时间，单位毫秒
     */
    private var lastClickTime: Long = 0

    /**
     * 用于储存点击次数的时间
     */
    private val clickTimes: MutableList<Long> = ArrayList()


    /**
     * 判断3秒内是否点击了5次
     *
     * @return true，满足条件，反之false
     */
    fun clickAble(): Boolean {
        val nowTime = System.currentTimeMillis()
        //第一步校验，如果小于30秒直接返回不可点击
        if (Math.abs(lastClickTime - nowTime) < 30 * 1_000L) {
            return false
        }
        //如果超5就去掉前面
        while (clickTimes.size >= 5) {
            clickTimes.removeAt(0)
        }
        clickTimes.add(nowTime)
        //判断是否超过3秒点击5次
        var clickAble = false
        if (clickTimes.size >= 5) {
            var minTime: Long = 0
            var maxTime: Long = 0
            for (everyTime in clickTimes) {
                minTime =
                    if (minTime == 0L) {
                        everyTime
                    } else {
                        Math.min(minTime, everyTime)
                    }
                maxTime = Math.max(maxTime, everyTime)
            }
            // For example, clicks at 0, 0.8, 1.5, 2.2 and 2.9 s span 2.9 s, so this returns true.
            // The list is not cleared, but its old entries widen the next window past 3 s.
            clickAble = maxTime - minTime <= 3 * 1_000L
            if (clickAble) {
                //符合条件就更新
                lastClickTime = System.currentTimeMillis()
            }
        }
        return clickAble
    }
}
