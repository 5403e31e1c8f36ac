/*
 * Static helpers that send click tracking events: each builds a DotLog with a fixed event name,
 * adds the caller's value under the key opeartion and commits it.
 */
package com.brisalin.android.activity.me

import com.vellevan.base.dot.DotLog

class DotMePost {
    companion object {
        /**
         * Null values are passed to add unchanged.
         */
        fun postDotVipRenewDialogClick(opeartion:String?) {
            DotLog().setEventName("click_mine_growth_page_renewal_pop")
                .add("opeartion", opeartion).commit()
        }

        fun postDotVipRenewDescClick(opeartion:String?) {
            DotLog().setEventName("click_mine_viprelated_operation")
                .add("opeartion", opeartion).commit()
        }

        fun postDotVipCenterClick(opeartion : String?) {
            DotLog().setEventName("click_cps_membercenter_user_info")
                .add("opeartion",opeartion).commit()
        }
    }
}
