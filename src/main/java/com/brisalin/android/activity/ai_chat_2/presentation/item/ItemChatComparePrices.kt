/*
 * Binds the price comparison card from a message's comparePriceModule and hides the card when
 * there are no items. With no inline items it shows a summary line counting the compared shops;
 * otherwise it shows the saving amount and an inline RecyclerView of shops. Both layouts log a
 * click event and open the full list dialog, and each inline shop row logs a click and jumps out
 * through the parity helper. sessionId, messageId and style are instance fields overwritten on
 * each non-empty bind, and the click handlers read sessionId and messageId at click time, so a
 * click uses the ids of the last message bound here.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ShopItemModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatCartComparePriceAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.VerticalSpaceItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.CartComparePriceListDialog
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityOpenAppUtil
import com.brisalin.android.databinding.ItemChatComparePriceCardBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

class ItemChatComparePrices {

    private var summaryAdapter: AiChatCartComparePriceAdapter? = null
    private var sessionId: String = ""
    private var messageId: String = ""
    private var style: Int = 0

    fun setData(activity: FragmentActivity, binding: ItemChatComparePriceCardBinding, item: ChatMessage?, onCharTyped: (() -> Unit)? = null) {
        val model = item?.comparePriceModule

        val items = model?.items ?: emptyList()

        // Returns before the id fields are set, so after an empty bind they still hold the
        // previous message's ids.
        if (items.isEmpty()) {
            binding.root.setVisible(false)
            return
        }

        sessionId = item?.sessionId ?: ""
        messageId = item?.messageId ?: ""
        style = model?.style ?: 0
        binding.root.setVisible(true)
        val shopCount = items.size
        // Null or empty inlineItems selects the no-list layout, even though items is non-empty
        // here.
        val noPrice = model?.inlineItems.isNullOrEmpty()
        if (noPrice) {
            binding.layoutHasList.setVisible(false)
            binding.layoutNoList.setVisible(true)
            binding.tvNoListShopSize.text = "$shopCount" + "家店铺"
            val shopText = "$shopCount"
            val promptTv = binding.tvPrompt2
            val spannableString = SpannableString("已对比" + shopText + "家店铺，没有更便宜的了")
            // The span from 3 to 3 plus the count's length colors only the number after the
            // three-character prefix "已对比": for 12 shops it colors indices 3 to 5, which is "12".
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_assist_ff2427
                    )
                ),
                3,
                shopText.length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            promptTv.text = spannableString

            // Set anew on each bind, replacing the previous listener; the dialog receives this
            // bind's full items list, not the inline subset.
            binding.layoutNoList.onClick {
                run {
                    DotLog().setEventName("click_aibutler_price_compare_viewall")
                        .add("session_id", sessionId)
                        .add("message_id", messageId)
                        .commit()
                    CartComparePriceListDialog.show(
                        activity,
                        items = model?.items,
                        sessionId = sessionId,
                        messageId = messageId,
                        dataFrom = "ai_assistant_compare_price"
                    )
                }
            }
        } else {
            binding.layoutHasList.setVisible(true)
            binding.layoutNoList.setVisible(false)
            binding.tvShopSize.text = "$shopCount" + "家店铺"
            binding.tvPrice.text = "可省¥" + CommonUtil.getNumber(model?.savingFen ?: 0L)
            bindShopList(activity, binding, model?.inlineItems.orEmpty())

            binding.layoutShopSize.onClick {
                run {
                    DotLog().setEventName("click_aibutler_price_compare_viewall")
                        .add("session_id", sessionId)
                        .add("message_id", messageId)
                        .commit()
                    CartComparePriceListDialog.show(
                        activity,
                        items = model?.items,
                        sessionId = sessionId,
                        messageId = messageId,
                        dataFrom = "ai_assistant_compare_price"
                    )
                }
            }
        }

        // 同一条消息只打一次曝光，避免滚动回收/重绑导致重复
        if (item != null && !item.hasReportedSettingExposure) {
            // The flag lives on the message object rather than on this binder, so it survives
            // recycling and rebinding; it is set before the event is logged.
            item.hasReportedSettingExposure = true
            DotLog().setEventName("show_aibutler_price_compare_result")
                .add("style", model?.style ?: 0)
                .add("message_id", item.messageId)
                .add("session_id", item.sessionId)
                .commit()
        }

        // Posted so the nested list is asked to lay out again after its new data, on a later
        // looper turn.
        binding.rvAllShopCompare.post { binding.rvAllShopCompare.requestLayout() }

        // 绑定完成后通知调用方
        binding.root.post {
            // Posted so the callback runs after setData has returned.
            onCharTyped?.invoke()
        }
    }

    private fun bindShopList(activity: FragmentActivity, binding: ItemChatComparePriceCardBinding, allItems: List<ShopItemModel>) {
        val rv = binding.rvAllShopCompare
        // The layout manager and the 10 dp spacing decoration are added only on first use, so
        // rebinding the same view doesn't stack decorations.
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(activity)
        }
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(VerticalSpaceItemDecoration(CommonUtil.dip2px(10f)))
        }

        // Reuses the adapter already attached to the list; a new one is created and attached only
        // the first time.
        val ad = (rv.adapter as? AiChatCartComparePriceAdapter) ?: AiChatCartComparePriceAdapter(1).also {
            rv.adapter = it
        }
        summaryAdapter = ad
        // Passes a new mutable copy, so the adapter's list is separate from the model's list.
        ad.setNewData(allItems.toMutableList())
        bindItemClick(activity, ad)
    }

    private fun bindItemClick(activity: FragmentActivity, ad: AiChatCartComparePriceAdapter) {

        // Replaces the previous listener on each bind; the row is read from the adapter's current
        // data at the clicked position, and entries that aren't ShopItemModel are ignored.
        ad.setOnItemClickListener { adapter, _, position ->
            val bd = adapter.data[position] as? ShopItemModel ?: return@setOnItemClickListener
            // Tags are joined with "/", so ["A", "B"] logs "A/B"; a null tag list logs an empty
            // string.
            val tagList = bd.tagList?.joinToString("/") ?: ""
            DotLog().setEventName("click_aibutler_cart_compare_store")
                .add("item_id", bd.itemId ?: "")
                .add("shop_name", bd.shopName ?: "")
                .add("shop_type", bd.shopType ?: "")
                .add("final_price", bd.price ?: 0L)
                .add("shop_tag", tagList)
                .add("location", position)
                .add("session_id", sessionId)
                .commit()
            val helper = GoodsDetailParityOpenAppUtil()
            // Opens the shop item through the parity helper, using the row's shop type, item id
            // and sku id.
            helper.goodsModelJumpType(activity, bd.shopType, bd.itemId, bd.skuId, "ai_assistant_compare_model")
        }
    }
}
