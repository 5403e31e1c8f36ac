// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_critical_value.
package kotlinx.android.synthetic.main.activity_critical_value

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R
import com.brisalin.android.live.view.FindSnapTipView
import com.brisalin.android.view.CriticalValueTitleCountDownView
import com.vellevan.base.view.MyEmptyView

/**
 * Every property reruns the lookup on each read; the Fragment form returns null whenever the
 * fragment has no view, such as before onCreateView or after onDestroyView. clBottom and ivBack
 * have same-named, same-typed properties in other layout packages that read the same ids, so
 * either import gives the same view, but star-importing both packages makes the name ambiguous.
 */
val Activity.clBottom get() = findViewById<ConstraintLayout>(R.id.clBottom)
val Fragment.clBottom get() = FragmentViews.find<ConstraintLayout>(this, R.id.clBottom)
/**
 * emptyView is typed as MyEmptyView and findSnapView as FindSnapTipView, so the view under each id
 * must be that class or a subclass, or the read throws ClassCastException.
 */
val Activity.emptyView get() = findViewById<MyEmptyView>(R.id.emptyView)
val Fragment.emptyView get() = FragmentViews.find<MyEmptyView>(this, R.id.emptyView)
val Activity.findSnapView get() = findViewById<FindSnapTipView>(R.id.findSnapView)
val Fragment.findSnapView get() = FragmentViews.find<FindSnapTipView>(this, R.id.findSnapView)
val Activity.ivBack get() = findViewById<ImageView>(R.id.ivBack)
val Fragment.ivBack get() = FragmentViews.find<ImageView>(this, R.id.ivBack)
val Activity.ivShare get() = findViewById<ImageView>(R.id.ivShare)
val Fragment.ivShare get() = FragmentViews.find<ImageView>(this, R.id.ivShare)
/**
 * llDefaultBottom and llHotBottom are typed as ConstraintLayout, unlike their LinearLayout
 * siblings, so LinearLayout-only calls such as setOrientation are not available on them.
 */
val Activity.llDefaultBottom get() = findViewById<ConstraintLayout>(R.id.llDefaultBottom)
val Fragment.llDefaultBottom get() = FragmentViews.find<ConstraintLayout>(this, R.id.llDefaultBottom)
val Activity.llHot get() = findViewById<LinearLayout>(R.id.llHot)
val Fragment.llHot get() = FragmentViews.find<LinearLayout>(this, R.id.llHot)
val Activity.llHotBottom get() = findViewById<ConstraintLayout>(R.id.llHotBottom)
val Fragment.llHotBottom get() = FragmentViews.find<ConstraintLayout>(this, R.id.llHotBottom)
val Activity.llLike get() = findViewById<LinearLayout>(R.id.llLike)
val Fragment.llLike get() = FragmentViews.find<LinearLayout>(this, R.id.llLike)
val Activity.llNoHot get() = findViewById<LinearLayout>(R.id.llNoHot)
val Fragment.llNoHot get() = FragmentViews.find<LinearLayout>(this, R.id.llNoHot)
val Activity.llReport get() = findViewById<LinearLayout>(R.id.llReport)
val Fragment.llReport get() = FragmentViews.find<LinearLayout>(this, R.id.llReport)
val Activity.tvTitleCenter get() = findViewById<TextView>(R.id.tvTitleCenter)
val Fragment.tvTitleCenter get() = FragmentViews.find<TextView>(this, R.id.tvTitleCenter)
val Activity.tvToLink get() = findViewById<TextView>(R.id.tvToLink)
val Fragment.tvToLink get() = FragmentViews.find<TextView>(this, R.id.tvToLink)
val Activity.tvToTip get() = findViewById<TextView>(R.id.tvToTip)
val Fragment.tvToTip get() = FragmentViews.find<TextView>(this, R.id.tvToTip)
/**
 * Resolves to CriticalValueTitleCountDownView, so members of that class are reachable without a
 * cast.
 */
val Activity.viewCountDownTitle get() = findViewById<CriticalValueTitleCountDownView>(R.id.viewCountDownTitle)
val Fragment.viewCountDownTitle get() = FragmentViews.find<CriticalValueTitleCountDownView>(this, R.id.viewCountDownTitle)
/**
 * Typed as plain View, so only View members are available; a caller needing a subclass must cast
 * it.
 */
val Activity.viewHot get() = findViewById<View>(R.id.viewHot)
val Fragment.viewHot get() = FragmentViews.find<View>(this, R.id.viewHot)
