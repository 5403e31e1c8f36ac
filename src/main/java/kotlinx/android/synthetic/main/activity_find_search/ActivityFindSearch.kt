// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_find_search.
package kotlinx.android.synthetic.main.activity_find_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.view.flowlayout.MaxLineTagLayout
import com.brisalin.android.view.flowlayout.TagFlowLayout

val Activity.btn_back: ImageView get() = findViewById<ImageView>(R.id.btn_back)!!
val Fragment.btn_back: ImageView get() = requireView().findViewById<ImageView>(R.id.btn_back)!!
val Activity.btn_search: TextView get() = findViewById<TextView>(R.id.btn_search)!!
val Fragment.btn_search: TextView get() = requireView().findViewById<TextView>(R.id.btn_search)!!
val Activity.input_search: EditText get() = findViewById<EditText>(R.id.input_search)!!
val Fragment.input_search: EditText get() = requireView().findViewById<EditText>(R.id.input_search)!!
val Activity.input_search_del: ImageView get() = findViewById<ImageView>(R.id.input_search_del)!!
val Fragment.input_search_del: ImageView get() = requireView().findViewById<ImageView>(R.id.input_search_del)!!
val Activity.ivDeleteHistory: ImageView get() = findViewById<ImageView>(R.id.iv_delete_history)!!
val Fragment.ivDeleteHistory: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_delete_history)!!
val Activity.ivOpenAlls: ImageView get() = findViewById<ImageView>(R.id.iv_open_alls)!!
val Fragment.ivOpenAlls: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_open_alls)!!
val Activity.searchFindView: TagFlowLayout get() = findViewById<TagFlowLayout>(R.id.search_find_view)!!
val Fragment.searchFindView: TagFlowLayout get() = requireView().findViewById<TagFlowLayout>(R.id.search_find_view)!!
val Activity.searchHistoryView: MaxLineTagLayout get() = findViewById<MaxLineTagLayout>(R.id.search_history_view)!!
val Fragment.searchHistoryView: MaxLineTagLayout get() = requireView().findViewById<MaxLineTagLayout>(R.id.search_history_view)!!
val Activity.tvSearchFind: TextView get() = findViewById<TextView>(R.id.tv_search_find)!!
val Fragment.tvSearchFind: TextView get() = requireView().findViewById<TextView>(R.id.tv_search_find)!!
val Activity.tvSearchHistory: TextView get() = findViewById<TextView>(R.id.tv_search_history)!!
val Fragment.tvSearchHistory: TextView get() = requireView().findViewById<TextView>(R.id.tv_search_history)!!
