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
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.vellevan.base.view.MyEmptyView

/**
 * Each Activity getter repeats findViewById on every read and gives null when the id is absent.
 * Each Fragment getter passes the fragment and the id to FragmentViews.find. clNoShopPage and
 * clRecommendShopInfo are separate ConstraintLayout ids.
 */
val Activity.clNoShopPage get() = findViewById<ConstraintLayout>(R.id.clNoShopPage)
val Fragment.clNoShopPage get() = FragmentViews.find<ConstraintLayout>(this, R.id.clNoShopPage)
val Activity.clRecommendShopInfo get() = findViewById<ConstraintLayout>(R.id.clRecommendShopInfo)
val Fragment.clRecommendShopInfo get() = FragmentViews.find<ConstraintLayout>(this, R.id.clRecommendShopInfo)
/**
 * ivBack here reads R.id.iv_back, while the fragment_recommend_shop package declares an ivBack
 * over R.id.ivBack, so the id looked up depends on which package is imported.
 */
val Activity.ivBack get() = findViewById<ImageView>(R.id.iv_back)
val Fragment.ivBack get() = FragmentViews.find<ImageView>(this, R.id.iv_back)
/**
 * progress and recyclerView repeat names declared for Activity and Fragment in fragment_lottery
 * and fragment_home_icon_page. Importing two of these packages in one file makes the name
 * ambiguous unless one import is aliased.
 */
val Activity.progress get() = findViewById<ProgressBar>(R.id.progress)
val Fragment.progress get() = FragmentViews.find<ProgressBar>(this, R.id.progress)
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<RecyclerView>(this, R.id.recyclerView)
/**
 * MyEmptyView comes from com.vellevan.base.view, and the cast requires that class or a subclass at
 * R.id.shopEmptyView.
 */
val Activity.shopEmptyView get() = findViewById<MyEmptyView>(R.id.shopEmptyView)
val Fragment.shopEmptyView get() = FragmentViews.find<MyEmptyView>(this, R.id.shopEmptyView)
val Activity.tvCancelRecommend get() = findViewById<TextView>(R.id.tvCancelRecommend)
val Fragment.tvCancelRecommend get() = FragmentViews.find<TextView>(this, R.id.tvCancelRecommend)
val Activity.tvChangeShop get() = findViewById<TextView>(R.id.tvChangeShop)
val Fragment.tvChangeShop get() = FragmentViews.find<TextView>(this, R.id.tvChangeShop)
val Activity.viewBottom get() = findViewById<View>(R.id.viewBottom)
val Fragment.viewBottom get() = FragmentViews.find<View>(this, R.id.viewBottom)
/**
 * webViewAlbc and webView are both typed FrameLayout, so these reads give callers a container and
 * only FrameLayout members.
 */
val Activity.webViewAlbc get() = findViewById<FrameLayout>(R.id.webViewAlbc)
val Fragment.webViewAlbc get() = FragmentViews.find<FrameLayout>(this, R.id.webViewAlbc)
val Activity.webView get() = findViewById<FrameLayout>(R.id.webView)
val Fragment.webView get() = FragmentViews.find<FrameLayout>(this, R.id.webView)
