/*
 * Binds a chat message's price-curve model into a chart card with a badge, a chart, and either
 * summary metrics or default statistics. setData takes the "current price" from the whole series,
 * wires the summary-toggle and range-selector listeners, then calls renderPriceCurve, which
 * filters points by the selected curve tag, derives stats and fills the views for the mode chosen
 * by style. State on this instance carries across binds: selectedCurveTagId keeps a range picked
 * in the popup, and currentPrice/currentPriceTime must be set by setData before any render,
 * because the default stats and the same-day check read them. Chart redraws are skipped when a
 * signature string stored as a view tag is unchanged.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.PriceCurveSummaryAdapter
import com.brisalin.android.activity.goods.adapter.HorizontalPriceTrendCurveSelectModel
import com.brisalin.android.databinding.ItemChatPriceCurveChartBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.PriceCurveModel
import com.brisalin.android.model.PriceCurveSubModel
import com.brisalin.android.model.TextShowModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.insertZeroWidthSpaces
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 历史价格曲线组件
 */
class ItemChatPriceCurve {
    /**
     * Set by setData from the last point with positive date and price, or 0 when there is none;
     * currentPriceTime is in seconds, since every reader multiplies it by 1000.
     */
    private var currentPrice = 0L
    private var currentPriceTime = 0L
    private var binding: ItemChatPriceCurveChartBinding? = null
    private var sessionId = ""
    /**
     * Survives repeated setData calls, so resolveSelectedOption prefers the user's last range pick
     * over the model's isSelect flag; null until the first resolution.
     */
    private var selectedCurveTagId: Int? = null
    private var summaryAdapter: PriceCurveSummaryAdapter? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Once true, the show event is committed only once per instance, however many times setData
     * runs.
     */
    private var isDotLog = false

    fun setData(
        activity: FragmentActivity,
        binding: ItemChatPriceCurveChartBinding,
        item: ChatMessage?,
        onCharTyped: (() -> Unit)? = null,
        onCardDetailToggled: (() -> Unit)? = null,
    ) {
        // With no price curve model the method returns before touching the views, so whatever an
        // earlier bind showed stays on screen.
        val priceCurveModel = item?.priceCurveModel ?: return
        this.binding = binding
        sessionId = item.sessionId
        ensureSummaryAdapter(activity, binding)

        // This mutable list is the one resolveSelectedOption and the range popup rewrite isSelect
        // on, and it is what the popup later lists.
        val options = priceCurveModel.getCurveTagResultList().map { it.copy() }.toMutableList()
        val selectedOption = resolveSelectedOption(options)
        // Taken from the unfiltered series, so the current price and its day do not change when
        // the user switches range.
        val globalCurrentPoint = resolveGlobalCurrentPoint(priceCurveModel.subResults)
        currentPrice = globalCurrentPoint?.price ?: 0
        currentPriceTime = globalCurrentPoint?.date ?: 0

        binding.tvCurrentTitle.text = "当前价"
        binding.tvPromptCurrentPrice.text = "当前¥${CommonUtil.getNumber(currentPrice)}"
        binding.tvCurrentPriceValue.text =
            insertZeroWidthSpaces("¥${CommonUtil.getNumber(currentPrice)}")

        // Must run before renderPriceCurve: it hides layoutSummaryCard, and renderPriceCurve shows
        // it again through bindSummaryMetrics only when the detail is expanded.
        bindSummaryToggle(
            activity = activity,
            messageId = item.messageId,
            binding = binding,
            options = options,
            priceCurveModel = priceCurveModel,
            isSummaryMode = priceCurveModel.style == 1,
            onCardDetailToggled = onCardDetailToggled,
        )

        renderPriceCurve(binding, priceCurveModel, selectedOption, item.messageId)

        if (!isDotLog) {
            isDotLog = true
            DotLog().setEventName("show_aibutler_history_price_result")
                .add("price_status", priceCurveModel.badgeTextStyle?.text)
                .add("style", priceCurveModel.style)
                .add("message_id", item.messageId)
                .add("session_id", item.sessionId)
                .commit()
        }

        // Posting defers onCharTyped to a later message-loop turn, after the view changes above
        // have been queued.
        binding.root.post { onCharTyped?.invoke() }
        // Both flags are written on the message itself, so they persist with the item rather than
        // with this instance.
        item.isPriceCurveAnimationPlayed = true
        item.isPriceCurveRendered = true
    }

