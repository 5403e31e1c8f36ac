/*
 * Adapter for a goods list that gives every row the same view type, the style set through
 * setItemShowStyle. Each row is built as a search result goods card by
 * MultiColumnSearchResultViewHolder, which gets the tab title, search text and source given to the
 * constructor.
 */
package com.brisalin.android.activity.not_agree_privacy

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brisalin.android.activity.search.OnShareDotlogListener
import com.brisalin.android.activity.search.adapter.holder.MultiColumnSearchResultViewHolder
import com.brisalin.android.databinding.ItemSearchResultGoodsBinding
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.vellevan.base.model.GoodsModel

/**
 * Goods list of the guest mode (privacy not agreed): every row is the search result goods card, in
 * the one style set through setItemShowStyle.
 */
class NotAgreePrivacyAdapter(
    context: Context,
    activity: Activity,
    private val tabTitle: String,
    private val searchText: String,
    private val source: String,
    onShareDotlogListener: OnShareDotlogListener
) : RecyclerArrayAdapter<GoodsModel>(context) {

    /**
     * 0 until setItemShowStyle is called; the setter does not notify the adapter, so rows already
     * bound keep their state until rebound.
     */
    private var itemShowStyle = 0

    fun setItemShowStyle(style: Int) {
        itemShowStyle = style
    }

    override fun getViewType(position: Int): Int = itemShowStyle

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ItemSearchResultGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // viewType is not read here: every style builds the same holder from a freshly inflated
        // binding.
        return MultiColumnSearchResultViewHolder(context, binding.root, binding, tabTitle, searchText, source, false)
    }
}
