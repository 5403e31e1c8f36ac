// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_find_follower.
package kotlinx.android.synthetic.main.fragment_find_follower

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.google.android.material.tabs.TabLayout

val Activity.followerTabLayout: TabLayout get() = findViewById<TabLayout>(R.id.followerTabLayout)!!
val Fragment.followerTabLayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.followerTabLayout)!!
val Activity.followerViewPager: ViewPager get() = findViewById<ViewPager>(R.id.followerViewPager)!!
val Fragment.followerViewPager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.followerViewPager)!!