    private fun resolveSelectedOption(
        options: MutableList<HorizontalPriceTrendCurveSelectModel>
    ): HorizontalPriceTrendCurveSelectModel {
        // Priority is the remembered tag id, then the first option flagged isSelect, then the
        // first option, then a synthetic "全部" option with tag id 0 when the list is empty.
        // Example: remembered id 2 absent from the options, and the option with id 1 flagged
        // isSelect, gives id 1.
        val selected =
            options.firstOrNull { it.curveTagId == selectedCurveTagId } ?: options.firstOrNull { it.isSelect }
                ?: options.firstOrNull() ?: HorizontalPriceTrendCurveSelectModel(
                "全部", 0, "全部", true
            )
        // Every option sharing the chosen tag id becomes selected and all others are cleared, so
        // the popup check mark matches the rendered range.
        options.forEach { it.isSelect = it.curveTagId == selected.curveTagId }
        selectedCurveTagId = selected.curveTagId
        return selected
    }

    private fun renderPriceCurve(
        binding: ItemChatPriceCurveChartBinding,
        priceCurveModel: PriceCurveModel,
        selectedOption: HorizontalPriceTrendCurveSelectModel,
        messageId: String?,
    ) {
        // style 1 is summary mode here and in setData; any other value uses the default stats
        // layout.
        val isSummaryMode = priceCurveModel.style == 1
        binding.tvRangeValue.text = selectedOption.curveTagName
        // The chart and the stats both use this filtered list, so the lowest and average always
        // describe the drawn range.
        val filteredData = buildFilteredData(priceCurveModel, selectedOption.curveTagId)
        val curveStats = buildCurveStats(selectedOption.curveTagId, filteredData)

        bindHeader(binding, priceCurveModel, selectedOption, isSummaryMode)

        // If the selected id is not in curveTagResult, the first tag is used; null only when that
        // list is null or empty.
        val activeCurveTag =
            priceCurveModel.curveTagResult?.firstOrNull { it.curveTagId == selectedOption.curveTagId }
                ?: priceCurveModel.curveTagResult?.firstOrNull()
        // Without any curve tag, every value resets to "--" and all content sections are hidden,
        // so nothing stale from a previous bind remains.
        if (activeCurveTag == null) {
            binding.tvCurrentPriceDesc.text = "--"
            binding.tvLowestPriceValue.text = "--"
            binding.tvLowestPriceDate.text = "--"
            binding.tvAveragePriceValue.text = "--"
            binding.layoutPromptPrice.setVisible(false)
            binding.priceTrendChartView.setVisible(false)
            binding.tvDataPrompt.setVisible(false)
            binding.layoutSummaryCard.setVisible(false)
            binding.layoutDefaultStats.setVisible(false)
            return
        }

        // The chart is bound before the mode-specific sections, in both modes.
        bindChart(binding, filteredData, selectedOption, curveStats, messageId)

        if (isSummaryMode) {
            binding.layoutPromptPrice.setVisible(true)
            // The lowest point comes from curveStats, which may skip the first point for long
            // ranges (see buildCurveStats).
            binding.tvPromptLowerPrice.text =
                "最低¥${CommonUtil.getNumber(curveStats.lowestPoint?.price ?: 0)}"
            binding.tvPromptAveragePrice.text =
                "常卖价¥${CommonUtil.getNumber(priceCurveModel.itemHistoryStatisticsResult?.usuallySellPrice ?: 0)}"
            // Reuses the model's expanded flag so a rebind restores the state the user toggled.
            bindSummaryMetrics(binding, priceCurveModel.summaryTipList, priceCurveModel.isSummaryDetailExpanded)
            binding.layoutDefaultStats.setVisible(false)
            binding.tvDataPrompt.setVisible(false)
        } else {
            binding.layoutPromptPrice.setVisible(false)
            bindDefaultStats(binding, curveStats, selectedOption)
            binding.layoutSummaryCard.setVisible(false)
            binding.layoutDefaultStats.setVisible(true)
            binding.tvDataPrompt.setVisible(true)
            // The footer is filled only in default mode, the only mode where tvDataPrompt is
            // shown.
            bindFooter(binding, priceCurveModel)
        }
    }

