/*
 * Reports one advert load result as a tracking event. The success flag becomes the result text,
 * and the position id, code and message pass through unchanged.
 */
package com.brisalin.android.activity.advert

import com.brisalin.android.dot.DotLog

object AdvertResultDot {
    /**
     * 上报广告加载结果埋点
     */
    fun advertDot(advertName: String, isSuccess: Boolean, posId: String?, code: String, msg: String?) {
        DotLog()
            .setEventName("request_app_ad_video_result")
            .add("ad_from", advertName)
            .add("result", if (isSuccess) "成功" else "失败")
            .add("id", posId)
            .add("code",code)
            .add("msg", msg)
            .commit()
    }
}
