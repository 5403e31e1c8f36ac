// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_search_publish.
package kotlinx.android.synthetic.main.activity_search_publish

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.google.android.material.tabs.TabLayout

/**
 * The names here keep the ids' own snake_case (btn_back, input_search), unlike tabSearchLayout,
 * which reads R.id.tab_search_layout. Each Activity getter looks the view up afresh on every
 * access and returns null if the current content lacks the id.
 */
val Activity.btn_back get() = findViewById<ImageView>(R.id.btn_back)
val Fragment.btn_back get() = FragmentViews.find<ImageView>(this, R.id.btn_back)
val Activity.btn_search get() = findViewById<TextView>(R.id.btn_search)
val Fragment.btn_search get() = FragmentViews.find<TextView>(this, R.id.btn_search)
val Activity.input_search get() = findViewById<EditText>(R.id.input_search)
val Fragment.input_search get() = FragmentViews.find<EditText>(this, R.id.input_search)
val Activity.input_search_del get() = findViewById<ImageView>(R.id.input_search_del)
val Fragment.input_search_del get() = FragmentViews.find<ImageView>(this, R.id.input_search_del)
/**
 * TabLayout and ViewPager come from the Material and AndroidX ViewPager libraries, and the ids
 * must name views of exactly those classes or subclasses.
 */
val Activity.tabSearchLayout get() = findViewById<TabLayout>(R.id.tab_search_layout)
val Fragment.tabSearchLayout get() = FragmentViews.find<TabLayout>(this, R.id.tab_search_layout)
val Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)
val Fragment.viewPager get() = FragmentViews.find<ViewPager>(this, R.id.viewPager)
