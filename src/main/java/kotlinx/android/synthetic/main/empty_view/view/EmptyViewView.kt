// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout empty_view.
package kotlinx.android.synthetic.main.empty_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R

val View.ivEmpty get() = findViewById<ImageView>(R.id.ivEmpty)
val View.tvEmpty get() = findViewById<TextView>(R.id.tvEmpty)
val View.tvReFreshen get() = findViewById<TextView>(R.id.tvReFreshen)
val View.tvReload get() = findViewById<TextView>(R.id.tvReload)
