/*
 * Inflates a shop item layout into itself, fills its picture and price from a ResourceModel, and
 * forwards taps on the whole view to OnShopClickListener with the stored title.
 */
package com.brisalin.android.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.loadUrlImage
import com.vellevan.base.model.ResourceModel
import com.vellevan.base.view.RoundImageView

class ShopInfoView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    private lateinit var clickListener: OnShopClickListener
    private var title: String? = ""


    init {
        LayoutInflater.from(context).inflate(R.layout.item_allowance_shop, this)
        initListener()
    }

    private fun initListener() {
        // clickListener is lateinit, so a tap before setOnShopClickListener throws
        // UninitializedPropertyAccessException. A null title is passed as an empty string.
        setOnClickListener {
          clickListener.onShopClick(title ?: "")
        }
    }

    fun setShopData(shopModel: ResourceModel) {
        findViewById<RoundImageView>(R.id.ivShopPic).loadUrlImage(context,shopModel.picUrl)
        title = shopModel.title
        val builder = SpannableStringBuilder()
        builder.append("¥" + CommonUtil.getNumber(shopModel.itemDiscountPrice))
        // Sizes are in dp because the second argument is true. The currency sign at index 0 gets
        // 12 and everything after it gets 15; e.g. ¥9.9 shows ¥ small and 9.9 larger.
        builder.setSpan(AbsoluteSizeSpan(15, true), 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tvSaleAmount).text = builder
    }

    fun getTitle() = title

    fun setOnShopClickListener(listener: OnShopClickListener) {
        clickListener = listener
    }

    interface OnShopClickListener {
        fun onShopClick(title: String)
    }
}
