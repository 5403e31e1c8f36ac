/*
 * Lists coupons by name, each with a receive button and a bottom divider on every row except the
 * last. Clicks on the button go to the adapter's child-click listener.
 */
package com.brisalin.android.live.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.CouponLiveModel
import com.brisalin.android.utils.setVisible

class LiveCriticalCouponAdapter(data: List<CouponLiveModel>, mContext: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_critical_value, data) {
    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        bindCoupon(holder!!, item as CouponLiveModel?);
    }

    protected fun bindCoupon(helper: BaseViewHolder, item: CouponLiveModel?) {
        helper.setText(R.id.tvDesc, item?.couponName)
        helper.addOnClickListener(R.id.tvReceive)

        val bottom = helper.getView<View>(com.vellevan.life.R.id.viewBottom)
        // With three coupons, rows 0 and 1 show viewBottom and row 2 hides it. Both branches set
        // visibility because rows are recycled.
        if (helper.adapterPosition == data.size - 1) {
            setVisible(bottom, false)
        } else {
            setVisible(bottom, true)
        }
    }
}
