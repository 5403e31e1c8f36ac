// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_find_follower.
package kotlinx.android.synthetic.main.fragment_find_follower

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.google.android.material.tabs.TabLayout

/**
 * The Activity getter finds the view only once it is part of the activity's window hierarchy. The
 * Fragment getter passes the fragment itself, with the id, to FragmentViews.find.
 */
val Activity.followerTabLayout get() = findViewById<TabLayout>(R.id.followerTabLayout)
val Fragment.followerTabLayout get() = FragmentViews.find<TabLayout>(this, R.id.followerTabLayout)
val Activity.followerViewPager get() = findViewById<ViewPager>(R.id.followerViewPager)
val Fragment.followerViewPager get() = FragmentViews.find<ViewPager>(this, R.id.followerViewPager)