    private fun bindChart(
        binding: ItemChatPriceCurveChartBinding,
        filteredData: List<PriceCurveSubModel>,
        selectedOption: HorizontalPriceTrendCurveSelectModel,
        curveStats: CurveStats,
        messageId: String?,
    ) {
        binding.priceTrendChartView.setVisible(true)
        // The current marker is passed only when the last filtered point falls on the same
        // calendar day as currentPriceTime; the signature gets the same value so marker changes
        // force a redraw.
        val nextSignature = buildChartSignature(
            messageId,
            selectedOption.curveTagId,
            curveStats.averagePrice,
            filteredData,
            curveStats.lowestPoint,
            if (curveStats.shouldShowCurrentMarker) curveStats.lastFilteredPoint else null
        )
        // When the tag already holds an identical signature, setData is skipped, so rebinding the
        // same message and range does not redraw the chart.
        if (nextSignature == (binding.priceTrendChartView.getTag(R.id.ai_chat_price_curve_render_signature) as? String)) {
            return
        }
        binding.priceTrendChartView.setTag(R.id.ai_chat_price_curve_render_signature, nextSignature)
        binding.priceTrendChartView.setData(
            selectedOption.curveTagId,
            filteredData,
            curveStats.averagePrice,
            curveStats.lowestPoint,
            if (curveStats.shouldShowCurrentMarker) curveStats.lastFilteredPoint else null,
            false
        )
    }

    /**
     * Encodes message id, tag, average, point count, first and last points, lowest and current
     * marker; two datasets that agree on all of these yield the same string.
     */
    private fun buildChartSignature(
        messageId: String?,
        curveTagId: Int,
        averagePrice: Long?,
        data: List<PriceCurveSubModel>,
        lowestPoint: PriceCurveSubModel?,
        currentPoint: PriceCurveSubModel?,
    ): String {
        // An empty list gets its own suffix so it never equals a signature built from points.
        if (data.isEmpty()) {
            return "$messageId|$curveTagId|$averagePrice|empty"
        }
        val firstPoint = data.first()
        val lastPoint = data.last()
        return "${messageId}|$curveTagId|$averagePrice|${data.size}|${firstPoint.date}:${firstPoint.price}|${lastPoint.date}:${lastPoint.price}|low=${lowestPoint?.date ?: 0}:${lowestPoint?.price ?: 0}|cur=${currentPoint?.date ?: 0}:${currentPoint?.price ?: 0}"
    }

