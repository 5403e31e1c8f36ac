// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_feed_detail.
package kotlinx.android.synthetic.main.activity_feed_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager

/**
 * Each read calls findViewById again, so the activity's view tree is searched on every access;
 * findViewById returns null until the activity's content holding feed_slide_vp has been set.
 */
val Activity.feedSlideVp get() = findViewById<DirectionalViewPager>(R.id.feed_slide_vp)
/**
 * The Fragment form passes the fragment itself and the same id to FragmentViews.find, so the
 * Activity and Fragment properties stay keyed to one id.
 */
val Fragment.feedSlideVp get() = FragmentViews.find<DirectionalViewPager>(this, R.id.feed_slide_vp)
val Activity.feedSwipeLayout get() = findViewById<SwipeRefreshLayout>(R.id.feedSwipeLayout)
val Fragment.feedSwipeLayout get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.feedSwipeLayout)
val Activity.frameLayout get() = findViewById<FrameLayout>(R.id.frameLayout)
val Fragment.frameLayout get() = FragmentViews.find<FrameLayout>(this, R.id.frameLayout)
val Activity.viewGuide get() = findViewById<RelativeLayout>(R.id.view_guide)
val Fragment.viewGuide get() = FragmentViews.find<RelativeLayout>(this, R.id.view_guide)
/**
 * ivGuide is declared here for Activity receivers only.
 */
val Activity.ivGuide get() = findViewById<ImageView>(R.id.iv_guide)
