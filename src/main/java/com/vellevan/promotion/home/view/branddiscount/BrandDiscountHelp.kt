/*
 * Opens a brand-discount entry's target page through Scheme, then logs a click event with the
 * entry's position, title and url.
 */
package com.vellevan.promotion.home.view.branddiscount

import androidx.fragment.app.FragmentActivity

import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.promotion.dot.EventName

object BrandDiscountHelp {
    fun up (activity: FragmentActivity, url:String?, forceLogin : Int = 0, handleType: Int = 0, position: Int = 0, title: String?) {
        Scheme.schemePage(activity, url, null, null,
            null, forceLogin, handleType)
        // The event is logged after navigation; location is one-based, so position 0 is sent as
        // "1".
        DotLog()
            .setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_ACTIVITIES)
            .add("location", "${position+1}")
            .add("title", title)
            //跳转的目标url
            .add("url", url)
            .commit()
    }
}