    private fun bindDefaultStats(
        binding: ItemChatPriceCurveChartBinding,
        curveStats: CurveStats,
        selectedOption: HorizontalPriceTrendCurveSelectModel,
    ) {
        val averagePrice = curveStats.averagePrice
        val lowestPoint = curveStats.lowestPoint
        // The two ratios form a band around currentPrice whose width depends on the price tier
        // chosen below.
        val LOW_PRICE_LIMIT: Long = 20000
        val HIGH_PRICE_LIMIT: Long = 200000
        var HIGH_PRICE_LEVEL_1 = 0.95f;
        var LOW_PRICE_LEVEL_1 = 1.05f;
        // Example: currentPrice 10000 (< 20000) uses 1.05/0.95, so an average above 10500 shows
        // "低于均价", below 9500 "高于均价", otherwise "接近均价". currentPrice of exactly 20000 or 200000
        // falls to the else tier, 1.03/0.97.
        when { // 根据价格等级设置阈值
            currentPrice < LOW_PRICE_LIMIT -> { // 低价商品
                LOW_PRICE_LEVEL_1 = 1.05f
                HIGH_PRICE_LEVEL_1 = 0.95f
            }

            currentPrice > HIGH_PRICE_LIMIT -> { // 高价商品
                LOW_PRICE_LEVEL_1 = 1.02f
                HIGH_PRICE_LEVEL_1 = 0.98f
            }

            else -> { // 中价商品（默认）
                LOW_PRICE_LEVEL_1 = 1.03f
                HIGH_PRICE_LEVEL_1 = 0.97f
            }
        }
        // averagePrice is 0 when no filtered point has a positive price, which hides the icon and
        // shows "--".
        if (averagePrice > 0) {
            binding.ivIconPrompt.setVisible(true)
            // 价格比较逻辑
            when {
                // currentPrice is multiplied by a Float, so the comparison is done in floating
                // point.
                averagePrice > currentPrice * LOW_PRICE_LEVEL_1 -> { //均价比当前价高出指定比例，说明当前价格偏低
                    binding.tvCurrentPriceDesc.setTextColor(Color.parseColor("#1BB370"))
                    binding.ivIconPrompt.setBackgroundResource(R.mipmap.icon_14_diyu_xxxhdpi)
                    binding.tvCurrentPriceDesc.text =  "低于均价"
                }

                averagePrice < currentPrice * HIGH_PRICE_LEVEL_1 -> { // 均价比当前价低于指定比例，说明当前价格偏高
                    binding.tvCurrentPriceDesc.setTextColor(Color.parseColor("#ff5500"))
                    binding.tvCurrentPriceDesc.text =  "高于均价"
                    binding.ivIconPrompt.setBackgroundResource(R.mipmap.icon_14_gaoyu_xxxhdpi)
                }

                else -> { // 均价与当前价在可接受范围内，价格正常
                    binding.tvCurrentPriceDesc.setTextColor(Color.parseColor("#1182FB"))
                    binding.ivIconPrompt.setBackgroundResource(R.mipmap.icon_14_yuedengyu_xxxhdpi)
                    binding.tvCurrentPriceDesc.text =  "接近均价"
                }
            }
        } else {
            binding.tvCurrentPriceDesc.setTextColor(Color.parseColor("#FF222222"))
            binding.ivIconPrompt.setVisible(false)
            binding.tvCurrentPriceDesc.text = "--"
        }

        // The lowest-price title is the selected option's curveTagValue, so it changes with the
        // range.
        binding.tvLowestTitle.text = selectedOption.curveTagValue
        binding.tvLowestPriceValue.text =
            insertZeroWidthSpaces("¥${CommonUtil.getNumber(lowestPoint?.price ?: 0)}")
        // Dates are epoch seconds; a missing or zero date leaves the field empty instead of
        // showing the epoch day.
        binding.tvLowestPriceDate.text =
            if ((lowestPoint?.date ?: 0) > 0) SimpleDateFormat(
            "MM/dd", Locale.getDefault()
        ).format((lowestPoint?.date ?: 0) * 1000L) else ""
        binding.tvAveragePriceValue.text =
            insertZeroWidthSpaces("¥${CommonUtil.getNumber(averagePrice)}")
    }

