// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_lottery.
package kotlinx.android.synthetic.main.fragment_lottery

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R

/**
 * layoutEmpty reads R.id.layout_empty as a RelativeLayout. Every Activity getter here searches
 * again on each read and returns null when the id is missing from the current content.
 */
val Activity.layoutEmpty get() = findViewById<RelativeLayout>(R.id.layout_empty)
val Fragment.layoutEmpty get() = FragmentViews.find<RelativeLayout>(this, R.id.layout_empty)
val Activity.progress get() = findViewById<ProgressBar>(R.id.progress)
val Fragment.progress get() = FragmentViews.find<ProgressBar>(this, R.id.progress)
/**
 * tvReFreshen and tvReload use the same ids as the View accessors in the empty_view package. These
 * versions search from an Activity or a Fragment rather than from a given View.
 */
val Activity.tvReFreshen get() = findViewById<TextView>(R.id.tvReFreshen)
val Fragment.tvReFreshen get() = FragmentViews.find<TextView>(this, R.id.tvReFreshen)
val Activity.tvReload get() = findViewById<TextView>(R.id.tvReload)
val Fragment.tvReload get() = FragmentViews.find<TextView>(this, R.id.tvReload)
val Activity.webViewFrameLayout get() = findViewById<FrameLayout>(R.id.web_view_frame_layout)
val Fragment.webViewFrameLayout get() = FragmentViews.find<FrameLayout>(this, R.id.web_view_frame_layout)
