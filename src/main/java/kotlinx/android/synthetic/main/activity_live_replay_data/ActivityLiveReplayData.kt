// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_live_replay_data.
package kotlinx.android.synthetic.main.activity_live_replay_data

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

/**
 * IvliveBroadcast keeps the exact capitalisation of its id, and Kotlin names are case sensitive,
 * so callers must spell it the same way.
 */
val Activity.IvliveBroadcast get() = findViewById<ImageView>(R.id.IvliveBroadcast)
val Fragment.IvliveBroadcast get() = FragmentViews.find<ImageView>(this, R.id.IvliveBroadcast)
/**
 * liveRedRecycleView and liveReplayRecycleView are both RecyclerView; only the id tells them
 * apart, so swapping the ids would still compile and bind each caller to the other list.
 */
val Activity.liveRedRecycleView get() = findViewById<RecyclerView>(R.id.liveRedRecycleView)
val Fragment.liveRedRecycleView get() = FragmentViews.find<RecyclerView>(this, R.id.liveRedRecycleView)
val Activity.liveReplayRecycleView get() = findViewById<RecyclerView>(R.id.liveReplayRecycleView)
val Fragment.liveReplayRecycleView get() = FragmentViews.find<RecyclerView>(this, R.id.liveReplayRecycleView)
/**
 * llRedEmpty is typed RelativeLayout and llReplayTime TextView, so callers get those classes'
 * members.
 */
val Activity.llRedEmpty get() = findViewById<RelativeLayout>(R.id.llRedEmpty)
val Fragment.llRedEmpty get() = FragmentViews.find<RelativeLayout>(this, R.id.llRedEmpty)
val Activity.llReplayTime get() = findViewById<TextView>(R.id.llReplayTime)
val Fragment.llReplayTime get() = FragmentViews.find<TextView>(this, R.id.llReplayTime)
val Activity.tvLiveName get() = findViewById<TextView>(R.id.tvLiveName)
val Fragment.tvLiveName get() = FragmentViews.find<TextView>(this, R.id.tvLiveName)
