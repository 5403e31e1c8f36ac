// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_hot_goods_detail.
package kotlinx.android.synthetic.main.activity_hot_goods_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R
import com.brisalin.android.activity.find.view.GoodsVideoView
import com.brisalin.android.activity.find.view.HotGoodsNoticeView

/**
 * Typed as the project's GoodsVideoView, so callers reach its own members without casting; every
 * read searches the activity's views again, so a caller touching it often can hold the result in a
 * local.
 */
val Activity.goodsVideoView get() = findViewById<GoodsVideoView>(R.id.goods_video_view)
val Fragment.goodsVideoView get() = FragmentViews.find<GoodsVideoView>(this, R.id.goods_video_view)
/**
 * This ivBack reads R.id.iv_back, while the ivBack in activity_live_add_goods reads R.id.ivBack;
 * the imported package decides which id is searched, and importing both by name makes a use of
 * ivBack ambiguous.
 */
val Activity.ivBack get() = findViewById<ImageView>(R.id.iv_back)
val Fragment.ivBack get() = FragmentViews.find<ImageView>(this, R.id.iv_back)
val Activity.ivMainImage get() = findViewById<ImageView>(R.id.ivMainImage)
val Fragment.ivMainImage get() = FragmentViews.find<ImageView>(this, R.id.ivMainImage)
/**
 * ivSubTitle and ivTitle resolve to TextView, so the getter hands back a TextView and text calls
 * apply to it.
 */
val Activity.ivSubTitle get() = findViewById<TextView>(R.id.ivSubTitle)
val Fragment.ivSubTitle get() = FragmentViews.find<TextView>(this, R.id.ivSubTitle)
val Activity.ivTitle get() = findViewById<TextView>(R.id.ivTitle)
val Fragment.ivTitle get() = FragmentViews.find<TextView>(this, R.id.ivTitle)
val Activity.makeMoneyShareTv get() = findViewById<TextView>(R.id.make_money_share_tv)
val Fragment.makeMoneyShareTv get() = FragmentViews.find<TextView>(this, R.id.make_money_share_tv)
val Activity.saveMoneyPriceTv get() = findViewById<TextView>(R.id.save_money_price_tv)
val Fragment.saveMoneyPriceTv get() = FragmentViews.find<TextView>(this, R.id.save_money_price_tv)
val Activity.toBuyTv get() = findViewById<TextView>(R.id.toBuyTv)
val Fragment.toBuyTv get() = FragmentViews.find<TextView>(this, R.id.toBuyTv)
/**
 * toBuyView and toShareView are read as plain View, so only View members are available without a
 * cast, while toBuyTv and toShareTv carry the TextView type.
 */
val Activity.toBuyView get() = findViewById<View>(R.id.toBuyView)
val Fragment.toBuyView get() = FragmentViews.find<View>(this, R.id.toBuyView)
val Activity.toShareTv get() = findViewById<TextView>(R.id.toShareTv)
val Fragment.toShareTv get() = FragmentViews.find<TextView>(this, R.id.toShareTv)
val Activity.toShareView get() = findViewById<View>(R.id.toShareView)
val Fragment.toShareView get() = FragmentViews.find<View>(this, R.id.toShareView)
val Activity.tvCouponsValue get() = findViewById<TextView>(R.id.tvCouponsValue)
val Fragment.tvCouponsValue get() = FragmentViews.find<TextView>(this, R.id.tvCouponsValue)
val Activity.tvPrice get() = findViewById<TextView>(R.id.tvPrice)
val Fragment.tvPrice get() = FragmentViews.find<TextView>(this, R.id.tvPrice)
val Activity.tvRulingPrice get() = findViewById<TextView>(R.id.tv_ruling_price)
val Fragment.tvRulingPrice get() = FragmentViews.find<TextView>(this, R.id.tv_ruling_price)
/**
 * viewHeader is cast to FrameLayout and viewIndicator to LinearLayout; the layout's class under
 * each id must be, or extend, that type for the cast to hold.
 */
val Activity.viewHeader get() = findViewById<FrameLayout>(R.id.viewHeader)
val Fragment.viewHeader get() = FragmentViews.find<FrameLayout>(this, R.id.viewHeader)
val Activity.viewIndicator get() = findViewById<LinearLayout>(R.id.viewIndicator)
val Fragment.viewIndicator get() = FragmentViews.find<LinearLayout>(this, R.id.viewIndicator)
/**
 * Like every Fragment line here, this one passes the fragment and the id to FragmentViews.find and
 * returns its result typed as HotGoodsNoticeView.
 */
val Activity.viewNotice get() = findViewById<HotGoodsNoticeView>(R.id.view_notice)
val Fragment.viewNotice get() = FragmentViews.find<HotGoodsNoticeView>(this, R.id.view_notice)
