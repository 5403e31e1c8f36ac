// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_edit_content.
package kotlinx.android.synthetic.main.activity_edit_content

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R

/**
 * etContent reads R.id.et_content and ivDelete reads R.id.iv_delete, while title_right_text keeps
 * its id name, so search by id when tracing views.
 */
val Activity.etContent get() = findViewById<EditText>(R.id.et_content)
val Fragment.etContent get() = FragmentViews.find<EditText>(this, R.id.et_content)
val Activity.ivDelete get() = findViewById<ImageView>(R.id.iv_delete)
val Fragment.ivDelete get() = FragmentViews.find<ImageView>(this, R.id.iv_delete)
/**
 * Each read repeats the lookup, so a caller touching the same view many times can hold it in a
 * local variable.
 */
val Activity.title_right_text get() = findViewById<TextView>(R.id.title_right_text)
val Fragment.title_right_text get() = FragmentViews.find<TextView>(this, R.id.title_right_text)
