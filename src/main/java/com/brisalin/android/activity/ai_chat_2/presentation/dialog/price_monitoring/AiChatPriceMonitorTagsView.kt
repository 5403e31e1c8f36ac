/*
 * A container view shows a wrapping row of selectable price tags built from a MonitorDetailModel's
 * priceTags and hides itself when there are none. setData installs the flexbox layout manager and
 * the adapter on the first call, stores the latest model and listener for the click handler, and
 * copies the tags into new row models. A click logs an analytics event, then moves the selection
 * to the tapped tag and reports that tag to the listener. Callers can also clear every selection
 * or select the first tag whose price matches a given cent amount.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.price_monitoring

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brisalin.android.databinding.LayoutAiChatPriceMonitorTagsBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.MonitorDetailModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.vellevan.base.utils.setVisible

class AiChatPriceMonitorTagsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutAiChatPriceMonitorTagsBinding? = null
    private var tagsViewAdapter: AiChatPriceMonitorTagsAdapter? = null
    private var currentMonitorDetailModel: MonitorDetailModel? = null
    private var currentListener: OnAiChatPriceMonitorTagsListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutAiChatPriceMonitorTagsBinding.inflate(inflater, this, true)
    }

    fun setData(
        context: Context,
        monitorDetailModel: MonitorDetailModel?,
        listener: OnAiChatPriceMonitorTagsListener
    ) {
        try {
            val tags = monitorDetailModel?.priceTags
            // A null model and an empty tag list both hide the whole view and return before
            // anything is stored, so the previous model, listener and rows stay in place.
            if (tags.isNullOrEmpty()) {
                binding?.root?.setVisible(false)
                return
            }
            // This never returns here, because non-empty tags imply a non-null model; it only
            // narrows the type.
            monitorDetailModel ?: return
            currentMonitorDetailModel = monitorDetailModel
            currentListener = listener
            binding?.root?.setVisible(true)

            // The layout manager is set once and reused by later setData calls.
            if (binding?.tagsRecyclerView?.layoutManager == null) {
                binding?.tagsRecyclerView?.let {
                    FlexboxLayoutManager(context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                        justifyContent = JustifyContent.FLEX_START
                        it.layoutManager = this
                    }
                }
            }

            // The adapter and its click handler are created only on the first non-empty call, so
            // the handler reads the fields instead of this call's parameters.
            if (tagsViewAdapter == null) {
                tagsViewAdapter = AiChatPriceMonitorTagsAdapter().also {
                    // The listener reads the monitorDetailModel and listener of the latest
                    // setData call.
                    it.setOnItemClickListener { _, _, position ->
                        val monitorDetailModel = currentMonitorDetailModel ?: return@setOnItemClickListener
                        val data = tagsViewAdapter?.data ?: return@setOnItemClickListener
                        // Guards against a position that no longer exists after the rows were
                        // replaced.
                        if (position >= data.size) return@setOnItemClickListener
                        val tagModel = data[position]

                        // The event is sent before the selected check, so tapping a tag that is
                        // already selected is still logged.
                        DotLog()
                            .setEventName("click_appcps_price_monitoringlist_set_pricemon_pop")
                            .add("source", "AI聊天")
                            .add("title", tagModel.key.orEmpty())
                            .add("item_id", monitorDetailModel.itemId.orEmpty())
                            .add("item_title", monitorDetailModel.goodsTitle.orEmpty())
                            .add("shop_type", monitorDetailModel.shopType.orEmpty())
                            .add("item_price", monitorDetailModel.itemDiscountPrice ?: "")
                            .commit()

                        if (tagModel.isSelect) return@setOnItemClickListener

                        // As used here it returns a model and its index, with a negative index
                        // when no row is selected; only that first selected row is cleared.
                        val (selectedModel, selectedIndex) = KotlinExecutorsUtil.findFirstMatch(data) {
                            it.isSelect
                        }
                        if (selectedIndex >= 0) {
                            selectedModel?.isSelect = false
                            tagsViewAdapter?.notifyItemChanged(selectedIndex)
                        }

                        tagModel.isSelect = true
                        tagsViewAdapter?.notifyItemChanged(position)
                        currentListener?.onItemChanger(tagModel)
                    }

                    binding?.tagsRecyclerView?.adapter = it
                }
            }

            // The rows are copies, so clicks change these models and not the objects in priceTags;
            // each tag's incoming isSelect carries over.
            tagsViewAdapter?.setNewData(tags.map {
                AiChatPriceMonitorTagModel(
                    text = it.text,
                    price = it.price,
                    isSelect = it.isSelect,
                    key = it.key
                )
            }.toMutableList())
        } catch (e: Exception) {
            // Failures while binding the tags are ignored
        }
    }

    /**
     * Does nothing until a non-empty setData has created the adapter.
     */
    fun restoreAllUnselectedStates() {
        tagsViewAdapter?.restoreAllUnselected()
    }

    /**
     * A null or non-positive price clears every tag. For example, with prices 990, 1990 and 1990
     * and priceInCent 1990, only the second tag is selected, because once one tag matches the
     * selected flag blocks the rest.
     */
    fun syncSelectedStateByPrice(priceInCent: Long?) {
        val selectedPrice = priceInCent ?: 0L
        tagsViewAdapter?.let { adapter ->
            var selected = false
            adapter.data.forEach { tag ->
                val isSelect = !selected && selectedPrice > 0 && (tag.price ?: 0L) == selectedPrice
                tag.isSelect = isSelect
                if (isSelect) {
                    selected = true
                }
            }
            // A full refresh, because any number of rows may have changed state.
            adapter.notifyDataSetChanged()
        }
    }
}
