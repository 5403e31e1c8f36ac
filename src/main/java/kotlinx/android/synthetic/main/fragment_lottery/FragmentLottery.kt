// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_lottery.
package kotlinx.android.synthetic.main.fragment_lottery

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R

val Activity.layoutEmpty: RelativeLayout get() = findViewById<RelativeLayout>(R.id.layout_empty)!!
val Fragment.layoutEmpty: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.layout_empty)!!
val Activity.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
val Fragment.progress: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progress)!!
val Activity.tvReFreshen: TextView get() = findViewById<TextView>(R.id.tvReFreshen)!!
val Fragment.tvReFreshen: TextView get() = requireView().findViewById<TextView>(R.id.tvReFreshen)!!
val Activity.tvReload: TextView get() = findViewById<TextView>(R.id.tvReload)!!
val Fragment.tvReload: TextView get() = requireView().findViewById<TextView>(R.id.tvReload)!!
val Activity.webViewFrameLayout: FrameLayout get() = findViewById<FrameLayout>(R.id.web_view_frame_layout)!!
val Fragment.webViewFrameLayout: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.web_view_frame_layout)!!
