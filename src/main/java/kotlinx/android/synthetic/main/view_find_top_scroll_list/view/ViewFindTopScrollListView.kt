// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_find_top_scroll_list.
package kotlinx.android.synthetic.main.view_find_top_scroll_list.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val View.frameNavigation get() = findViewById<FrameLayout>(R.id.frame_navigation)
val View.mainLine get() = findViewById<View>(R.id.mainLine)
val View.relativeLayoutScrollLayout get() = findViewById<RecyclerView>(R.id.relativeLayoutScrollLayout)
