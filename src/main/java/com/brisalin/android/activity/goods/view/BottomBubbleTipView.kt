/*
 * Shows a dismissible bubble for a goods item's extra rebate info, and hides itself when that info
 * is missing, was dismissed before or has no text. initView must be called after construction. It
 * fills the text, shows the icon and arrow depending on which URLs exist, and wires up two clicks.
 * Dismissal is saved in MMKV per rebate type, so a closed bubble stays hidden on later calls.
 */
package com.brisalin.android.activity.goods.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.brisalin.android.databinding.LayoutBottomBubbleTipBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel

/**
 * 气泡提示View
 */
class BottomBubbleTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutBottomBubbleTipBinding? = null

    /**
     * Set to true only when a click opens the target page; nothing in this class resets it.
     */
    var isClickedToGet: Boolean = false

    init {
        binding = LayoutBottomBubbleTipBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun initView(activity: FragmentActivity, goodsModel: GoodsModel?) {
        if (goodsModel?.goodExtraRebateInfo == null) {
            setVisible(false)
            return
        }

        // The key is per rebate type: type 3 reads "BUBBLE_TIP_3" and a null type reads
        // "BUBBLE_TIP_0". An unset key defaults to true.
        val isVisible = MMKVUtil.mmkv?.decodeBool("BUBBLE_TIP_${goodsModel?.goodExtraRebateInfo?.type
                ?: 0}", true)

        // Comparing with false means a null result, as when mmkv is null, still shows the bubble.
        if (isVisible == false) {
            setVisible(false)
            return
        }

        val left = goodsModel?.goodExtraRebateInfo?.left ?: ""
        val middle = goodsModel?.goodExtraRebateInfo?.middle ?: ""

        val right = goodsModel?.goodExtraRebateInfo?.right ?: ""

        val str = "$left$middle$right"

        if (str.isBlank()) {
            setVisible(false)
            return
        }
        setVisible(true)

        binding?.ivIcon?.setVisible(!goodsModel?.goodExtraRebateInfo?.picUrl.isNullOrBlank())

        binding?.layoutRightArrow?.setVisible(!goodsModel?.goodExtraRebateInfo?.targetUrl.isNullOrBlank())


        val spannableString = SpannableString(str)

        // The span covers the first match of middle; an empty middle gives index 0 and a
        // zero-length span.
        val startIndex = str.indexOf(middle)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFE84B")), startIndex, startIndex + middle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.tvTipsContent?.text = spannableString

        binding?.ivIcon?.let {
            Glide.with(this@BottomBubbleTipView).load(goodsModel?.goodExtraRebateInfo?.picUrl).into(it)
        }

        // 点击跳转页面
        onClick {
            // Without a target URL the click does nothing, which matches the hidden arrow.
            if (!goodsModel?.goodExtraRebateInfo?.targetUrl.isNullOrBlank()) {
                isClickedToGet = true
                SchemeUtil.schemePage(activity, goodsModel?.goodExtraRebateInfo?.targetUrl)

                DotLog().setEventName("click_appcps_goodsdetail_banner")
                        .add("title", "")
                        .add("type", goodsModel?.goodExtraRebateInfo?.type)
                        .add("url", goodsModel?.goodExtraRebateInfo?.targetUrl)
                        .commit()
            }
        }

        // 点击关闭气泡,并记住不再显示
        binding?.vClose?.onClick {
            // Writes the same key that is read above, so later initView calls for this type return
            // early.
            MMKVUtil.mmkv?.encode("BUBBLE_TIP_${goodsModel?.goodExtraRebateInfo?.type
                    ?: 0}", false)
            this@BottomBubbleTipView.setVisible(false)
        }
    }
}
