/*
 * A LinearLayout that inflates the coupon layout into itself while it is being built, then shows a
 * coupon amount as formatted currency text. setCouponAmount fills the amount, shows or hides it,
 * and applies one text size to both text views.
 */
package com.vellevan.base.goods.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vellevan.base.R
import com.vellevan.base.databinding.LayoutCouponBinding
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ExpandKtUtil.setVisible

/**
 * 优惠券
 */
class GoodsCouponView(
    context: Context,
    attr: AttributeSet
) :
    LinearLayout(context, attr) {

    /**
     * Set during init, so it is already filled by the time any public method can run.
     */
    private var binding: LayoutCouponBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = LayoutCouponBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCouponAmount(couponAmount: Int, couponAvailable: Boolean = true, size: Float = 11f) {
        binding?.tvCouponsValue?.text = context.getString(
            R.string.label_rmb_text,
            CommonUtil.getNumber(couponAmount)
        )
        binding?.tvCouponsValue?.setVisible(couponAvailable)
        // This runs on every amount update, so the size passed here, 11 by default, replaces any
        // size set earlier through setCouponSize.
        setCouponSize(size)
    }

    /*
    * 优惠券字体大小
    * */
    fun setCouponSize(size: Float) {
        binding?.couponValue?.textSize = size
        binding?.tvCouponsValue?.textSize = size
    }

}
