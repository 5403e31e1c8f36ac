// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_new_month_date.
package kotlinx.android.synthetic.main.activity_new_month_date

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.view.EmptyView
import com.brisalin.android.view.tab.TabLayout

/**
 * emptyView is the project's EmptyView class, and the same name in activity_new_revenue_record
 * reads the same id with the same type.
 */
val Activity.emptyView get() = findViewById<EmptyView>(R.id.emptyView)
val Fragment.emptyView get() = FragmentViews.find<EmptyView>(this, R.id.emptyView)
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<RecyclerView>(this, R.id.recyclerView)
/**
 * systemHintTv is camel case here but system_hint_tv in activity_new_revenue_record, though both
 * read R.id.system_hint_tv; system_hint_view is snake case in both.
 */
val Activity.systemHintTv get() = findViewById<TextView>(R.id.system_hint_tv)
val Fragment.systemHintTv get() = FragmentViews.find<TextView>(this, R.id.system_hint_tv)
val Activity.system_hint_view get() = findViewById<RelativeLayout>(R.id.system_hint_view)
val Fragment.system_hint_view get() = FragmentViews.find<RelativeLayout>(this, R.id.system_hint_view)
/**
 * This tabLayout is com.brisalin.android.view.tab.TabLayout, not the Material one, so only members
 * of that class are reachable without a cast.
 */
val Activity.tabLayout get() = findViewById<TabLayout>(R.id.tabLayout)
val Fragment.tabLayout get() = FragmentViews.find<TabLayout>(this, R.id.tabLayout)
