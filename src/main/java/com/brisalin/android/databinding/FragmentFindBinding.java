/*
 * Holds typed references to the views of the fragment_find layout so callers can reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding through
 * the private constructor or throws an error naming the first id it did not find. The root must be
 * a ConstraintLayout: it is kept as rootView, returned by getRoot, and also exposed as viewMian.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.brisalin.android.activity.find.view.FindBannerView;
import com.brisalin.android.view.FindTopIconScrollListView;
import com.vellevan.base.view.MyEmptyView;
import com.vellevan.base.view.VpSwipeRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field holds a
 * view that was found when the binding was made.
 */
public final class FragmentFindBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which fulfils the ViewBinding contract; it is the same
     * object that bind also stores in viewMian.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FindBannerView bannerView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MyEmptyView findEmptyView;

    @NonNull
    public final FindTopIconScrollListView findTopIconScrollListView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGoBack;

    @NonNull
    public final ImageView ivNewsIcon;

    @NonNull
    public final ConstraintLayout layoutTopContent;

    @NonNull
    public final VpSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvFindTitle;

    @NonNull
    public final TextView tvNewsIcon;

    @NonNull
    public final TextView tvTitleNewsCount;

    @NonNull
    public final View viewDot;

    /**
     * Not found by id: bind assigns rootView here, so this field and getRoot() return the same
     * reference.
     */
    @NonNull
    public final ConstraintLayout viewMian;

    @NonNull
    public final RelativeLayout viewNews;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Stores each argument without checks, relying on bind to pass only views it has already
     * found.
     */
    private FragmentFindBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull FindBannerView bannerView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull MyEmptyView findEmptyView,
            @NonNull FindTopIconScrollListView findTopIconScrollListView, @NonNull ImageView ivBack,
            @NonNull ImageView ivGoBack, @NonNull ImageView ivNewsIcon,
            @NonNull ConstraintLayout layoutTopContent, @NonNull VpSwipeRefreshLayout swipeRefreshLayout,
            @NonNull TabLayout tabLayout, @NonNull TextView tvFindTitle, @NonNull TextView tvNewsIcon,
            @NonNull TextView tvTitleNewsCount, @NonNull View viewDot,
            @NonNull ConstraintLayout viewMian, @NonNull RelativeLayout viewNews,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bannerView = bannerView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.findEmptyView = findEmptyView;
        this.findTopIconScrollListView = findTopIconScrollListView;
        this.ivBack = ivBack;
        this.ivGoBack = ivGoBack;
        this.ivNewsIcon = ivNewsIcon;
        this.layoutTopContent = layoutTopContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.tvFindTitle = tvFindTitle;
        this.tvNewsIcon = tvNewsIcon;
        this.tvTitleNewsCount = tvTitleNewsCount;
        this.viewDot = viewDot;
        this.viewMian = viewMian;
        this.viewNews = viewNews;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params and the view
     * is left detached.
     */
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, which bind needs, rather
        // than the parent. Passing parent still lets the inflater build layout params from the
        // root's layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check breaks out of the block, id holds
        // the id that was not found.
        int id;
        // Labeled block: any break skips the return and falls through to the error code after the
        // block, while finishing every lookup returns from inside it.
        missingId: {
            id = R.id.appbar;
            // findViewById searches rootView and its descendants; the lookup order decides which
            // missing view is reported, always the first in this sequence.
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            // Example: if appbar is found but bannerView is not, id was last set to
            // R.id.bannerView, the block exits here, and collapsingToolbarLayout and every later
            // view are never looked up.
            id = R.id.bannerView;
            FindBannerView bannerView = rootView.findViewById(R.id.bannerView);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.findEmptyView;
            MyEmptyView findEmptyView = rootView.findViewById(R.id.findEmptyView);
            if (findEmptyView == null) {
                break missingId;
            }

            id = R.id.findTopIconScrollListView;
            FindTopIconScrollListView findTopIconScrollListView = rootView.findViewById(R.id.findTopIconScrollListView);
            if (findTopIconScrollListView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivGoBack;
            ImageView ivGoBack = rootView.findViewById(R.id.ivGoBack);
            if (ivGoBack == null) {
                break missingId;
            }

            id = R.id.ivNewsIcon;
            ImageView ivNewsIcon = rootView.findViewById(R.id.ivNewsIcon);
            if (ivNewsIcon == null) {
                break missingId;
            }

            id = R.id.layoutTopContent;
            ConstraintLayout layoutTopContent = rootView.findViewById(R.id.layoutTopContent);
            if (layoutTopContent == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The resource id is tab_layout although the field is tabLayout, so both this lookup
            // and any error message use tab_layout.
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvFindTitle;
            TextView tvFindTitle = rootView.findViewById(R.id.tvFindTitle);
            if (tvFindTitle == null) {
                break missingId;
            }

            id = R.id.tvNewsIcon;
            TextView tvNewsIcon = rootView.findViewById(R.id.tvNewsIcon);
            if (tvNewsIcon == null) {
                break missingId;
            }

            id = R.id.tvTitleNewsCount;
            TextView tvTitleNewsCount = rootView.findViewById(R.id.tvTitleNewsCount);
            if (tvTitleNewsCount == null) {
                break missingId;
            }

            id = R.id.viewDot;
            View viewDot = rootView.findViewById(R.id.viewDot);
            if (viewDot == null) {
                break missingId;
            }

            // The root view itself is the viewMian container
            ConstraintLayout viewMian = (ConstraintLayout) rootView;

            id = R.id.viewNews;
            RelativeLayout viewNews = rootView.findViewById(R.id.viewNews);
            if (viewNews == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // If the layout root is not a ConstraintLayout, the cast for viewMian above throws
            // ClassCastException before viewNews and viewpager are checked, not the missing-view
            // error.
            return new FragmentFindBinding((ConstraintLayout) rootView, appbar, bannerView,
                    collapsingToolbarLayout, coordinatorLayout, findEmptyView, findTopIconScrollListView,
                    ivBack, ivGoBack, ivNewsIcon, layoutTopContent, swipeRefreshLayout, tabLayout,
                    tvFindTitle, tvNewsIcon, tvTitleNewsCount, viewDot, viewMian, viewNews, viewpager);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name so the message is readable. The string local may share the
        // label's name because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
