// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_favorite_search_history.
package kotlinx.android.synthetic.main.activity_favorite_search_history

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.activity.search.view.SearchTagView

val Activity.btn_cancel: TextView get() = findViewById<TextView>(R.id.btn_cancel)!!
val Fragment.btn_cancel: TextView get() = requireView().findViewById<TextView>(R.id.btn_cancel)!!
val Activity.clear_history: ImageView get() = findViewById<ImageView>(R.id.clear_history)!!
val Fragment.clear_history: ImageView get() = requireView().findViewById<ImageView>(R.id.clear_history)!!
val Activity.input_search: EditText get() = findViewById<EditText>(R.id.input_search)!!
val Fragment.input_search: EditText get() = requireView().findViewById<EditText>(R.id.input_search)!!
val Activity.input_search_del: ImageView get() = findViewById<ImageView>(R.id.input_search_del)!!
val Fragment.input_search_del: ImageView get() = requireView().findViewById<ImageView>(R.id.input_search_del)!!
val Activity.ivOpenAlls: ImageView get() = findViewById<ImageView>(R.id.ivOpenAlls)!!
val Fragment.ivOpenAlls: ImageView get() = requireView().findViewById<ImageView>(R.id.ivOpenAlls)!!
val Activity.rlHistory: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_history)!!
val Fragment.rlHistory: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rl_history)!!
val Activity.search_history_view: SearchTagView get() = findViewById<SearchTagView>(R.id.search_history_view)!!
val Fragment.search_history_view: SearchTagView get() = requireView().findViewById<SearchTagView>(R.id.search_history_view)!!
