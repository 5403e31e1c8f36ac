// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_search_pic_introduce.
package kotlinx.android.synthetic.main.activity_search_pic_introduce

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.view.SearchPicItemView

/**
 * Each read repeats the lookup through the activity's current content and gives null if
 * search_pic_view is absent. The view found there must be a SearchPicItemView or a subclass.
 */
val Activity.searchPicView get() = findViewById<SearchPicItemView>(R.id.search_pic_view)
val Fragment.searchPicView get() = FragmentViews.find<SearchPicItemView>(this, R.id.search_pic_view)
val Activity.tipRecyclerView get() = findViewById<RecyclerView>(R.id.tipRecyclerView)
val Fragment.tipRecyclerView get() = FragmentViews.find<RecyclerView>(this, R.id.tipRecyclerView)
/**
 * tvBack is typed ImageView, so the layout must hold an ImageView at R.id.tvBack.
 */
val Activity.tvBack get() = findViewById<ImageView>(R.id.tvBack)
val Fragment.tvBack get() = FragmentViews.find<ImageView>(this, R.id.tvBack)
val Activity.tvPltHint get() = findViewById<TextView>(R.id.tv_plt_hint)
val Fragment.tvPltHint get() = FragmentViews.find<TextView>(this, R.id.tv_plt_hint)
val Activity.tvXiaoMiHint get() = findViewById<TextView>(R.id.tv_xiaomi_hint)
val Fragment.tvXiaoMiHint get() = FragmentViews.find<TextView>(this, R.id.tv_xiaomi_hint)
/**
 * viewSrcoll is typed as plain View, so any view class at view_srcoll passes the cast, and callers
 * see only View members unless they cast further.
 */
val Activity.viewSrcoll get() = findViewById<View>(R.id.view_srcoll)
val Fragment.viewSrcoll get() = FragmentViews.find<View>(this, R.id.view_srcoll)
