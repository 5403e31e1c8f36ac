// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout layout_goods_detail_find_coupon.
package kotlinx.android.synthetic.main.layout_goods_detail_find_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R

val View.ivGoodsDetailCouponBuy get() = findViewById<ImageView>(R.id.ivGoodsDetailCouponBuy)
val View.tvGoodsDetailCouponDate get() = findViewById<TextView>(R.id.tvGoodsDetailCouponDate)
val View.tvGoodsDetailCouponMoney get() = findViewById<TextView>(R.id.tvGoodsDetailCouponMoney)
