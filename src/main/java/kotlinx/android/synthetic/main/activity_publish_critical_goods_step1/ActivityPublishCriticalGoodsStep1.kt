// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_publish_critical_goods_step1.
package kotlinx.android.synthetic.main.activity_publish_critical_goods_step1

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R

val Activity.ivBottomTip: ImageView get() = findViewById<ImageView>(R.id.iv_bottom_tip)!!
val Fragment.ivBottomTip: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_bottom_tip)!!
val Activity.ivLeftTip: ImageView get() = findViewById<ImageView>(R.id.iv_left_tip)!!
val Fragment.ivLeftTip: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_left_tip)!!
val Activity.ivRightTip: ImageView get() = findViewById<ImageView>(R.id.iv_right_tip)!!
val Fragment.ivRightTip: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_right_tip)!!
val Activity.ivTopTip: ImageView get() = findViewById<ImageView>(R.id.iv_top_tip)!!
val Fragment.ivTopTip: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_top_tip)!!
val Activity.llBottom: LinearLayout get() = findViewById<LinearLayout>(R.id.llBottom)!!
val Fragment.llBottom: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llBottom)!!
val Activity.title_left_image_iv: ImageView get() = findViewById<ImageView>(R.id.title_left_image_iv)!!
val Fragment.title_left_image_iv: ImageView get() = requireView().findViewById<ImageView>(R.id.title_left_image_iv)!!
val Activity.title_middle_text: TextView get() = findViewById<TextView>(R.id.title_middle_text)!!
val Fragment.title_middle_text: TextView get() = requireView().findViewById<TextView>(R.id.title_middle_text)!!
val Activity.tvBottomTip: TextView get() = findViewById<TextView>(R.id.tv_bottom_tip)!!
val Fragment.tvBottomTip: TextView get() = requireView().findViewById<TextView>(R.id.tv_bottom_tip)!!
val Activity.tvPaste: TextView get() = findViewById<TextView>(R.id.tvPaste)!!
val Fragment.tvPaste: TextView get() = requireView().findViewById<TextView>(R.id.tvPaste)!!
val Activity.tvPasteEdit: EditText get() = findViewById<EditText>(R.id.tv_paste_edit)!!
val Fragment.tvPasteEdit: EditText get() = requireView().findViewById<EditText>(R.id.tv_paste_edit)!!
