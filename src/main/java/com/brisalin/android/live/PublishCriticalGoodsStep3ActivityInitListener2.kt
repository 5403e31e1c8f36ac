/*
 * Handles the to-home button, which the back key also triggers. It logs a done event with its
 * operation label, opens the find tab at index 0 through a scheme link and finishes this page.
 */
package com.brisalin.android.live

import android.view.View
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil

internal class PublishCriticalGoodsStep3ActivityInitListener2 constructor(val activity: PublishCriticalGoodsStep3Activity) : View.OnClickListener {

    override fun onClick(it: View) {
        if(DoubleClickUtils.clickAble()) {
            DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage3_done").add("operation", "去首页逛逛").commit()

            SchemeUtil.schemePage(activity, "nplus://nativePage/findTab?index=0")
            activity.finish()
        }
    }
}
