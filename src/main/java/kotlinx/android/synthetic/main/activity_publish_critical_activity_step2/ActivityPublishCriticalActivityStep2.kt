// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_publish_critical_activity_step2.
package kotlinx.android.synthetic.main.activity_publish_critical_activity_step2

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerView

/**
 * Each Activity getter in this file calls findViewById on every read, with no caching. It returns
 * the view with that id from the activity's current content, or null when the id is absent, for
 * example before setContentView. The property type is a platform type, so a null only fails when a
 * member of it is used. Each Fragment twin passes the fragment and the same id to
 * FragmentViews.find.
 */
val Activity.title_left_image_iv get() = findViewById<ImageView>(R.id.title_left_image_iv)
val Fragment.title_left_image_iv get() = FragmentViews.find<ImageView>(this, R.id.title_left_image_iv)
val Activity.title_middle_text get() = findViewById<TextView>(R.id.title_middle_text)
val Fragment.title_middle_text get() = FragmentViews.find<TextView>(this, R.id.title_middle_text)
/**
 * The property names here are camelCase while the ids are snake_case; tvActivityHint, for example,
 * reads R.id.tv_activity_hint. Renaming the id in the layout leaves this line unresolved until the
 * R.id reference is changed as well.
 */
val Activity.tvActivityHint get() = findViewById<TextView>(R.id.tv_activity_hint)
val Fragment.tvActivityHint get() = FragmentViews.find<TextView>(this, R.id.tv_activity_hint)
val Activity.tvActivitySubTitleValue get() = findViewById<TextView>(R.id.tv_activity_sub_title_value)
val Fragment.tvActivitySubTitleValue get() = FragmentViews.find<TextView>(this, R.id.tv_activity_sub_title_value)
val Activity.tvActivityTitleValue get() = findViewById<TextView>(R.id.tv_activity_title_value)
val Fragment.tvActivityTitleValue get() = FragmentViews.find<TextView>(this, R.id.tv_activity_title_value)
val Activity.tvCategoryValue get() = findViewById<TextView>(R.id.tvCategoryValue)
val Fragment.tvCategoryValue get() = FragmentViews.find<TextView>(this, R.id.tvCategoryValue)
val Activity.tvPublish get() = findViewById<TextView>(R.id.tvPublish)
val Fragment.tvPublish get() = FragmentViews.find<TextView>(this, R.id.tvPublish)
val Activity.tvRecommendReasonValue get() = findViewById<TextView>(R.id.tv_recommend_reason_value)
val Fragment.tvRecommendReasonValue get() = FragmentViews.find<TextView>(this, R.id.tv_recommend_reason_value)
/**
 * ImageShowPickerView is the cast target, so the view at R.id.viewImageSelect must be of that
 * class or a subclass, or the read fails its cast.
 */
val Activity.viewImageSelect get() = findViewById<ImageShowPickerView>(R.id.viewImageSelect)
val Fragment.viewImageSelect get() = FragmentViews.find<ImageShowPickerView>(this, R.id.viewImageSelect)
