// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout item_critical_top.
package kotlinx.android.synthetic.main.item_critical_top.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.goods.view.DynamicHeightBanner
import com.brisalin.android.live.view.FactDetailBanner

/**
 * These getters extend View, so each one searches the receiver and its descendants by id on every
 * read. It returns null when neither the receiver nor any descendant has the id, so it must be
 * called on a view that contains these ids.
 */
val View.dynamicHeightBanner get() = findViewById<DynamicHeightBanner>(R.id.dynamicHeightBanner)
val View.factDetailBanner get() = findViewById<FactDetailBanner>(R.id.factDetailBanner)
val View.layoutAdvImage get() = findViewById<LinearLayout>(R.id.layoutAdvImage)
val View.layoutFocus get() = findViewById<ConstraintLayout>(R.id.layoutFocus)
val View.layoutRewardRules get() = findViewById<LinearLayout>(R.id.layoutRewardRules)
val View.layoutSimilarRecommend get() = findViewById<LinearLayout>(R.id.layoutSimilarRecommend)
val View.llCoupons get() = findViewById<LinearLayout>(R.id.llCoupons)
val View.rvCoupons get() = findViewById<RecyclerView>(R.id.rvCoupons)
val View.tvFocus get() = findViewById<TextView>(R.id.tvFocus)
val View.tvPageIndicator get() = findViewById<TextView>(R.id.tvPageIndicator)
/**
 * View.recyclerView shares its name with the Activity and Fragment recyclerView accessors in other
 * packages. Kotlin picks one by receiver type, so a View receiver resolves here even when an
 * Activity version is also imported.
 */
val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
