/*
 * Handles the title bar's back arrow. After the double-click check it opens the find tab at index
 * 0 through a scheme link, then finishes this page.
 */
package com.brisalin.android.live

import android.view.View
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil

internal class PublishCriticalGoodsStep3ActivityInitListener1 constructor(val activity: PublishCriticalGoodsStep3Activity) : View.OnClickListener {

    override fun onClick(it: View) {
        if(DoubleClickUtils.clickAble()) {
            SchemeUtil.schemePage(activity, "nplus://nativePage/findTab?index=0")
            activity.finish()
        }
    }
}
