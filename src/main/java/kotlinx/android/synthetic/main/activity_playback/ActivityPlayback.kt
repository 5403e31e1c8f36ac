// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_playback.
package kotlinx.android.synthetic.main.activity_playback

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R
import com.brisalin.android.live.view.BasePlayer
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.live.view.LiveStateView
import com.brisalin.android.view.CustomDrawerLayout
import com.brisalin.android.view.ExplainGoodsView
import com.brisalin.android.view.LiveClientContentScrollView

val Activity.IvLiveBackPopularity: ImageView get() = findViewById<ImageView>(R.id.IvLiveBackPopularity)!!
val Fragment.IvLiveBackPopularity: ImageView get() = requireView().findViewById<ImageView>(R.id.IvLiveBackPopularity)!!
val Activity.back_drawer_layout: CustomDrawerLayout get() = findViewById<CustomDrawerLayout>(R.id.backDrawerLayout)!!
val Fragment.back_drawer_layout: CustomDrawerLayout get() = requireView().findViewById<CustomDrawerLayout>(R.id.backDrawerLayout)!!
val Activity.explainGoodsView: ExplainGoodsView get() = findViewById<ExplainGoodsView>(R.id.explainGoodsView)!!
val Fragment.explainGoodsView: ExplainGoodsView get() = requireView().findViewById<ExplainGoodsView>(R.id.explainGoodsView)!!
val Activity.ivClose: ImageView get() = findViewById<ImageView>(R.id.ivClose)!!
val Fragment.ivClose: ImageView get() = requireView().findViewById<ImageView>(R.id.ivClose)!!
val Activity.ivGoodsMall: ImageView get() = findViewById<ImageView>(R.id.ivGoodsMall)!!
val Fragment.ivGoodsMall: ImageView get() = requireView().findViewById<ImageView>(R.id.ivGoodsMall)!!
val Activity.ivPlay: ImageView get() = findViewById<ImageView>(R.id.ivPlay)!!
val Fragment.ivPlay: ImageView get() = requireView().findViewById<ImageView>(R.id.ivPlay)!!
val Activity.ivSendMsg: ImageView get() = findViewById<ImageView>(R.id.ivSendMsg)!!
val Fragment.ivSendMsg: ImageView get() = requireView().findViewById<ImageView>(R.id.ivSendMsg)!!
val Activity.liveBackContent: LiveClientContentScrollView get() = findViewById<LiveClientContentScrollView>(R.id.live_back_content)!!
val Fragment.liveBackContent: LiveClientContentScrollView get() = requireView().findViewById<LiveClientContentScrollView>(R.id.live_back_content)!!
val Activity.liveBackPopularityRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.live_back_popularity_recycler)!!
val Fragment.liveBackPopularityRecycler: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.live_back_popularity_recycler)!!
val Activity.liveBackPopularityRefresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.live_back_popularity_refresh)!!
val Fragment.liveBackPopularityRefresh: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.live_back_popularity_refresh)!!
val Activity.liveHeadView: LiveHeadView get() = findViewById<LiveHeadView>(R.id.liveHeadView)!!
val Fragment.liveHeadView: LiveHeadView get() = requireView().findViewById<LiveHeadView>(R.id.liveHeadView)!!
val Activity.livePopularityRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.livePopularityRecycler)!!
val Fragment.livePopularityRecycler: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.livePopularityRecycler)!!
val Activity.llCloseBackPopularity: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_close_back_popularity)!!
val Fragment.llCloseBackPopularity: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_close_back_popularity)!!
val Activity.llLiveBackPopularity: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_live_back_popularity)!!
val Fragment.llLiveBackPopularity: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ll_live_back_popularity)!!
val Activity.mVideoView: BasePlayer get() = findViewById<BasePlayer>(R.id.mVideoView)!!
val Fragment.mVideoView: BasePlayer get() = requireView().findViewById<BasePlayer>(R.id.mVideoView)!!
val Activity.progress: SeekBar get() = findViewById<SeekBar>(R.id.progress)!!
val Fragment.progress: SeekBar get() = requireView().findViewById<SeekBar>(R.id.progress)!!
val Activity.tvEndTime: TextView get() = findViewById<TextView>(R.id.tv_end_time)!!
val Fragment.tvEndTime: TextView get() = requireView().findViewById<TextView>(R.id.tv_end_time)!!
val Activity.tvLiveId: TextView get() = findViewById<TextView>(R.id.tv_live_id)!!
val Fragment.tvLiveId: TextView get() = requireView().findViewById<TextView>(R.id.tv_live_id)!!
val Activity.tvShowPlayBackGoodsList: TextView get() = findViewById<TextView>(R.id.tvShowPlayBackGoodsList)!!
val Fragment.tvShowPlayBackGoodsList: TextView get() = requireView().findViewById<TextView>(R.id.tvShowPlayBackGoodsList)!!
val Activity.tvStartTime: TextView get() = findViewById<TextView>(R.id.tv_start_time)!!
val Fragment.tvStartTime: TextView get() = requireView().findViewById<TextView>(R.id.tv_start_time)!!
val Activity.viewShare: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.viewShare)!!
val Fragment.viewShare: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.viewShare)!!
val Activity.viewState: LiveStateView get() = findViewById<LiveStateView>(R.id.viewState)!!
val Fragment.viewState: LiveStateView get() = requireView().findViewById<LiveStateView>(R.id.viewState)!!
