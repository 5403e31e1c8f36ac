// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_new_home_area.
package kotlinx.android.synthetic.main.view_new_home_area.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.view.CountDownView

/**
 * Each property runs findViewById on every read, searching this view and its descendants, so
 * nothing is cached and repeated reads repeat the tree walk; a read gives null when no descendant
 * carries the id, for example when the property is used on a view inflated from another layout.
 */
val View.bgNewUserAearView get() = findViewById<ConstraintLayout>(R.id.bgNewUserAearView)
val View.countDownView get() = findViewById<CountDownView>(R.id.countDownView)
val View.ivContent get() = findViewById<ImageView>(R.id.ivContent)
val View.ivJustReceive get() = findViewById<ImageView>(R.id.ivJustReceive)
val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val View.tvNewActiveName get() = findViewById<TextView>(R.id.tvNewActiveName)
