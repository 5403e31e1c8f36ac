// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_find_snap_tip.
package kotlinx.android.synthetic.main.view_find_snap_tip.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.view.roundview.RoundedImageView

val View.ivHeader get() = findViewById<RoundedImageView>(R.id.ivHeader)
val View.llSnapTip get() = findViewById<ConstraintLayout>(R.id.llSnapTip)
val View.tvSnapTip get() = findViewById<TextView>(R.id.tvSnapTip)
