// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_add_anchor_good.
package kotlinx.android.synthetic.main.activity_add_anchor_good

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val Activity.etId get() = findViewById<EditText>(R.id.etId)
val Fragment.etId get() = FragmentViews.find<EditText>(this, R.id.etId)
val Activity.rvGoods get() = findViewById<RecyclerView>(R.id.rvGoods)
val Fragment.rvGoods get() = FragmentViews.find<RecyclerView>(this, R.id.rvGoods)
