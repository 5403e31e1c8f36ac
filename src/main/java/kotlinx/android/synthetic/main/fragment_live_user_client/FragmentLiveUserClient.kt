// Stands in for the accessors that the removed kotlin-android-extensions plugin generated for layout fragment_live_user_client.
package kotlinx.android.synthetic.main.fragment_live_user_client

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.FragmentViews
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisalin.android.R
import com.brisalin.android.live.view.BasePlayer
import com.brisalin.android.live.view.LiveActionGuideView
import com.brisalin.android.live.view.LiveGoodsHintView
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.live.view.LiveIntimacyView
import com.brisalin.android.live.view.LiveNoticeView
import com.brisalin.android.live.view.LiveStateView
import com.brisalin.android.live.view.LiveUserLuckyBagView
import com.brisalin.android.live.view.LiveUserRedBag
import com.brisalin.android.live.view.favor.FavorLayout
import com.brisalin.android.view.BlurImageView
import com.brisalin.android.view.CustomDrawerLayout
import com.brisalin.android.view.DivergeView
import com.brisalin.android.view.FillAnimView
import com.brisalin.android.view.LiveGiftRankView
import com.brisalin.android.view.im.ChatRoomView

/**
 * The Activity getters below each call findViewById on every read, walking the window's view tree.
 * Code that updates a view many times repeats that search each time. Null comes back when the id
 * is absent, for example before the content is set or after the fragment's views have left the
 * hierarchy. Each Fragment getter passes the fragment and the id to FragmentViews.find.
 */
val Activity.IvLivePopularity get() = findViewById<ImageView>(R.id.IvLivePopularity)
val Fragment.IvLivePopularity get() = FragmentViews.find<ImageView>(this, R.id.IvLivePopularity)
/**
 * The cast target is ChatRoomView, so the view at R.id.chatRoomView must be that class or a
 * subclass for the read to succeed.
 */
val Activity.chatRoomView get() = findViewById<ChatRoomView>(R.id.chatRoomView)
val Fragment.chatRoomView get() = FragmentViews.find<ChatRoomView>(this, R.id.chatRoomView)
/**
 * clContentLive, clInput and rootView are cast to ConstraintLayout while clRoot is cast to
 * FrameLayout. The declared type must match what the layout inflates at each id.
 */
val Activity.clContentLive get() = findViewById<ConstraintLayout>(R.id.clContentLive)
val Fragment.clContentLive get() = FragmentViews.find<ConstraintLayout>(this, R.id.clContentLive)
val Activity.clInput get() = findViewById<ConstraintLayout>(R.id.clInput)
val Fragment.clInput get() = FragmentViews.find<ConstraintLayout>(this, R.id.clInput)
val Activity.clRoot get() = findViewById<FrameLayout>(R.id.clRoot)
val Fragment.clRoot get() = FragmentViews.find<FrameLayout>(this, R.id.clRoot)
/**
 * drawer_layout keeps the id's snake_case name, and CustomDrawerLayout must be the class inflated
 * at R.id.drawer_layout.
 */
val Activity.drawer_layout get() = findViewById<CustomDrawerLayout>(R.id.drawer_layout)
val Fragment.drawer_layout get() = FragmentViews.find<CustomDrawerLayout>(this, R.id.drawer_layout)
val Activity.etInput get() = findViewById<EditText>(R.id.etInput)
val Fragment.etInput get() = FragmentViews.find<EditText>(this, R.id.etInput)
/**
 * Group is a ConstraintLayout helper and is itself a View in the hierarchy, so it is found by
 * R.id.gpReturn like any other view.
 */
val Activity.gpReturn get() = findViewById<Group>(R.id.gpReturn)
val Fragment.gpReturn get() = FragmentViews.find<Group>(this, R.id.gpReturn)
val Activity.ivBroadcastResource get() = findViewById<ImageView>(R.id.ivBroadcastResource)
val Fragment.ivBroadcastResource get() = FragmentViews.find<ImageView>(this, R.id.ivBroadcastResource)
val Activity.ivClose get() = findViewById<ImageView>(R.id.ivClose)
val Fragment.ivClose get() = FragmentViews.find<ImageView>(this, R.id.ivClose)
val Activity.ivCompareGuide get() = findViewById<ImageView>(R.id.ivCompareGuide)
val Fragment.ivCompareGuide get() = FragmentViews.find<ImageView>(this, R.id.ivCompareGuide)
/**
 * ivDefaultCover and ivLiveCover are separate ids with different declared types: ImageView here
 * and BlurImageView for ivLiveCover.
 */
