package com.brisalin.android.activity.advert.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the GroMore (CSJ) ad SDK once; sInit tells the ad requests whether it started.
 */
object GMAdManagerHolder {

    var sInit = false

    fun init(context: Context) {
        if (sInit) return
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                sInit = true
            }

            override fun fail(code: Int, msg: String?) {
                sInit = false
            }
        })
    }
}
