// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_detail_income_expenditure.
package kotlinx.android.synthetic.main.activity_detail_income_expenditure

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val Activity.action_bar: RelativeLayout get() = findViewById<RelativeLayout>(R.id.action_bar)!!
val Fragment.action_bar: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.action_bar)!!
val Activity.ivDeleteSelectedIcon: ImageView get() = findViewById<ImageView>(R.id.iv_delete_selected_icon)!!
val Fragment.ivDeleteSelectedIcon: ImageView get() = requireView().findViewById<ImageView>(R.id.iv_delete_selected_icon)!!
val Activity.layoutBottom: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_bottom)!!
val Fragment.layoutBottom: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.layout_bottom)!!
val Activity.layoutFiltrate: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_filtrate)!!
val Fragment.layoutFiltrate: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.layout_filtrate)!!
val Activity.layoutTopPrompt: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_top_prompt)!!
val Fragment.layoutTopPrompt: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.layout_top_prompt)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.tvCCS: TextView get() = findViewById<TextView>(R.id.tvCCS)!!
val Fragment.tvCCS: TextView get() = requireView().findViewById<TextView>(R.id.tvCCS)!!
val Activity.tvDeleteSelected: TextView get() = findViewById<TextView>(R.id.tv_delete_selected)!!
val Fragment.tvDeleteSelected: TextView get() = requireView().findViewById<TextView>(R.id.tv_delete_selected)!!
val Activity.tvPrompt: TextView get() = findViewById<TextView>(R.id.tv_prompt)!!
val Fragment.tvPrompt: TextView get() = requireView().findViewById<TextView>(R.id.tv_prompt)!!
