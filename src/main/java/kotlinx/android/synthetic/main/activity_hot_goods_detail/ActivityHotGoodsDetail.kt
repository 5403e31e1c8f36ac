// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_hot_goods_detail.
package kotlinx.android.synthetic.main.activity_hot_goods_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.activity.find.view.GoodsVideoView
import com.brisalin.android.activity.find.view.HotGoodsNoticeView

val Activity.goodsVideoView: GoodsVideoView get() = findViewById<GoodsVideoView>(R.id.goods_video_view)!!
val Fragment.goodsVideoView: GoodsVideoView get() = requireView().findViewById<GoodsVideoView>(R.id.goods_video_view)!!
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Fragment.ivBack: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_back)!!
val Activity.ivMainImage: ImageView get() = findViewById<ImageView>(R.id.ivMainImage)!!
val Fragment.ivMainImage: ImageView get() = requireView().findViewById<ImageView>(R.id.ivMainImage)!!
val Activity.ivSubTitle: TextView get() = findViewById<TextView>(R.id.ivSubTitle)!!
val Fragment.ivSubTitle: TextView get() = requireView().findViewById<TextView>(R.id.ivSubTitle)!!
val Activity.ivTitle: TextView get() = findViewById<TextView>(R.id.ivTitle)!!
val Fragment.ivTitle: TextView get() = requireView().findViewById<TextView>(R.id.ivTitle)!!
val Activity.makeMoneyShareTv: TextView get() = findViewById<TextView>(R.id.make_money_share_tv)!!
val Fragment.makeMoneyShareTv: TextView get() = requireView().findViewById<TextView>(R.id.make_money_share_tv)!!
val Activity.saveMoneyPriceTv: TextView get() = findViewById<TextView>(R.id.save_money_price_tv)!!
val Fragment.saveMoneyPriceTv: TextView get() = requireView().findViewById<TextView>(R.id.save_money_price_tv)!!
val Activity.toBuyTv: TextView get() = findViewById<TextView>(R.id.toBuyTv)!!
val Fragment.toBuyTv: TextView get() = requireView().findViewById<TextView>(R.id.toBuyTv)!!
val Activity.toBuyView: View get() = findViewById<View>(R.id.toBuyView)!!
val Fragment.toBuyView: View get() = requireView().findViewById<View>(R.id.toBuyView)!!
val Activity.toShareTv: TextView get() = findViewById<TextView>(R.id.toShareTv)!!
val Fragment.toShareTv: TextView get() = requireView().findViewById<TextView>(R.id.toShareTv)!!
val Activity.toShareView: View get() = findViewById<View>(R.id.toShareView)!!
val Fragment.toShareView: View get() = requireView().findViewById<View>(R.id.toShareView)!!
val Activity.tvCouponsValue: TextView get() = findViewById<TextView>(R.id.tvCouponsValue)!!
val Fragment.tvCouponsValue: TextView get() = requireView().findViewById<TextView>(R.id.tvCouponsValue)!!
val Activity.tvPrice: TextView get() = findViewById<TextView>(R.id.tvPrice)!!
val Fragment.tvPrice: TextView get() = requireView().findViewById<TextView>(R.id.tvPrice)!!
val Activity.tvRulingPrice: TextView get() = findViewById<TextView>(R.id.tv_ruling_price)!!
val Fragment.tvRulingPrice: TextView get() = requireView().findViewById<TextView>(R.id.tv_ruling_price)!!
val Activity.viewHeader: FrameLayout get() = findViewById<FrameLayout>(R.id.viewHeader)!!
val Fragment.viewHeader: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.viewHeader)!!
val Activity.viewIndicator: LinearLayout get() = findViewById<LinearLayout>(R.id.viewIndicator)!!
val Fragment.viewIndicator: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.viewIndicator)!!
val Activity.viewNotice: HotGoodsNoticeView get() = findViewById<HotGoodsNoticeView>(R.id.view_notice)!!
val Fragment.viewNotice: HotGoodsNoticeView get() = requireView().findViewById<HotGoodsNoticeView>(R.id.view_notice)!!
