// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_edit_recommend_word.
package kotlinx.android.synthetic.main.activity_edit_recommend_word

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R

/**
 * etInputRecommendWord reads R.id.et_input_recommend_word; the error and index text views likewise
 * map to the ids tv_recommend_error and tv_recommend_index.
 */
val Activity.etInputRecommendWord get() = findViewById<EditText>(R.id.et_input_recommend_word)
val Fragment.etInputRecommendWord get() = FragmentViews.find<EditText>(this, R.id.et_input_recommend_word)
/**
 * ivBack matches the same-named ImageView property of another layout package, so star-importing
 * both packages makes the name ambiguous; ivBack and tvOk keep their ids' names.
 */
val Activity.ivBack get() = findViewById<ImageView>(R.id.ivBack)
val Fragment.ivBack get() = FragmentViews.find<ImageView>(this, R.id.ivBack)
val Activity.tvOk get() = findViewById<TextView>(R.id.tvOk)
val Fragment.tvOk get() = FragmentViews.find<TextView>(this, R.id.tvOk)
/**
 * The Fragment forms return null until the fragment's view exists.
 */
val Activity.tvRecommendError get() = findViewById<TextView>(R.id.tv_recommend_error)
val Fragment.tvRecommendError get() = FragmentViews.find<TextView>(this, R.id.tv_recommend_error)
val Activity.tvRecommendIndex get() = findViewById<TextView>(R.id.tv_recommend_index)
val Fragment.tvRecommendIndex get() = FragmentViews.find<TextView>(this, R.id.tv_recommend_index)
