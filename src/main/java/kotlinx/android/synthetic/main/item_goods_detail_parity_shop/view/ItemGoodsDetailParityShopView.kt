// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout item_goods_detail_parity_shop.
package kotlinx.android.synthetic.main.item_goods_detail_parity_shop.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brisalin.android.R
import com.vellevan.base.view.RoundImageView

/**
 * bgTag is cast to RoundImageView from com.vellevan.base.view. Each View getter here searches the
 * receiver and its descendants on every read and returns null when the id is missing.
 */
val View.bgTag get() = findViewById<RoundImageView>(R.id.bg_tag)
val View.ivQuestion get() = findViewById<ImageView>(R.id.iv_question)
val View.ivTagIcon get() = findViewById<ImageView>(R.id.iv_tag_icon)
val View.layoutQuestion get() = findViewById<RelativeLayout>(R.id.layout_question)
val View.layoutTag get() = findViewById<LinearLayout>(R.id.layout_tag)
val View.tvFinalPrice get() = findViewById<TextView>(R.id.tvFinalPrice)
/**
 * tvLabel and tvTag keep camelCase ids, while tvTypeTag reads R.id.tv_type_tag. The R.id name, not
 * the property name, is what must match the layout.
 */
val View.tvLabel get() = findViewById<TextView>(R.id.tvLabel)
val View.tvPricePrompt get() = findViewById<TextView>(R.id.tvPricePrompt)
val View.tvTag get() = findViewById<TextView>(R.id.tvTag)
val View.tvTypeTag get() = findViewById<TextView>(R.id.tv_type_tag)