    private fun bindSummaryToggle(
        activity: FragmentActivity,
        messageId: String?,
        binding: ItemChatPriceCurveChartBinding,
        options: List<HorizontalPriceTrendCurveSelectModel>,
        priceCurveModel: PriceCurveModel,
        isSummaryMode: Boolean,
        onCardDetailToggled: (() -> Unit)? = null,
    ) {
        // Summary mode shows the toggle only when there are tips; the card itself starts hidden
        // and renderPriceCurve decides its final visibility.
        val hasSummary = priceCurveModel.summaryTipList?.listTips?.isNotEmpty() == true
        if (isSummaryMode) {
            if (!hasSummary) {
                binding.layoutSummaryToggle.setVisible(false)
            } else {
                binding.layoutSummaryToggle.setVisible(true)
                binding.ivSummaryToggleArrow.rotation =
                    if (priceCurveModel.isSummaryDetailExpanded) 180f else 0f
            }
            binding.layoutSummaryCard.setVisible(false)
            binding.layoutRangeSelector.setVisible(false)
        } else {
            // In default mode the range selector appears only with more than one curve tag,
            // because a single tag leaves nothing to pick.
            binding.layoutRangeSelector.setVisible((priceCurveModel.curveTagResult?.size ?: 0) > 1)
            binding.layoutSummaryCard.setVisible(false)
            binding.layoutSummaryToggle.setVisible(false)
        }

        // Listeners are replaced on each bind and capture this bind's model; flipping
        // isSummaryDetailExpanded on the model lets later binds restore the same state.
        binding.layoutSummaryToggle.setOnClickListener {
            priceCurveModel.isSummaryDetailExpanded = !priceCurveModel.isSummaryDetailExpanded
            DotLog().setEventName("click_aibutler_rebate_price_trend")
                .add("session_id", sessionId)
                .add("operation", if (priceCurveModel.isSummaryDetailExpanded) "展开" else "收起")
                .add("message_id", messageId)
                .commit()
            bindSummaryMetrics(
                binding, priceCurveModel.summaryTipList, priceCurveModel.isSummaryDetailExpanded
            )
            // The arrow animates over 180 ms to the same angles used on bind, 180° expanded and 0°
            // collapsed.
            binding.ivSummaryToggleArrow.animate()
                .rotation(if (priceCurveModel.isSummaryDetailExpanded) 180f else 0f).setDuration(180)
                .start()
            onCardDetailToggled?.invoke()
        }

        // options is the list built in setData, so isSelect changes made by the popup persist
        // between popup openings within this bind.
        binding.layoutRangeSelector.setOnClickListener {
            showRangePopup(activity, binding, options) { selected ->
                DotLog().setEventName("click_aibutler_history_price_range")
                    .add("title", selected.curveTagName)
                    .add("message_id", messageId)
                    .add("session_id", sessionId)
                    .commit()
                // Stored so that a later setData on this instance keeps the picked range.
                selectedCurveTagId = selected.curveTagId
                renderPriceCurve(binding, priceCurveModel, selected, messageId)
            }
        }
    }

    /**
     * Empty or missing tips hide both the card and its bottom prompt, and the adapter is left
     * untouched.
     */
    private fun bindSummaryMetrics(
        binding: ItemChatPriceCurveChartBinding,
        textShowModel: TextShowModel?,
        isExpanded: Boolean,
    ) {
        val summaryList = textShowModel?.listTips
        if (summaryList.isNullOrEmpty()) {
            binding.layoutSummaryCard.setVisible(false)
            binding.tvSummaryPrompt.setVisible(false)
            return
        }

        // The adapter is updated even when collapsed, so expanding later shows current tips
        // without rebinding.
        summaryAdapter?.setNewData(summaryList)

        binding.layoutSummaryCard.setVisible(isExpanded && summaryList.isNotEmpty())

        // The bottom prompt is shown only for non-blank text.
        val hasBottomTip = !textShowModel?.bottomTip.isNullOrBlank()
        binding.tvSummaryPrompt.setVisible(hasBottomTip)
        binding.tvSummaryPrompt.text = textShowModel?.bottomTip ?: ""
    }

    /**
     * Idempotent: the layout manager and adapter are set only when missing or different, so
     * repeated binds do not reset the RecyclerView.
     */
    private fun ensureSummaryAdapter(
        activity: FragmentActivity,
        binding: ItemChatPriceCurveChartBinding,
    ) {
        if (binding.rvSummaryMetrics.layoutManager == null) {
            binding.rvSummaryMetrics.layoutManager = LinearLayoutManager(activity)
        }
        if (summaryAdapter == null) {
            summaryAdapter = PriceCurveSummaryAdapter()
        }
        val currentAdapter = summaryAdapter
        if (binding.rvSummaryMetrics.adapter !== currentAdapter) {
            binding.rvSummaryMetrics.adapter = currentAdapter
        }
    }

    /**
     * Tag 0 keeps every point with a positive date; any other id also requires tagIds to contain
     * it. A null subResults yields an empty list.
     */
    private fun buildFilteredData(
        priceCurveModel: PriceCurveModel, curveTagId: Int
    ): List<PriceCurveSubModel> {
        val data = priceCurveModel.subResults ?: return emptyList()
        return when (curveTagId) {
            0 -> data.filter { (it.date ?: 0) > 0 }
            else -> data.filter { (it.date ?: 0) > 0 && it.tagIds?.contains(curveTagId) == true }
        }
    }

