// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_add_goods.
package kotlinx.android.synthetic.main.activity_live_add_goods

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisalin.android.R

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Fragment.ivBack: ImageView get() = requireView().findViewById<ImageView>(R.id.ivBack)!!
val Activity.ivShop: ImageView get() = findViewById<ImageView>(R.id.ivShop)!!
val Fragment.ivShop: ImageView get() = requireView().findViewById<ImageView>(R.id.ivShop)!!
val Activity.tvCountShopCat: TextView get() = findViewById<TextView>(R.id.tvCountShopCat)!!
val Fragment.tvCountShopCat: TextView get() = requireView().findViewById<TextView>(R.id.tvCountShopCat)!!
val Activity.tvFinish: TextView get() = findViewById<TextView>(R.id.tvFinish)!!
val Fragment.tvFinish: TextView get() = requireView().findViewById<TextView>(R.id.tvFinish)!!
val Activity.tvToFinish: TextView get() = findViewById<TextView>(R.id.tvToFinish)!!
val Fragment.tvToFinish: TextView get() = requireView().findViewById<TextView>(R.id.tvToFinish)!!
