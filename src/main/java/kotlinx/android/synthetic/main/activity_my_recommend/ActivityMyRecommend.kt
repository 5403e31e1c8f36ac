// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_my_recommend.
package kotlinx.android.synthetic.main.activity_my_recommend

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.view.roundview.RoundedImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.vellevan.base.view.VpSwipeRefreshLayout

val Activity.IvBtnBack: ImageView get() = findViewById<ImageView>(R.id.IvBtnBack)!!
val Fragment.IvBtnBack: ImageView get() = requireView().findViewById<ImageView>(R.id.IvBtnBack)!!
val Activity.app_bar: AppBarLayout get() = findViewById<AppBarLayout>(R.id.appBar)!!
val Fragment.app_bar: AppBarLayout get() = requireView().findViewById<AppBarLayout>(R.id.appBar)!!
val Activity.ivAddPublish: ImageView get() = findViewById<ImageView>(R.id.ivAddPublish)!!
val Fragment.ivAddPublish: ImageView get() = requireView().findViewById<ImageView>(R.id.ivAddPublish)!!
val Activity.ivShare: ImageView get() = findViewById<ImageView>(R.id.ivShare)!!
val Fragment.ivShare: ImageView get() = requireView().findViewById<ImageView>(R.id.ivShare)!!
val Activity.ivToolBar: ImageView get() = findViewById<ImageView>(R.id.ivToolBar)!!
val Fragment.ivToolBar: ImageView get() = requireView().findViewById<ImageView>(R.id.ivToolBar)!!
val Activity.llShare: LinearLayout get() = findViewById<LinearLayout>(R.id.llShare)!!
val Fragment.llShare: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llShare)!!
val Activity.myRefreshLayout: VpSwipeRefreshLayout get() = findViewById<VpSwipeRefreshLayout>(R.id.myRefreshLayout)!!
val Fragment.myRefreshLayout: VpSwipeRefreshLayout get() = requireView().findViewById<VpSwipeRefreshLayout>(R.id.myRefreshLayout)!!
val Activity.tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.tabLayout)!!
val Fragment.tabLayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)!!
val Activity.topUserHead: RoundedImageView get() = findViewById<RoundedImageView>(R.id.topUserHead)!!
val Fragment.topUserHead: RoundedImageView get() = requireView().findViewById<RoundedImageView>(R.id.topUserHead)!!
val Activity.tvCreationEarn: TextView get() = findViewById<TextView>(R.id.tvCreationEarn)!!
val Fragment.tvCreationEarn: TextView get() = requireView().findViewById<TextView>(R.id.tvCreationEarn)!!
val Activity.tvFocus: TextView get() = findViewById<TextView>(R.id.tvFocus)!!
val Fragment.tvFocus: TextView get() = requireView().findViewById<TextView>(R.id.tvFocus)!!
val Activity.tvMyCollectCount: TextView get() = findViewById<TextView>(R.id.tv_my_collect_count)!!
val Fragment.tvMyCollectCount: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_collect_count)!!
val Activity.tvMyCollectText: TextView get() = findViewById<TextView>(R.id.tv_my_collect_text)!!
val Fragment.tvMyCollectText: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_collect_text)!!
val Activity.tvMyFollowerCount: TextView get() = findViewById<TextView>(R.id.tv_my_follower_count)!!
val Fragment.tvMyFollowerCount: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_follower_count)!!
val Activity.tvMyFollowerText: TextView get() = findViewById<TextView>(R.id.tv_my_follower_text)!!
val Fragment.tvMyFollowerText: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_follower_text)!!
val Activity.tvMyFollowingCount: TextView get() = findViewById<TextView>(R.id.tv_my_following_count)!!
val Fragment.tvMyFollowingCount: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_following_count)!!
val Activity.tvMyFollowingText: TextView get() = findViewById<TextView>(R.id.tv_my_following_text)!!
val Fragment.tvMyFollowingText: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_following_text)!!
val Activity.tvMyLikeCount: TextView get() = findViewById<TextView>(R.id.tv_my_like_count)!!
val Fragment.tvMyLikeCount: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_like_count)!!
val Activity.tvMyLikeText: TextView get() = findViewById<TextView>(R.id.tv_my_like_text)!!
val Fragment.tvMyLikeText: TextView get() = requireView().findViewById<TextView>(R.id.tv_my_like_text)!!
val Activity.tvShare: TextView get() = findViewById<TextView>(R.id.tvShare)!!
val Fragment.tvShare: TextView get() = requireView().findViewById<TextView>(R.id.tvShare)!!
val Activity.tvTopFocus: TextView get() = findViewById<TextView>(R.id.tvTopFocus)!!
val Fragment.tvTopFocus: TextView get() = requireView().findViewById<TextView>(R.id.tvTopFocus)!!
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
val Fragment.viewPager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.viewPager)!!
