// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_live_end_time.
package kotlinx.android.synthetic.main.view_live_end_time.view

import android.view.View
import android.widget.TextView
import com.brisalin.android.R

val View.tvLiveEndTime get() = findViewById<TextView>(R.id.tvLiveEndTime)
