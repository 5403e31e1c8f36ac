// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_add_goods.
package kotlinx.android.synthetic.main.activity_live_add_goods

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import com.brisalin.android.R

/**
 * The Activity receiver is android.app.Activity, so these getters apply to any activity subclass;
 * the Fragment receiver is the androidx Fragment, not the framework one.
 */
val Activity.ivBack get() = findViewById<ImageView>(R.id.ivBack)
val Fragment.ivBack get() = FragmentViews.find<ImageView>(this, R.id.ivBack)
val Activity.ivShop get() = findViewById<ImageView>(R.id.ivShop)
val Fragment.ivShop get() = FragmentViews.find<ImageView>(this, R.id.ivShop)
val Activity.tvCountShopCat get() = findViewById<TextView>(R.id.tvCountShopCat)
val Fragment.tvCountShopCat get() = FragmentViews.find<TextView>(this, R.id.tvCountShopCat)
val Activity.tvFinish get() = findViewById<TextView>(R.id.tvFinish)
val Fragment.tvFinish get() = FragmentViews.find<TextView>(this, R.id.tvFinish)
/**
 * tvFinish and tvToFinish are two separate ids, and each getter returns only the view registered
 * under its own id, so code meant for one must not read the other.
 */
val Activity.tvToFinish get() = findViewById<TextView>(R.id.tvToFinish)
val Fragment.tvToFinish get() = FragmentViews.find<TextView>(this, R.id.tvToFinish)
