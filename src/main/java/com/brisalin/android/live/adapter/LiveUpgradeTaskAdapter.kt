/*
 * Binds upgrade-task rows: the icon through Glide, the description, a title that carries a
 * progress count for type 1 tasks, and either the tvCommit button or the tvStatus label, chosen by
 * taskCode. Taps on tvCommit go to the adapter's child-click listener, which each row registers in
 * renderTask. completeStatus 2 is the only value read as finished.
 */
package com.brisalin.android.live.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.FansTaskIntimacy.FansTaskListResultBean.UpgradeTasksBean
import com.brisalin.android.utils.setVisible
import java.util.Locale

public class LiveUpgradeTaskAdapter(data: List<UpgradeTasksBean>?, mContext: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_live_task, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        renderTask(
            helper,
            item as UpgradeTasksBean
        )
    }

    protected open fun renderTask(helper: BaseViewHolder, bean: UpgradeTasksBean?) {
        var taskImg: ImageView? = null
        var taskTitle: TextView? = null
        var taskDesc: TextView? = null
        var tvStatus: TextView? = null
        var tvCommit: TextView? = null
        taskImg = helper.getView<ImageView>(R.id.taskImg)
        taskTitle = helper.getView<TextView>(R.id.taskTitle)
        taskDesc = helper.getView<TextView>(R.id.taskDesc)
        tvStatus = helper.getView<TextView>(R.id.tvStatus)
        tvCommit = helper.getView<TextView>(R.id.tvCommit)
        // Registers tvCommit for child clicks, so its taps reach the adapter's child-click
        // callback.
        helper.addOnClickListener(R.id.tvCommit)
        // The constructor's mContext parameter is not kept as a property, so mContext here is the
        // context inherited from the base adapter.
        Glide.with(mContext).load(bean?.icon).into(taskImg)
        taskDesc.text = bean?.description.toString()
        when (bean?.type) {
            1 -> {
                // Both values are truncated with toInt: completeValue 3.7 and targetValue 10 give
                // "（完成度3/10）".
                val title: String = String.format(
                    Locale.CHINA,
                    "（完成度%d/%d）",
                    bean.completeValue.toInt(),
                    bean.targetValue.toInt()
                )
                val style: SpannableStringBuilder = SpannableStringBuilder()
                style.append(title)
                // Index 4 is the first digit after the four-character prefix, and the span ends
                // before the slash, so only the completed count is red.
                style.setSpan(
                    ForegroundColorSpan(Color.RED),
                    4,
                    title.indexOf("/"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Inserting the title at 0 shifts the existing span along with the text, so the
                // red still covers the count, as in "Task（完成度3/10）".
                style.insert(0, bean.title.toString())
                taskTitle.setText(style)
            }
            2 -> {
                taskTitle.text=bean?.title.toString()
            }
        }
        // Status views are set in every branch, so a recycled row never keeps an earlier state.
        when (bean?.taskCode) {
            "follow_anchor" -> {
                // A follow task shows its action button until completeStatus is 2, then shows a
                // grey finished label.
                if (bean.completeStatus != 2) {
                    setVisible(tvCommit, true)
                    setVisible(tvStatus, false)
                    tvCommit.setText(bean.text.toString())
                } else {
                    setVisible(tvCommit, false)
                    setVisible(tvStatus, true)
                    tvStatus.text = "已完成"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.color_assist_999999))
                }
            }
            "watch_live_5", "watch_live" -> {
                // Watch tasks never offer the button. The label is red while unfinished and grey
                // once completeStatus is 2.
                setVisible(tvStatus, true)
                setVisible(tvCommit, false)
                if (bean.completeStatus != 2) {
                    tvStatus.text = "未完成"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.color_assist_ff2626))
                } else {
                    tvStatus.text = "已完成"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.color_assist_999999))
                }
            }
            else -> {
                // Any other code shows the button with the bean's text, whatever its
                // completeStatus.
                setVisible(tvCommit, true)
                setVisible(tvStatus, false)
                tvCommit.setText(bean?.text.toString())
            }
        }
    }
}
