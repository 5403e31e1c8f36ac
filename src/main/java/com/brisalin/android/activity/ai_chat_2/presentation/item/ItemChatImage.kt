/*
 * Renders a chat message's image card as a grid of images, and hides the whole row when the card
 * has no images. setData checks the message and its image list, then bindGrid builds the grid. It
 * picks the column count from the number of images, clears any old spacing, chooses a placeholder,
 * and installs an adapter. Tapping a cell logs a click event and opens that image's jump URL.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ImageCardItem
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ImageCardGridAdapter
import com.brisalin.android.databinding.ItemChatImageBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.GridSpaceItemDecoration as GridSpacingItemDecoration

class ItemChatImage {

    fun setData(context: Context, binding: ItemChatImageBinding, item: ChatMessage?) {
        item ?: return
        val cardData = item.imageCardData
        val imageList = cardData?.list
        // A null card, a null list and an empty list all take this branch.
        if (imageList.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }

        // A binding hidden by an earlier call would stay GONE without this.
        binding.root.visibility = View.VISIBLE
        val scene = cardData?.scene.orEmpty()
        bindGrid(context, binding, item, imageList, scene)
    }

    private fun bindGrid(
        context: Context,
        binding: ItemChatImageBinding,
        item: ChatMessage,
        imageList: List<ImageCardItem>,
        scene: String
    ) {
        val spanCount = resolveGridSpanCount(imageList.size)
        binding.rvImageGrid.layoutManager = GridLayoutManager(context, spanCount)
        // Removing every existing decoration first keeps spacing from stacking when the same
        // RecyclerView is bound again.
        while (binding.rvImageGrid.itemDecorationCount > 0) {
            binding.rvImageGrid.removeItemDecorationAt(0)
        }
        binding.rvImageGrid.addItemDecoration(
            GridSpacingItemDecoration(spanCount, CommonUtil.dip2px(8.0f), false)
        )
        // Three-column grids use one placeholder; one- and two-column grids use the other.
        val placeholderRes = if (spanCount == 3) {
            R.mipmap.image_placeholder
        } else {
            R.mipmap.img_banner_default
        }
        val adapter = ImageCardGridAdapter(imageList, placeholderRes, scene, item)
        binding.rvImageGrid.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val current = imageList.getOrNull(position) ?: return@setOnItemClickListener
            handleItemClick(context, item, current, scene)
        }
    }

    private fun resolveGridSpanCount(size: Int): Int {
        // For example, 1 image gives 1 column, 2 or 4 give 2 (so 4 show as 2×2), and 3 or 5+ give
        // 3. An empty list never reaches here from setData.
        return when (size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
    }

    private fun handleItemClick(
        context: Context,
        item: ChatMessage,
        imageItem: ImageCardItem,
        scene: String
    ) {
        DotLog()
            .setEventName("click_scene_image_result")
            .add("session_id", item.sessionId)
            .add("message_id", item.messageId)
            .add("title", imageItem.title.orEmpty())
            .add("scene", scene)
            .commit()

        val jumpUrl = imageItem.jumpUrl
        // The click event is logged either way; only a non-blank URL triggers navigation.
        if (!jumpUrl.isNullOrBlank()) {
            SchemeUtil.schemePage(context, jumpUrl)
        }
    }
}
