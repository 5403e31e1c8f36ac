/*
 * Gives typed access to the views of the search result screen layout. Callers get an instance in
 * one of two ways: the inflate methods build the view tree from R.layout.activity_search_result
 * and hand its root to bind, or callers call bind directly on a tree that already exists. bind
 * looks up each child view by ID in a fixed order, and the constructor stores them in final
 * fields, so once an instance exists all of its view references are non-null and never change. If
 * the tree lacks any of these IDs, bind throws a NullPointerException that names the first missing
 * resource instead of returning an instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;
import com.vellevan.base.view.RoundImageView;

/**
 * Holds one final field per bound view. The root itself is kept private and is reached through
 * getRoot.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView imInterest;

    @NonNull
    public final RoundImageView imSearchBanner;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout layoutLeft;

    @NonNull
    public final RelativeLayout layoutRight;

    @NonNull
    public final LinearLayout layoutTabs;

    @NonNull
    public final LinearLayout layoutTopSearch;

    /**
     * Refers to the same LinearLayout object as the private root, because bind assigns the cast
     * root here instead of looking up a child ID.
     */
    @NonNull
    public final LinearLayout mainView;

    @NonNull
    public final PubRecyclerview recInterests;

    @NonNull
    public final RecyclerView rvBrands;

    @NonNull
    public final ConstraintLayout searchTopLv;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvInterestTitle;

    /**
     * Private so that instances only come from bind, which has already checked every argument for
     * null.
     */
    private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView btnBack,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flContainer,
            @NonNull ImageView imInterest, @NonNull RoundImageView imSearchBanner,
            @NonNull EditText inputSearch, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull RelativeLayout layoutLeft, @NonNull RelativeLayout layoutRight,
            @NonNull LinearLayout layoutTabs, @NonNull LinearLayout layoutTopSearch,
            @NonNull LinearLayout mainView, @NonNull PubRecyclerview recInterests,
            @NonNull RecyclerView rvBrands, @NonNull ConstraintLayout searchTopLv,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvInterestTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.coordinatorLayout = coordinatorLayout;
        this.flContainer = flContainer;
        this.imInterest = imInterest;
        this.imSearchBanner = imSearchBanner;
        this.inputSearch = inputSearch;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutTabs = layoutTabs;
        this.layoutTopSearch = layoutTopSearch;
        this.mainView = mainView;
        this.recInterests = recInterests;
        this.rvBrands = rvBrands;
        this.searchTopLv = searchTopLv;
        this.toolbarLayout = toolbarLayout;
        this.tvInterestTitle = tvInterestTitle;
    }

    /**
     * Returns the top view of the tree, typed as LinearLayout because bind casts the root to that
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree from the layout resource and binds it. When attachToParent is true, the root
     * is also added as the last child of parent.
     */
    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false, so the inflater can create layout params suited
        // to parent while the actual attach is left to the explicit addView call below.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a missing view throws after the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Walks the required IDs from app_bar down to tvInterestTitle, and each lookup searches
     * rootView and all its descendants. The first lookup that returns null ends the walk, so later
     * IDs are never checked.
     */
    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still identifies the view
        // that was not found.
        int id;
        // Breaking out of this labeled block is the only way to reach the throw below. A full pass
        // leaves through the return at the end of the block.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.flContainer;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.imInterest;
            ImageView imInterest = rootView.findViewById(id);
            if (imInterest == null) {
                break missingId;
            }

            id = R.id.imSearchBanner;
            RoundImageView imSearchBanner = rootView.findViewById(id);
            if (imSearchBanner == null) {
                break missingId;
            }

            id = R.id.input_search;
            EditText inputSearch = rootView.findViewById(id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.layoutLeft;
            RelativeLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layoutRight;
            RelativeLayout layoutRight = rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layoutTabs;
            LinearLayout layoutTabs = rootView.findViewById(id);
            if (layoutTabs == null) {
                break missingId;
            }

            id = R.id.layoutTopSearch;
            LinearLayout layoutTopSearch = rootView.findViewById(id);
            if (layoutTopSearch == null) {
                break missingId;
            }

            // Does no lookup here, because the root itself must be a LinearLayout. If it is not,
            // this cast throws ClassCastException before the remaining IDs are checked.
            LinearLayout mainView = (LinearLayout) rootView;

            id = R.id.recInterests;
            PubRecyclerview recInterests = rootView.findViewById(id);
            if (recInterests == null) {
                break missingId;
            }

            id = R.id.rvBrands;
            RecyclerView rvBrands = rootView.findViewById(id);
            if (rvBrands == null) {
                break missingId;
            }

            id = R.id.search_top_lv;
            ConstraintLayout searchTopLv = rootView.findViewById(id);
            if (searchTopLv == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tvInterestTitle;
            TextView tvInterestTitle = rootView.findViewById(id);
            if (tvInterestTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The argument order must match the
            // constructor's parameter list, because many parameters share a type and a swapped
            // pair would still compile.
            return new ActivitySearchResultBinding((LinearLayout) rootView, appBar, btnBack,
                    coordinatorLayout, flContainer, imInterest, imSearchBanner, inputSearch,
                    ivLeft, ivRight, layoutLeft, layoutRight, layoutTabs, layoutTopSearch, mainView,
                    recInterests, rvBrands, searchTopLv, toolbarLayout, tvInterestTitle);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form. For
        // example, if btn_back and rvBrands are both absent, the walk stops at btn_back and only
        // that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
