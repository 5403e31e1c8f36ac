/*
 * Binds the fragment_live_user_client layout, whose root is a CustomDrawerLayout, to one typed
 * field per required child view. inflate always inflates detached, attaches by hand when asked,
 * and then hands the root to bind. bind looks the views up one at a time in a fixed order, stops
 * at the first one that is absent, and throws NullPointerException naming its resource. The root
 * is exposed twice, through getRoot and through drawerLayout. The field called rootView is not the
 * root: it holds a descendant ConstraintLayout found by id. All fields are final, so they keep
 * pointing at the views found when bind ran.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.BasePlayer;
import com.brisalin.android.live.view.LiveActionGuideView;
import com.brisalin.android.live.view.LiveGoodsHintView;
import com.brisalin.android.live.view.LiveHeadView;
import com.brisalin.android.live.view.LiveIntimacyView;
import com.brisalin.android.live.view.LiveNoticeView;
import com.brisalin.android.live.view.LiveStateView;
import com.brisalin.android.live.view.LiveUserLuckyBagView;
import com.brisalin.android.live.view.LiveUserRedBag;
import com.brisalin.android.live.view.favor.FavorLayout;
import com.brisalin.android.view.BlurImageView;
import com.brisalin.android.view.CustomDrawerLayout;
import com.brisalin.android.view.DivergeView;
import com.brisalin.android.view.FillAnimView;
import com.brisalin.android.view.LiveGiftRankView;
import com.brisalin.android.view.im.ChatRoomView;

/**
 * Use the static factory methods to create instances.
 */
public final class FragmentLiveUserClientBinding implements ViewBinding {
    /**
     * This is the inflated or supplied root itself, cast to CustomDrawerLayout in bind. getRoot
     * returns it.
     */
    private final CustomDrawerLayout drawerRootView;

    /**
     * The field name matches the layout id IvLivePopularity, which starts with a capital letter.
     * The lookup goes by R.id.IvLivePopularity, so renaming only the field leaves the lookup
     * unchanged.
     */
    @NonNull
    public final ImageView IvLivePopularity;

    @NonNull
    public final ChatRoomView chatRoomView;

    @NonNull
    public final ConstraintLayout clContentLive;

    /**
     * Despite its prefix, this is bound as a FrameLayout. The view under this id must be a
     * FrameLayout or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout clRoot;

    /**
     * This field has no lookup of its own. bind passes the root for it, so it is the same object
     * as drawerRootView and as getRoot().
     */
    @NonNull
    public final CustomDrawerLayout drawerLayout;

    @NonNull
    public final Group gpReturn;

    @NonNull
    public final ImageView ivBroadcastResource;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCompareGuide;

    @NonNull
    public final ImageView ivDefaultCover;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivGoodsMall;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLikeBg;

    @NonNull
    public final BlurImageView ivLiveCover;

    @NonNull
    public final ImageView ivLiveMore;

    @NonNull
    public final ImageView ivLiveRecover;

    @NonNull
    public final ImageView ivResource;

    @NonNull
    public final ImageView ivSendMsg;

    /**
     * Found under the id live_content, which is snake case, unlike most of its neighbours.
     */
    @NonNull
    public final FavorLayout liveContent;

    @NonNull
    public final LiveGiftRankView liveGiftRankView;

    @NonNull
    public final LiveActionGuideView liveGuide;

    /**
     * Shares the LiveHeadView type with liveHeadView but is found under its own id. Swapping the
     * two in the constructor call would still compile.
     */
    @NonNull
    public final LiveHeadView liveHeadClearView;

    @NonNull
    public final LiveHeadView liveHeadView;

    @NonNull
    public final LiveIntimacyView liveIntimacyView;

    @NonNull
    public final LiveNoticeView liveNoticeView;

    @NonNull
    public final RecyclerView livePopularityRecycler;

    @NonNull
    public final SwipeRefreshLayout livePopularityRefresh;

    @NonNull
    public final LiveUserRedBag liveUserRedBag;

    @NonNull
    public final LinearLayout llClosePopularity;

    @NonNull
    public final LinearLayout llLivePopularity;

