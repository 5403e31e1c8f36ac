/*
 * Binds category names into list rows, coloring only the row at the stored selected position
 * differently and passing true to setVisible only for the first row.
 */
package com.brisalin.android.activity.feasting_fun.fragment_elm

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.utils.setVisible
import com.vellevan.life.model.DYCategoryData

class ELMCategoriesAdapter : BaseQuickAdapter<DYCategoryData, BaseViewHolder>(R.layout.item_elm_categories_title) {

    /**
     * Starts at 0, so the first row is colored as selected until setSelectPosition is called.
     */
    private var selectPosition = 0

    /**
     * Returns this for chaining; it doesn't rebind rows, so the new color shows only after rows
     * are bound again.
     */
    fun setSelectPosition(selectPosition : Int) : ELMCategoriesAdapter{
        this.selectPosition = selectPosition
        return this
    }

    override fun convert(helper: BaseViewHolder?, item: DYCategoryData?) {
        // A null item or catName gives an empty title.
        helper?.itemView?.findViewById<TextView>(R.id.tvCTitle)?.text = item?.catName ?: ""
        helper?.itemView?.findViewById<TextView>(R.id.tvCTitle)
            ?.setTextColor(Color.parseColor(if (helper.layoutPosition == selectPosition) "#FF0E38" else "#444444"))

        helper?.itemView?.findViewById<View>(R.id.view)?.setVisible(helper.layoutPosition==0)
    }
}
