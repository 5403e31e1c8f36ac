// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_modify_signature.
package kotlinx.android.synthetic.main.activity_modify_signature

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R

val Activity.editSignature get() = findViewById<EditText>(R.id.edit_signature)
val Fragment.editSignature get() = FragmentViews.find<EditText>(this, R.id.edit_signature)
/**
 * title_left_image_iv, title_middle_text and title_right_text keep the underscores of their ids;
 * title_right_text also appears in activity_new_revenue_record with the same id and type, so
 * importing both names into one file makes it ambiguous.
 */
val Activity.title_left_image_iv get() = findViewById<ImageView>(R.id.title_left_image_iv)
val Fragment.title_left_image_iv get() = FragmentViews.find<ImageView>(this, R.id.title_left_image_iv)
val Activity.title_middle_text get() = findViewById<TextView>(R.id.title_middle_text)
val Fragment.title_middle_text get() = FragmentViews.find<TextView>(this, R.id.title_middle_text)
val Activity.title_right_text get() = findViewById<TextView>(R.id.title_right_text)
val Fragment.title_right_text get() = FragmentViews.find<TextView>(this, R.id.title_right_text)
/**
 * tvNum is read from R.id.tv_num as a TextView; findViewById returns null if it is read before the
 * layout is set on the activity.
 */
val Activity.tvNum get() = findViewById<TextView>(R.id.tv_num)
val Fragment.tvNum get() = FragmentViews.find<TextView>(this, R.id.tv_num)
