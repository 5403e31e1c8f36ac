// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_user_client.
package kotlinx.android.synthetic.main.activity_live_user_client

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager

/**
 * Each getter searches on every read and the two share no state, so reading liveSwipeLayout and
 * slideVp in either order gives the same views.
 */
val Activity.liveSwipeLayout get() = findViewById<SwipeRefreshLayout>(R.id.liveSwipeLayout)
val Fragment.liveSwipeLayout get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.liveSwipeLayout)
/**
 * slideVp is a DirectionalViewPager under R.id.slide_vp, whereas feedSlideVp in
 * activity_feed_detail uses R.id.feed_slide_vp.
 */
val Activity.slideVp get() = findViewById<DirectionalViewPager>(R.id.slide_vp)
val Fragment.slideVp get() = FragmentViews.find<DirectionalViewPager>(this, R.id.slide_vp)
