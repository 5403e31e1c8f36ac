/*
 * Binds SearchTab items to two row kinds registered in init: a header row whose view binding is
 * handed to a caller-supplied setup function, and platform rows that show a title in a selected or
 * unselected style. Every row gets side margins chosen by its position, and clicks go out through
 * the caller's callbacks. This adapter only reads each item's isSelect flag and never changes it.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemDiscountsRebatesPlatformBinding
import com.brisalin.android.databinding.LayoutPlatformComprehensiveHeaderBinding
import com.brisalin.android.model.SearchTab
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick

class DiscountsRebatesPlatformAdapter(
    data: MutableList<SearchTab>,
    private val comprehensiveViewMethod: (LayoutPlatformComprehensiveHeaderBinding) -> Unit,
    private val comprehensiveClick: (SearchTab) -> Unit,
    private val platformClick: (SearchTab, Int) -> Unit
) :
    BaseMultiItemQuickAdapter<SearchTab, BaseViewHolder>(data) {

    companion object {
        private const val HEADER_VIEW = 0
        private const val CONTENT_VIEW = 1
    }

    /**
     * Registers a layout for each view type. The value of SearchTab's getItemType() picks one, and
     * only types 0 and 1 have a layout here.
     */
    init {
        addItemType(HEADER_VIEW, R.layout.layout_platform_comprehensive_header)
        addItemType(CONTENT_VIEW, R.layout.item_discounts_rebates_platform)
    }

    override fun convert(holder: BaseViewHolder?, item: SearchTab?) {
        holder?.itemView?.let { itemView ->
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Position 0 is tested before lastIndex, so a one-item list gets the first-row margins
            // (10dp left, 8dp right) rather than 10dp on the right.
            holder.layoutPosition.run {
                when (this) {
                    0 -> {
                        params.setMargins(CommonUtil.dip2px(10f), 0, CommonUtil.dip2px(8f), 0)
                    }
                    data.lastIndex -> {
                        params.setMargins(CommonUtil.dip2px(8f), 0, CommonUtil.dip2px(10f), 0)
                    }
                    else -> {
                        params.setMargins(CommonUtil.dip2px(8f), 0, CommonUtil.dip2px(8f), 0)
                    }
                }
            }
            itemView.layoutParams = params
            // A null item also fails this test and falls through to the platform row with an empty
            // title.
            if (item?.getItemType() == HEADER_VIEW) {
                val headerViewBind = LayoutPlatformComprehensiveHeaderBinding.bind(itemView)
                comprehensiveViewMethod(headerViewBind)
                headerViewBind.root.onClick {
                    comprehensiveClick(item)
                }
            } else {
                val viewBind = ItemDiscountsRebatesPlatformBinding.bind(itemView)
                // Items with type 100 show a fixed label in place of their title.
                viewBind.tvPlatform.text = if (item?.type == 100) "全部" else item?.title ?: ""
                if (item?.isSelect == true) {
                    viewBind.tvPlatform.setTextColor(Color.parseColor("#ff2626"))
                    viewBind.tvPlatform.typeface = Typeface.DEFAULT_BOLD
                } else {
                    viewBind.tvPlatform.setTextColor(Color.parseColor("#444444"))
                    viewBind.tvPlatform.typeface = Typeface.DEFAULT
                }
                // The position passed on is read from the holder when the click happens, not when
                // the row was bound.
                viewBind.root.onClick {
                    item?.let {
                        platformClick(item, holder.layoutPosition)
                    }
                }
            }
        }
    }
}
