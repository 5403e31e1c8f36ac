/*
 * Binds one chat follow-up card into a view binding: setData picks the answering or collapsed
 * layout from the message's scenario status, then may post a height-change callback. In the
 * answering layout, the message's current question index drives the title, the progress bars, the
 * navigation row and a two-column option grid, and option taps, navigation and confirm are handed
 * back to the caller's callbacks. The selected-summary builder reads the message's per-question
 * selections and serves both the answering layout and the confirmed collapsed layout.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ScenarioFollowupData
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ScenarioOptionAdapter
import com.brisalin.android.databinding.ItemChatScenarioFollowupBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.utils.CenterImSpan
import com.brisalin.android.utils.GridSpaceItemDecoration as GridSpacingItemDecoration

/**
 * 场景追问卡片渲染。
 * - 未操作（[ChatMessage.scenarioStatus] 0）：标题 + 进度条 + 导航行 + 选项网格 + 已选摘要（空则 GONE）+「确认」；
 * - 已确认（状态1）：折叠框、高亮 + 已选择摘要；
 * - 已失效（状态2）：折叠灰态。
 */
class ItemChatScenarioFollowup {

    fun setData(
        context: Context,
        binding: ItemChatScenarioFollowupBinding,
        item: ChatMessage?,
        onOptionSelected: (Int, String) -> Unit,
        onNextQuestion: () -> Unit,
        onPrevQuestion: () -> Unit,
        onConfirm: () -> Unit,
        onCardChanged: (() -> Unit)? = null
    ) {
        // A null message leaves the binding untouched, including its visibility.
        item ?: return
        val questions = item.scenarioFollowupData?.content
        // Only the unanswered state needs questions; collapsed states render from summary text, so
        // they stay visible even with no content.
        if (item.scenarioStatus == 0 && (questions == null || questions.isEmpty())) {
            binding.root.visibility = View.GONE
            return
        }
        // Needed because a reused binding may have been set to GONE by an earlier bind.
        binding.root.visibility = View.VISIBLE

        // Any status other than 1 or 2, not just 0, falls through to the answering layout.
        when (item.scenarioStatus) {
            1 -> bindCollapsed(context, binding, item, confirmed = true)
            2 -> bindCollapsed(context, binding, item, confirmed = false)
            else -> bindAnswering(context, binding, item, onOptionSelected, onNextQuestion, onPrevQuestion, onConfirm)
        }

        // Runs after every successful bind, whichever layout was chosen.
        notifyCardHeightMayChange(binding, onCardChanged)
    }

    /**
     * 通知外层卡片高度可能已变化，在卡片根视图的下一次 post 中回调。
     */
    private fun notifyCardHeightMayChange(binding: ItemChatScenarioFollowupBinding, onCardChanged: (() -> Unit)?) {
        onCardChanged ?: return
        // Deferred with post so the caller is notified after this bind returns rather than in the
        // middle of it.
        binding.root.post { onCardChanged.invoke() }
    }

