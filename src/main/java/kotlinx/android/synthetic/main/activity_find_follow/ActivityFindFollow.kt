// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_find_follow.
package kotlinx.android.synthetic.main.activity_find_follow

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.google.android.material.tabs.TabLayout

val Activity.tabLayout get() = findViewById<TabLayout>(R.id.tabLayout)
val Fragment.tabLayout get() = FragmentViews.find<TabLayout>(this, R.id.tabLayout)
val Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)
val Fragment.viewPager get() = FragmentViews.find<ViewPager>(this, R.id.viewPager)
