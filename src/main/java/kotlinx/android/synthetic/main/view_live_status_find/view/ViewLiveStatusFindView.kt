// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_live_status_find.
package kotlinx.android.synthetic.main.view_live_status_find.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R

val View.ivGif get() = findViewById<ImageView>(R.id.ivGif)
val View.ivLiveStatusBg get() = findViewById<ImageView>(R.id.ivLiveStatusBg)
val View.tvNumberOrTime get() = findViewById<TextView>(R.id.tvNumberOrTime)