    /** 未操作状态（scenarioStatus = 0）：答题界面 */
    private fun bindAnswering(
        context: Context,
        binding: ItemChatScenarioFollowupBinding,
        item: ChatMessage,
        onOptionSelected: (Int, String) -> Unit,
        onNextQuestion: () -> Unit,
        onPrevQuestion: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        // When setData sees status 0, questions is non-empty here because it returns earlier
        // otherwise.
        val questions = item.scenarioFollowupData?.content ?: return
        binding.layoutAnswering.visibility = View.VISIBLE
        binding.layoutScenarioCollapsed.visibility = View.GONE

        // Clamps a stale index, e.g. 5 with 3 questions becomes 2, and -1 becomes 0.
        val currentIndex = item.scenarioCurrentIndex.coerceIn(0, questions.size - 1)
        val question = questions[currentIndex]
        val options = question.options ?: ArrayList()
        // The exposure event is logged only when add reports this index as newly added, so
        // rebinding the same question does not log it again.
        if (item.scenarioExposedQuestionIndices.add(currentIndex)) {
            DotLog().setEventName("show_aibutler_goods_recommend_recall_card_question")
                .add("message_id", item.messageId)
                .add("session_id", item.sessionId)
                .add("type", currentIndex + 1)
                .add("title", question.question ?: "")
                .commit()
        }

        // For example, the second of three questions shows as "2/3 " followed by the question
        // text.
        binding.tvScenarioTitle.text = "${currentIndex + 1}/${questions.size} ${question.question ?: ""}"

        // The first question only offers going forward and later questions only offer going back,
        // so the row's click action is reassigned on every bind to match the index.
        if (questions.size <= 1) {
            binding.layoutScenarioNav.visibility = View.GONE
        } else if (currentIndex == 0) {
            binding.layoutScenarioNav.visibility = View.VISIBLE
            binding.tvScenarioNav.text = "下个问题"
            binding.ivScenarioNavBack.visibility = View.GONE
            binding.ivScenarioNavNext.visibility = View.VISIBLE
            binding.layoutScenarioNav.onClick { onNextQuestion() }
        } else {
            binding.layoutScenarioNav.visibility = View.VISIBLE
            binding.tvScenarioNav.text = "重选上题"
            binding.ivScenarioNavBack.visibility = View.VISIBLE
            binding.ivScenarioNavNext.visibility = View.GONE
            binding.layoutScenarioNav.onClick { onPrevQuestion() }
        }

        // Bars are rebuilt for the clamped index, so the title and the progress always agree.
        bindProgress(context, binding, questions.size, currentIndex)

        // Snapshot of the current question's selections, used only to mark options in the new
        // adapter.
        val selected = item.scenarioSelected[currentIndex]?.toSet() ?: emptySet()
        binding.rvScenarioOptions.layoutManager = GridLayoutManager(context, 2)
        // Old decorations are removed first because each bind adds one, and stacked decorations
        // would multiply the grid spacing.
        while (binding.rvScenarioOptions.itemDecorationCount > 0) {
            binding.rvScenarioOptions.removeItemDecorationAt(0)
        }
        binding.rvScenarioOptions.addItemDecoration(
            GridSpacingItemDecoration(2, CommonUtil.dip2px(7f), false)
        )
        // A fresh adapter is built per bind, so selection changes show up only after the caller
        // rebinds.
        val adapter = ScenarioOptionAdapter(options.toMutableList(), selected)
        adapter.setOnItemClickListener { _, _, position ->
            val option = options.getOrNull(position) ?: return@setOnItemClickListener
            DotLog().setEventName("click_aibutler_goods_recommend_recallcard")
                .add("message_id", item.messageId)
                .add("session_id", item.sessionId)
                .add("title", question.question ?: "")
                .add("content", option)
                .add("type", currentIndex + 1)
                .commit()
            // Selection state is not changed here; the caller receives the question index and
            // option text.
            onOptionSelected(currentIndex, option)
        }
        binding.rvScenarioOptions.adapter = adapter

        // An empty summary means no question has a non-empty selection.
        val selectedSummary = buildSelectedSummarySpanned(context, item)
        if (selectedSummary.isEmpty()) {
            binding.layoutScenarioSelected.visibility = View.GONE
        } else {
            binding.layoutScenarioSelected.visibility = View.VISIBLE
            binding.tvScenarioSelectedValue.text = selectedSummary
        }

        // The confirm event is logged before the caller's handler runs.
        binding.tvScenarioConfirm.onClick {
            DotLog().setEventName("click_aibutler_goods_recommend_recallcard_query")
                .add("message_id", item.messageId)
                .add("session_id", item.sessionId)
                .commit()
            onConfirm()
        }
    }

    /** 进度条格子构建 */
    private fun bindProgress(context: Context, binding: ItemChatScenarioFollowupBinding, total: Int, currentIndex: Int) {
        val layout = binding.layoutScenarioProgress
        // Bars are removed and recreated each bind, so the bar count always equals the question
        // count.
        layout.removeAllViews()
        val gap = CommonUtil.dip2px(7f)
        val accent = ContextCompat.getColor(context, R.color.color_assist_ff2427)
        val gray = ContextCompat.getColor(context, R.color.color_assist_efefef)
        for (index in 0 until total) {
            // Every bar up to and including the current one is active, e.g. total 4 and index 1
            // gives two accent bars 2dp tall and two gray bars 1dp tall.
            val active = index <= currentIndex
            val bar = View(context)
            // Zero width with weight 1 splits the row equally among all bars.
            val lp = LinearLayout.LayoutParams(
                0,
                if (active) CommonUtil.dip2px(2f) else CommonUtil.dip2px(1f),
                1f
            )
            // The gap sits only between bars, so the first bar starts flush.
            if (index > 0) lp.marginStart = gap
            bar.layoutParams = lp
            bar.setBackgroundColor(if (active) accent else gray)
            layout.addView(bar)
        }
    }

