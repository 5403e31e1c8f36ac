/*
 * Wraps the inflated fragment_feasting_fun layout and holds typed references to twenty-one of its
 * child views. Loading goes through inflate, which always hands the new root to bind. bind looks
 * up each child in field order and throws on the first one missing, so the private constructor
 * only ever receives non-null views. Two fields, coordinatorLayout and toolbarLayout, are bound to
 * snake_case ids that differ from their field names, which matters when searching the layout for
 * them.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.feasting_fun.FeastingFunBannerView;
import com.brisalin.android.activity.feasting_fun.FeastingFunIconView;
import com.brisalin.android.activity.search.view.SpaceTabLayout;
import com.vellevan.life.customview.VpSwipeRefreshLayout;

public final class FragmentFeastingFunBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FeastingFunBannerView banner;

    /**
     * Typed as plain View, so any widget with the bannerEmpty id satisfies the lookup.
     */
    @NonNull
    public final View bannerEmpty;

    /**
     * Found through R.id.coordinator_layout, not an id matching this field name.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FeastingFunIconView iconView;

    @NonNull
    public final AppCompatImageView imEmpty;

    @NonNull
    public final AppCompatImageView imErrorEmpty;

    /**
     * A nested ConstraintLayout distinct from the private root.
     */
    @NonNull
    public final ConstraintLayout layoutPermissions;

    @NonNull
    public final LinearLayout layoutRequestError;

    @NonNull
    public final SpaceTabLayout layoutTab;

    @NonNull
    public final LinearLayout layoutTopContent;

    @NonNull
    public final ProgressBar proBar;

    /**
     * Declared as VpSwipeRefreshLayout, so the layout must use that class; a plain
     * SwipeRefreshLayout with this id fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final VpSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Found through R.id.toolbar_layout, not an id matching this field name.
     */
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Like bannerEmpty, held as plain View, so only its presence is checked.
     */
    @NonNull
    public final View topStart;

    @NonNull
    public final AppCompatTextView tvEmptyHint;

    @NonNull
    public final AppCompatTextView tvErrorEmptyHint;

    @NonNull
    public final AppCompatTextView tvErrorSet;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvSet;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Many parameters share a type: five AppCompatTextView, two AppCompatImageView, two
     * LinearLayout, two View. A swapped argument in the call from bind still compiles but wires
     * the wrong widget to a field, so keep the call's order matched to this list.
     */
    private FragmentFeastingFunBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBar, @NonNull FeastingFunBannerView banner,
        @NonNull View bannerEmpty, @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull FeastingFunIconView iconView, @NonNull AppCompatImageView imEmpty,
        @NonNull AppCompatImageView imErrorEmpty, @NonNull ConstraintLayout layoutPermissions,
        @NonNull LinearLayout layoutRequestError, @NonNull SpaceTabLayout layoutTab,
        @NonNull LinearLayout layoutTopContent, @NonNull ProgressBar proBar,
        @NonNull VpSwipeRefreshLayout swipeRefreshLayout,
        @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull View topStart,
        @NonNull AppCompatTextView tvEmptyHint, @NonNull AppCompatTextView tvErrorEmptyHint,
        @NonNull AppCompatTextView tvErrorSet, @NonNull AppCompatTextView tvLocation,
        @NonNull AppCompatTextView tvSet, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.bannerEmpty = bannerEmpty;
        this.coordinatorLayout = coordinatorLayout;
        this.iconView = iconView;
        this.imEmpty = imEmpty;
        this.imErrorEmpty = imErrorEmpty;
        this.layoutPermissions = layoutPermissions;
        this.layoutRequestError = layoutRequestError;
        this.layoutTab = layoutTab;
        this.layoutTopContent = layoutTopContent;
        this.proBar = proBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.topStart = topStart;
        this.tvEmptyHint = tvEmptyHint;
        this.tvErrorEmptyHint = tvErrorEmptyHint;
        this.tvErrorSet = tvErrorSet;
        this.tvLocation = tvLocation;
        this.tvSet = tvSet;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeastingFunBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the root is neither attached nor given layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeastingFunBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView call below, so a true attachToParent requires a
        // non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_feasting_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeastingFunBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each step stores the id before searching, so a break leaves id naming the view that
        // failed. For example, if everything up to proBar exists but swipeRefreshLayout does not,
        // the message names swipeRefreshLayout and the six views after it are never searched.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            FeastingFunBannerView banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bannerEmpty;
            View bannerEmpty = rootView.findViewById(id);
            if (bannerEmpty == null) {
                break missingId;
            }

            // The lookup uses the snake_case id coordinator_layout while the field is
            // coordinatorLayout.
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.iconView;
            FeastingFunIconView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.imEmpty;
            AppCompatImageView imEmpty = rootView.findViewById(id);
            if (imEmpty == null) {
                break missingId;
            }

            id = R.id.imErrorEmpty;
            AppCompatImageView imErrorEmpty = rootView.findViewById(id);
            if (imErrorEmpty == null) {
                break missingId;
            }

            id = R.id.layoutPermissions;
            ConstraintLayout layoutPermissions = rootView.findViewById(id);
            if (layoutPermissions == null) {
                break missingId;
            }

            id = R.id.layoutRequestError;
            LinearLayout layoutRequestError = rootView.findViewById(id);
            if (layoutRequestError == null) {
                break missingId;
            }

            id = R.id.layoutTab;
            SpaceTabLayout layoutTab = rootView.findViewById(id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.layoutTopContent;
            LinearLayout layoutTopContent = rootView.findViewById(id);
            if (layoutTopContent == null) {
                break missingId;
            }

            id = R.id.proBar;
            ProgressBar proBar = rootView.findViewById(id);
            if (proBar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The generic findViewById result is cast to VpSwipeRefreshLayout on assignment; a
            // view of another class here throws ClassCastException rather than breaking to the
            // missing-view message.
            VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // As with coordinator_layout, the id is snake_case while the field is camelCase.
            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.topStart;
            View topStart = rootView.findViewById(id);
            if (topStart == null) {
                break missingId;
            }

            id = R.id.tvEmptyHint;
            AppCompatTextView tvEmptyHint = rootView.findViewById(id);
            if (tvEmptyHint == null) {
                break missingId;
            }

            id = R.id.tvErrorEmptyHint;
            AppCompatTextView tvErrorEmptyHint = rootView.findViewById(id);
            if (tvErrorEmptyHint == null) {
                break missingId;
            }

            id = R.id.tvErrorSet;
            AppCompatTextView tvErrorSet = rootView.findViewById(id);
            if (tvErrorSet == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvSet;
            AppCompatTextView tvSet = rootView.findViewById(id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout. The argument order must match the constructor parameter list, for
            // the reason noted there.
            return new FragmentFeastingFunBinding((ConstraintLayout) rootView, appBar, banner,
                bannerEmpty, coordinatorLayout, iconView, imEmpty, imErrorEmpty, layoutPermissions,
                layoutRequestError, layoutTab, layoutTopContent, proBar, swipeRefreshLayout,
                toolbarLayout, topStart, tvEmptyHint, tvErrorEmptyHint, tvErrorSet, tvLocation,
                tvSet, viewPager);
        }
        // Turns the last stored id into a resource name so the exception states which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
