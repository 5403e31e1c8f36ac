// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout layout_one_hundred_million_allowance.
package kotlinx.android.synthetic.main.layout_one_hundred_million_allowance.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.view.ShopInfoView

/**
 * bgItemView and rlBottomMain are both cast to ConstraintLayout, and each getter searches the
 * receiver view and its descendants on every read.
 */
val View.bgItemView get() = findViewById<ConstraintLayout>(R.id.bgItemView)
/**
 * The four shop slots clFirstShop, clSecondShop, clThirdShop and clFourShop are each a
 * ShopInfoView with its own id. They are declared here in alphabetical order, not slot order.
 */
val View.clFirstShop get() = findViewById<ShopInfoView>(R.id.clFirstShop)
val View.clFourShop get() = findViewById<ShopInfoView>(R.id.clFourShop)
val View.clSecondShop get() = findViewById<ShopInfoView>(R.id.clSecondShop)
val View.clThirdShop get() = findViewById<ShopInfoView>(R.id.clThirdShop)
val View.rlBottomMain get() = findViewById<ConstraintLayout>(R.id.rlBottomMain)
