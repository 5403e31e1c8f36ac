/*
 * Fills each red-packet row from a LiveRedPakageModel.ListBean with the formatted total amount,
 * the start time built from sendTime, and a claimed-of-total count. The claimed number turns red
 * while slots remain. convert casts every item, so the list may hold only that bean type.
 */
package com.brisalin.android.live.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.LiveRedPakageModel
import com.brisalin.android.utils.CommonUtil
import java.util.Locale

public class LiveReplyRedAdapter(data: List<LiveRedPakageModel.ListBean>?, mContext: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_red_bag, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        renderRedBag(helper, item as LiveRedPakageModel.ListBean)
    }

    protected open fun renderRedBag(helper: BaseViewHolder, bean: LiveRedPakageModel.ListBean?) {
        var tvName: TextView? = null
        var tvRedTime: TextView? = null
        var tvRedState: TextView? = null

        tvName = helper.getView<TextView>(R.id.tvAmount)
        tvRedTime = helper.getView<TextView>(R.id.tvTime)
        tvRedState = helper.getView<TextView>(R.id.tvRedState)
        // bean!! throws for a null row, and the lines below rely on bean being non-null.
        tvName.setText("拼手气红包" + ": " + CommonUtil.getNumber(bean!!.totalAmount)+"元")
        var openTime: String = String.format(
            "开抢时间：%s",
            CommonUtil.getTimeTransformDate(bean.sendTime.toLong(), "yyyy/MM/dd HH:mm")
        )
        tvRedTime.setText(openTime)
        // Locale.CHINA keeps the digits ASCII, so the slash search below finds the separator.
        val countTip =
            String.format(Locale.CHINA, "已领取%d/%d个", bean.receivedQuantity, bean.quantity)
        if (bean.receivedQuantity >= bean.quantity) {
            tvRedState.setText(countTip)
        } else {
            val style = SpannableStringBuilder()
            style.append(countTip)
            // The span starts at index 3, just after the three-character prefix, and ends at the
            // slash, so only the claimed count is red: "已领取2/5个" colours "2" (indices 3 to 4).
            style.setSpan(
                ForegroundColorSpan(Color.RED),
                3,
                countTip.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvRedState.setText(style)
        }
    }
}
