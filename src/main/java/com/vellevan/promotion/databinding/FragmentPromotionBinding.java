/*
 * Binds the fragment_promotion layout, a ConstraintLayout root holding an app bar, collapsing
 * toolbar, coordinator, swipe-refresh container, tabs, view pager, a set of promotion views, and
 * search, news and background widgets. inflate builds the tree and bind resolves each child by id
 * into a final field, so the fragment never calls findViewById itself. bind checks the 28 ids one
 * after another and stops at the first that is not found, throwing a NullPointerException that
 * names it; only when every id resolves is the binding built. The root is reachable both through
 * getRoot and as mainView.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vellevan.base.view.EmptyView;
import com.vellevan.base.view.VpSwipeRefreshLayout;
import com.vellevan.promotion.R;
import com.vellevan.promotion.home.view.ECommerceActivitiesView;
import com.vellevan.promotion.home.view.FXfreshView;
import com.vellevan.promotion.home.view.PromotionSpkieView;
import com.vellevan.promotion.home.view.TopBrandsView;
import com.vellevan.promotion.home.view.slide.RotateActivityView;

public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * This is the same object as mainView; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout ctTopBarHeight;

  @NonNull
  public final ConstraintLayout ctTopSearch;

  @NonNull
  public final ConstraintLayout ctTopSearchBg;

  @NonNull
  public final ECommerceActivitiesView eCommerceActivityView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FXfreshView fXfreshView;

  @NonNull
  public final AppCompatImageView imBar;

  @NonNull
  public final AppCompatImageView imBarBg;

  @NonNull
  public final AppCompatImageView imTopBg;

  @NonNull
  public final ImageView ivNewsIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so it is always
   * identical to rootView.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final PromotionSpkieView promotionSpkieView;

  @NonNull
  public final RotateActivityView rotateActivityView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBrandsView topBrandsView;

  @NonNull
  public final TextView tvNewsIcon;

  @NonNull
  public final TextView tvSearchKey;

  @NonNull
  public final TextView tvTitleNewsCount;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and callers get only
   * View methods; the same holds for viewBgSearch and viewDot.
   */
  @NonNull
  public final View viewBarBg;

  @NonNull
  public final View viewBgSearch;

  @NonNull
  public final View viewDot;

  @NonNull
  public final RelativeLayout viewNews;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow the alphabetical field order, and neighbours often share a type
   * (ctTopBarHeight, ctTopSearch and ctTopSearchBg; imBar, imBarBg and imTopBg; the three iv
   * views; the three tv views; viewBarBg, viewBgSearch and viewDot). A swapped argument therefore
   * still compiles and silently binds the wrong view.
   */
  private FragmentPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout ctTopBarHeight,
      @NonNull ConstraintLayout ctTopSearch, @NonNull ConstraintLayout ctTopSearchBg,
      @NonNull ECommerceActivitiesView eCommerceActivityView, @NonNull EmptyView emptyView,
      @NonNull FXfreshView fXfreshView, @NonNull AppCompatImageView imBar,
      @NonNull AppCompatImageView imBarBg, @NonNull AppCompatImageView imTopBg,
      @NonNull ImageView ivNewsIcon, @NonNull ImageView ivSearch, @NonNull ImageView ivToTop,
      @NonNull ConstraintLayout mainView, @NonNull PromotionSpkieView promotionSpkieView,
      @NonNull RotateActivityView rotateActivityView,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TopBrandsView topBrandsView, @NonNull TextView tvNewsIcon,
      @NonNull TextView tvSearchKey, @NonNull TextView tvTitleNewsCount, @NonNull View viewBarBg,
      @NonNull View viewBgSearch, @NonNull View viewDot, @NonNull RelativeLayout viewNews,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctTopBarHeight = ctTopBarHeight;
    this.ctTopSearch = ctTopSearch;
    this.ctTopSearchBg = ctTopSearchBg;
    this.eCommerceActivityView = eCommerceActivityView;
    this.emptyView = emptyView;
    this.fXfreshView = fXfreshView;
    this.imBar = imBar;
    this.imBarBg = imBarBg;
    this.imTopBg = imTopBg;
    this.ivNewsIcon = ivNewsIcon;
    this.ivSearch = ivSearch;
    this.ivToTop = ivToTop;
    this.mainView = mainView;
    this.promotionSpkieView = promotionSpkieView;
    this.rotateActivityView = rotateActivityView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.topBrandsView = topBrandsView;
    this.tvNewsIcon = tvNewsIcon;
    this.tvSearchKey = tvSearchKey;
    this.tvTitleNewsCount = tvTitleNewsCount;
    this.viewBarBg = viewBarBg;
    this.viewBgSearch = viewBgSearch;
    this.viewDot = viewDot;
    this.viewNews = viewNews;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with no parent layout params and is not attached; the
    // caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs, while parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent, because
      // parent.addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below first sets id and then breaks out on null, so after the block id always
    // holds the view that was not found; a successful run returns from inside the block and skips
    // the throw.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the whole subtree, so views nested inside appbar or
      // coordinatorLayout are found just as direct children are. The generic result is cast at
      // assignment, so a view of the wrong class under this id throws ClassCastException rather
      // than returning null.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.ctTopBarHeight;
      ConstraintLayout ctTopBarHeight = rootView.findViewById(id);
      if (ctTopBarHeight == null) {
        break missingId;
      }
      id = R.id.ctTopSearch;
      ConstraintLayout ctTopSearch = rootView.findViewById(id);
      if (ctTopSearch == null) {
        break missingId;
      }
      id = R.id.ctTopSearchBg;
      ConstraintLayout ctTopSearchBg = rootView.findViewById(id);
      if (ctTopSearchBg == null) {
        break missingId;
      }
      id = R.id.eCommerceActivityView;
      ECommerceActivitiesView eCommerceActivityView = rootView.findViewById(id);
      if (eCommerceActivityView == null) {
        break missingId;
      }
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.fXfreshView;
      FXfreshView fXfreshView = rootView.findViewById(id);
      if (fXfreshView == null) {
        break missingId;
      }
      id = R.id.imBar;
      AppCompatImageView imBar = rootView.findViewById(id);
      if (imBar == null) {
        break missingId;
      }
      id = R.id.imBarBg;
      AppCompatImageView imBarBg = rootView.findViewById(id);
      if (imBarBg == null) {
        break missingId;
      }
      id = R.id.imTopBg;
      AppCompatImageView imTopBg = rootView.findViewById(id);
      if (imTopBg == null) {
        break missingId;
      }
      id = R.id.ivNewsIcon;
      ImageView ivNewsIcon = rootView.findViewById(id);
      if (ivNewsIcon == null) {
        break missingId;
      }
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }
      id = R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }
      // This line sits between two lookups and leaves id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first fifteen lookups have
      // already succeeded.
      ConstraintLayout mainView = (ConstraintLayout) rootView;
      id = R.id.promotionSpkieView;
      PromotionSpkieView promotionSpkieView = rootView.findViewById(id);
      if (promotionSpkieView == null) {
        break missingId;
      }
      id = R.id.rotateActivityView;
      RotateActivityView rotateActivityView = rootView.findViewById(id);
      if (rotateActivityView == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.topBrandsView;
      TopBrandsView topBrandsView = rootView.findViewById(id);
      if (topBrandsView == null) {
        break missingId;
      }
      id = R.id.tvNewsIcon;
      TextView tvNewsIcon = rootView.findViewById(id);
      if (tvNewsIcon == null) {
        break missingId;
      }
      id = R.id.tvSearchKey;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }
      id = R.id.tvTitleNewsCount;
      TextView tvTitleNewsCount = rootView.findViewById(id);
      if (tvTitleNewsCount == null) {
        break missingId;
      }
      id = R.id.viewBarBg;
      View viewBarBg = rootView.findViewById(id);
      if (viewBarBg == null) {
        break missingId;
      }
      id = R.id.viewBgSearch;
      View viewBgSearch = rootView.findViewById(id);
      if (viewBgSearch == null) {
        break missingId;
      }
      id = R.id.viewDot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }
      id = R.id.viewNews;
      RelativeLayout viewNews = rootView.findViewById(id);
      if (viewNews == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the argument order must match the constructor's
      // parameter order exactly.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, appbar,
          collapsingToolbarLayout, coordinatorLayout, ctTopBarHeight, ctTopSearch, ctTopSearchBg,
          eCommerceActivityView, emptyView, fXfreshView, imBar, imBarBg, imTopBg, ivNewsIcon,
          ivSearch, ivToTop, mainView, promotionSpkieView, rotateActivityView, swipeRefreshLayout,
          tabLayout, topBrandsView, tvNewsIcon, tvSearchKey, tvTitleNewsCount, viewBarBg,
          viewBgSearch, viewDot, viewNews, viewPager);
    }
    // For example, if the layout lacked tabLayout, the first 18 lookups succeed, id is set to
    // R.id.tabLayout, findViewById returns null, the break lands here, and getResourceName gives
    // that id's full name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // When several ids are missing, only the first in lookup order is reported; the next one
    // surfaces only after that view is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
