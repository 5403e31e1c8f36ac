/*
 * Sends one analytics event per rewarded-video ad result, carrying the ad source, placement id, a
 * Chinese success or failure label, code and message.
 */
package com.brisalin.android.activity.advert

import com.brisalin.android.dot.DotLog

class AdvertReusltDot {
    fun advertDot(advertName:String,isSuecces:Boolean,posId:String?,code:String,msg:String?){
        DotLog().setEventName("request_app_ad_video_result")
            .add("ad_from",advertName)
            .add("id",posId)
            .add("result",if(isSuecces) "成功" else "失败")
            .add("code",code)
            .add("msg",msg)
            .commit()
    }
}
