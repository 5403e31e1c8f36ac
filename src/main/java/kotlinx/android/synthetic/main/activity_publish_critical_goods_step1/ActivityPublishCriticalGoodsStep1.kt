// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_publish_critical_goods_step1.
package kotlinx.android.synthetic.main.activity_publish_critical_goods_step1

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R

/**
 * As in every pair here, the Activity getter searches the activity's view tree again on each read
 * and yields null when the id is missing. The Fragment getter hands the fragment and the id to
 * FragmentViews.find. The four tip images each have their own id.
 */
val Activity.ivBottomTip get() = findViewById<ImageView>(R.id.iv_bottom_tip)
val Fragment.ivBottomTip get() = FragmentViews.find<ImageView>(this, R.id.iv_bottom_tip)
val Activity.ivLeftTip get() = findViewById<ImageView>(R.id.iv_left_tip)
val Fragment.ivLeftTip get() = FragmentViews.find<ImageView>(this, R.id.iv_left_tip)
val Activity.ivRightTip get() = findViewById<ImageView>(R.id.iv_right_tip)
val Fragment.ivRightTip get() = FragmentViews.find<ImageView>(this, R.id.iv_right_tip)
val Activity.ivTopTip get() = findViewById<ImageView>(R.id.iv_top_tip)
val Fragment.ivTopTip get() = FragmentViews.find<ImageView>(this, R.id.iv_top_tip)
val Activity.llBottom get() = findViewById<LinearLayout>(R.id.llBottom)
val Fragment.llBottom get() = FragmentViews.find<LinearLayout>(this, R.id.llBottom)
/**
 * title_left_image_iv and title_middle_text are also declared, with the same ids, in the
 * activity_publish_critical_activity_step2 package. A file that imports both packages gets an
 * ambiguous reference unless one import is aliased.
 */
val Activity.title_left_image_iv get() = findViewById<ImageView>(R.id.title_left_image_iv)
val Fragment.title_left_image_iv get() = FragmentViews.find<ImageView>(this, R.id.title_left_image_iv)
val Activity.title_middle_text get() = findViewById<TextView>(R.id.title_middle_text)
val Fragment.title_middle_text get() = FragmentViews.find<TextView>(this, R.id.title_middle_text)
val Activity.tvBottomTip get() = findViewById<TextView>(R.id.tv_bottom_tip)
val Fragment.tvBottomTip get() = FragmentViews.find<TextView>(this, R.id.tv_bottom_tip)
val Activity.tvPaste get() = findViewById<TextView>(R.id.tvPaste)
val Fragment.tvPaste get() = FragmentViews.find<TextView>(this, R.id.tvPaste)
/**
 * tvPasteEdit is typed EditText, so the view at tv_paste_edit must be an EditText or a subclass; a
 * plain TextView there would fail the cast on read.
 */
val Activity.tvPasteEdit get() = findViewById<EditText>(R.id.tv_paste_edit)
val Fragment.tvPasteEdit get() = FragmentViews.find<EditText>(this, R.id.tv_paste_edit)