    private fun buildCurveStats(
        curveTagId: Int, filteredData: List<PriceCurveSubModel>
    ): CurveStats {
        // For tag 2 with more than 60 points, or tag 1 with more than 30, the first point is left
        // out of the lowest and average but is still drawn. Example: 61 points under tag 2 give
        // stats from the last 60.
        val statsData = when {
            curveTagId == 2 && filteredData.size > 60 -> {
                filteredData.drop(1)
            }

            curveTagId == 1 && filteredData.size > 30 -> {
                filteredData.drop(1)
            }

            else -> filteredData
        }

        // Zero or missing prices are excluded so they can't become the lowest or pull the average
        // down.
        val validData = statsData.filter { (it.price ?: 0) > 0 }
        val lowestPoint = validData.minByOrNull { it.price ?: Long.MAX_VALUE }
        // Integer division truncates: prices 100 and 101 average to 100.
        val averagePrice =
            if (validData.isNotEmpty()) validData.sumOf { it.price ?: 0 } / validData.size else 0L
        val lastFilteredPoint = filteredData.lastOrNull()
        // The marker flag uses the last drawn point, not the stats subset.
        val shouldShowCurrentMarker = lastFilteredPoint?.date?.let(::isTodaySeconds) == true
        return CurveStats(lowestPoint, averagePrice, lastFilteredPoint, shouldShowCurrentMarker)
    }

    private fun resolveGlobalCurrentPoint(subResults: List<PriceCurveSubModel>?): PriceCurveSubModel? {
        return subResults?.filter { (it.date ?: 0) > 0 && (it.price ?: 0) > 0 }?.lastOrNull()
    }

    /**
     * Compares year and day of year in the device's default time zone against currentPriceTime;
     * when that is 0, it is compared with the epoch day.
     */
    private fun isTodaySeconds(seconds: Long): Boolean {
        if (seconds <= 0L) return false
        val itemCalendar = Calendar.getInstance().apply { timeInMillis = seconds * 1000L }
        val globalCalendar = Calendar.getInstance().apply { timeInMillis = currentPriceTime * 1000L }
        return itemCalendar.get(Calendar.YEAR) == globalCalendar.get(Calendar.YEAR) && itemCalendar.get(Calendar.DAY_OF_YEAR) == globalCalendar.get(Calendar.DAY_OF_YEAR)
    }

    private data class CurveStats(
        val lowestPoint: PriceCurveSubModel?,
        val averagePrice: Long,
        val lastFilteredPoint: PriceCurveSubModel?,
        val shouldShowCurrentMarker: Boolean,
    )

    private fun bindHeader(
        binding: ItemChatPriceCurveChartBinding,
        priceCurveModel: PriceCurveModel?,
        selectedOption: HorizontalPriceTrendCurveSelectModel,
        isSummaryMode: Boolean,
    ) {
        /**
         * The default tag is the first curve tag, or 0 when there is none.
         */
        val defaultCurveTagId =
            priceCurveModel?.curveTagResult?.firstOrNull()?.curveTagId ?: 0
        /**
         * In default mode the badge shows only on the default tag, because it describes the
         * overall status rather than the selected range.
         */
        if (!isSummaryMode && selectedOption.curveTagId != defaultCurveTagId) {
            binding.tvPriceStatusTag.setVisible(false)
            return
        }

        priceCurveModel ?: return
        if (priceCurveModel.badgeTextStyle?.text.isNullOrBlank()) {
            binding.tvPriceStatusTag.setVisible(false)
            return
        }

        binding.tvPriceStatusTag.setVisible(true)
        binding.tvPriceStatusTag.text = priceCurveModel.badgeTextStyle?.text ?: ""

        /**
         * Status 0 hides the badge even after its text is set; a status outside 1–3 keeps whatever
         * color and background the view already had.
         */
        when(priceCurveModel.badgeTextStyle?.status) {
            0 -> {
                binding.tvPriceStatusTag.setVisible(false)
            }
            1 -> {
                binding.tvPriceStatusTag.setTextColor(Color.parseColor("#ff5500"))
                binding.tvPriceStatusTag.setBackgroundResource(R.drawable.shape_fff1ea_border_ffb38d_05dp)
            }
            2 -> {
                binding.tvPriceStatusTag.setTextColor(Color.parseColor("#1182fb"))
                binding.tvPriceStatusTag.setBackgroundResource(R.drawable.shape_e4f1ff_border_84bffe_05dp)
            }
            3 -> {
                binding.tvPriceStatusTag.setTextColor(Color.parseColor("#1bb370"))
                binding.tvPriceStatusTag.setBackgroundResource(R.drawable.shape_edfff9_border_8be4c3_05dp)
            }
        }
    }

