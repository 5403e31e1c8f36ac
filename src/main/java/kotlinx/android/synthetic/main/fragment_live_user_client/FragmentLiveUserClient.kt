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

val Activity.IvLivePopularity: ImageView get() = findViewById<ImageView>(R.id.IvLivePopularity)!!
val Fragment.IvLivePopularity: ImageView get() = requireView().findViewById<ImageView>(R.id.IvLivePopularity)!!
val Activity.chatRoomView: ChatRoomView get() = findViewById<ChatRoomView>(R.id.chatRoomView)!!
val Fragment.chatRoomView: ChatRoomView get() = requireView().findViewById<ChatRoomView>(R.id.chatRoomView)!!
val Activity.clContentLive: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clContentLive)!!
val Fragment.clContentLive: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clContentLive)!!
val Activity.clInput: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clInput)!!
val Fragment.clInput: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.clInput)!!
val Activity.clRoot: FrameLayout get() = findViewById<FrameLayout>(R.id.clRoot)!!
val Fragment.clRoot: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.clRoot)!!
val Activity.drawer_layout: CustomDrawerLayout get() = findViewById<CustomDrawerLayout>(R.id.drawer_layout)!!
val Fragment.drawer_layout: CustomDrawerLayout get() = requireView().findViewById<CustomDrawerLayout>(R.id.drawer_layout)!!
val Activity.etInput: EditText get() = findViewById<EditText>(R.id.etInput)!!
val Fragment.etInput: EditText get() = requireView().findViewById<EditText>(R.id.etInput)!!
val Activity.gpReturn: Group get() = findViewById<Group>(R.id.gpReturn)!!
val Fragment.gpReturn: Group get() = requireView().findViewById<Group>(R.id.gpReturn)!!
val Activity.ivBroadcastResource: ImageView get() = findViewById<ImageView>(R.id.ivBroadcastResource)!!
val Fragment.ivBroadcastResource: ImageView get() = requireView().findViewById<ImageView>(R.id.ivBroadcastResource)!!
val Activity.ivClose: ImageView get() = findViewById<ImageView>(R.id.ivClose)!!
val Fragment.ivClose: ImageView get() = requireView().findViewById<ImageView>(R.id.ivClose)!!
val Activity.ivCompareGuide: ImageView get() = findViewById<ImageView>(R.id.ivCompareGuide)!!
val Fragment.ivCompareGuide: ImageView get() = requireView().findViewById<ImageView>(R.id.ivCompareGuide)!!
val Activity.ivDefaultCover: ImageView get() = findViewById<ImageView>(R.id.ivDefaultCover)!!
val Fragment.ivDefaultCover: ImageView get() = requireView().findViewById<ImageView>(R.id.ivDefaultCover)!!
val Activity.ivGift: ImageView get() = findViewById<ImageView>(R.id.ivGift)!!
val Fragment.ivGift: ImageView get() = requireView().findViewById<ImageView>(R.id.ivGift)!!
val Activity.ivGoodsMall: ImageView get() = findViewById<ImageView>(R.id.ivGoodsMall)!!
val Fragment.ivGoodsMall: ImageView get() = requireView().findViewById<ImageView>(R.id.ivGoodsMall)!!
val Activity.ivLike: ImageView get() = findViewById<ImageView>(R.id.ivLike)!!
val Fragment.ivLike: ImageView get() = requireView().findViewById<ImageView>(R.id.ivLike)!!
val Activity.ivLikeBg: ImageView get() = findViewById<ImageView>(R.id.ivLikeBg)!!
val Fragment.ivLikeBg: ImageView get() = requireView().findViewById<ImageView>(R.id.ivLikeBg)!!
val Activity.ivLiveCover: BlurImageView get() = findViewById<BlurImageView>(R.id.ivLiveCover)!!
val Fragment.ivLiveCover: BlurImageView get() = requireView().findViewById<BlurImageView>(R.id.ivLiveCover)!!
val Activity.ivLiveMore: ImageView get() = findViewById<ImageView>(R.id.ivLiveMore)!!
val Fragment.ivLiveMore: ImageView get() = requireView().findViewById<ImageView>(R.id.ivLiveMore)!!
val Activity.ivLiveRecover: ImageView get() = findViewById<ImageView>(R.id.ivLiveRecover)!!
val Fragment.ivLiveRecover: ImageView get() = requireView().findViewById<ImageView>(R.id.ivLiveRecover)!!
val Activity.ivSendMsg: ImageView get() = findViewById<ImageView>(R.id.ivSendMsg)!!
val Fragment.ivSendMsg: ImageView get() = requireView().findViewById<ImageView>(R.id.ivSendMsg)!!
val Activity.liveContent: FavorLayout get() = findViewById<FavorLayout>(R.id.live_content)!!
val Fragment.liveContent: FavorLayout get() = requireView().findViewById<FavorLayout>(R.id.live_content)!!
val Activity.liveGiftRankView: LiveGiftRankView get() = findViewById<LiveGiftRankView>(R.id.liveGiftRankView)!!
val Fragment.liveGiftRankView: LiveGiftRankView get() = requireView().findViewById<LiveGiftRankView>(R.id.liveGiftRankView)!!
val Activity.liveGuide: LiveActionGuideView get() = findViewById<LiveActionGuideView>(R.id.liveGuide)!!
val Fragment.liveGuide: LiveActionGuideView get() = requireView().findViewById<LiveActionGuideView>(R.id.liveGuide)!!
val Activity.liveHeadClearView: LiveHeadView get() = findViewById<LiveHeadView>(R.id.liveHeadClearView)!!
val Fragment.liveHeadClearView: LiveHeadView get() = requireView().findViewById<LiveHeadView>(R.id.liveHeadClearView)!!
val Activity.liveHeadView: LiveHeadView get() = findViewById<LiveHeadView>(R.id.liveHeadView)!!
val Fragment.liveHeadView: LiveHeadView get() = requireView().findViewById<LiveHeadView>(R.id.liveHeadView)!!
val Activity.liveIntimacyView: LiveIntimacyView get() = findViewById<LiveIntimacyView>(R.id.liveIntimacyView)!!
val Fragment.liveIntimacyView: LiveIntimacyView get() = requireView().findViewById<LiveIntimacyView>(R.id.liveIntimacyView)!!
val Activity.liveNoticeView: LiveNoticeView get() = findViewById<LiveNoticeView>(R.id.liveNoticeView)!!
val Fragment.liveNoticeView: LiveNoticeView get() = requireView().findViewById<LiveNoticeView>(R.id.liveNoticeView)!!
val Activity.livePopularityRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.livePopularityRecycler)!!
val Fragment.livePopularityRecycler: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.livePopularityRecycler)!!
val Activity.livePopularityRefresh: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.livePopularityRefresh)!!
val Fragment.livePopularityRefresh: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.livePopularityRefresh)!!
val Activity.liveUserRedBag: LiveUserRedBag get() = findViewById<LiveUserRedBag>(R.id.liveUserRedBag)!!
val Fragment.liveUserRedBag: LiveUserRedBag get() = requireView().findViewById<LiveUserRedBag>(R.id.liveUserRedBag)!!
val Activity.llClosePopularity: LinearLayout get() = findViewById<LinearLayout>(R.id.llClosePopularity)!!
val Fragment.llClosePopularity: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llClosePopularity)!!
val Activity.llLivePopularity: LinearLayout get() = findViewById<LinearLayout>(R.id.llLivePopularity)!!
val Fragment.llLivePopularity: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llLivePopularity)!!
val Activity.luckyBagView: LiveUserLuckyBagView get() = findViewById<LiveUserLuckyBagView>(R.id.luckyBagView)!!
val Fragment.luckyBagView: LiveUserLuckyBagView get() = requireView().findViewById<LiveUserLuckyBagView>(R.id.luckyBagView)!!
val Activity.mDivergeView: DivergeView get() = findViewById<DivergeView>(R.id.mDivergeView)!!
val Fragment.mDivergeView: DivergeView get() = requireView().findViewById<DivergeView>(R.id.mDivergeView)!!
val Activity.mSVGAImageView: FillAnimView get() = findViewById<FillAnimView>(R.id.mSVGAImageView)!!
val Fragment.mSVGAImageView: FillAnimView get() = requireView().findViewById<FillAnimView>(R.id.mSVGAImageView)!!
val Activity.mVideoView: BasePlayer get() = findViewById<BasePlayer>(R.id.mVideoView)!!
val Fragment.mVideoView: BasePlayer get() = requireView().findViewById<BasePlayer>(R.id.mVideoView)!!
val Activity.rlLiveId: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlLiveId)!!
val Fragment.rlLiveId: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rlLiveId)!!
val Activity.rlReturnShare: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlReturnShare)!!
val Fragment.rlReturnShare: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rlReturnShare)!!
val Activity.rlReturnStop: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlReturnStop)!!
val Fragment.rlReturnStop: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.rlReturnStop)!!
val Activity.rootView: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.rootView)!!
val Fragment.rootView: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.rootView)!!
val Activity.tvDialogSendMessage: TextView get() = findViewById<TextView>(R.id.tvDialogSendMessage)!!
val Fragment.tvDialogSendMessage: TextView get() = requireView().findViewById<TextView>(R.id.tvDialogSendMessage)!!
val Activity.tvLikeCount: TextView get() = findViewById<TextView>(R.id.tvLikeCount)!!
val Fragment.tvLikeCount: TextView get() = requireView().findViewById<TextView>(R.id.tvLikeCount)!!
val Activity.tvLiveId: TextView get() = findViewById<TextView>(R.id.tvLiveId)!!
val Fragment.tvLiveId: TextView get() = requireView().findViewById<TextView>(R.id.tvLiveId)!!
val Activity.tvSendMessage: TextView get() = findViewById<TextView>(R.id.tvSendMessage)!!
val Fragment.tvSendMessage: TextView get() = requireView().findViewById<TextView>(R.id.tvSendMessage)!!
val Activity.viewHintGoods: LiveGoodsHintView get() = findViewById<LiveGoodsHintView>(R.id.viewHintGoods)!!
val Fragment.viewHintGoods: LiveGoodsHintView get() = requireView().findViewById<LiveGoodsHintView>(R.id.viewHintGoods)!!
val Activity.viewState: LiveStateView get() = findViewById<LiveStateView>(R.id.viewState)!!
val Fragment.viewState: LiveStateView get() = requireView().findViewById<LiveStateView>(R.id.viewState)!!
