// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_fact_detail_banner.
package kotlinx.android.synthetic.main.view_fact_detail_banner.view

import android.view.View
import android.widget.ImageView
import com.brisalin.android.R

val View.ivBanner get() = findViewById<ImageView>(R.id.ivBanner)
