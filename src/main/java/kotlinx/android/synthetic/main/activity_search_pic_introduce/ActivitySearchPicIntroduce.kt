// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_search_pic_introduce.
package kotlinx.android.synthetic.main.activity_search_pic_introduce

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.view.SearchPicItemView

val Activity.searchPicView: SearchPicItemView get() = findViewById<SearchPicItemView>(R.id.search_pic_view)!!
val Fragment.searchPicView: SearchPicItemView get() = requireView().findViewById<SearchPicItemView>(R.id.search_pic_view)!!
val Activity.tipRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.tipRecyclerView)!!
val Fragment.tipRecyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.tipRecyclerView)!!
val Activity.tvBack: ImageView get() = findViewById<ImageView>(R.id.tvBack)!!
val Fragment.tvBack: ImageView get() = requireView().findViewById<ImageView>(R.id.tvBack)!!
val Activity.tvPltHint: TextView get() = findViewById<TextView>(R.id.tv_plt_hint)!!
val Fragment.tvPltHint: TextView get() = requireView().findViewById<TextView>(R.id.tv_plt_hint)!!
val Activity.tvXiaoMiHint: TextView get() = findViewById<TextView>(R.id.tv_xiaomi_hint)!!
val Fragment.tvXiaoMiHint: TextView get() = requireView().findViewById<TextView>(R.id.tv_xiaomi_hint)!!
val Activity.viewSrcoll: View get() = findViewById<View>(R.id.view_srcoll)!!
val Fragment.viewSrcoll: View get() = requireView().findViewById<View>(R.id.view_srcoll)!!
