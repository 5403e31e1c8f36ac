// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout share_view_hot_goods.
package kotlinx.android.synthetic.main.share_view_hot_goods.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.view.roundview.RoundedImageView

/**
 * clRoot here extends View and is a ConstraintLayout, while fragment_live_user_client declares
 * Activity and Fragment clRoot properties typed FrameLayout. The receiver type decides which
 * declaration a call resolves to.
 */
val View.clRoot get() = findViewById<ConstraintLayout>(R.id.clRoot)
/**
 * ivHeaderViewShare and ivImageViewShare are cast to RoundedImageView from
 * com.brisalin.android.view.roundview, which is a different class from the RoundImageView used for
 * bg_tag.
 */
val View.ivHeaderViewShare get() = findViewById<RoundedImageView>(R.id.ivHeaderViewShare)
val View.ivImageViewShare get() = findViewById<RoundedImageView>(R.id.ivImageViewShare)
val View.ivMinCodeViewShare get() = findViewById<ImageView>(R.id.ivMinCodeViewShare)
val View.ivVipIcon get() = findViewById<ImageView>(R.id.ivVipIcon)
val View.llTagView get() = findViewById<LinearLayout>(R.id.llTagView)
val View.tvGoodsHint get() = findViewById<TextView>(R.id.tvGoodsHint)
val View.tvGoodsName get() = findViewById<TextView>(R.id.tvGoodsName)
val View.tvPlatformPrice get() = findViewById<TextView>(R.id.tvPlatformPrice)
/**
 * tvPrice here reads R.id.tvPrice. The item_goods_detail_parity_platform package has its own
 * View.tvPrice over R.id.tv_price, so importing both packages makes tvPrice ambiguous.
 */
val View.tvPrice get() = findViewById<TextView>(R.id.tvPrice)
val View.tvPriceHint get() = findViewById<TextView>(R.id.tvPriceHint)
val View.tvSenderName get() = findViewById<TextView>(R.id.tvSenderName)
val View.tvVipTag get() = findViewById<TextView>(R.id.tvVipTag)
