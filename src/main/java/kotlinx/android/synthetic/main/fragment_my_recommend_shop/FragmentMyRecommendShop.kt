// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_my_recommend_shop.
package kotlinx.android.synthetic.main.fragment_my_recommend_shop

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.vellevan.base.view.MyEmptyView

val Activity.clNoShopPage: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clNoShopPage)!!
val Fragment.clNoShopPage: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clNoShopPage)!!
val Activity.clRecommendShopInfo: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clRecommendShopInfo)!!
val Fragment.clRecommendShopInfo: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clRecommendShopInfo)!!
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Fragment.ivBack: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_back)!!
val Activity.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
val Fragment.progress: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progress)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.shopEmptyView: MyEmptyView get() = findViewById<MyEmptyView>(R.id.shopEmptyView)!!
val Fragment.shopEmptyView: MyEmptyView get() = requireView().findViewById<MyEmptyView>(R.id.shopEmptyView)!!
val Activity.tvCancelRecommend: TextView get() = findViewById<TextView>(R.id.tvCancelRecommend)!!
val Fragment.tvCancelRecommend: TextView get() = requireView().findViewById<TextView>(R.id.tvCancelRecommend)!!
val Activity.tvChangeShop: TextView get() = findViewById<TextView>(R.id.tvChangeShop)!!
val Fragment.tvChangeShop: TextView get() = requireView().findViewById<TextView>(R.id.tvChangeShop)!!
val Activity.viewBottom: View get() = findViewById<View>(R.id.viewBottom)!!
val Fragment.viewBottom: View get() = requireView().findViewById<View>(R.id.viewBottom)!!
val Activity.webViewAlbc: FrameLayout get() = findViewById<FrameLayout>(R.id.webViewAlbc)!!
val Fragment.webViewAlbc: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.webViewAlbc)!!
val Activity.webView: FrameLayout get() = findViewById<FrameLayout>(R.id.webView)!!
val Fragment.webView: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.webView)!!
