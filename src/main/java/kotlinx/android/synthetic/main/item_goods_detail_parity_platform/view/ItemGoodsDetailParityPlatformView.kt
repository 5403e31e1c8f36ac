// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout item_goods_detail_parity_platform.
package kotlinx.android.synthetic.main.item_goods_detail_parity_platform.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R

val View.layoutRoot get() = findViewById<LinearLayout>(R.id.layoutRoot)
val View.tvPlatform get() = findViewById<TextView>(R.id.tv_platform)
val View.tvPrice get() = findViewById<TextView>(R.id.tv_price)
