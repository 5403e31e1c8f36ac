/*
 * Binds a chat message's recommendation data into a card. The text is shown with markdown styling,
 * or hidden when it is blank. The question tags are shown or hidden depending on whether any
 * exist. Tapping a tag logs a click event and then passes the question text to onQuestionClick,
 * which the owner must set for taps to reach it.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.databinding.ItemChatRecommendationCardBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.setVisible

class ItemChatRecommendation {

    /**
     * 问题点击回调
     */
    var onQuestionClick: ((String) -> Unit)? = null

    /**
     * 绑定推荐卡片数据
     */
    fun setData(
        context: Context,
        binding: ItemChatRecommendationCardBinding,
        item: ChatMessage?,
        isPreviousRecommendation: Boolean
    ) {
        // A null item or null recommendationData returns before any view is touched, so the views
        // keep whatever the previous bind left on them.
        item ?: return
        val recommendationData = item.recommendationData ?: return

        // 设置顶部边距
        val topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_14)
        // Keeps the existing left and right padding, sets the top padding to dp_14 and sets the
        // bottom padding to zero.
        binding.root.setPadding(
            binding.root.paddingLeft,
            topMargin,
            binding.root.paddingRight,
            0
        )

        // 推荐文案（支持Markdown格式）：content为空时隐藏TextView
        if (recommendationData.content.isBlank()) {
            binding.tvRecommendationContent.setVisible(false)
        } else {
            binding.tvRecommendationContent.setVisible(true)
            binding.tvRecommendationContent.text = MarkdownStyleHelper.applyMarkdownStyle(
                binding.tvRecommendationContent,
                recommendationData.content
            )
        }

        // 推荐问题标签：questions为空时隐藏容器
        val questions = recommendationData.questions
        if (questions.isNullOrEmpty()) {
            binding.recommendationTagListView.setVisible(false)
        } else {
            binding.recommendationTagListView.setVisible(true)
            // The tag view gets a mutable copy of the questions. The click lambda captures this
            // item, so the event's session and message ids come from the message bound here.
            binding.recommendationTagListView.setData(context, questions.toMutableList()) { question ->
                // 埋点
                DotLog().setEventName("click_aibutler_rebate_followup")
                    .add("session_id", item.sessionId)
                    .add("message_id", item.messageId)
                    .add("title", question)
                    .commit()

                // 点击问题追问
                onQuestionClick?.invoke(question)
            }
        }
    }

    fun onViewRecycled() {
    }
}