    @NonNull
    public final LiveUserLuckyBagView luckyBagView;

    @NonNull
    public final DivergeView mDivergeView;

    @NonNull
    public final FillAnimView mSVGAImageView;

    @NonNull
    public final BasePlayer mVideoView;

    @NonNull
    public final RelativeLayout rlLiveId;

    @NonNull
    public final RelativeLayout rlReturnShare;

    @NonNull
    public final RelativeLayout rlReturnStop;

    /**
     * This is a descendant ConstraintLayout looked up by R.ViewId.rootView. The layout root is
     * drawerRootView, not this view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDialogSendMessage;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvLiveId;

    @NonNull
    public final TextView tvReturnShare;

    @NonNull
    public final TextView tvReturnStop;

    @NonNull
    public final LiveGoodsHintView viewHintGoods;

    @NonNull
    public final LiveStateView viewState;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view argument for null.
     */
    private FragmentLiveUserClientBinding(@NonNull CustomDrawerLayout drawerRootView,
            @NonNull ImageView IvLivePopularity, @NonNull ChatRoomView chatRoomView,
            @NonNull ConstraintLayout clContentLive, @NonNull FrameLayout clRoot,
            @NonNull CustomDrawerLayout drawerLayout, @NonNull Group gpReturn,
            @NonNull ImageView ivBroadcastResource, @NonNull ImageView ivClose,
            @NonNull ImageView ivCompareGuide, @NonNull ImageView ivDefaultCover,
            @NonNull ImageView ivGift, @NonNull ImageView ivGoodsMall, @NonNull ImageView ivLike,
            @NonNull ImageView ivLikeBg, @NonNull BlurImageView ivLiveCover,
            @NonNull ImageView ivLiveMore, @NonNull ImageView ivLiveRecover,
            @NonNull ImageView ivResource, @NonNull ImageView ivSendMsg, @NonNull FavorLayout liveContent,
            @NonNull LiveGiftRankView liveGiftRankView, @NonNull LiveActionGuideView liveGuide,
            @NonNull LiveHeadView liveHeadClearView, @NonNull LiveHeadView liveHeadView,
            @NonNull LiveIntimacyView liveIntimacyView, @NonNull LiveNoticeView liveNoticeView,
            @NonNull RecyclerView livePopularityRecycler,
            @NonNull SwipeRefreshLayout livePopularityRefresh, @NonNull LiveUserRedBag liveUserRedBag,
            @NonNull LinearLayout llClosePopularity, @NonNull LinearLayout llLivePopularity,
            @NonNull LiveUserLuckyBagView luckyBagView, @NonNull DivergeView mDivergeView,
            @NonNull FillAnimView mSVGAImageView, @NonNull BasePlayer mVideoView,
            @NonNull RelativeLayout rlLiveId, @NonNull RelativeLayout rlReturnShare,
            @NonNull RelativeLayout rlReturnStop, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvDialogSendMessage, @NonNull TextView tvLikeCount,
            @NonNull TextView tvLiveId, @NonNull TextView tvReturnShare, @NonNull TextView tvReturnStop,
            @NonNull LiveGoodsHintView viewHintGoods, @NonNull LiveStateView viewState) {
        this.drawerRootView = drawerRootView;
        this.IvLivePopularity = IvLivePopularity;
        this.chatRoomView = chatRoomView;
        this.clContentLive = clContentLive;
        this.clRoot = clRoot;
        this.drawerLayout = drawerLayout;
        this.gpReturn = gpReturn;
        this.ivBroadcastResource = ivBroadcastResource;
        this.ivClose = ivClose;
        this.ivCompareGuide = ivCompareGuide;
        this.ivDefaultCover = ivDefaultCover;
        this.ivGift = ivGift;
        this.ivGoodsMall = ivGoodsMall;
        this.ivLike = ivLike;
        this.ivLikeBg = ivLikeBg;
        this.ivLiveCover = ivLiveCover;
        this.ivLiveMore = ivLiveMore;
        this.ivLiveRecover = ivLiveRecover;
        this.ivResource = ivResource;
        this.ivSendMsg = ivSendMsg;
        this.liveContent = liveContent;
        this.liveGiftRankView = liveGiftRankView;
        this.liveGuide = liveGuide;
        this.liveHeadClearView = liveHeadClearView;
        this.liveHeadView = liveHeadView;
        this.liveIntimacyView = liveIntimacyView;
        this.liveNoticeView = liveNoticeView;
        this.livePopularityRecycler = livePopularityRecycler;
        this.livePopularityRefresh = livePopularityRefresh;
        this.liveUserRedBag = liveUserRedBag;
        this.llClosePopularity = llClosePopularity;
        this.llLivePopularity = llLivePopularity;
        this.luckyBagView = luckyBagView;
        this.mDivergeView = mDivergeView;
        this.mSVGAImageView = mSVGAImageView;
        this.mVideoView = mVideoView;
        this.rlLiveId = rlLiveId;
        this.rlReturnShare = rlReturnShare;
        this.rlReturnStop = rlReturnStop;
        this.rootView = rootView;
        this.tvDialogSendMessage = tvDialogSendMessage;
        this.tvLikeCount = tvLikeCount;
        this.tvLiveId = tvLiveId;
        this.tvReturnShare = tvReturnShare;
        this.tvReturnStop = tvReturnStop;
        this.viewHintGoods = viewHintGoods;
        this.viewState = viewState;
    }

