// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_topic.
package kotlinx.android.synthetic.main.activity_live_topic

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.view.BlurImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.vellevan.base.view.VpSwipeRefreshLayout

/**
 * app_bar here reads R.id.app_bar, while the app_bar in activity_my_recommend reads R.id.appBar;
 * the two properties share a name but not an id, so the import decides which id is searched.
 */
val Activity.app_bar get() = findViewById<AppBarLayout>(R.id.app_bar)
val Fragment.app_bar get() = FragmentViews.find<AppBarLayout>(this, R.id.app_bar)
val Activity.ivAdd get() = findViewById<ImageView>(R.id.ivAdd)
val Fragment.ivAdd get() = FragmentViews.find<ImageView>(this, R.id.ivAdd)
val Activity.ivBtnBack get() = findViewById<ImageView>(R.id.ivBtnBack)
val Fragment.ivBtnBack get() = FragmentViews.find<ImageView>(this, R.id.ivBtnBack)
val Activity.ivToolBar get() = findViewById<ImageView>(R.id.ivToolBar)
val Fragment.ivToolBar get() = FragmentViews.find<ImageView>(this, R.id.ivToolBar)
/**
 * ivTopicCover is cast to the project's BlurImageView, so a caller can use that class's own
 * members directly.
 */
val Activity.ivTopicCover get() = findViewById<BlurImageView>(R.id.ivTopicCover)
val Fragment.ivTopicCover get() = FragmentViews.find<BlurImageView>(this, R.id.ivTopicCover)
/**
 * This tabLayout is the Material TabLayout, whereas the tabLayout in activity_new_month_date is
 * com.brisalin.android.view.tab.TabLayout; code moved between these screens keeps compiling only
 * if the members it calls exist on both classes.
 */
val Activity.tabLayout get() = findViewById<TabLayout>(R.id.tabLayout)
val Fragment.tabLayout get() = FragmentViews.find<TabLayout>(this, R.id.tabLayout)
val Activity.topicDesc get() = findViewById<TextView>(R.id.topicDesc)
val Fragment.topicDesc get() = FragmentViews.find<TextView>(this, R.id.topicDesc)
/**
 * topicRefreshLayout is a VpSwipeRefreshLayout from com.vellevan.base.view, not the androidx
 * SwipeRefreshLayout used by some other screens' refresh properties.
 */
val Activity.topicRefreshLayout get() = findViewById<VpSwipeRefreshLayout>(R.id.topicRefreshLayout)
val Fragment.topicRefreshLayout get() = FragmentViews.find<VpSwipeRefreshLayout>(this, R.id.topicRefreshLayout)
val Activity.tvBrowse get() = findViewById<TextView>(R.id.tvBrowse)
val Fragment.tvBrowse get() = FragmentViews.find<TextView>(this, R.id.tvBrowse)
val Activity.tvPartIn get() = findViewById<TextView>(R.id.tvPartIn)
val Fragment.tvPartIn get() = FragmentViews.find<TextView>(this, R.id.tvPartIn)
val Activity.tvTopicName get() = findViewById<TextView>(R.id.tvTopicName)
val Fragment.tvTopicName get() = FragmentViews.find<TextView>(this, R.id.tvTopicName)
val Activity.tvTopicTitle get() = findViewById<TextView>(R.id.tvTopicTitle)
val Fragment.tvTopicTitle get() = FragmentViews.find<TextView>(this, R.id.tvTopicTitle)
/**
 * viewPager reads R.id.view_pager here but R.id.viewPager in activity_find_follow and
 * activity_my_recommend, so a layout edit must keep the id this file names.
 */
val Activity.viewPager get() = findViewById<ViewPager>(R.id.view_pager)
val Fragment.viewPager get() = FragmentViews.find<ViewPager>(this, R.id.view_pager)