val Activity.ivDefaultCover get() = findViewById<ImageView>(R.id.ivDefaultCover)
val Fragment.ivDefaultCover get() = FragmentViews.find<ImageView>(this, R.id.ivDefaultCover)
val Activity.ivGift get() = findViewById<ImageView>(R.id.ivGift)
val Fragment.ivGift get() = FragmentViews.find<ImageView>(this, R.id.ivGift)
val Activity.ivGoodsMall get() = findViewById<ImageView>(R.id.ivGoodsMall)
val Fragment.ivGoodsMall get() = FragmentViews.find<ImageView>(this, R.id.ivGoodsMall)
val Activity.ivLike get() = findViewById<ImageView>(R.id.ivLike)
val Fragment.ivLike get() = FragmentViews.find<ImageView>(this, R.id.ivLike)
val Activity.ivLikeBg get() = findViewById<ImageView>(R.id.ivLikeBg)
val Fragment.ivLikeBg get() = FragmentViews.find<ImageView>(this, R.id.ivLikeBg)
/**
 * BlurImageView is the cast target, so an ordinary ImageView at ivLiveCover would fail the cast
 * when this property is read.
 */
val Activity.ivLiveCover get() = findViewById<BlurImageView>(R.id.ivLiveCover)
val Fragment.ivLiveCover get() = FragmentViews.find<BlurImageView>(this, R.id.ivLiveCover)
val Activity.ivLiveMore get() = findViewById<ImageView>(R.id.ivLiveMore)
val Fragment.ivLiveMore get() = FragmentViews.find<ImageView>(this, R.id.ivLiveMore)
val Activity.ivLiveRecover get() = findViewById<ImageView>(R.id.ivLiveRecover)
val Fragment.ivLiveRecover get() = FragmentViews.find<ImageView>(this, R.id.ivLiveRecover)
val Activity.ivSendMsg get() = findViewById<ImageView>(R.id.ivSendMsg)
val Fragment.ivSendMsg get() = FragmentViews.find<ImageView>(this, R.id.ivSendMsg)
/**
 * liveContent reads R.id.live_content, the only property in this file whose name differs from its
 * id. The view there is cast to FavorLayout.
 */
val Activity.liveContent get() = findViewById<FavorLayout>(R.id.live_content)
val Fragment.liveContent get() = FragmentViews.find<FavorLayout>(this, R.id.live_content)
val Activity.liveGiftRankView get() = findViewById<LiveGiftRankView>(R.id.liveGiftRankView)
val Fragment.liveGiftRankView get() = FragmentViews.find<LiveGiftRankView>(this, R.id.liveGiftRankView)
val Activity.liveGuide get() = findViewById<LiveActionGuideView>(R.id.liveGuide)
val Fragment.liveGuide get() = FragmentViews.find<LiveActionGuideView>(this, R.id.liveGuide)
/**
 * liveHeadClearView and liveHeadView are two ids cast to the same LiveHeadView class, and each
 * lookup returns only the view with its own id.
 */
val Activity.liveHeadClearView get() = findViewById<LiveHeadView>(R.id.liveHeadClearView)
val Fragment.liveHeadClearView get() = FragmentViews.find<LiveHeadView>(this, R.id.liveHeadClearView)
val Activity.liveHeadView get() = findViewById<LiveHeadView>(R.id.liveHeadView)
val Fragment.liveHeadView get() = FragmentViews.find<LiveHeadView>(this, R.id.liveHeadView)
val Activity.liveIntimacyView get() = findViewById<LiveIntimacyView>(R.id.liveIntimacyView)
val Fragment.liveIntimacyView get() = FragmentViews.find<LiveIntimacyView>(this, R.id.liveIntimacyView)
val Activity.liveNoticeView get() = findViewById<LiveNoticeView>(R.id.liveNoticeView)
val Fragment.liveNoticeView get() = FragmentViews.find<LiveNoticeView>(this, R.id.liveNoticeView)
/**
 * livePopularityRecycler and livePopularityRefresh are separate lookups. Holding the RecyclerView
 * does not give access to its SwipeRefreshLayout, which must be read through its own id.
 */
