// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout item_goods_detail_parity_shop.
package kotlinx.android.synthetic.main.item_goods_detail_parity_shop.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brisalin.android.R
import com.vellevan.base.view.RoundImageView

val View.bgTag: RoundImageView get() = findViewById<RoundImageView>(R.id.bg_tag)!!
val View.ivQuestion: ImageView get() = findViewById<ImageView>(R.id.iv_question)!!
val View.ivTagIcon: ImageView get() = findViewById<ImageView>(R.id.iv_tag_icon)!!
val View.layoutQuestion: RelativeLayout get() = findViewById<RelativeLayout>(R.id.layout_question)!!
val View.layoutTag: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_tag)!!
val View.tvFinalPrice: TextView get() = findViewById<TextView>(R.id.tvFinalPrice)!!
val View.tvLabel: TextView get() = findViewById<TextView>(R.id.tvLabel)!!
val View.tvPricePrompt: TextView get() = findViewById<TextView>(R.id.tvPricePrompt)!!
val View.tvTag: TextView get() = findViewById<TextView>(R.id.tvTag)!!
val View.tvTypeTag: TextView get() = findViewById<TextView>(R.id.tv_type_tag)!!
