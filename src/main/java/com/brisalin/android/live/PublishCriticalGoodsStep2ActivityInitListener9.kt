/*
 * Checks that the goods count and paid amount fields are filled before the activity uploads its
 * pictures. Each empty field shows its own toast and ends the click.
 */
package com.brisalin.android.live

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.brisalin.android.R
import com.brisalin.android.live.view.CountNumberView
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil

internal class PublishCriticalGoodsStep2ActivityInitListener9 constructor(val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {

    override fun onClick(it: View) {
        if(TextUtils.isEmpty(activity.findViewById<CountNumberView>(R.id.countNumberView).text)) {
            ToastUtil.showToast(activity, "请输入商品数量")
            return
        }
        if(TextUtils.isEmpty(activity.findViewById<EditText>(R.id.etRealPayValue).getText().toString())) {
            ToastUtil.showToast(activity, "请输入实付金额")
            return
        }
        // The field checks run before this throttle, so the empty-field toasts show on every tap.
        // Only the upload is gated, with a 3000 argument instead of the default check.
        if(DoubleClickUtils.clickAbleTime(3000)) {
            activity.uploadOssPic()
        }
    }
}
