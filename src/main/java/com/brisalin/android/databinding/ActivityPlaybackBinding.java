/*
 * Binds the views of the R.layout.activity_playback layout, whose root is a CustomDrawerLayout, to
 * typed non-null fields. inflate turns the layout resource into a view tree and passes its root to
 * bind, which looks up each required ID in a fixed order and builds the binding only when all of
 * them are found. A missing view ends the lookups and throws a NullPointerException naming that
 * ID. The root appears three times: as the rootView field behind getRoot(), as the
 * backDrawerLayout field, and as the tree that every lookup searches.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.live.view.BasePlayer;
import com.brisalin.android.live.view.LiveHeadView;
import com.brisalin.android.live.view.LiveStateView;
import com.brisalin.android.view.CustomDrawerLayout;
import com.brisalin.android.view.ExplainGoodsView;
import com.brisalin.android.view.LiveClientContentScrollView;

public final class ActivityPlaybackBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns; bind fills backDrawerLayout with this
     * same object.
     */
    @NonNull
    private final CustomDrawerLayout rootView;

    @NonNull
    public final ImageView IvLiveBackPopularity;

    /**
     * Not looked up by ID: bind assigns the root itself, so this is identical to getRoot() and not
     * a nested drawer.
     */
    @NonNull
    public final CustomDrawerLayout backDrawerLayout;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ExplainGoodsView explainGoodsView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoodsMall;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivSendMsg;

    @NonNull
    public final LiveClientContentScrollView liveBackContent;

    @NonNull
    public final RecyclerView liveBackPopularityRecycler;

    @NonNull
    public final SwipeRefreshLayout liveBackPopularityRefresh;

    @NonNull
    public final LiveHeadView liveHeadView;

    @NonNull
    public final LinearLayout llCloseBackPopularity;

    @NonNull
    public final LinearLayout llLiveBackPopularity;

    /**
     * Typed as the custom BasePlayer, so the layout must declare that class, or a subclass, under
     * mVideoView, or the cast in bind fails.
     */
    @NonNull
    public final BasePlayer mVideoView;

    /**
     * A SeekBar despite its name; bind casts the view under R.id.progress to SeekBar.
     */
    @NonNull
    public final SeekBar progress;

    @NonNull
    public final RelativeLayout rlLiveId;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvLiveId;

    @NonNull
    public final TextView tvShowPlayBackGoodsList;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final LiveStateView viewState;

    /**
     * Private, so only bind creates instances, and only after every lookup succeeded; the argument
     * order must match bind's call, since many parameters share a type and a swap would still
     * compile.
     */
    private ActivityPlaybackBinding(@NonNull CustomDrawerLayout rootView,
            @NonNull ImageView IvLiveBackPopularity,
            @NonNull CustomDrawerLayout backDrawerLayout,
            @NonNull ConstraintLayout clContent,
            @NonNull ExplainGoodsView explainGoodsView, @NonNull ImageView ivClose,
            @NonNull ImageView ivGoodsMall, @NonNull ImageView ivPlay,
            @NonNull ImageView ivSendMsg,
            @NonNull LiveClientContentScrollView liveBackContent,
            @NonNull RecyclerView liveBackPopularityRecycler,
            @NonNull SwipeRefreshLayout liveBackPopularityRefresh,
            @NonNull LiveHeadView liveHeadView,
            @NonNull LinearLayout llCloseBackPopularity,
            @NonNull LinearLayout llLiveBackPopularity,
            @NonNull BasePlayer mVideoView, @NonNull SeekBar progress,
            @NonNull RelativeLayout rlLiveId, @NonNull TextView tvEndTime,
            @NonNull TextView tvLiveId, @NonNull TextView tvShowPlayBackGoodsList,
            @NonNull TextView tvStartTime, @NonNull LiveStateView viewState) {
        this.rootView = rootView;
        this.IvLiveBackPopularity = IvLiveBackPopularity;
        this.backDrawerLayout = backDrawerLayout;
        this.clContent = clContent;
        this.explainGoodsView = explainGoodsView;
        this.ivClose = ivClose;
        this.ivGoodsMall = ivGoodsMall;
        this.ivPlay = ivPlay;
        this.ivSendMsg = ivSendMsg;
        this.liveBackContent = liveBackContent;
        this.liveBackPopularityRecycler = liveBackPopularityRecycler;
        this.liveBackPopularityRefresh = liveBackPopularityRefresh;
        this.liveHeadView = liveHeadView;
        this.llCloseBackPopularity = llCloseBackPopularity;
        this.llLiveBackPopularity = llLiveBackPopularity;
        this.mVideoView = mVideoView;
        this.progress = progress;
        this.rlLiveId = rlLiveId;
        this.tvEndTime = tvEndTime;
        this.tvLiveId = tvLiveId;
        this.tvShowPlayBackGoodsList = tvShowPlayBackGoodsList;
        this.tvStartTime = tvStartTime;
        this.viewState = viewState;
    }

    /**
     * Returns the CustomDrawerLayout root, narrower than the View the ViewBinding interface
     * requires.
     */
    @Override
    @NonNull
    public CustomDrawerLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_ attributes on the XML root produce no layout params on the returned
     * root.
     */
    @NonNull
    public static ActivityPlaybackBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityPlaybackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater uses parent only to
        // build the root's layout params and returns the layout's own root, which bind casts to
        // CustomDrawerLayout.
        View root = inflater.inflate(R.layout.activity_playback, parent, false);
        // Attaching here, after inflation, keeps the returned root as the value passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an inflated tree whose root is a CustomDrawerLayout; each found view
     * is cast to its field type, so a class mismatch throws ClassCastException instead of the
     * missing-ID error.
     */
    @NonNull
    public static ActivityPlaybackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup breaks out of this labeled block to the single throw below; success
        // leaves through the return inside it.
        missingId: {
            // id is set before each lookup so that after a break it holds the ID that was not
            // found.
            id = R.id.IvLiveBackPopularity;
            ImageView IvLiveBackPopularity = (ImageView) rootView.findViewById(id);
            if (IvLiveBackPopularity == null) {
                break missingId;
            }

            // No lookup and no null check for the root; the cast throws ClassCastException if the
            // root is not a CustomDrawerLayout, and it runs only after the IvLiveBackPopularity
            // check has passed.
            CustomDrawerLayout backDrawerLayout = (CustomDrawerLayout) rootView;

            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.explainGoodsView;
            ExplainGoodsView explainGoodsView = (ExplainGoodsView) rootView.findViewById(id);
            if (explainGoodsView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGoodsMall;
            ImageView ivGoodsMall = (ImageView) rootView.findViewById(id);
            if (ivGoodsMall == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = (ImageView) rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivSendMsg;
            ImageView ivSendMsg = (ImageView) rootView.findViewById(id);
            if (ivSendMsg == null) {
                break missingId;
            }

            // The XML ID uses underscores while the field uses camel case; search the layout for
            // live_back_content, and likewise for the other underscored IDs below.
            id = R.id.live_back_content;
            LiveClientContentScrollView liveBackContent = (LiveClientContentScrollView) rootView.findViewById(id);
            if (liveBackContent == null) {
                break missingId;
            }

            id = R.id.live_back_popularity_recycler;
            RecyclerView liveBackPopularityRecycler = (RecyclerView) rootView.findViewById(id);
            if (liveBackPopularityRecycler == null) {
                break missingId;
            }

            id = R.id.live_back_popularity_refresh;
            SwipeRefreshLayout liveBackPopularityRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (liveBackPopularityRefresh == null) {
                break missingId;
            }

            id = R.id.liveHeadView;
            LiveHeadView liveHeadView = (LiveHeadView) rootView.findViewById(id);
            if (liveHeadView == null) {
                break missingId;
            }

            id = R.id.ll_close_back_popularity;
            LinearLayout llCloseBackPopularity = (LinearLayout) rootView.findViewById(id);
            if (llCloseBackPopularity == null) {
                break missingId;
            }

            id = R.id.ll_live_back_popularity;
            LinearLayout llLiveBackPopularity = (LinearLayout) rootView.findViewById(id);
            if (llLiveBackPopularity == null) {
                break missingId;
            }

            id = R.id.mVideoView;
            BasePlayer mVideoView = (BasePlayer) rootView.findViewById(id);
            if (mVideoView == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = (SeekBar) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rl_live_id;
            RelativeLayout rlLiveId = (RelativeLayout) rootView.findViewById(id);
            if (rlLiveId == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = (TextView) rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_live_id;
            TextView tvLiveId = (TextView) rootView.findViewById(id);
            if (tvLiveId == null) {
                break missingId;
            }

            id = R.id.tvShowPlayBackGoodsList;
            TextView tvShowPlayBackGoodsList = (TextView) rootView.findViewById(id);
            if (tvShowPlayBackGoodsList == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = (TextView) rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.viewState;
            LiveStateView viewState = (LiveStateView) rootView.findViewById(id);
            if (viewState == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null; rootView is cast again for the
            // rootView parameter and is also passed as backDrawerLayout.
            return new ActivityPlaybackBinding((CustomDrawerLayout) rootView, IvLiveBackPopularity,
                    backDrawerLayout, clContent, explainGoodsView, ivClose, ivGoodsMall, ivPlay,
                    ivSendMsg, liveBackContent, liveBackPopularityRecycler,
                    liveBackPopularityRefresh, liveHeadView, llCloseBackPopularity,
                    llLiveBackPopularity, mVideoView, progress, rlLiveId, tvEndTime, tvLiveId,
                    tvShowPlayBackGoodsList, tvStartTime, viewState);
        }
        // Names only the first missing ID in lookup order; for example, if tv_end_time and
        // viewState were both absent, id holds R.id.tv_end_time and viewState is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise on bind and on every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
