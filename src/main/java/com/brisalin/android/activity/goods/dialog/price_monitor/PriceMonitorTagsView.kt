/*
 * Shows a monitor model's price tags as a wrapping row and keeps at most one tag selected through
 * clicks. setData hides the view when there are no tags; otherwise it builds a flexbox layout and
 * a new adapter, and wires clicks that log an event, move the selection and pass the new tag to
 * the listener. The other two methods act on the adapter setData created, so they do nothing until
 * setData has shown tags.
 */
package com.brisalin.android.activity.goods.dialog.price_monitor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brisalin.android.databinding.LayoutPriceMonitorTagsBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.MonitorDetailModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.vellevan.base.utils.ExpandKtUtil.setVisible

class PriceMonitorTagsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setData finds tags, and the other public methods return early while it is
     * null.
     */
    private var tagsViewAdapter: PriceMonitorTagsAdapter? = null
    private var binding: LayoutPriceMonitorTagsBinding =
        LayoutPriceMonitorTagsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        context: Context, monitorDetailModel: MonitorDetailModel?, listener: OnPriceMonitorTagsListener
    ) {
        try {
            // A null model or an empty tag list hides the root and leaves any earlier adapter in
            // place.
            if (monitorDetailModel?.priceTags.isNullOrEmpty()) {
                binding.root.setVisible(false)
                return
            }

            binding.root.setVisible(true)
            // Row direction with wrapping places tags left to right and starts a new line when one
            // fills up.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            binding.tagsRecyclerView.layoutManager = layoutManager

            tagsViewAdapter = PriceMonitorTagsAdapter()
            tagsViewAdapter?.setOnItemClickListener { adapter, _, position ->
                val tagList = adapter.data as? MutableList<PriceMonitorTagModel>
                    ?: return@setOnItemClickListener
                // Skips a position past the end of the list.
                if (position >= tagList.size) return@setOnItemClickListener

                val clickedItem = tagList[position]
                
                DotLog().setEventName("click_appcps_price_monitoringlist_set_pricemon_pop")
                    .add("source", "商品详情")
                    .add("title", clickedItem.key ?: "")
                    .add("item_id", monitorDetailModel?.itemId ?: "")
                    .add("item_title", monitorDetailModel?.goodsTitle ?: "")
                    .add("shop_type", monitorDetailModel?.shopType ?: "")
                    .add("item_price", monitorDetailModel?.itemDiscountPrice ?: "")
                    .commit()

                // Clicking the tag that is already selected is still logged but changes nothing
                // and does not call the listener.
                if (clickedItem.isSelect) {
                    return@setOnItemClickListener
                }

                // Only the first selected tag is cleared; an index below zero means none was
                // selected, so only the clicked row is refreshed.
                val (selectedItem, selectedIndex) = KotlinExecutorsUtil.findFirstMatch(tagList) { it.isSelect }
                if (selectedIndex >= 0) {
                    selectedItem?.isSelect = false
                    tagsViewAdapter?.notifyItemChanged(selectedIndex)
                }
                clickedItem.isSelect = true
                tagsViewAdapter?.notifyItemChanged(position)

                listener.onItemChanger(clickedItem)
            }

            binding.tagsRecyclerView.adapter = tagsViewAdapter
            tagsViewAdapter?.setNewData(monitorDetailModel?.priceTags)
        } catch (e: Exception) {
        }
    }

    fun restoreAllUnselectedStates() {
        tagsViewAdapter?.restoreAllUnselected()
    }

    /**
     * Selects only the first tag whose price equals the amount in cents and deselects the rest; a
     * null or non-positive amount clears every tag. For example, 500 with tag prices 300, 500, 500
     * selects just the second tag.
     */
    fun syncSelectedStateByPrice(priceInCent: Long?) {
        val moneyInCent = priceInCent ?: 0L
        val adapter = tagsViewAdapter ?: return
        val tagList = adapter.data ?: return
        var selectedExists = false
        tagList.forEachIndexed { index, item ->
            val shouldSelect = !selectedExists &&
                moneyInCent > 0L &&
                (item.price ?: 0L) == moneyInCent
            item.isSelect = shouldSelect
            if (shouldSelect) {
                selectedExists = true
            }
        }
        // Refreshes the whole list because any row's selection may have changed.
        adapter.notifyDataSetChanged()
    }
}
