// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_replay_data.
package kotlinx.android.synthetic.main.activity_live_replay_data

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

val Activity.IvliveBroadcast: ImageView get() = findViewById<ImageView>(R.id.IvliveBroadcast)!!
val Fragment.IvliveBroadcast: ImageView get() = requireView().findViewById<ImageView>(R.id.IvliveBroadcast)!!
val Activity.liveRedRecycleView: RecyclerView get() = findViewById<RecyclerView>(R.id.liveRedRecycleView)!!
val Fragment.liveRedRecycleView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.liveRedRecycleView)!!
val Activity.liveReplayRecycleView: RecyclerView get() = findViewById<RecyclerView>(R.id.liveReplayRecycleView)!!
val Fragment.liveReplayRecycleView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.liveReplayRecycleView)!!
val Activity.llRedEmpty: RelativeLayout get() = findViewById<RelativeLayout>(R.id.llRedEmpty)!!
val Fragment.llRedEmpty: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.llRedEmpty)!!
val Activity.llReplayTime: TextView get() = findViewById<TextView>(R.id.llReplayTime)!!
val Fragment.llReplayTime: TextView get() = requireView().findViewById<TextView>(R.id.llReplayTime)!!
val Activity.tvLiveName: TextView get() = findViewById<TextView>(R.id.tvLiveName)!!
val Fragment.tvLiveName: TextView get() = requireView().findViewById<TextView>(R.id.tvLiveName)!!
