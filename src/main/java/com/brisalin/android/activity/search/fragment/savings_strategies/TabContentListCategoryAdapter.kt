/*
 * Binds each content category into a horizontal list row. The last row gets a trailing margin. A
 * selected category is drawn in a distinct color and in bold, and every other category in the
 * regular color and weight. The adapter's data list is read only to find the last position.
 */
package com.brisalin.android.activity.search.fragment.savings_strategies

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemTabContentListCategoryBinding
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.model.ContentTypeModel

class TabContentListCategoryAdapter :
    BaseQuickAdapter<ContentTypeModel, BaseViewHolder>(R.layout.item_tab_content_list_category) {

    override fun convert(holder: BaseViewHolder?, item: ContentTypeModel?) {
        holder ?: return
        with(holder.itemView ?: return) {
            val viewBinding = ItemTabContentListCategoryBinding.bind(this)
            val params = layoutParams as ViewGroup.MarginLayoutParams

            // Both branches set the margin because row views are recycled, so a view that was once
            // last would otherwise keep its 8dp right margin at another position; with empty data,
            // lastIndex is -1 and never matches.
            if (holder.layoutPosition == data.lastIndex) {
                params.setMargins(0, 0, CommonUtil.dip2px(8f), 0)
                layoutParams = params
            } else {
                params.setMargins(0, 0, 0, 0)
                layoutParams = params
            }

            // A null item takes the unselected style and shows empty text.
            if (item?.isSelect == true) {
                viewBinding.tvPlatform.setTextColor(Color.parseColor("#ff2626"))
                viewBinding.tvPlatform.typeface = Typeface.DEFAULT_BOLD
            } else {
                viewBinding.tvPlatform.setTextColor(Color.parseColor("#444444"))
                viewBinding.tvPlatform.typeface = Typeface.DEFAULT
            }

            viewBinding.tvPlatform.text = item?.text ?: ""
        }
    }
}