    @Override
    @NonNull
    public CustomDrawerLayout getRoot() {
        // Returns the drawer root, not the rootView field.
        return drawerRootView;
    }

    @NonNull
    public static FragmentLiveUserClientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller places getRoot() wherever it
        // needs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveUserClientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when the caller asks to attach, so
        // the parent only supplies layout params. The addView below does the attaching, and it
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_user_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a root that lacks a view has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentLiveUserClientBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // Any null result breaks out to the throw after this block. The return inside the block
        // runs only when every lookup succeeds.
        missingId: {
            // Lookups follow the order of the field names. When several views are missing, the one
            // reported is the first in this sequence, and the later ones are never checked.
            id = R.id.IvLivePopularity;
            ImageView IvLivePopularity = rootView.findViewById(R.id.IvLivePopularity);
            if (IvLivePopularity == null) {
                break missingId;
            }

            id = R.id.chatRoomView;
            ChatRoomView chatRoomView = rootView.findViewById(R.id.chatRoomView);
            if (chatRoomView == null) {
                break missingId;
            }

            id = R.id.clContentLive;
            ConstraintLayout clContentLive = rootView.findViewById(R.id.clContentLive);
            if (clContentLive == null) {
                break missingId;
            }

            id = R.id.clRoot;
            FrameLayout clRoot = rootView.findViewById(R.id.clRoot);
            if (clRoot == null) {
                break missingId;
            }

            // The root is cast here, after four lookups. A root of another type throws
            // ClassCastException, but only when none of the first four views was missing, since a
            // missing one throws before this line.
            CustomDrawerLayout drawerRootView = (CustomDrawerLayout) rootView;

            // Lookups resume against the same root. drawerRootView is kept in a local so it can be
            // passed to the constructor.
            id = R.id.gpReturn;
            Group gpReturn = rootView.findViewById(R.id.gpReturn);
            if (gpReturn == null) {
                break missingId;
            }

            id = R.id.ivBroadcastResource;
            ImageView ivBroadcastResource = rootView.findViewById(R.id.ivBroadcastResource);
            if (ivBroadcastResource == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCompareGuide;
            ImageView ivCompareGuide = rootView.findViewById(R.id.ivCompareGuide);
            if (ivCompareGuide == null) {
                break missingId;
            }

            id = R.id.ivDefaultCover;
            ImageView ivDefaultCover = rootView.findViewById(R.id.ivDefaultCover);
            if (ivDefaultCover == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = rootView.findViewById(R.id.ivGift);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ivGoodsMall;
            ImageView ivGoodsMall = rootView.findViewById(R.id.ivGoodsMall);
            if (ivGoodsMall == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = rootView.findViewById(R.id.ivLike);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivLikeBg;
            ImageView ivLikeBg = rootView.findViewById(R.id.ivLikeBg);
            if (ivLikeBg == null) {
                break missingId;
            }

            // findViewById's result is cast to the declared type on assignment. A view of another
            // class under this id throws ClassCastException instead of being reported missing, and
            // the same holds for every custom-typed lookup in this method.
            id = R.id.ivLiveCover;
            BlurImageView ivLiveCover = rootView.findViewById(R.id.ivLiveCover);
            if (ivLiveCover == null) {
                break missingId;
            }

            id = R.id.ivLiveMore;
            ImageView ivLiveMore = rootView.findViewById(R.id.ivLiveMore);
            if (ivLiveMore == null) {
                break missingId;
            }

            id = R.id.ivLiveRecover;
            ImageView ivLiveRecover = rootView.findViewById(R.id.ivLiveRecover);
            if (ivLiveRecover == null) {
                break missingId;
            }

            id = R.id.ivResource;
            ImageView ivResource = rootView.findViewById(R.id.ivResource);
            if (ivResource == null) {
                break missingId;
            }

            id = R.id.ivSendMsg;
            ImageView ivSendMsg = rootView.findViewById(R.id.ivSendMsg);
            if (ivSendMsg == null) {
                break missingId;
            }

            // Only the R constant decides the lookup, so the field name liveContent and the id
            // live_content need not match.
            id = R.id.live_content;
            FavorLayout liveContent = rootView.findViewById(R.id.live_content);
            if (liveContent == null) {
                break missingId;
            }

            id = R.id.liveGiftRankView;
            LiveGiftRankView liveGiftRankView = rootView.findViewById(R.id.liveGiftRankView);
            if (liveGiftRankView == null) {
                break missingId;
            }

            id = R.id.liveGuide;
            LiveActionGuideView liveGuide = rootView.findViewById(R.id.liveGuide);
            if (liveGuide == null) {
                break missingId;
            }

            id = R.id.liveHeadClearView;
            LiveHeadView liveHeadClearView = rootView.findViewById(R.id.liveHeadClearView);
            if (liveHeadClearView == null) {
                break missingId;
            }

            id = R.id.liveHeadView;
            LiveHeadView liveHeadView = rootView.findViewById(R.id.liveHeadView);
            if (liveHeadView == null) {
                break missingId;
            }

            id = R.id.liveIntimacyView;
            LiveIntimacyView liveIntimacyView = rootView.findViewById(R.id.liveIntimacyView);
            if (liveIntimacyView == null) {
                break missingId;
            }

            id = R.id.liveNoticeView;
            LiveNoticeView liveNoticeView = rootView.findViewById(R.id.liveNoticeView);
            if (liveNoticeView == null) {
                break missingId;
            }

            id = R.id.livePopularityRecycler;
            RecyclerView livePopularityRecycler = rootView.findViewById(R.id.livePopularityRecycler);
            if (livePopularityRecycler == null) {
                break missingId;
            }

            id = R.id.livePopularityRefresh;
            // A SwipeRefreshLayout is required here even though its list, livePopularityRecycler,
            // is looked up separately above.
            SwipeRefreshLayout livePopularityRefresh = rootView.findViewById(R.id.livePopularityRefresh);
            if (livePopularityRefresh == null) {
                break missingId;
            }

            id = R.id.liveUserRedBag;
            LiveUserRedBag liveUserRedBag = rootView.findViewById(R.id.liveUserRedBag);
            if (liveUserRedBag == null) {
                break missingId;
            }

            id = R.id.llClosePopularity;
            LinearLayout llClosePopularity = rootView.findViewById(R.id.llClosePopularity);
            if (llClosePopularity == null) {
                break missingId;
            }

            id = R.id.llLivePopularity;
            LinearLayout llLivePopularity = rootView.findViewById(R.id.llLivePopularity);
            if (llLivePopularity == null) {
                break missingId;
            }

            id = R.id.luckyBagView;
            LiveUserLuckyBagView luckyBagView = rootView.findViewById(R.id.luckyBagView);
            if (luckyBagView == null) {
                break missingId;
            }

            id = R.id.mDivergeView;
            DivergeView mDivergeView = rootView.findViewById(R.id.mDivergeView);
            if (mDivergeView == null) {
                break missingId;
            }

            id = R.id.mSVGAImageView;
            FillAnimView mSVGAImageView = rootView.findViewById(R.id.mSVGAImageView);
            if (mSVGAImageView == null) {
                break missingId;
            }

            id = R.id.mVideoView;
            BasePlayer mVideoView = rootView.findViewById(R.id.mVideoView);
            if (mVideoView == null) {
                break missingId;
            }

            id = R.id.rlLiveId;
            RelativeLayout rlLiveId = rootView.findViewById(R.id.rlLiveId);
            if (rlLiveId == null) {
                break missingId;
            }

            id = R.id.rlReturnShare;
            RelativeLayout rlReturnShare = rootView.findViewById(R.id.rlReturnShare);
            if (rlReturnShare == null) {
                break missingId;
            }

            id = R.id.rlReturnStop;
            RelativeLayout rlReturnStop = rootView.findViewById(R.id.rlReturnStop);
            if (rlReturnStop == null) {
                break missingId;
            }

            // This is one of three lookups that use R.ViewId rather than R.id. Each constant must
            // resolve to the id used in this layout, or the view counts as missing.
            id = R.ViewId.rootView;
            // Named rootView_ because the parameter rootView is still needed for the remaining
            // lookups and for the cast in the return.
            ConstraintLayout rootView_ = rootView.findViewById(R.ViewId.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.tvDialogSendMessage;
            TextView tvDialogSendMessage = rootView.findViewById(R.id.tvDialogSendMessage);
            if (tvDialogSendMessage == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvLiveId;
            TextView tvLiveId = rootView.findViewById(R.id.tvLiveId);
            if (tvLiveId == null) {
                break missingId;
            }

            // tvReturnShare and tvReturnStop come from R.ViewId, while rlReturnShare and
            // rlReturnStop above come from R.id.
            id = R.ViewId.tvReturnShare;
            TextView tvReturnShare = rootView.findViewById(R.ViewId.tvReturnShare);
            if (tvReturnShare == null) {
                break missingId;
            }

            id = R.ViewId.tvReturnStop;
            TextView tvReturnStop = rootView.findViewById(R.ViewId.tvReturnStop);
            if (tvReturnStop == null) {
                break missingId;
            }

            id = R.id.viewHintGoods;
            LiveGoodsHintView viewHintGoods = rootView.findViewById(R.id.viewHintGoods);
            if (viewHintGoods == null) {
                break missingId;
            }

            id = R.id.viewState;
            LiveStateView viewState = rootView.findViewById(R.id.viewState);
            if (viewState == null) {
                break missingId;
            }

            // The root is passed twice: cast inline for the drawer root, and as drawerRootView for
            // the drawerLayout parameter, so both fields refer to one object. Arguments must
            // follow the constructor's parameter order exactly, because many neighbours share a
            // type and a swap would still compile.
            return new FragmentLiveUserClientBinding((CustomDrawerLayout) rootView, IvLivePopularity,
                    chatRoomView, clContentLive, clRoot, drawerRootView, gpReturn, ivBroadcastResource,
                    ivClose, ivCompareGuide, ivDefaultCover, ivGift, ivGoodsMall, ivLike, ivLikeBg,
                    ivLiveCover, ivLiveMore, ivLiveRecover, ivResource, ivSendMsg, liveContent,
                    liveGiftRankView, liveGuide, liveHeadClearView, liveHeadView, liveIntimacyView,
                    liveNoticeView, livePopularityRecycler, livePopularityRefresh, liveUserRedBag,
                    llClosePopularity, llLivePopularity, luckyBagView, mDivergeView, mSVGAImageView,
                    mVideoView, rlLiveId, rlReturnShare, rlReturnStop, rootView_, tvDialogSendMessage,
                    tvLikeCount, tvLiveId, tvReturnShare, tvReturnStop, viewHintGoods, viewState);
        }
        // Reached only through a break. getResourceName gives the package:type/name of the saved
        // id, and the NullPointerException message carries it so the failing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
