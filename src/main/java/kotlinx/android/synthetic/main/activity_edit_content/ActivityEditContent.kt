// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_edit_content.
package kotlinx.android.synthetic.main.activity_edit_content

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R

val Activity.etContent: EditText get() = findViewById<EditText>(R.id.et_content)!!
val Fragment.etContent: EditText get() = requireView().findViewById<EditText>(R.id.et_content)!!
val Activity.ivDelete: ImageView get() = findViewById<ImageView>(R.id.iv_delete)!!
val Fragment.ivDelete: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_delete)!!
val Activity.title_right_text: TextView get() = findViewById<TextView>(R.id.title_right_text)!!
val Fragment.title_right_text: TextView get() = requireView().findViewById<TextView>(R.id.title_right_text)!!
