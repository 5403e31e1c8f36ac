/*
 * Gives typed, non-null access to the views of the activity_spike layout. The inflate methods
 * build the view tree and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up fourteen required views under the root in a fixed order and throws,
 * naming the first id it cannot find, so an instance is only built when every field can be set.
 * All references are final and assigned once by the private constructor, so a binding keeps
 * pointing at the views of the tree it was built from.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivitySpikeBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot with the type bind
     * casts it to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final LinearLayout llSpike;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final RelativeLayout rlMore;

    @NonNull
    public final RecyclerView rvHotGoods;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView tabLoadingTabIv;

    @NonNull
    public final ImageView titleLeftImageIv;

    /**
     * Declared and looked up as an ImageView, so only ImageView methods are available on it
     * without a cast.
     */
    @NonNull
    public final ImageView titleMiddleText;

    @NonNull
    public final ImageView titleRightImageIv;

    @NonNull
    public final FrameLayout titleView;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private so that bind is the only way in, and bind calls it only after every lookup has
     * returned a non-null view.
     */
    private ActivitySpikeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CoordinatorLayout coordinator, @NonNull EmptyView emptyView,
            @NonNull LinearLayout llSpike, @NonNull ImageView loadingIv, @NonNull RelativeLayout rlMore,
            @NonNull RecyclerView rvHotGoods, @NonNull TabLayout tabLayout,
            @NonNull ImageView tabLoadingTabIv, @NonNull ImageView titleLeftImageIv,
            @NonNull ImageView titleMiddleText, @NonNull ImageView titleRightImageIv,
            @NonNull FrameLayout titleView, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.emptyView = emptyView;
        this.llSpike = llSpike;
        this.loadingIv = loadingIv;
        this.rlMore = rlMore;
        this.rvHotGoods = rvHotGoods;
        this.tabLayout = tabLayout;
        this.tabLoadingTabIv = tabLoadingTabIv;
        this.titleLeftImageIv = titleLeftImageIv;
        this.titleMiddleText = titleMiddleText;
        this.titleRightImageIv = titleRightImageIv;
        this.titleView = titleView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must put getRoot() on screen, for
     * example with setContentView.
     */
    @NonNull
    public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so a non-null parent only supplies the
     * LayoutParams for the root. Attaching, if asked for, happens afterwards with addView, so
     * parent must be non-null whenever attachToParent is true. bind runs on the same root in both
     * cases.
     */
    @NonNull
    public static ActivitySpikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_spike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since it is cast to one before the constructor call; any
     * other view type fails with ClassCastException even after all lookups succeed.
     */
    @NonNull
    public static ActivitySpikeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is reassigned before each lookup, so a break leaves this block with the id that
        // failed. For example, if appbar and coordinator are found but empty_view is not, the
        // break runs with id equal to R.id.empty_view, and the eleven later views are never
        // searched.
        missingId:
        {
            id = R.id.appbar;
            // findViewById searches rootView itself and its descendants; a view that has the id
            // but another type fails the assignment with ClassCastException instead of taking the
            // null path.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ll_spike;
            LinearLayout llSpike = rootView.findViewById(id);
            if (llSpike == null) {
                break missingId;
            }

            id = R.id.loading_iv;
            ImageView loadingIv = rootView.findViewById(id);
            if (loadingIv == null) {
                break missingId;
            }

            id = R.id.rl_more;
            RelativeLayout rlMore = rootView.findViewById(id);
            if (rlMore == null) {
                break missingId;
            }

            id = R.id.rv_hot_goods;
            RecyclerView rvHotGoods = rootView.findViewById(id);
            if (rvHotGoods == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_loading_tab_iv;
            ImageView tabLoadingTabIv = rootView.findViewById(id);
            if (tabLoadingTabIv == null) {
                break missingId;
            }

            id = R.id.title_left_image_iv;
            ImageView titleLeftImageIv = rootView.findViewById(id);
            if (titleLeftImageIv == null) {
                break missingId;
            }

            id = R.id.title_middle_text;
            ImageView titleMiddleText = rootView.findViewById(id);
            if (titleMiddleText == null) {
                break missingId;
            }

            id = R.id.title_right_image_iv;
            ImageView titleRightImageIv = rootView.findViewById(id);
            if (titleRightImageIv == null) {
                break missingId;
            }

            id = R.id.title_view;
            FrameLayout titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null views; this return leaves
            // the method, so the code after the block runs only through a break.
            return new ActivitySpikeBinding((LinearLayout) rootView, appbar, coordinator, emptyView,
                    llSpike, loadingIv, rlMore, rvHotGoods, tabLayout, tabLoadingTabIv, titleLeftImageIv,
                    titleMiddleText, titleRightImageIv, titleView, viewpager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
