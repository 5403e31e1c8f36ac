// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_recommend_shop.
package kotlinx.android.synthetic.main.fragment_recommend_shop

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.brisalin.android.R
import com.brisalin.android.view.CustomSwipeToRefresh
import com.vellevan.base.view.MyEmptyView

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Fragment.ivBack: ImageView get() = requireView().findViewById<ImageView>(R.id.ivBack)!!
val Activity.myEmptyView: MyEmptyView get() = findViewById<MyEmptyView>(R.id.my_empty_view)!!
val Fragment.myEmptyView: MyEmptyView get() = requireView().findViewById<MyEmptyView>(R.id.my_empty_view)!!
val Activity.swipeRefreshLayout: CustomSwipeToRefresh get() = findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)!!
val Fragment.swipeRefreshLayout: CustomSwipeToRefresh get() = requireView().findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)!!
val Activity.webView: FrameLayout get() = findViewById<FrameLayout>(R.id.webView)!!
val Fragment.webView: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.webView)!!
