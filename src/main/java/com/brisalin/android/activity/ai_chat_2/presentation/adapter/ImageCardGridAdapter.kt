/*
 * Shows the image cards of one chat message in a grid. Each card logs a show event once, tagged
 * with the message's session id, message id and the scene, and then sizes its image view and loads
 * the picture. When the grid holds a single card it may be narrowed to a fraction of the screen
 * width, and every image keeps its own width-to-height ratio.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ImageCardItem
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatRatioImageView
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareAwareImageLoader
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil

/**
 * 图片卡片网格适配器
 */
class ImageCardGridAdapter(
    data: List<ImageCardItem>?,
    private val placeholderRes: Int = R.mipmap.image_placeholder,
    private val scene: String,
    private val chatMessage: ChatMessage
) : BaseQuickAdapter<ImageCardItem, BaseViewHolder>(R.layout.item_ai_image_grid, data) {

    /** 仅一张图时，按 imageScreenWidthRatio 约束图片宽度 */
    private val isSingleImage: Boolean = (data?.size ?: 0) == 1

    override fun convert(holder: BaseViewHolder, item: ImageCardItem) {
        // The isDotLog flag is stored on the item itself, so binding the same item again after
        // scrolling does not log a second event.
        if (!item.isDotLog) {
            item.isDotLog = true
            DotLog().setEventName("show_scene_image_result")
                .add("session_id", chatMessage.sessionId)
                .add("message_id", chatMessage.messageId)
                .add("title", item.title ?: "")
                .add("scene", scene)
                .commit()

        }
        val ivImage = holder.getView<AiChatRatioImageView>(R.id.iv_image)
        // 仅一张图且配置了 imageScreenWidthRatio 时，按比例约束宽度
        val lp = ivImage.layoutParams
        val ratioWidth = item.imageScreenWidthRatio
        // isSingleImage is fixed from the constructor data. For example, if the screen is 1080px
        // wide and dip2px(48f) returns 144, a ratio of 0.5 gives (1080 - 144) * 0.5 = 468px. A
        // null ratio, a ratio of zero or below, exactly 1, or more than one card keeps
        // MATCH_PARENT, and coerceAtLeast keeps the width at 1px or more.
        lp.width = if (isSingleImage && ratioWidth != null && ratioWidth > 0f && ratioWidth != 1f) {
            ((CommonUtil.getScreenWidth() - CommonUtil.dip2px(48f)) * ratioWidth).toInt().coerceAtLeast(1)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        ivImage.layoutParams = lp
        // A missing or non-positive ratio falls back to 1.0.
        ivImage.setWidthToHeightRatio(item.ratio.takeIf { it != null && it > 0 } ?: 1.0f)
        ShareAwareImageLoader.load(ivImage, item.picUrl, placeholderRes)
    }
}
