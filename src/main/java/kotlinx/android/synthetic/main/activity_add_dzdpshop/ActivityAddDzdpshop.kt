// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_add_dzdpshop.
package kotlinx.android.synthetic.main.activity_add_dzdpshop

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R

/**
 * Each Activity property reruns findViewById on every read and gives null when the current content
 * view lacks the id; the Fragment twin also gives null while the fragment has no view.
 */
val Activity.clBottom get() = findViewById<ConstraintLayout>(R.id.clBottom)
val Fragment.clBottom get() = FragmentViews.find<ConstraintLayout>(this, R.id.clBottom)
val Activity.close_image get() = findViewById<ImageView>(R.id.close_image)
val Fragment.close_image get() = FragmentViews.find<ImageView>(this, R.id.close_image)
/**
 * Typed as ProgressBar, so the view under this id must be a ProgressBar or a subclass, or reading
 * it throws ClassCastException.
 */
val Activity.progress get() = findViewById<ProgressBar>(R.id.progress)
val Fragment.progress get() = FragmentViews.find<ProgressBar>(this, R.id.progress)
val Activity.refresh_image get() = findViewById<ImageView>(R.id.refresh_image)
val Fragment.refresh_image get() = FragmentViews.find<ImageView>(this, R.id.refresh_image)
/**
 * Property names copy the layout ids, underscores included, so renaming an id in the layout means
 * renaming the property and every caller.
 */
val Activity.title_left_image_iv get() = findViewById<ImageView>(R.id.title_left_image_iv)
val Fragment.title_left_image_iv get() = FragmentViews.find<ImageView>(this, R.id.title_left_image_iv)
val Activity.tvAddMyRecommendShop get() = findViewById<TextView>(R.id.tvAddMyRecommendShop)
val Fragment.tvAddMyRecommendShop get() = FragmentViews.find<TextView>(this, R.id.tvAddMyRecommendShop)
val Activity.viewSearchNo get() = findViewById<RelativeLayout>(R.id.viewSearchNo)
val Fragment.viewSearchNo get() = FragmentViews.find<RelativeLayout>(this, R.id.viewSearchNo)
/**
 * Typed as android.widget.FrameLayout, so reading it throws ClassCastException if the view under
 * webView is not a FrameLayout or a subclass.
 */
val Activity.webView get() = findViewById<android.widget.FrameLayout>(R.id.webView)
val Fragment.webView get() = FragmentViews.find<android.widget.FrameLayout>(this, R.id.webView)
