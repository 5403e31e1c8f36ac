// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_find_search.
package kotlinx.android.synthetic.main.activity_find_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R
import com.brisalin.android.view.flowlayout.MaxLineTagLayout
import com.brisalin.android.view.flowlayout.TagFlowLayout

/**
 * Names such as btn_back keep their id's underscores, while ivDeleteHistory and others use camel
 * case for underscored ids; callers must use the spelling declared here, and renaming an id in the
 * layout means editing the R.id reference on both the Activity and the Fragment line.
 */
val Activity.btn_back get() = findViewById<ImageView>(R.id.btn_back)
val Fragment.btn_back get() = FragmentViews.find<ImageView>(this, R.id.btn_back)
/**
 * btn_search is typed TextView, so findViewById casts the found view to TextView; if the layout
 * puts a view of an unrelated class under this id, using the result fails with a
 * ClassCastException.
 */
val Activity.btn_search get() = findViewById<TextView>(R.id.btn_search)
val Fragment.btn_search get() = FragmentViews.find<TextView>(this, R.id.btn_search)
val Activity.input_search get() = findViewById<EditText>(R.id.input_search)
val Fragment.input_search get() = FragmentViews.find<EditText>(this, R.id.input_search)
val Activity.input_search_del get() = findViewById<ImageView>(R.id.input_search_del)
val Fragment.input_search_del get() = FragmentViews.find<ImageView>(this, R.id.input_search_del)
val Activity.ivDeleteHistory get() = findViewById<ImageView>(R.id.iv_delete_history)
val Fragment.ivDeleteHistory get() = FragmentViews.find<ImageView>(this, R.id.iv_delete_history)
val Activity.ivOpenAlls get() = findViewById<ImageView>(R.id.iv_open_alls)
val Fragment.ivOpenAlls get() = FragmentViews.find<ImageView>(this, R.id.iv_open_alls)
/**
 * searchFindView and searchHistoryView read two different tag layout classes, TagFlowLayout and
 * MaxLineTagLayout; swapping the type arguments would break the cast when the result is used.
 */
val Activity.searchFindView get() = findViewById<TagFlowLayout>(R.id.search_find_view)
val Fragment.searchFindView get() = FragmentViews.find<TagFlowLayout>(this, R.id.search_find_view)
val Activity.searchHistoryView get() = findViewById<MaxLineTagLayout>(R.id.search_history_view)
val Fragment.searchHistoryView get() = FragmentViews.find<MaxLineTagLayout>(this, R.id.search_history_view)
val Activity.tvSearchFind get() = findViewById<TextView>(R.id.tv_search_find)
val Fragment.tvSearchFind get() = FragmentViews.find<TextView>(this, R.id.tv_search_find)
val Activity.tvSearchHistory get() = findViewById<TextView>(R.id.tv_search_history)
val Fragment.tvSearchHistory get() = FragmentViews.find<TextView>(this, R.id.tv_search_history)
