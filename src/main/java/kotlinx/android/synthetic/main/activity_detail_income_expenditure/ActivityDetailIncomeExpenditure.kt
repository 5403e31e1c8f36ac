// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_detail_income_expenditure.
package kotlinx.android.synthetic.main.activity_detail_income_expenditure

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

/**
 * Several properties differ from their ids (ivDeleteSelectedIcon reads
 * R.id.iv_delete_selected_icon, layoutBottom reads R.id.layout_bottom), so trace layout views by
 * the id in the call, not by the property name.
 */
val Activity.action_bar get() = findViewById<RelativeLayout>(R.id.action_bar)
val Fragment.action_bar get() = FragmentViews.find<RelativeLayout>(this, R.id.action_bar)
val Activity.ivDeleteSelectedIcon get() = findViewById<ImageView>(R.id.iv_delete_selected_icon)
val Fragment.ivDeleteSelectedIcon get() = FragmentViews.find<ImageView>(this, R.id.iv_delete_selected_icon)
val Activity.layoutBottom get() = findViewById<LinearLayout>(R.id.layout_bottom)
val Fragment.layoutBottom get() = FragmentViews.find<LinearLayout>(this, R.id.layout_bottom)
val Activity.layoutFiltrate get() = findViewById<LinearLayout>(R.id.layout_filtrate)
val Fragment.layoutFiltrate get() = FragmentViews.find<LinearLayout>(this, R.id.layout_filtrate)
val Activity.layoutTopPrompt get() = findViewById<LinearLayout>(R.id.layout_top_prompt)
val Fragment.layoutTopPrompt get() = FragmentViews.find<LinearLayout>(this, R.id.layout_top_prompt)
/**
 * The lookup runs on each read; a result kept across a fragment's view recreation would still
 * point at the old view, so read it again after the new view exists.
 */
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Fragment.recyclerView get() = FragmentViews.find<RecyclerView>(this, R.id.recyclerView)
/**
 * tvCCS keeps its id name exactly; like the others it is null when the current layout has no such
 * id, so callers outside this layout must null-check it.
 */
val Activity.tvCCS get() = findViewById<TextView>(R.id.tvCCS)
val Fragment.tvCCS get() = FragmentViews.find<TextView>(this, R.id.tvCCS)
val Activity.tvDeleteSelected get() = findViewById<TextView>(R.id.tv_delete_selected)
val Fragment.tvDeleteSelected get() = FragmentViews.find<TextView>(this, R.id.tv_delete_selected)
val Activity.tvPrompt get() = findViewById<TextView>(R.id.tv_prompt)
val Fragment.tvPrompt get() = FragmentViews.find<TextView>(this, R.id.tv_prompt)
