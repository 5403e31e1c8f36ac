/*
 * Binds each TypeModel to a pill label showing its text. The item whose code equals the one set
 * through setPlatformCode is highlighted in orange, and every other item is drawn in grey.
 */
package com.brisalin.android.activity.saving_strategy

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.model.TypeModel

class PlatformAdapter :
    BaseQuickAdapter<TypeModel, BaseViewHolder>(R.layout.item_saving_strategies_category) {
    private var platformCode = ""
    /**
     * Returns the adapter so the call can be chained. Nothing here requests a rebind, so rows
     * already bound keep their old highlight.
     */
    fun setPlatformCode(platformCode:String): PlatformAdapter {
        this.platformCode = platformCode
        return this
    }


    override fun convert(helper: BaseViewHolder?, item: TypeModel?) {
        helper?.itemView?.let {
            it.findViewById<TextView>(R.id.tvTitle).text = item?.text ?: ""
            // A null item has a null code, which never equals the non-null String field, so it is
            // never highlighted.
            if (platformCode == item?.code){
                it.findViewById<TextView>(R.id.tvTitle).setBackgroundResource(R.drawable.shape_rect_grad_ffe7d6_ffe7d6_a180_pill_stroke_ffc8ad_1dp)
                it.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#ff5500"))
            }else{
                it.findViewById<TextView>(R.id.tvTitle).setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_pill)
                it.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#444444"))
            }
        }
    }
}
