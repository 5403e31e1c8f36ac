// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout view_find_hot_topic.
package kotlinx.android.synthetic.main.view_find_hot_topic.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val View.recyclerViewHotTopic get() = findViewById<RecyclerView>(R.id.recyclerViewHotTopic)
