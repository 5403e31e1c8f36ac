/*
 * Binds subsidy rule items into rows, setting the title and rendering the content fragments as one
 * colored HTML string.
 */
package com.brisalin.android.activity.home.popup

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemRebateSubsidyTipsBinding
import com.vellevan.base.model.NoneCpsSubsidyItemRulesModel

class RebateSubsidyTipsAdapter :
    BaseQuickAdapter<NoneCpsSubsidyItemRulesModel, BaseViewHolder>(R.layout.item_rebate_subsidy_tips) {
    override fun convert(holder: BaseViewHolder?, item: NoneCpsSubsidyItemRulesModel?) {
        holder?.itemView?.apply {
            ItemRebateSubsidyTipsBinding.bind(this).apply {
                //标题
                findViewById<TextView>(R.id.tvTitle).text = item?.title ?: ""
                //内容
                val stringBuilder = StringBuffer()
                // Each fragment with non-blank text becomes a font tag, using #444444 when its
                // color is null; for example, "Save" in #FF0000 followed by a blank fragment
                // produces <font color='#FF0000'>Save</font>.
                item?.content?.forEach {
                    if (!it?.text.isNullOrBlank()) {
                        stringBuilder.append("<font color='${it?.color ?: "#444444"}'>${it?.text ?: ""}</font>")
                    }
                }
                // FROM_HTML_OPTION_USE_CSS_COLORS makes HtmlCompat read color names as CSS colors;
                // an item with no content yields empty text.
                val spanned = HtmlCompat.fromHtml(stringBuilder.toString(), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS).apply {
                    findViewById<TextView>(R.id.tvContent).text = this
                }
            }
        }

    }
}
