/*
 * Renders each category row in the popup list. A row is drawn as selected when its layout position
 * equals selectPosition: its title takes the highlight color and its underline is shown. A
 * selected row looks different from the others, but its height and width stay the same.
 */
package com.brisalin.android.activity.feasting_fun.fragment_mt

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.life.databinding.ItemDyTotalCategoryBinding
import com.vellevan.life.model.DYCategoryData

class MTPopupWindowAdapter : BaseQuickAdapter<DYCategoryData?, BaseViewHolder?>(R.layout.item_mt_categories_title) {

    private var selectPosition = 0

    /**
     * Returns this so calls can be chained. It does not redraw anything, so the caller must notify
     * the old and new rows itself, as the click handler in MtPopupWindowHelper does.
     */
    fun setSelectPosition(selectPosition: Int): MTPopupWindowAdapter {
        this.selectPosition = selectPosition
        return this
    }

    override fun convert(helper: BaseViewHolder?, item: DYCategoryData?) {
        helper?.itemView?.let {
            val binding = ItemDyTotalCategoryBinding.bind(it).apply {
                tvTitle.setTextColor(Color.parseColor(if (helper.layoutPosition == selectPosition) "#FF0E38" else "#444444"))
                // A null item or a null name gives an empty title.
                tvTitle.text = item?.catName ?: ""
                if (helper.layoutPosition == selectPosition) {
                    viewLine.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the space for the underline, so every row
                    // keeps the same height whether or not it is selected.
                    viewLine.visibility = View.INVISIBLE
                }
            }
        }
    }
}
