// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_add_dzdpshop.
package kotlinx.android.synthetic.main.activity_add_dzdpshop

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brisalin.android.R

val Activity.clBottom: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clBottom)!!
val Fragment.clBottom: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clBottom)!!
val Activity.close_image: ImageView get() = findViewById<ImageView>(R.id.close_image)!!
val Fragment.close_image: ImageView get() = requireView().findViewById<ImageView>(R.id.close_image)!!
val Activity.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
val Fragment.progress: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progress)!!
val Activity.refresh_image: ImageView get() = findViewById<ImageView>(R.id.refresh_image)!!
val Fragment.refresh_image: ImageView get() = requireView().findViewById<ImageView>(R.id.refresh_image)!!
val Activity.title_left_image_iv: ImageView get() = findViewById<ImageView>(R.id.title_left_image_iv)!!
val Fragment.title_left_image_iv: ImageView get() = requireView().findViewById<ImageView>(R.id.title_left_image_iv)!!
val Activity.tvAddMyRecommendShop: TextView get() = findViewById<TextView>(R.id.tvAddMyRecommendShop)!!
val Fragment.tvAddMyRecommendShop: TextView get() = requireView().findViewById<TextView>(R.id.tvAddMyRecommendShop)!!
val Activity.viewSearchNo: RelativeLayout get() = findViewById<RelativeLayout>(R.id.viewSearchNo)!!
val Fragment.viewSearchNo: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.viewSearchNo)!!
val Activity.webView: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.webView)!!
val Fragment.webView: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.webView)!!
