/*
 * Binds each DeviceParams row into item_device_params, with the name going to tvTitle and the
 * content to tvContent.
 */
package com.brisalin.android.activity.devices

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R

class DeviceParamsAdapter : BaseQuickAdapter<DeviceParams, BaseViewHolder>(R.layout.item_device_params) {
    override fun convert(helper: BaseViewHolder?, item: DeviceParams?) {
        helper?.itemView?.let {
            it.findViewById<TextView>(R.id.tvTitle).text = item?.name
            // Null content is shown as the literal text "null" instead of a blank, so identifiers
            // that could not be read stay visible.
            it.findViewById<TextView>(R.id.tvContent).text = item?.content ?: "null"
        }

    }
}
