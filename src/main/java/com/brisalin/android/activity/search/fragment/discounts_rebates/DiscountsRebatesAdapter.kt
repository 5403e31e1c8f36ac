/*
 * Binds search result rows of two kinds from one list of GoodsModel: items of type 0 use the goods
 * layout and everything else uses the money-saving strategy layout. Each bind wraps the row's view
 * in a fresh holder object, which fills it from the item together with the tab title, search text
 * and source kept in this adapter.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.search.adapter.holder.MultiColumnSearchResultViewHolder
import com.brisalin.android.activity.search.adapter.holder.SearchResultSavingStrategyViewHolder
import com.brisalin.android.databinding.ItemSearchResultGoodsBinding
import com.brisalin.android.databinding.ItemSearchResultMoneySavingStrategyBinding
import com.vellevan.base.model.GoodsModel

class DiscountsRebatesAdapter(
    data: MutableList<GoodsModel>,
) : BaseMultiItemQuickAdapter<GoodsModel, BaseViewHolder>(data) {

    private var tabTitle: String? = null
    private var searchText: String? = null
    private var source: String? = null

    init {
        // Types 0 and 1 must match the itemType values checked in convert.
        addItemType(0, R.layout.item_search_result_goods)
        addItemType(1, R.layout.item_search_result_money_saving_strategy)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsModel?) {
        // A null item leaves the row untouched.
        item?.let { goods ->
            when (goods.itemType) {
                0 -> {
                    ItemSearchResultGoodsBinding.bind(holder.itemView).apply {
                        val holder2 = MultiColumnSearchResultViewHolder(
                            mContext, root, this, tabTitle, searchText, source, goods.isYoulike
                        )
                        holder2.setData(goods)
                    }
                }
                else -> {
                    ItemSearchResultMoneySavingStrategyBinding.bind(holder.itemView).apply {
                        val holder2 = SearchResultSavingStrategyViewHolder(
                            mContext, root, this, tabTitle, searchText, source
                        )
                        holder2.setData(goods)
                    }
                }
            }

        }
    }

}
