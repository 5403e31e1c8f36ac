package com.brisalin.android.activity.ai_chat_2.presentation.item

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.PageScrollingGoodsGridAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiChatPageScrollingGoodsListDialog
import com.brisalin.android.activity.ai_chat_2.utils.goods.AiChatGoodsPurchaseHelper
import com.brisalin.android.databinding.ItemChatGoodsRecommendationListBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.GridSpaceItemDecoration
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

/**
 * The recommended goods card of an answer: a shimmering skeleton while the goods frame is on its
 * way, then a two-column grid of the first goods with "view more" opening the whole list.
 */
class ItemChatGoodsRecommendationList {

    private var adapter: PageScrollingGoodsGridAdapter? = null

    fun setData(
        activity: FragmentActivity,
        binding: ItemChatGoodsRecommendationListBinding,
        item: ChatMessage?,
        onChatCardChanged: (() -> Unit)? = null,
    ) {
        val model = item?.pageScrollingGoodsListModel ?: return
        if (model.isLoading) {
            binding.layoutSkeleton.setVisible(true)
            binding.rvGoodsList.setVisible(false)
            binding.layoutMore.setVisible(false)
            binding.root.post { onChatCardChanged?.invoke() }
            return
        }
        binding.layoutSkeleton.setVisible(false)
        binding.rvGoodsList.setVisible(true)
        val goods = model.list.orEmpty()
        // The card shows the number of goods the button asks for (all of them when it names none).
        val showCount = (model.viewMoreButton?.defaultShowItemCount ?: 0).takeIf { it > 0 } ?: goods.size
        val shown = goods.take(showCount).toMutableList()
        val resultType = ChatMessageType.PAGE_SCROLLING_GOODS_LIST.moduleName.orEmpty()
        if (binding.rvGoodsList.layoutManager == null) {
            binding.rvGoodsList.layoutManager = GridLayoutManager(activity, SPAN_COUNT)
            binding.rvGoodsList.isNestedScrollingEnabled = false
        }
        if (binding.rvGoodsList.itemDecorationCount == 0) {
            binding.rvGoodsList.addItemDecoration(GridSpaceItemDecoration(SPAN_COUNT, CommonUtil.dip2px(8f), false))
        }
        adapter = PageScrollingGoodsGridAdapter(
            activity, resultType, item.sessionId, item.messageId, item.pageScrollingGoodsCurrentPage, shown
        ) { goodsModel, position ->
            DotLog().setEventName("click_aibutler_goods_recommend_card")
                .add("item_id", goodsModel.itemIdStr.orEmpty())
                .add("location", position)
                .add("session_id", item.sessionId)
                .add("message_id", item.messageId)
                .commit()
            AiChatGoodsPurchaseHelper.handleBuyClick(activity, goodsModel, GOODS_SOURCE, item.sessionId)
        }.also { binding.rvGoodsList.adapter = it }
        val hasMore = model.viewMoreButton?.showButton == true || goods.size > shown.size
        binding.layoutMore.setVisible(hasMore)
        binding.layoutMore.onClick {
            AiChatPageScrollingGoodsListDialog.showDialog(
                activity,
                item.sessionId,
                item.messageId,
                model,
                enablePagination = model.viewMoreButton?.sendRequest == true,
                resultType = resultType,
            )
        }
        binding.root.post { onChatCardChanged?.invoke() }
    }

    fun onViewRecycled() {
        adapter = null
    }

    private companion object {
        const val SPAN_COUNT = 2
        const val GOODS_SOURCE = "ai_assistant_goods_recommend"
    }
}
