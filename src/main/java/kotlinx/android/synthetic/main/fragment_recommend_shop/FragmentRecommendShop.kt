// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_recommend_shop.
package kotlinx.android.synthetic.main.fragment_recommend_shop

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R
import com.brisalin.android.view.CustomSwipeToRefresh
import com.vellevan.base.view.MyEmptyView

/**
 * ivBack here reads R.id.ivBack, a different id from the ivBack in fragment_my_recommend_shop,
 * which reads R.id.iv_back. Each Activity getter searches on every read and returns null when the
 * id is absent.
 */
val Activity.ivBack get() = findViewById<ImageView>(R.id.ivBack)
val Fragment.ivBack get() = FragmentViews.find<ImageView>(this, R.id.ivBack)
val Activity.myEmptyView get() = findViewById<MyEmptyView>(R.id.my_empty_view)
val Fragment.myEmptyView get() = FragmentViews.find<MyEmptyView>(this, R.id.my_empty_view)
/**
 * swipeRefreshLayout is cast to CustomSwipeToRefresh, so the layout must inflate that class or a
 * subclass at R.id.swipeRefreshLayout.
 */
val Activity.swipeRefreshLayout get() = findViewById<CustomSwipeToRefresh>(R.id.swipeRefreshLayout)
val Fragment.swipeRefreshLayout get() = FragmentViews.find<CustomSwipeToRefresh>(this, R.id.swipeRefreshLayout)
val Activity.webView get() = findViewById<FrameLayout>(R.id.webView)
val Fragment.webView get() = FragmentViews.find<FrameLayout>(this, R.id.webView)
