/*
 * Binds daily fan tasks: each row loads the task icon with Glide and builds the title from the
 * task type. It then chooses between the tvCommit button and the tvStatus label from taskCode and
 * completeStatus. Clicks on tvCommit go to the adapter's child-click listener. Every taskCode
 * branch sets the visibility of both views because rows are recycled.
 */
package com.brisalin.android.live.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.FansTaskIntimacy
import com.brisalin.android.utils.setVisible
import java.util.Locale

class LiveDailyTaskAdapter(data: List<FansTaskIntimacy.FansTaskListResultBean.DailyTasksBean>, mContext: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_live_task, data) {
    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        bindTask(holder!!, item as FansTaskIntimacy.FansTaskListResultBean.DailyTasksBean?);
    }

    protected fun bindTask(helper: BaseViewHolder, item: FansTaskIntimacy.FansTaskListResultBean.DailyTasksBean?) {
        val taskImg = helper.getView<ImageView>(R.id.taskImg)
        val taskTitle = helper.getView<TextView>(R.id.taskTitle)
        val taskDesc = helper.getView<TextView>(R.id.taskDesc)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvCommit = helper.getView<TextView>(R.id.tvCommit)
        helper.addOnClickListener(R.id.tvCommit)


        Glide.with(mContext).load(item?.icon).into(taskImg)
        taskDesc.text = "${item?.description}"
        // Type 1 titles carry a progress suffix, type 2 titles show the bare title, and any other
        // type leaves the title view as it was.
        when (item?.type) {
            1 -> {
                // With completeValue 2 and targetValue 5 this gives "（完成度2/5）". The span from
                // index 4 up to the slash then colours just the "2" red.
                var unFinishedDesc = String.format(Locale.CHINA, "（完成度%d/%d）", item.completeValue.toInt(), item.targetValue.toInt())
                val ssb = SpannableStringBuilder()
                ssb.append(unFinishedDesc)
                ssb.setSpan(ForegroundColorSpan(Color.RED), 4, unFinishedDesc.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Inserting the title at index 0 shifts the red span to the right along with the
                // text it covers.
                ssb.insert(0, "${item.title}")
                taskTitle.text = ssb
            }
            2 -> {
                taskTitle.text = "${item?.title}"
            }
            else -> {
            }
        }

        when (item?.taskCode) {
            "follow_anchor" -> {
                // Follow tasks show the button with item.text until completeStatus is 2. At that
                // point they switch to the done label in color_assist_999999.
                if(item?.completeStatus != 2){
                    setVisible(helper.getView(R.id.tvCommit),true)
                    setVisible(tvStatus, false)
                    tvCommit.text = "${item?.text}"
                }else{
                    setVisible(helper.getView(R.id.tvCommit),false)
                    setVisible(tvStatus, true)
                    tvStatus.text = "已完成"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.color_assist_999999))
                }
            }
            "watch_live_5", "watch_live" -> {
                // Watch tasks never show the button. The label only switches between its two texts
                // and colours.
                setVisible(helper.getView(R.id.tvCommit),false)
                setVisible(tvStatus, true)
                if(item?.completeStatus != 2){
                    tvStatus.text = "未完成"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.color_assist_ff2626))
                }else{
                    tvStatus.text = "已完成"
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.color_assist_999999))
                }
            }
            else -> {
                // Any other taskCode always shows the button, whatever its completeStatus.
                setVisible(helper.getView(R.id.tvCommit),true)
                setVisible(tvStatus, false)
                tvCommit.text = "${item?.text}"
            }
        }
    }
}