    private fun bindFooter(
        binding: ItemChatPriceCurveChartBinding,
        priceCurveModel: PriceCurveModel,
    ) {
        // Falls back to the date of the first unfiltered point when firstCountDate is missing or
        // not positive, and to 0 when there are no points.
        val firstCountDate =
            priceCurveModel.itemHistoryStatisticsResult?.firstCountDate?.takeIf { it > 0 }
                ?: priceCurveModel.subResults?.firstOrNull()?.date ?: 0L
        binding.tvDataPrompt.text = Html.fromHtml(
            "*数据来自<font color=\"#444444\">示例平台</font>，${DateUtil.getDateTimeStamp(firstCountDate)}开始收录，共计${DateUtil.getDaysFromNow(firstCountDate)}天",
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    private fun showRangePopup(
        activity: FragmentActivity,
        binding: ItemChatPriceCurveChartBinding,
        options: List<HorizontalPriceTrendCurveSelectModel>,
        onSelected: (HorizontalPriceTrendCurveSelectModel) -> Unit,
    ) {
        // Dismisses any earlier popup first, so only one is open at a time.
        popupWindow?.dismiss()
        val context = activity
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background =
                activity.getDrawable(R.drawable.shape_rect_solid_ffffffff_r12_stroke_fff0f0f0_1dp)
            setPadding(
                CommonUtil.dip2px(context, 4f),
                CommonUtil.dip2px(context, 4f),
                CommonUtil.dip2px(context, 4f),
                CommonUtil.dip2px(context, 4f)
            )
        }

        // A row click marks only that option selected, notifies the caller, then dismisses, so
        // reopening shows the check on the new choice.
        options.forEach { option ->
            container.addView(createPopupItemView(activity, option) {
                options.forEach { item -> item.isSelect = item.curveTagId == option.curveTagId }
                onSelected(option)
                popupWindow?.dismiss()
            })
        }

        // Focusable with a transparent background, so touches outside dismiss the popup.
        popupWindow = PopupWindow(
            container, CommonUtil.dip2px(context, 112f), ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = CommonUtil.dip2px(context, 8f).toFloat()
            // Every dismiss path, including outside touches, resets the arrow to point down.
            setOnDismissListener { binding.ivRangeArrow.setImageResource(R.drawable.ic_arrow_down) }
        }
        binding.ivRangeArrow.setImageResource(R.drawable.ic_arrow_up)
        // Anchored under the range selector with a 6 dp gap, aligned to its end edge.
        popupWindow?.showAsDropDown(
            binding.layoutRangeSelector,
            0,
            CommonUtil.dip2px(context, 6f),
            Gravity.END
        )
    }

    /**
     * Each row has a weighted label that fills the width and a check icon visible only for the
     * selected option.
     */
    private fun createPopupItemView(
        activity: FragmentActivity,
        option: HorizontalPriceTrendCurveSelectModel,
        onClick: () -> Unit,
    ): View {
        val context = activity
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = CommonUtil.dip2px(context, 38f)
            setPadding(CommonUtil.dip2px(context, 12f), 0, CommonUtil.dip2px(context, 12f), 0)
            setOnClickListener { onClick() }
            addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                text = option.curveTagName
                textSize = 13f
                // The selected option's label is drawn in a different color from the others,
                // alongside the check icon.
                setTextColor(Color.parseColor(if (option.isSelect) "#666666" else "#999999"))
            })
            addView(ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    CommonUtil.dip2px(context, 14f), CommonUtil.dip2px(context, 14f)
                )
                setImageResource(R.mipmap.icon_12_duigou_xxxhdpi)
                setVisible(option.isSelect)
            })
        }
    }
}
