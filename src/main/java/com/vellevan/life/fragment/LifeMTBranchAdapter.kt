/*
 * Binds each category model to a title row and highlights the row whose layout position equals the
 * stored selection with red text and a framed background. A separate view shows only on the first
 * row. setSelectPosition only stores the index and does not notify, so rows keep their old look
 * until the list is redrawn.
 */
package com.vellevan.life.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.utils.ExpandKtUtil
import com.vellevan.life.R
import com.vellevan.life.model.CHWLCategoryModel

class LifeMTBranchAdapter :
    BaseQuickAdapter<CHWLCategoryModel, BaseViewHolder>(R.layout.item_mt_branch_title) {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectPosition = 0
    fun setSelectPosition(selectPosition: Int): LifeMTBranchAdapter {
        this.selectPosition = selectPosition
        return this
    }

    override fun convert(helper: BaseViewHolder?, item: CHWLCategoryModel?) {

        // A missing item or name gives an empty title, so a recycled row does not keep old text.
        helper?.itemView?.findViewById<TextView>(R.id.tvCTitle)?.text = item?.catName ?: ""

        // Only the selected row turns red; for example, with selectPosition 2, only position 2
        // turns red.
        helper?.itemView?.findViewById<TextView>(R.id.tvCTitle)?.setTextColor(
            Color.parseColor(
                if (helper?.layoutPosition == selectPosition) {
                    "#FF0E38"
                } else {
                    "#444444"
                }
            )
        )

        helper?.itemView?.findViewById<TextView>(R.id.tvCTitle)?.setBackgroundResource(
            if (helper?.layoutPosition == selectPosition) {
                R.drawable.bg_fff0f3_round_semicircular_stoken_ffb5c2
            } else {
                R.drawable.bg_ffffff_round_17dp
            }
        )

        // This view depends only on position 0, not on the selection.
        helper?.itemView?.findViewById<View>(R.id.view)
            ?.let { ExpandKtUtil.setVisible(it, helper?.layoutPosition == 0) }
    }

}
