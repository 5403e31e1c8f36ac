/*
 * Displays a goods coupon banner that is shown only when the goods carry a positive coupon amount
 * with an available status. Binding fills in the amount and a validity range built from the
 * coupon's start and end times. It then routes taps on the buy icon and on the whole banner to the
 * caller's CallBack.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.enums.CouponStatus
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil

import kotlinx.android.synthetic.main.layout_goods_detail_find_coupon.view.*

/**
 * Description 商品详情优惠券
 */
class GoodsDetailCouponView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_goods_detail_find_coupon,this)
    }

    // Each call replaces the click listeners set by the previous call.
    fun bindDate(goods: GoodsModel?, callBack: CallBack?) {
        // A null goods returns without changing the visibility or the content from the last bind.
        if(goods == null) return
        // A zero amount hides the banner whatever the status, as does a status that CouponStatus
        // rejects.
        var isShow = goods.couponAmount > 0 && CouponStatus.isAvailable(goods.couponStatus)
        setVisible(isShow)
        if (!isShow) return

        val number = CommonUtil.getNumber(goods.couponAmount)
        tvGoodsDetailCouponMoney.text = number.toString()
        // Both dates use the YYYY_MM_DD_POINT style and fill the two slots of
        // label_goods_coupon_date, after a fixed prefix.
        tvGoodsDetailCouponDate.text =
            "使用期限 ${
                context.getString(
                    R.string.label_goods_coupon_date,
                    DateUtil.getDateStr(
                        goods.coupon.startTime,
                        DateStyle.YYYY_MM_DD_POINT
                    ),
                    DateUtil.getDateStr(goods.coupon.endTime, DateStyle.YYYY_MM_DD_POINT)
                )
            }"

        // Both the icon and the banner call toBuy. A null callBack leaves both taps doing nothing.
        ivGoodsDetailCouponBuy.setOnClickListener { callBack?.toBuy() }
        setOnClickListener { callBack?.toBuy() }

    }

    // Implemented by the host screen to start the purchase when the coupon banner is tapped.
    interface CallBack {
        fun toBuy()
    }
}
