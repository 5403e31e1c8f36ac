// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_topic.
package kotlinx.android.synthetic.main.activity_live_topic

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.view.BlurImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.vellevan.base.view.VpSwipeRefreshLayout

val Activity.app_bar: AppBarLayout get() = findViewById<AppBarLayout>(R.id.app_bar)!!
val Fragment.app_bar: AppBarLayout get() = requireView().findViewById<AppBarLayout>(R.id.app_bar)!!
val Activity.ivAdd: ImageView get() = findViewById<ImageView>(R.id.ivAdd)!!
val Fragment.ivAdd: ImageView get() = requireView().findViewById<ImageView>(R.id.ivAdd)!!
val Activity.ivBtnBack: ImageView get() = findViewById<ImageView>(R.id.ivBtnBack)!!
val Fragment.ivBtnBack: ImageView get() = requireView().findViewById<ImageView>(R.id.ivBtnBack)!!
val Activity.ivToolBar: ImageView get() = findViewById<ImageView>(R.id.ivToolBar)!!
val Fragment.ivToolBar: ImageView get() = requireView().findViewById<ImageView>(R.id.ivToolBar)!!
val Activity.ivTopicCover: BlurImageView get() = findViewById<BlurImageView>(R.id.ivTopicCover)!!
val Fragment.ivTopicCover: BlurImageView get() = requireView().findViewById<BlurImageView>(R.id.ivTopicCover)!!
val Activity.tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.tabLayout)!!
val Fragment.tabLayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)!!
val Activity.topicDesc: TextView get() = findViewById<TextView>(R.id.topicDesc)!!
val Fragment.topicDesc: TextView get() = requireView().findViewById<TextView>(R.id.topicDesc)!!
val Activity.topicRefreshLayout: VpSwipeRefreshLayout get() = findViewById<VpSwipeRefreshLayout>(R.id.topicRefreshLayout)!!
val Fragment.topicRefreshLayout: VpSwipeRefreshLayout get() = requireView().findViewById<VpSwipeRefreshLayout>(R.id.topicRefreshLayout)!!
val Activity.tvBrowse: TextView get() = findViewById<TextView>(R.id.tvBrowse)!!
val Fragment.tvBrowse: TextView get() = requireView().findViewById<TextView>(R.id.tvBrowse)!!
val Activity.tvPartIn: TextView get() = findViewById<TextView>(R.id.tvPartIn)!!
val Fragment.tvPartIn: TextView get() = requireView().findViewById<TextView>(R.id.tvPartIn)!!
val Activity.tvTopicName: TextView get() = findViewById<TextView>(R.id.tvTopicName)!!
val Fragment.tvTopicName: TextView get() = requireView().findViewById<TextView>(R.id.tvTopicName)!!
val Activity.tvTopicTitle: TextView get() = findViewById<TextView>(R.id.tvTopicTitle)!!
val Fragment.tvTopicTitle: TextView get() = requireView().findViewById<TextView>(R.id.tvTopicTitle)!!
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.view_pager)!!
val Fragment.viewPager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.view_pager)!!
