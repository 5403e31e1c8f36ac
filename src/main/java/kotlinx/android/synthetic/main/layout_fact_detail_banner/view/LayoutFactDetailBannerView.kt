// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout layout_fact_detail_banner.
package kotlinx.android.synthetic.main.layout_fact_detail_banner.view

import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import com.vellevan.base.view.banner.Banner

val View.banner get() = findViewById<Banner>(R.id.banner)
val View.tvIndicator get() = findViewById<TextView>(R.id.tvIndicator)
