// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_my_recommend.
package kotlinx.android.synthetic.main.activity_my_recommend

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.view.roundview.RoundedImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.vellevan.base.view.VpSwipeRefreshLayout

/**
 * IvBtnBack starts with a capital letter like its id, unlike ivBtnBack in activity_live_topic; the
 * two names differ only in case, and Kotlin treats them as different properties.
 */
val Activity.IvBtnBack get() = findViewById<ImageView>(R.id.IvBtnBack)
val Fragment.IvBtnBack get() = FragmentViews.find<ImageView>(this, R.id.IvBtnBack)
/**
 * app_bar keeps a snake_case name but reads R.id.appBar, so the property name and the id differ,
 * and searching the layout for app_bar will not find this view.
 */
val Activity.app_bar get() = findViewById<AppBarLayout>(R.id.appBar)
val Fragment.app_bar get() = FragmentViews.find<AppBarLayout>(this, R.id.appBar)
val Activity.ivAddPublish get() = findViewById<ImageView>(R.id.ivAddPublish)
val Fragment.ivAddPublish get() = FragmentViews.find<ImageView>(this, R.id.ivAddPublish)
val Activity.ivShare get() = findViewById<ImageView>(R.id.ivShare)
val Fragment.ivShare get() = FragmentViews.find<ImageView>(this, R.id.ivShare)
val Activity.ivToolBar get() = findViewById<ImageView>(R.id.ivToolBar)
val Fragment.ivToolBar get() = FragmentViews.find<ImageView>(this, R.id.ivToolBar)
val Activity.llShare get() = findViewById<LinearLayout>(R.id.llShare)
val Fragment.llShare get() = FragmentViews.find<LinearLayout>(this, R.id.llShare)
/**
 * myRefreshLayout is a VpSwipeRefreshLayout; a caller reading it repeatedly repeats the
 * findViewById search each time.
 */
val Activity.myRefreshLayout get() = findViewById<VpSwipeRefreshLayout>(R.id.myRefreshLayout)
val Fragment.myRefreshLayout get() = FragmentViews.find<VpSwipeRefreshLayout>(this, R.id.myRefreshLayout)
/**
 * tabLayout and viewPager use the same ids, R.id.tabLayout and R.id.viewPager, as the properties
 * in activity_find_follow, yet they are separate declarations in another package.
 */
val Activity.tabLayout get() = findViewById<TabLayout>(R.id.tabLayout)
val Fragment.tabLayout get() = FragmentViews.find<TabLayout>(this, R.id.tabLayout)
val Activity.topUserHead get() = findViewById<RoundedImageView>(R.id.topUserHead)
val Fragment.topUserHead get() = FragmentViews.find<RoundedImageView>(this, R.id.topUserHead)
val Activity.tvCreationEarn get() = findViewById<TextView>(R.id.tvCreationEarn)
val Fragment.tvCreationEarn get() = FragmentViews.find<TextView>(this, R.id.tvCreationEarn)
val Activity.tvFocus get() = findViewById<TextView>(R.id.tvFocus)
val Fragment.tvFocus get() = FragmentViews.find<TextView>(this, R.id.tvFocus)
/**
 * The count and text views come in pairs, such as tvMyCollectCount and tvMyCollectText, each on
 * its own id; all are plain TextView, so the type system will not catch a count written into a
 * text view.
 */
val Activity.tvMyCollectCount get() = findViewById<TextView>(R.id.tv_my_collect_count)
val Fragment.tvMyCollectCount get() = FragmentViews.find<TextView>(this, R.id.tv_my_collect_count)
val Activity.tvMyCollectText get() = findViewById<TextView>(R.id.tv_my_collect_text)
val Fragment.tvMyCollectText get() = FragmentViews.find<TextView>(this, R.id.tv_my_collect_text)
val Activity.tvMyFollowerCount get() = findViewById<TextView>(R.id.tv_my_follower_count)
val Fragment.tvMyFollowerCount get() = FragmentViews.find<TextView>(this, R.id.tv_my_follower_count)
val Activity.tvMyFollowerText get() = findViewById<TextView>(R.id.tv_my_follower_text)
val Fragment.tvMyFollowerText get() = FragmentViews.find<TextView>(this, R.id.tv_my_follower_text)
val Activity.tvMyFollowingCount get() = findViewById<TextView>(R.id.tv_my_following_count)
val Fragment.tvMyFollowingCount get() = FragmentViews.find<TextView>(this, R.id.tv_my_following_count)
val Activity.tvMyFollowingText get() = findViewById<TextView>(R.id.tv_my_following_text)
val Fragment.tvMyFollowingText get() = FragmentViews.find<TextView>(this, R.id.tv_my_following_text)
val Activity.tvMyLikeCount get() = findViewById<TextView>(R.id.tv_my_like_count)
val Fragment.tvMyLikeCount get() = FragmentViews.find<TextView>(this, R.id.tv_my_like_count)
val Activity.tvMyLikeText get() = findViewById<TextView>(R.id.tv_my_like_text)
val Fragment.tvMyLikeText get() = FragmentViews.find<TextView>(this, R.id.tv_my_like_text)
/**
 * tvShare is a TextView, while ivShare and llShare are ImageView and LinearLayout; the three share
 * a stem but are three ids, so each must be looked up on its own.
 */
val Activity.tvShare get() = findViewById<TextView>(R.id.tvShare)
val Fragment.tvShare get() = FragmentViews.find<TextView>(this, R.id.tvShare)
/**
 * tvTopFocus and tvFocus are separate TextView ids; a getter never returns the other's view, so
 * text set on one does not appear on the other.
 */
val Activity.tvTopFocus get() = findViewById<TextView>(R.id.tvTopFocus)
val Fragment.tvTopFocus get() = FragmentViews.find<TextView>(this, R.id.tvTopFocus)
val Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)
val Fragment.viewPager get() = FragmentViews.find<ViewPager>(this, R.id.viewPager)
