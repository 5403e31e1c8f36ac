// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_live_gift.
package kotlinx.android.synthetic.main.view_live_gift.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R

val View.ivGiftImg get() = findViewById<ImageView>(R.id.ivGiftImg)
val View.ivHeader get() = findViewById<ImageView>(R.id.ivHeader)
val View.tvGiftName get() = findViewById<TextView>(R.id.tvGiftName)
val View.tvName get() = findViewById<TextView>(R.id.tvName)