    /**
     * 已确认（状态1）/ 已失效（状态2）的折叠态。
     * - 已确认：淡红背景 + #FF2427 文字与竖线 + 摘要（优先取 [ScenarioFollowupData.text]，否则用本地已选条件拼接）。
     * - 已失效：灰色背景 + #999999 文字与竖线 + 摘要（无文本时显示「未选择条件」）。
     */
    private fun bindCollapsed(
        context: Context,
        binding: ItemChatScenarioFollowupBinding,
        item: ChatMessage,
        confirmed: Boolean,
    ) {
        binding.layoutAnswering.visibility = View.GONE
        binding.layoutScenarioCollapsed.visibility = View.VISIBLE

        if (confirmed) {
            binding.layoutScenarioCollapsed.setBackgroundResource(R.drawable.shape_rect_solid_ffeeee_r8)
            val emphasisColor = 0xFFFF2427.toInt()
            binding.tvScenarioCollapsedPrompt.setTextColor(emphasisColor)
            binding.tvScenarioCollapsed.setTextColor(emphasisColor)
            binding.viewScenarioCollapsedLine.setBackgroundColor(emphasisColor)
            binding.tvScenarioCollapsedPrompt.text = "已确认"
            // Server text wins when it is not blank; the local fallback can still be empty when
            // nothing was selected.
            binding.tvScenarioCollapsed.text = item.scenarioFollowupData?.text?.takeIf { it.isNotBlank() }
                ?: buildSelectedSummarySpanned(context, item)
        } else {
            binding.layoutScenarioCollapsed.setBackgroundResource(R.drawable.bg_efefef_8dp)
            val expiredColor = 0xFF999999.toInt()
            binding.tvScenarioCollapsedPrompt.setTextColor(expiredColor)
            binding.tvScenarioCollapsed.setTextColor(expiredColor)
            binding.viewScenarioCollapsedLine.setBackgroundColor(expiredColor)
            binding.tvScenarioCollapsedPrompt.text = "已失效"
            // Unlike the confirmed branch, the expired branch never uses local selections.
            binding.tvScenarioCollapsed.text = item.scenarioFollowupData?.text?.takeIf { it.isNotBlank() } ?: "未选择条件"
        }
    }

    /**
     * 已选择条件摘要：每道已答题的选项用「、」连接，各题之间以空格分隔，每段前带星标图标。
     */
    private fun buildSelectedSummarySpanned(context: Context, item: ChatMessage): CharSequence {
        // Returns an empty sequence when there is no follow-up data, which hides the selected row.
        val questions = item.scenarioFollowupData?.content ?: return ""
        val builder = SpannableStringBuilder()
        val starSize = CommonUtil.dip2px(12f)
        // Bounds are set once and the same drawable is shared by every star span in this summary.
        val starDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_10_star_xxxhdpi)?.apply {
            setBounds(0, 0, starSize, starSize)
        }
        questions.indices.forEach { index ->
            val values = item.scenarioSelected[index]?.takeUnless { it.isEmpty() } ?: return@forEach
            val text = values.joinToString("、")
            // Two spaces separate segments, e.g. selections A and B on question 0 and C on
            // question 2 give star, "A、B", two spaces, star, "C".
            if (builder.isNotEmpty()) builder.append("  ")
            if (starDrawable != null) {
                val starStart = builder.length
                // A single space acts as the placeholder character that the image span draws over.
                builder.append(" ")
                builder.setSpan(
                    CenterImSpan(starDrawable, 0, CommonUtil.dip2px(2f)),
                    starStart,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // If the drawable fails to load, segments still appear, just without stars.
            builder.append(text)
        }
        return builder
    }
}
