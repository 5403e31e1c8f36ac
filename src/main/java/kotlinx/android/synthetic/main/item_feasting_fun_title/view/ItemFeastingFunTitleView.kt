// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout item_feasting_fun_title.
package kotlinx.android.synthetic.main.item_feasting_fun_title.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisalin.android.R

val View.ivBgColor get() = findViewById<ImageView>(R.id.ivBgColor)
val View.line get() = findViewById<View>(R.id.line)
val View.tvTitle get() = findViewById<TextView>(R.id.tvTitle)
