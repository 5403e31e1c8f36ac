// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_feed_detail.
package kotlinx.android.synthetic.main.activity_feed_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager

val Activity.feedSlideVp: DirectionalViewPager get() = findViewById<DirectionalViewPager>(R.id.feed_slide_vp)!!
val Fragment.feedSlideVp: DirectionalViewPager get() = requireView().findViewById<DirectionalViewPager>(R.id.feed_slide_vp)!!
val Activity.feedSwipeLayout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.feedSwipeLayout)!!
val Fragment.feedSwipeLayout: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.feedSwipeLayout)!!
val Activity.frameLayout: FrameLayout get() = findViewById<FrameLayout>(R.id.frameLayout)!!
val Fragment.frameLayout: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.frameLayout)!!
val Activity.viewGuide: RelativeLayout get() = findViewById<RelativeLayout>(R.id.view_guide)!!
val Fragment.viewGuide: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.view_guide)!!
val Activity.ivGuide: ImageView get() = findViewById<ImageView>(R.id.iv_guide)!!
