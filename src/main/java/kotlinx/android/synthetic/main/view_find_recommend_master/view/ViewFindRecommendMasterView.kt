// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_find_recommend_master.
package kotlinx.android.synthetic.main.view_find_recommend_master.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val View.recyclerViewRecommendMaster get() = findViewById<RecyclerView>(R.id.recyclerViewRecommendMaster)
