// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_favorite_search_history.
package kotlinx.android.synthetic.main.activity_favorite_search_history

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R
import com.brisalin.android.activity.search.view.SearchTagView

/**
 * Typed as TextView, not Button, so Button-specific API needs a cast; the lookup still succeeds
 * for any TextView subclass, including Button.
 */
val Activity.btn_cancel get() = findViewById<TextView>(R.id.btn_cancel)
val Fragment.btn_cancel get() = FragmentViews.find<TextView>(this, R.id.btn_cancel)
/**
 * clear_history, input_search_del and ivOpenAlls are ImageView; each read repeats the lookup and
 * returns null while the layout lacks the id.
 */
val Activity.clear_history get() = findViewById<ImageView>(R.id.clear_history)
val Fragment.clear_history get() = FragmentViews.find<ImageView>(this, R.id.clear_history)
val Activity.input_search get() = findViewById<EditText>(R.id.input_search)
val Fragment.input_search get() = FragmentViews.find<EditText>(this, R.id.input_search)
val Activity.input_search_del get() = findViewById<ImageView>(R.id.input_search_del)
val Fragment.input_search_del get() = FragmentViews.find<ImageView>(this, R.id.input_search_del)
val Activity.ivOpenAlls get() = findViewById<ImageView>(R.id.ivOpenAlls)
val Fragment.ivOpenAlls get() = FragmentViews.find<ImageView>(this, R.id.ivOpenAlls)
/**
 * rlHistory reads R.id.rl_history; the other properties keep their id names unchanged.
 */
val Activity.rlHistory get() = findViewById<RelativeLayout>(R.id.rl_history)
val Fragment.rlHistory get() = FragmentViews.find<RelativeLayout>(this, R.id.rl_history)
/**
 * Resolves to the custom SearchTagView, so the view under this id must be that class or a
 * subclass, or reading the property throws ClassCastException.
 */
val Activity.search_history_view get() = findViewById<SearchTagView>(R.id.search_history_view)
val Fragment.search_history_view get() = FragmentViews.find<SearchTagView>(this, R.id.search_history_view)
