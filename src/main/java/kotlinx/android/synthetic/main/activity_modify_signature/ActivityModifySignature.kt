// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_modify_signature.
package kotlinx.android.synthetic.main.activity_modify_signature

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R

val Activity.editSignature: EditText get() = findViewById<EditText>(R.id.edit_signature)!!
val Fragment.editSignature: EditText get() = requireView().findViewById<EditText>(R.id.edit_signature)!!
val Activity.title_left_image_iv: ImageView get() = findViewById<ImageView>(R.id.title_left_image_iv)!!
val Fragment.title_left_image_iv: ImageView get() = requireView().findViewById<ImageView>(R.id.title_left_image_iv)!!
val Activity.title_middle_text: TextView get() = findViewById<TextView>(R.id.title_middle_text)!!
val Fragment.title_middle_text: TextView get() = requireView().findViewById<TextView>(R.id.title_middle_text)!!
val Activity.title_right_text: TextView get() = findViewById<TextView>(R.id.title_right_text)!!
val Fragment.title_right_text: TextView get() = requireView().findViewById<TextView>(R.id.title_right_text)!!
val Activity.tvNum: TextView get() = findViewById<TextView>(R.id.tv_num)!!
val Fragment.tvNum: TextView get() = requireView().findViewById<TextView>(R.id.tv_num)!!