val Activity.livePopularityRecycler get() = findViewById<RecyclerView>(R.id.livePopularityRecycler)
val Fragment.livePopularityRecycler get() = FragmentViews.find<RecyclerView>(this, R.id.livePopularityRecycler)
val Activity.livePopularityRefresh get() = findViewById<SwipeRefreshLayout>(R.id.livePopularityRefresh)
val Fragment.livePopularityRefresh get() = FragmentViews.find<SwipeRefreshLayout>(this, R.id.livePopularityRefresh)
val Activity.liveUserRedBag get() = findViewById<LiveUserRedBag>(R.id.liveUserRedBag)
val Fragment.liveUserRedBag get() = FragmentViews.find<LiveUserRedBag>(this, R.id.liveUserRedBag)
val Activity.llClosePopularity get() = findViewById<LinearLayout>(R.id.llClosePopularity)
val Fragment.llClosePopularity get() = FragmentViews.find<LinearLayout>(this, R.id.llClosePopularity)
val Activity.llLivePopularity get() = findViewById<LinearLayout>(R.id.llLivePopularity)
val Fragment.llLivePopularity get() = FragmentViews.find<LinearLayout>(this, R.id.llLivePopularity)
val Activity.luckyBagView get() = findViewById<LiveUserLuckyBagView>(R.id.luckyBagView)
val Fragment.luckyBagView get() = FragmentViews.find<LiveUserLuckyBagView>(this, R.id.luckyBagView)
/**
 * mSVGAImageView is cast to FillAnimView, so the layout must put a FillAnimView or a subclass at
 * R.id.mSVGAImageView.
 */
val Activity.mDivergeView get() = findViewById<DivergeView>(R.id.mDivergeView)
val Fragment.mDivergeView get() = FragmentViews.find<DivergeView>(this, R.id.mDivergeView)
val Activity.mSVGAImageView get() = findViewById<FillAnimView>(R.id.mSVGAImageView)
val Fragment.mSVGAImageView get() = FragmentViews.find<FillAnimView>(this, R.id.mSVGAImageView)
/**
 * mVideoView yields the BasePlayer at R.id.mVideoView. Like every getter here it re-runs the
 * lookup on each read, so repeated player calls through this property each walk the tree.
 */
val Activity.mVideoView get() = findViewById<BasePlayer>(R.id.mVideoView)
val Fragment.mVideoView get() = FragmentViews.find<BasePlayer>(this, R.id.mVideoView)
val Activity.rlLiveId get() = findViewById<RelativeLayout>(R.id.rlLiveId)
val Fragment.rlLiveId get() = FragmentViews.find<RelativeLayout>(this, R.id.rlLiveId)
val Activity.rlReturnShare get() = findViewById<RelativeLayout>(R.id.rlReturnShare)
val Fragment.rlReturnShare get() = FragmentViews.find<RelativeLayout>(this, R.id.rlReturnShare)
val Activity.rlReturnStop get() = findViewById<RelativeLayout>(R.id.rlReturnStop)
val Fragment.rlReturnStop get() = FragmentViews.find<RelativeLayout>(this, R.id.rlReturnStop)
/**
 * As an extension, rootView loses to any member of the same name: in a class that declares its own
 * rootView, the member is used and this lookup is not.
 */
val Activity.rootView get() = findViewById<ConstraintLayout>(R.id.rootView)
val Fragment.rootView get() = FragmentViews.find<ConstraintLayout>(this, R.id.rootView)
/**
 * tvDialogSendMessage and tvSendMessage are distinct ids, both typed TextView, and neither getter
 * ever returns the other view.
 */
val Activity.tvDialogSendMessage get() = findViewById<TextView>(R.id.tvDialogSendMessage)
val Fragment.tvDialogSendMessage get() = FragmentViews.find<TextView>(this, R.id.tvDialogSendMessage)
val Activity.tvLikeCount get() = findViewById<TextView>(R.id.tvLikeCount)
val Fragment.tvLikeCount get() = FragmentViews.find<TextView>(this, R.id.tvLikeCount)
val Activity.tvLiveId get() = findViewById<TextView>(R.id.tvLiveId)
val Fragment.tvLiveId get() = FragmentViews.find<TextView>(this, R.id.tvLiveId)
val Activity.tvSendMessage get() = findViewById<TextView>(R.id.tvSendMessage)
val Fragment.tvSendMessage get() = FragmentViews.find<TextView>(this, R.id.tvSendMessage)
/**
 * viewHintGoods and viewState are cast to LiveGoodsHintView and LiveStateView. A layout change
 * that puts a different class at either id makes the read throw instead of returning null.
 */
val Activity.viewHintGoods get() = findViewById<LiveGoodsHintView>(R.id.viewHintGoods)
val Fragment.viewHintGoods get() = FragmentViews.find<LiveGoodsHintView>(this, R.id.viewHintGoods)
val Activity.viewState get() = findViewById<LiveStateView>(R.id.viewState)
val Fragment.viewState get() = FragmentViews.find<LiveStateView>(this, R.id.viewState)
