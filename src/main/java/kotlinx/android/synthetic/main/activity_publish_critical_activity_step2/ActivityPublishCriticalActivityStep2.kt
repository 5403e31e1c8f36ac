// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_publish_critical_activity_step2.
package kotlinx.android.synthetic.main.activity_publish_critical_activity_step2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerView

val Activity.title_left_image_iv: ImageView get() = findViewById<ImageView>(R.id.title_left_image_iv)!!
val Fragment.title_left_image_iv: ImageView get() = requireView().findViewById<ImageView>(R.id.title_left_image_iv)!!
val Activity.title_middle_text: TextView get() = findViewById<TextView>(R.id.title_middle_text)!!
val Fragment.title_middle_text: TextView get() = requireView().findViewById<TextView>(R.id.title_middle_text)!!
val Activity.tvActivityHint: TextView get() = findViewById<TextView>(R.id.tv_activity_hint)!!
val Fragment.tvActivityHint: TextView get() = requireView().findViewById<TextView>(R.id.tv_activity_hint)!!
val Activity.tvActivitySubTitleValue: TextView get() = findViewById<TextView>(R.id.tv_activity_sub_title_value)!!
val Fragment.tvActivitySubTitleValue: TextView get() = requireView().findViewById<TextView>(R.id.tv_activity_sub_title_value)!!
val Activity.tvActivityTitleValue: TextView get() = findViewById<TextView>(R.id.tv_activity_title_value)!!
val Fragment.tvActivityTitleValue: TextView get() = requireView().findViewById<TextView>(R.id.tv_activity_title_value)!!
val Activity.tvCategoryValue: TextView get() = findViewById<TextView>(R.id.tvCategoryValue)!!
val Fragment.tvCategoryValue: TextView get() = requireView().findViewById<TextView>(R.id.tvCategoryValue)!!
val Activity.tvPublish: TextView get() = findViewById<TextView>(R.id.tvPublish)!!
val Fragment.tvPublish: TextView get() = requireView().findViewById<TextView>(R.id.tvPublish)!!
val Activity.tvRecommendReasonValue: TextView get() = findViewById<TextView>(R.id.tv_recommend_reason_value)!!
val Fragment.tvRecommendReasonValue: TextView get() = requireView().findViewById<TextView>(R.id.tv_recommend_reason_value)!!
val Activity.viewImageSelect: ImageShowPickerView get() = findViewById<ImageShowPickerView>(R.id.viewImageSelect)!!
val Fragment.viewImageSelect: ImageShowPickerView get() = requireView().findViewById<ImageShowPickerView>(R.id.viewImageSelect)!!
