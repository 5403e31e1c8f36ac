/*
 * Binds one ResourceListModel into a list row. It shows a rebate label, a price line with styled
 * spans and an optional struck-through original price, and a rounded icon sized from the screen
 * width. A row click opens a link and logs an event. url and title come from the constructor and
 * are shared by every row this holder binds, so each row opens the same link.
 */
package com.vellevan.promotion.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.promotion.databinding.AdapterTenbillionRecItemBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.ECommerceActitivtyModel.ResourceListModel

class TenBillionHolder(val url: String, val title: String) : CustomBaseHolder() {

    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // When safeConverData yields null, the row is left exactly as it was.
        val itemData =
            safeConverData<ResourceListModel?, DataType>(item) ?: return
        AdapterTenbillionRecItemBinding.bind(holder.itemView).also {
            // A zero or negative totalComm makes the label INVISIBLE, which keeps its space in the
            // layout unlike GONE.
            if (itemData.totalComm > 0) {
                it.tvDiscount?.visibility = View.VISIBLE
                it.tvDiscount.text = "返¥" + CommonUtil.getNumber(itemData.totalComm)
            } else {
                it.tvDiscount?.visibility = View.INVISIBLE
            }
            //当前价
            val builder = SpannableStringBuilder();
            val number = "¥" + CommonUtil.getNumber(itemData.itemDiscountPrice)
            builder.append(number)
            // The digits after "¥" are sized 15dp, and the next span sizes the "¥" itself at 11dp.
            builder.setSpan(
                AbsoluteSizeSpan(15, true),
                1,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(11, true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // When the number has a decimal point, the digits after it are also marked at 11dp;
            // for example, "¥12.50" marks "50".
            if (builder.toString().contains(".")) {
                builder.setSpan(
                    AbsoluteSizeSpan(11, true),
                    builder.toString().indexOf(".") + 1,
                    builder.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            //市场价
            val length = builder.length
            // Only short current-price text gets the original price appended. "¥9.9" (length 4)
            // gets it, while "¥129.9" (length 6) does not.
            if (length < 6) {
                // The leading space separates the two prices. length still marks where the
                // appended part begins, so the spans below cover only it.
                val spanTitle = " ¥" + CommonUtil.getNumber(itemData.itemPrice)
                builder.append(spanTitle)
                builder.setSpan(
                    AbsoluteSizeSpan(11, true), length, builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A subclassed UnderlineSpan rewrites the paint so the appended price is drawn
                // struck through and grey, not underlined.
                builder.setSpan(object : UnderlineSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.apply {
                            // Strike-through is added to the existing paint flags.
                            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
                            isUnderlineText = false
                            color = Color.parseColor("#999999")
                        }
                    }
                }, length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.tvSpkiePrice.text = builder
            //icon图片
            val options = GlideHelp.createOptions()
                .setContext(context)
                .setRadius(4)
                .setCornerType(GlideHelp.CornerType.ALL)
                .options
            val properties = CommonUtil.getScreenProperty(context)
            // When no screen size is returned, the icon keeps its existing layout params.
            properties?.also { point ->
                val width = (point.x * recWidthRatio).toInt()
                (it.imIcon.layoutParams as ViewGroup.MarginLayoutParams).run {
                    // The icon is a square 0.305 times the computed width; for example, a computed
                    // width of 300 px gives a 91 px square.
                    height = (width * 0.305f).toInt()
                    this.width = (width * 0.305f).toInt()
                    // Reassigning the params applies the new size to the view.
                    it.imIcon.layoutParams = this
                }
            }
            Glide.with(context).load(itemData.picUrl).apply(options).into(it.imIcon)

            // Each bind replaces the row's previous listener, and every row opens the same url
            // rather than an item-specific link.
            it.ctEcItem?.setOnClickListener {
                if (DoubleClickUtils.clickAble()) {
                    // As in the countdown view, the context must be a FragmentActivity or this
                    // cast throws.
                    Scheme.schemePage(
                        context as FragmentActivity,
                        url,
                        null,
                        null,
                        null
                    )
                    DotLog()
                        .setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_CHANNEL)
                        .add(
                            "title",
                            title
                        )
                        .commit()
                }

            }
        }
    }
}
