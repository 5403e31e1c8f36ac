// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_edit_recommend_word.
package kotlinx.android.synthetic.main.activity_edit_recommend_word

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R

val Activity.etInputRecommendWord: EditText get() = findViewById<EditText>(R.id.et_input_recommend_word)!!
val Fragment.etInputRecommendWord: EditText get() = requireView().findViewById<EditText>(R.id.et_input_recommend_word)!!
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Fragment.ivBack: ImageView get() = requireView().findViewById<ImageView>(R.id.ivBack)!!
val Activity.tvOk: TextView get() = findViewById<TextView>(R.id.tvOk)!!
val Fragment.tvOk: TextView get() = requireView().findViewById<TextView>(R.id.tvOk)!!
val Activity.tvRecommendError: TextView get() = findViewById<TextView>(R.id.tv_recommend_error)!!
val Fragment.tvRecommendError: TextView get() = requireView().findViewById<TextView>(R.id.tv_recommend_error)!!
val Activity.tvRecommendIndex: TextView get() = findViewById<TextView>(R.id.tv_recommend_index)!!
val Fragment.tvRecommendIndex: TextView get() = requireView().findViewById<TextView>(R.id.tv_recommend_index)!!
