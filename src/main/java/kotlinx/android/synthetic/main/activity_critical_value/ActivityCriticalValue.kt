// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_critical_value.
package kotlinx.android.synthetic.main.activity_critical_value

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.live.view.FindSnapTipView
import com.brisalin.android.view.CriticalValueTitleCountDownView
import com.vellevan.base.view.MyEmptyView

val Activity.clBottom: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clBottom)!!
val Fragment.clBottom: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clBottom)!!
val Activity.emptyView: MyEmptyView get() = findViewById<MyEmptyView>(R.id.emptyView)!!
val Fragment.emptyView: MyEmptyView get() = requireView().findViewById<MyEmptyView>(R.id.emptyView)!!
val Activity.findSnapView: FindSnapTipView get() = findViewById<FindSnapTipView>(R.id.findSnapView)!!
val Fragment.findSnapView: FindSnapTipView get() = requireView().findViewById<FindSnapTipView>(R.id.findSnapView)!!
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Fragment.ivBack: ImageView get() = requireView().findViewById<ImageView>(R.id.ivBack)!!
val Activity.ivShare: ImageView get() = findViewById<ImageView>(R.id.ivShare)!!
val Fragment.ivShare: ImageView get() = requireView().findViewById<ImageView>(R.id.ivShare)!!
val Activity.llDefaultBottom: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.llDefaultBottom)!!
val Fragment.llDefaultBottom: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.llDefaultBottom)!!
val Activity.llHot: LinearLayout get() = findViewById<LinearLayout>(R.id.llHot)!!
val Fragment.llHot: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llHot)!!
val Activity.llHotBottom: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.llHotBottom)!!
val Fragment.llHotBottom: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.llHotBottom)!!
val Activity.llLike: LinearLayout get() = findViewById<LinearLayout>(R.id.llLike)!!
val Fragment.llLike: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llLike)!!
val Activity.llNoHot: LinearLayout get() = findViewById<LinearLayout>(R.id.llNoHot)!!
val Fragment.llNoHot: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llNoHot)!!
val Activity.llReport: LinearLayout get() = findViewById<LinearLayout>(R.id.llReport)!!
val Fragment.llReport: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llReport)!!
val Activity.tvTitleCenter: TextView get() = findViewById<TextView>(R.id.tvTitleCenter)!!
val Fragment.tvTitleCenter: TextView get() = requireView().findViewById<TextView>(R.id.tvTitleCenter)!!
val Activity.tvToLink: TextView get() = findViewById<TextView>(R.id.tvToLink)!!
val Fragment.tvToLink: TextView get() = requireView().findViewById<TextView>(R.id.tvToLink)!!
val Activity.tvToTip: TextView get() = findViewById<TextView>(R.id.tvToTip)!!
val Fragment.tvToTip: TextView get() = requireView().findViewById<TextView>(R.id.tvToTip)!!
val Activity.viewCountDownTitle: CriticalValueTitleCountDownView get() = findViewById<CriticalValueTitleCountDownView>(R.id.viewCountDownTitle)!!
val Fragment.viewCountDownTitle: CriticalValueTitleCountDownView get() = requireView().findViewById<CriticalValueTitleCountDownView>(R.id.viewCountDownTitle)!!
val Activity.viewHot: View get() = findViewById<View>(R.id.viewHot)!!
val Fragment.viewHot: View get() = requireView().findViewById<View>(R.id.viewHot)!!
