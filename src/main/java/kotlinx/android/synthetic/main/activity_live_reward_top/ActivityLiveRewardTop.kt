// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_reward_top.
package kotlinx.android.synthetic.main.activity_live_reward_top

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R

/**
 * recyclerView and swipeRefreshLayout are names also declared in other layouts' packages, such as
 * recyclerView in activity_new_month_date; a file that imports both packages by name gets an
 * ambiguity error at the use site, so one import must be aliased or dropped.
 */
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<RecyclerView>(this, R.id.recyclerView)
val Activity.swipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
val Fragment.swipeRefreshLayout get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.swipeRefreshLayout)
