// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_new_month_date.
package kotlinx.android.synthetic.main.activity_new_month_date

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.view.EmptyView
import com.brisalin.android.view.tab.TabLayout

val Activity.emptyView: EmptyView get() = findViewById<EmptyView>(R.id.emptyView)!!
val Fragment.emptyView: EmptyView get() = requireView().findViewById<EmptyView>(R.id.emptyView)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.systemHintTv: TextView get() = findViewById<TextView>(R.id.system_hint_tv)!!
val Fragment.systemHintTv: TextView get() = requireView().findViewById<TextView>(R.id.system_hint_tv)!!
val Activity.system_hint_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.system_hint_view)!!
val Fragment.system_hint_view: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.system_hint_view)!!
val Activity.tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.tabLayout)!!
val Fragment.tabLayout: TabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)!!
