/*
 * Binds the views of the R.layout.activity_my_recommend layout to typed, non-null fields, so
 * callers get each view directly instead of calling findViewById themselves. The inflate overloads
 * turn the layout resource into a view tree and hand its root to bind; bind looks up each required
 * ID under that root in a fixed order and passes every result to the private constructor. The
 * first ID with no matching view stops the lookups and ends in a NullPointerException that names
 * that ID, so no half-filled binding is ever returned. The root must be a FrameLayout, and it
 * serves both as getRoot() and as the mainView field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.view.BlurImageView;
import com.brisalin.android.view.roundview.RoundedImageView;
import com.vellevan.base.view.VpSwipeRefreshLayout;

public final class ActivityMyRecommendBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is the same object as mainView, and getRoot hands it out.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView IvBtnBack;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout clFollowerContent;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivAddPublish;
    @NonNull
    public final ImageView ivBackLocation;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivToolBar;
    @NonNull
    public final BlurImageView ivUserCover;
    /**
     * Declared as a plain View because bind does not cast this lookup, so any view class under
     * that ID is accepted here.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llShare;
    /**
     * Not found by ID: bind assigns the root itself to this field, so it is always the same
     * FrameLayout as rootView and getRoot().
     */
    @NonNull
    public final FrameLayout mainView;
    @NonNull
    public final VpSwipeRefreshLayout myRefreshLayout;
    @NonNull
    public final RelativeLayout rlToolBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final RoundedImageView topUserHead;
    @NonNull
    public final TextView tvCreationEarn;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvFocus;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvMyCollectCount;
    @NonNull
    public final TextView tvMyCollectText;
    @NonNull
    public final TextView tvMyFollowerCount;
    @NonNull
    public final TextView tvMyFollowerText;
    @NonNull
    public final TextView tvMyFollowingCount;
    @NonNull
    public final TextView tvMyFollowingText;
    @NonNull
    public final TextView tvMyLikeCount;
    @NonNull
    public final TextView tvMyLikeText;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTagView;
    @NonNull
    public final TextView tvTopFocus;
    @NonNull
    public final TextView userDesc;
    @NonNull
    public final ViewPager viewPager;

    private ActivityMyRecommendBinding(@NonNull FrameLayout rootView, @NonNull ImageView IvBtnBack, @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clFollowerContent, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivAddPublish, @NonNull ImageView ivBackLocation, @NonNull ImageView ivHeader, @NonNull ImageView ivShare, @NonNull ImageView ivToolBar, @NonNull BlurImageView ivUserCover, @NonNull View line, @NonNull LinearLayout llShare, @NonNull FrameLayout mainView, @NonNull VpSwipeRefreshLayout myRefreshLayout, @NonNull RelativeLayout rlToolBar, @NonNull TabLayout tabLayout, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull RoundedImageView topUserHead, @NonNull TextView tvCreationEarn, @NonNull TextView tvDescribe, @NonNull TextView tvFocus, @NonNull TextView tvGroup, @NonNull TextView tvMyCollectCount, @NonNull TextView tvMyCollectText, @NonNull TextView tvMyFollowerCount, @NonNull TextView tvMyFollowerText, @NonNull TextView tvMyFollowingCount, @NonNull TextView tvMyFollowingText, @NonNull TextView tvMyLikeCount, @NonNull TextView tvMyLikeText, @NonNull TextView tvName, @NonNull TextView tvShare, @NonNull TextView tvTagView, @NonNull TextView tvTopFocus, @NonNull TextView userDesc, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.IvBtnBack = IvBtnBack;
        this.appBar = appBar;
        this.clFollowerContent = clFollowerContent;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAddPublish = ivAddPublish;
        this.ivBackLocation = ivBackLocation;
        this.ivHeader = ivHeader;
        this.ivShare = ivShare;
        this.ivToolBar = ivToolBar;
        this.ivUserCover = ivUserCover;
        this.line = line;
        this.llShare = llShare;
        this.mainView = mainView;
        this.myRefreshLayout = myRefreshLayout;
        this.rlToolBar = rlToolBar;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.topUserHead = topUserHead;
        this.tvCreationEarn = tvCreationEarn;
        this.tvDescribe = tvDescribe;
        this.tvFocus = tvFocus;
        this.tvGroup = tvGroup;
        this.tvMyCollectCount = tvMyCollectCount;
        this.tvMyCollectText = tvMyCollectText;
        this.tvMyFollowerCount = tvMyFollowerCount;
        this.tvMyFollowerText = tvMyFollowerText;
        this.tvMyFollowingCount = tvMyFollowingCount;
        this.tvMyFollowingText = tvMyFollowingText;
        this.tvMyLikeCount = tvMyLikeCount;
        this.tvMyLikeText = tvMyLikeText;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTagView = tvTagView;
        this.tvTopFocus = tvTopFocus;
        this.userDesc = userDesc;
        this.viewPager = viewPager;
    }

    /**
     * Returns the FrameLayout that bind received, typed more narrowly than the ViewBinding
     * interface asks.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so layout_ attributes
     * on the XML root are not applied to the returned root.
     */
    @NonNull
    public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it;
     * with a null parent and attachToParent false, this behaves like the one-argument overload.
     */
    @NonNull
    public static ActivityMyRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while the call still returns the layout's own root rather than parent,
        // which bind needs for its FrameLayout cast.
        View root = inflater.inflate(R.layout.activity_my_recommend, parent, false);
        // Attaching is done by hand after inflation so that root, not parent, stays the value
        // handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree whose root is a FrameLayout, checking every
     * required view; casts on the found views throw ClassCastException if the layout declares a
     * different class under an ID.
     */
    @NonNull
    public static ActivityMyRecommendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A labeled block replaces 35 separate throw sites: any missing view breaks out to the
        // single throw after the block, and full success leaves through the return inside it.
        missingId: {
            // id is reassigned just before each lookup, so after a break it still holds the ID
            // that came back null and the error can name it.
            id = R.id.IvBtnBack;
            ImageView IvBtnBack = (ImageView) rootView.findViewById(id);
            if (IvBtnBack == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.clFollowerContent;
            ConstraintLayout clFollowerContent = (ConstraintLayout) rootView.findViewById(id);
            if (clFollowerContent == null) {
                break missingId;
            }

            // The XML ID uses underscores while the field uses camel case, so search the layout
            // for coordinator_layout, not coordinatorLayout; the same holds for toolbar_layout and
            // the tv_my_ IDs below.
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.ivAddPublish;
            ImageView ivAddPublish = (ImageView) rootView.findViewById(id);
            if (ivAddPublish == null) {
                break missingId;
            }

            id = R.id.ivBackLocation;
            ImageView ivBackLocation = (ImageView) rootView.findViewById(id);
            if (ivBackLocation == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = (ImageView) rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivToolBar;
            ImageView ivToolBar = (ImageView) rootView.findViewById(id);
            if (ivToolBar == null) {
                break missingId;
            }

            id = R.id.ivUserCover;
            BlurImageView ivUserCover = (BlurImageView) rootView.findViewById(id);
            if (ivUserCover == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            // No null check is needed because rootView is @NonNull; this cast throws
            // ClassCastException if the root is not a FrameLayout, and since it comes after the
            // llShare lookup, a missing earlier view is still reported first.
            FrameLayout mainView = (FrameLayout) rootView;

            id = R.id.myRefreshLayout;
            VpSwipeRefreshLayout myRefreshLayout = (VpSwipeRefreshLayout) rootView.findViewById(id);
            if (myRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rlToolBar;
            RelativeLayout rlToolBar = (RelativeLayout) rootView.findViewById(id);
            if (rlToolBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.topUserHead;
            RoundedImageView topUserHead = (RoundedImageView) rootView.findViewById(id);
            if (topUserHead == null) {
                break missingId;
            }

            id = R.id.tvCreationEarn;
            TextView tvCreationEarn = (TextView) rootView.findViewById(id);
            if (tvCreationEarn == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = (TextView) rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvFocus;
            TextView tvFocus = (TextView) rootView.findViewById(id);
            if (tvFocus == null) {
                break missingId;
            }

            id = R.id.tvGroup;
            TextView tvGroup = (TextView) rootView.findViewById(id);
            if (tvGroup == null) {
                break missingId;
            }

            // These eight counters and labels are looked up as separate views, so each pair must
            // exist under its own ID in the layout.
            id = R.id.tv_my_collect_count;
            TextView tvMyCollectCount = (TextView) rootView.findViewById(id);
            if (tvMyCollectCount == null) {
                break missingId;
            }

            id = R.id.tv_my_collect_text;
            TextView tvMyCollectText = (TextView) rootView.findViewById(id);
            if (tvMyCollectText == null) {
                break missingId;
            }

            id = R.id.tv_my_follower_count;
            TextView tvMyFollowerCount = (TextView) rootView.findViewById(id);
            if (tvMyFollowerCount == null) {
                break missingId;
            }

            id = R.id.tv_my_follower_text;
            TextView tvMyFollowerText = (TextView) rootView.findViewById(id);
            if (tvMyFollowerText == null) {
                break missingId;
            }

            id = R.id.tv_my_following_count;
            TextView tvMyFollowingCount = (TextView) rootView.findViewById(id);
            if (tvMyFollowingCount == null) {
                break missingId;
            }

            id = R.id.tv_my_following_text;
            TextView tvMyFollowingText = (TextView) rootView.findViewById(id);
            if (tvMyFollowingText == null) {
                break missingId;
            }

            id = R.id.tv_my_like_count;
            TextView tvMyLikeCount = (TextView) rootView.findViewById(id);
            if (tvMyLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_my_like_text;
            TextView tvMyLikeText = (TextView) rootView.findViewById(id);
            if (tvMyLikeText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = (TextView) rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTagView;
            TextView tvTagView = (TextView) rootView.findViewById(id);
            if (tvTagView == null) {
                break missingId;
            }

            id = R.id.tvTopFocus;
            TextView tvTopFocus = (TextView) rootView.findViewById(id);
            if (tvTopFocus == null) {
                break missingId;
            }

            id = R.id.userDesc;
            TextView userDesc = (TextView) rootView.findViewById(id);
            if (userDesc == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all 35 lookups returned non-null; rootView is cast again here for
            // the constructor's rootView parameter and also passed as mainView, so both fields
            // hold one object.
            return new ActivityMyRecommendBinding((FrameLayout) rootView, IvBtnBack, appBar,
                    clFollowerContent, coordinatorLayout, ivAddPublish, ivBackLocation, ivHeader,
                    ivShare, ivToolBar, ivUserCover, line, llShare, mainView, myRefreshLayout,
                    rlToolBar, tabLayout, toolbarLayout, topUserHead, tvCreationEarn, tvDescribe,
                    tvFocus, tvGroup, tvMyCollectCount, tvMyCollectText, tvMyFollowerCount,
                    tvMyFollowerText, tvMyFollowingCount, tvMyFollowingText, tvMyLikeCount,
                    tvMyLikeText, tvName, tvShare, tvTagView, tvTopFocus, userDesc, viewPager);
        }
        // Only the first missing ID in lookup order is reported; for example, if the layout lacked
        // tvShare but had every view before it, id holds R.id.tvShare and the name comes back in
        // the package:id/tvShare form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, keeping the @NonNull
        // promise on the return type and on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
