// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_item_find_scoop_bottom.
package kotlinx.android.synthetic.main.view_item_find_scoop_bottom.view

import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.live.view.ThreeHeaderView

val View.threeHeaderView get() = findViewById<ThreeHeaderView>(R.id.threeHeaderView)
val View.tvBuying get() = findViewById<TextView>(R.id.tvBuying)
val View.tvContentComment get() = findViewById<TextView>(R.id.tv_content_comment)
val View.tvContentPraise get() = findViewById<TextView>(R.id.tvContentPraise)
