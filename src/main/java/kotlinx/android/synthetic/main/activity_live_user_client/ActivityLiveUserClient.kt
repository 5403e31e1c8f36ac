// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_user_client.
package kotlinx.android.synthetic.main.activity_live_user_client

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager

val Activity.liveSwipeLayout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.liveSwipeLayout)!!
val Fragment.liveSwipeLayout: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.liveSwipeLayout)!!
val Activity.slideVp: DirectionalViewPager get() = findViewById<DirectionalViewPager>(R.id.slide_vp)!!
val Fragment.slideVp: DirectionalViewPager get() = requireView().findViewById<DirectionalViewPager>(R.id.slide_vp)!!
