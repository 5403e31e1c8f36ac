// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_home_icon_page.
package kotlinx.android.synthetic.main.fragment_home_icon_page

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<RecyclerView>(this, R.id.recyclerView)
