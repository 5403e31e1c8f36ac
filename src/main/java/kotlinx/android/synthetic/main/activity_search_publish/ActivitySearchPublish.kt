// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_search_publish.
package kotlinx.android.synthetic.main.activity_search_publish

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.google.android.material.tabs.TabLayout

val Activity.btn_back: ImageView get() = findViewById<ImageView>(R.id.btn_back)!!
val Fragment.btn_back: ImageView get() = requireView().findViewById<ImageView>(R.id.btn_back)!!
val Activity.btn_search: TextView get() = findViewById<TextView>(R.id.btn_search)!!
val Fragment.btn_search: TextView get() = requireView().findViewById<TextView>(R.id.btn_search)!!
val Activity.input_search: EditText get() = findViewById<EditText>(R.id.input_search)!!
val Fragment.input_search: EditText get() = requireView().findViewById<EditText>(R.id.input_search)!!
val Activity.input_search_del: ImageView get() = findViewById<ImageView>(R.id.input_search_del)!!
val Fragment.input_search_del: ImageView get() = requireView().findViewById<ImageView>(R.id.input_search_del)!!
val Activity.tabSearchLayout: TabLayout get() = findViewById<TabLayout>(R.id.tab_search_layout)!!
val Fragment.tabSearchLayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.tab_search_layout)!!
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
val Fragment.viewPager: ViewPager get() = requireView().findViewById<ViewPager>(R.id.viewPager)!!
