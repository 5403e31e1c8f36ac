/*
 * Binds each tag string to a title row. The row at selectPosition gets dark bold text and a
 * visible background image, while the other rows get grey normal text. The divider line is hidden
 * on the last row only.
 */
package com.brisalin.android.activity.feasting_fun

import android.graphics.Color
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.utils.setVisible
import kotlinx.android.synthetic.main.item_feasting_fun_title.view.*

/**
 * 美食乐颠颠 - 半页页面 - 美食标签
 */
class FeastingFunTitleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feasting_fun_title){

    private var selectPosition = 0

    // Only stores the index and returns the adapter for chaining, so the caller must notify the
    // adapter for rows to restyle.
    fun setSelectPosition(position: Int) = apply { this.selectPosition = position }

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.itemView?.apply {
            tvTitle.text = item ?: ""
            when (helper.layoutPosition) {
                selectPosition -> {
                    tvTitle.setTextColor(Color.parseColor("#111111"))
                    tvTitle.setTypeface(null, Typeface.BOLD)
                    ivBgColor.setVisible(true)
                }
                else -> {
                    tvTitle.setTextColor(Color.parseColor("#444444"))
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                    ivBgColor.setVisible(false)
                }
            }
            when (helper.layoutPosition) {
                // With five tags lastIndex is 4, so only the row at layout position 4 hides its
                // divider.
                data.lastIndex -> {
                    line.setVisible(false)
                }
                else -> {
                    line.setVisible(true)
                }
            }
        }
    }
}
