/*
 * Binds each TypeModel to a pill label inside layoutContent and sets horizontal margins on that
 * container. It highlights in orange the entry whose code matches the one set through
 * setCategoriesCodeCode, and gives the other entries a white background with grey text. The stored
 * code is only compared when a row is bound, so changing it does not restyle rows already on
 * screen.
 */
package com.brisalin.android.activity.saving_strategy

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.model.TypeModel

class SavingStrategiesCategoriesAdapter :
    BaseQuickAdapter<TypeModel, BaseViewHolder>(R.layout.item_saving_strategies_platform) {
    private var categoriesCode = ""

    fun setCategoriesCodeCode(categoriesCode: String): SavingStrategiesCategoriesAdapter {
        this.categoriesCode = categoriesCode
        return this
    }

    override fun convert(holder: BaseViewHolder?, item: TypeModel?) {
        // Margins are only adjusted when layoutContent's params are RecyclerView.LayoutParams.
        // Otherwise the spacing step is skipped.
        holder?.itemView?.let { view ->
            view.findViewById<ConstraintLayout>(R.id.layoutContent).layoutParams
                ?.let { it as? RecyclerView.LayoutParams }?.let { layoutParams ->
                    if (holder.layoutPosition == 0) {
                        layoutParams.setMargins(0, 0, CommonUtil.dip2px(3f), 0)
                    } else {
                        layoutParams.setMargins(CommonUtil.dip2px(3f), 0, CommonUtil.dip2px(3f), 0)
                    }
                    // Reassigning layoutParams makes the view lay itself out again with the
                    // changed margins.
                    view.findViewById<ConstraintLayout>(R.id.layoutContent).layoutParams =
                        layoutParams
                }

            view.findViewById<TextView>(R.id.tvTitle).text = item?.text ?: ""
            if (categoriesCode == item?.code) {
                view.findViewById<TextView>(R.id.tvTitle)
                    .setBackgroundResource(R.drawable.shape_rect_grad_ffe7d6_ffe7d6_a180_pill_stroke_ffc8ad_1dp)
                view.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#ff5500"))
            } else {
                view.findViewById<TextView>(R.id.tvTitle)
                    .setBackgroundResource(R.drawable.shape_rect_solid_ffffff_pill)
                view.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#444444"))
            }
        }

    }
}
