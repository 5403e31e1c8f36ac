// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout activity_playback.
package kotlinx.android.synthetic.main.activity_playback

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R
import com.brisalin.android.live.view.BasePlayer
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.live.view.LiveStateView
import com.brisalin.android.view.CustomDrawerLayout
import com.brisalin.android.view.ExplainGoodsView
import com.brisalin.android.view.LiveClientContentScrollView

/**
 * IvLiveBackPopularity, llCloseBackPopularity and llLiveBackPopularity read three separate ids, an
 * ImageView and two LinearLayouts, and the getters return each on its own.
 */
val Activity.IvLiveBackPopularity get() = findViewById<ImageView>(R.id.IvLiveBackPopularity)
val Fragment.IvLiveBackPopularity get() = FragmentViews.find<ImageView>(this, R.id.IvLiveBackPopularity)
/**
 * back_drawer_layout reads R.id.backDrawerLayout, so the property name is not the id, and the view
 * is cast to the project's CustomDrawerLayout.
 */
val Activity.back_drawer_layout get() = findViewById<CustomDrawerLayout>(R.id.backDrawerLayout)
val Fragment.back_drawer_layout get() = FragmentViews.find<CustomDrawerLayout>(this, R.id.backDrawerLayout)
val Activity.explainGoodsView get() = findViewById<ExplainGoodsView>(R.id.explainGoodsView)
val Fragment.explainGoodsView get() = FragmentViews.find<ExplainGoodsView>(this, R.id.explainGoodsView)
val Activity.ivClose get() = findViewById<ImageView>(R.id.ivClose)
val Fragment.ivClose get() = FragmentViews.find<ImageView>(this, R.id.ivClose)
val Activity.ivGoodsMall get() = findViewById<ImageView>(R.id.ivGoodsMall)
val Fragment.ivGoodsMall get() = FragmentViews.find<ImageView>(this, R.id.ivGoodsMall)
val Activity.ivPlay get() = findViewById<ImageView>(R.id.ivPlay)
val Fragment.ivPlay get() = FragmentViews.find<ImageView>(this, R.id.ivPlay)
val Activity.ivSendMsg get() = findViewById<ImageView>(R.id.ivSendMsg)
val Fragment.ivSendMsg get() = FragmentViews.find<ImageView>(this, R.id.ivSendMsg)
/**
 * liveBackContent is cast to LiveClientContentScrollView; a layout that puts another class under
 * live_back_content fails with a ClassCastException when the result is used.
 */
val Activity.liveBackContent get() = findViewById<LiveClientContentScrollView>(R.id.live_back_content)
val Fragment.liveBackContent get() = FragmentViews.find<LiveClientContentScrollView>(this, R.id.live_back_content)
/**
 * liveBackPopularityRecycler and livePopularityRecycler are both RecyclerView on different ids,
 * and only the id decides which list a caller gets.
 */
val Activity.liveBackPopularityRecycler get() = findViewById<RecyclerView>(R.id.live_back_popularity_recycler)
val Fragment.liveBackPopularityRecycler get() = FragmentViews.find<RecyclerView>(this, R.id.live_back_popularity_recycler)
/**
 * liveBackPopularityRefresh is an androidx SwipeRefreshLayout, unlike the VpSwipeRefreshLayout
 * used in activity_live_topic and activity_my_recommend.
 */
val Activity.liveBackPopularityRefresh get() = findViewById<SwipeRefreshLayout>(R.id.live_back_popularity_refresh)
val Fragment.liveBackPopularityRefresh get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.live_back_popularity_refresh)
val Activity.liveHeadView get() = findViewById<LiveHeadView>(R.id.liveHeadView)
val Fragment.liveHeadView get() = FragmentViews.find<LiveHeadView>(this, R.id.liveHeadView)
val Activity.livePopularityRecycler get() = findViewById<RecyclerView>(R.id.livePopularityRecycler)
val Fragment.livePopularityRecycler get() = FragmentViews.find<RecyclerView>(this, R.id.livePopularityRecycler)
val Activity.llCloseBackPopularity get() = findViewById<LinearLayout>(R.id.ll_close_back_popularity)
val Fragment.llCloseBackPopularity get() = FragmentViews.find<LinearLayout>(this, R.id.ll_close_back_popularity)
val Activity.llLiveBackPopularity get() = findViewById<LinearLayout>(R.id.ll_live_back_popularity)
val Fragment.llLiveBackPopularity get() = FragmentViews.find<LinearLayout>(this, R.id.ll_live_back_popularity)
/**
 * mVideoView is typed as the project's BasePlayer, so calls made through it reach that class; each
 * read searches the view tree again, so a caller driving playback often can hold the reference.
 */
val Activity.mVideoView get() = findViewById<BasePlayer>(R.id.mVideoView)
val Fragment.mVideoView get() = FragmentViews.find<BasePlayer>(this, R.id.mVideoView)
/**
 * progress is a SeekBar, so a caller gets its progress and listener members; tvStartTime and
 * tvEndTime are separate TextView ids read the same way.
 */
val Activity.progress get() = findViewById<SeekBar>(R.id.progress)
val Fragment.progress get() = FragmentViews.find<SeekBar>(this, R.id.progress)
val Activity.tvEndTime get() = findViewById<TextView>(R.id.tv_end_time)
val Fragment.tvEndTime get() = FragmentViews.find<TextView>(this, R.id.tv_end_time)
val Activity.tvLiveId get() = findViewById<TextView>(R.id.tv_live_id)
val Fragment.tvLiveId get() = FragmentViews.find<TextView>(this, R.id.tv_live_id)
val Activity.tvShowPlayBackGoodsList get() = findViewById<TextView>(R.id.tvShowPlayBackGoodsList)
val Fragment.tvShowPlayBackGoodsList get() = FragmentViews.find<TextView>(this, R.id.tvShowPlayBackGoodsList)
val Activity.tvStartTime get() = findViewById<TextView>(R.id.tv_start_time)
val Fragment.tvStartTime get() = FragmentViews.find<TextView>(this, R.id.tv_start_time)
/**
 * viewShare is a ConstraintLayout, the only androidx.constraintlayout type in this file.
 */
val Activity.viewShare get() = findViewById<ConstraintLayout>(R.id.viewShare)
val Fragment.viewShare get() = FragmentViews.find<ConstraintLayout>(this, R.id.viewShare)
/**
 * viewState is cast to LiveStateView; like the others, its Fragment form passes the fragment and
 * the id to FragmentViews.find.
 */
val Activity.viewState get() = findViewById<LiveStateView>(R.id.viewState)
val Fragment.viewState get() = FragmentViews.find<LiveStateView>(this, R.id.viewState)
