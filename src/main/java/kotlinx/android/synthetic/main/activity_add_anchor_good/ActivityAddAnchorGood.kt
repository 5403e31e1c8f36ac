// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_add_anchor_good.
package kotlinx.android.synthetic.main.activity_add_anchor_good

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val Activity.etId: EditText get() = findViewById<EditText>(R.id.etId)!!
val Fragment.etId: EditText get() = requireView().findViewById<EditText>(R.id.etId)!!
val Activity.rvGoods: RecyclerView get() = findViewById<RecyclerView>(R.id.rvGoods)!!
val Fragment.rvGoods: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvGoods)!!
