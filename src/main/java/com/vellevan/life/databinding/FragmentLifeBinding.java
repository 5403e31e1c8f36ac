/*
 * Holds typed references to the views of the fragment_life layout, so callers reach them without
 * looking them up. Either inflate overload builds the layout and passes its root to bind. bind
 * checks each required id in a fixed order and then either calls the private constructor with the
 * views it found or throws, naming the first id that is absent. The constructor only copies its
 * arguments into final fields, so a binding never changes which views it points to. The nested
 * empty-state layout is reached through its own LayoutEmptyDefaultBinding rather than as a plain
 * view.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.life.R;
import com.vellevan.life.customview.MeituanFoodMarketView;
import com.vellevan.life.customview.SpaceTabLayout;
import com.vellevan.life.customview.SpkieView;
import com.vellevan.life.customview.VpSwipeRefreshLayout;
import com.vellevan.life.customview.bannerview.LifeBannerView;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Instances come only from the static factory methods, because the constructor is private.
 */
public final class FragmentLifeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as mainView, since bind casts
   * the one root view into both.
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
  public final ConstraintLayout ctAppbarlayoutParent;

  @NonNull
  public final ConstraintLayout ctLifeGPSFail;

  @NonNull
  public final ConstraintLayout ctLifeIcon;

  @NonNull
  public final ConstraintLayout ctLifeScrollParent;

  @NonNull
  public final SpkieView ctLifeSpike;

  @NonNull
  public final MeituanFoodMarketView ctMeituanFoodMarket;

  @NonNull
  public final ConstraintLayout ctStatusBar;

  @NonNull
  public final ConstraintLayout ctTofuView;

  @NonNull
  public final ConstraintLayout ctTopBar;

  @NonNull
  public final AppCompatImageView imBigPromotion;

  @NonNull
  public final LifeBannerView imLifeBanner;

  @NonNull
  public final ImageView imMineMsg;

  @NonNull
  public final AppCompatImageView imTofuViewL;

  @NonNull
  public final AppCompatImageView imTofuViewR;

  /**
   * A nested binding rather than a View: bind finds the included layout's root by id and wraps it,
   * so that layout's child views are reached through this field.
   */
  @NonNull
  public final LayoutEmptyDefaultBinding includeGPSEmpty;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Refers to the same ConstraintLayout as the root, not to a separate child, so a change made
   * through either reference affects one view.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final PubRecyclerview recLifeIcon;

  @NonNull
  public final View recLifeLine;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SpaceTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvMineMsg;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLifeSrcoll;

  @NonNull
  public final View viewMsgPoint;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSerachBg;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field set to a
   * view that was found. The argument order must match the call at the end of bind exactly.
   * Several parameters share a type, such as ConstraintLayout and View, so two swapped arguments
   * would still compile and would silently point fields at the wrong views.
   */
  private FragmentLifeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout ctAppbarlayoutParent, @NonNull ConstraintLayout ctLifeGPSFail,
      @NonNull ConstraintLayout ctLifeIcon, @NonNull ConstraintLayout ctLifeScrollParent,
      @NonNull SpkieView ctLifeSpike, @NonNull MeituanFoodMarketView ctMeituanFoodMarket,
      @NonNull ConstraintLayout ctStatusBar, @NonNull ConstraintLayout ctTofuView,
      @NonNull ConstraintLayout ctTopBar, @NonNull AppCompatImageView imBigPromotion,
      @NonNull LifeBannerView imLifeBanner, @NonNull ImageView imMineMsg,
      @NonNull AppCompatImageView imTofuViewL, @NonNull AppCompatImageView imTofuViewR,
      @NonNull LayoutEmptyDefaultBinding includeGPSEmpty, @NonNull ImageView ivToTop,
      @NonNull ConstraintLayout mainView, @NonNull ProgressBar proBar,
      @NonNull PubRecyclerview recLifeIcon, @NonNull View recLifeLine,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull SpaceTabLayout tabLayout,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvMineMsg,
      @NonNull TextView tvMsgNum, @NonNull View view, @NonNull View viewLifeSrcoll,
      @NonNull View viewMsgPoint, @NonNull ViewPager viewPager, @NonNull View viewSerachBg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctAppbarlayoutParent = ctAppbarlayoutParent;
    this.ctLifeGPSFail = ctLifeGPSFail;
    this.ctLifeIcon = ctLifeIcon;
    this.ctLifeScrollParent = ctLifeScrollParent;
    this.ctLifeSpike = ctLifeSpike;
    this.ctMeituanFoodMarket = ctMeituanFoodMarket;
    this.ctStatusBar = ctStatusBar;
    this.ctTofuView = ctTofuView;
    this.ctTopBar = ctTopBar;
    this.imBigPromotion = imBigPromotion;
    this.imLifeBanner = imLifeBanner;
    this.imMineMsg = imMineMsg;
    this.imTofuViewL = imTofuViewL;
    this.imTofuViewR = imTofuViewR;
    this.includeGPSEmpty = includeGPSEmpty;
    this.ivToTop = ivToTop;
    this.mainView = mainView;
    this.proBar = proBar;
    this.recLifeIcon = recLifeIcon;
    this.recLifeLine = recLifeLine;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvLocation = tvLocation;
    this.tvMineMsg = tvMineMsg;
    this.tvMsgNum = tvMsgNum;
    this.view = view;
    this.viewLifeSrcoll = viewLifeSrcoll;
    this.viewMsgPoint = viewMsgPoint;
    this.viewPager = viewPager;
    this.viewSerachBg = viewSerachBg;
  }

  /**
   * Returns the outermost view of the inflated layout, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, because when the inflater attaches the view it
   * returns the parent rather than the layout's root, and bind needs the root. The parent is still
   * passed so that the root's layout params are built for that container. When attachToParent is
   * true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that is already inflated and checks that each required id resolves to a view of
   * the declared type somewhere under it. A view with the right id but the wrong class fails its
   * assignment with ClassCastException. The root itself must be a ConstraintLayout. Because
   * mainView is taken from the root by a cast with no lookup, a root of another type fails at that
   * step, before the ids after ivToTop are checked.
   */
  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing when the error message is built.
    int id;
    // Every successful path returns from inside this block. Leaving it by break is the only way to
    // reach the throw below. The lookups run in the order listed, so the first missing id decides
    // the message. For example, if every view before tabLayout exists but tabLayout does not, id
    // is left at R.id_2.tabLayout and the exception names that resource.
    missingId: {
      id = R.id_2.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id_2.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id_2.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id_2.ctAppbarlayoutParent;
      ConstraintLayout ctAppbarlayoutParent = rootView.findViewById(id);
      if (ctAppbarlayoutParent == null) {
        break missingId;
      }

      id = R.id_2.ctLifeGPSFail;
      ConstraintLayout ctLifeGPSFail = rootView.findViewById(id);
      if (ctLifeGPSFail == null) {
        break missingId;
      }

      id = R.id_2.ctLifeIcon;
      ConstraintLayout ctLifeIcon = rootView.findViewById(id);
      if (ctLifeIcon == null) {
        break missingId;
      }

      id = R.id_2.ctLifeScrollParent;
      ConstraintLayout ctLifeScrollParent = rootView.findViewById(id);
      if (ctLifeScrollParent == null) {
        break missingId;
      }

      id = R.id_2.ctLifeSpike;
      SpkieView ctLifeSpike = rootView.findViewById(id);
      if (ctLifeSpike == null) {
        break missingId;
      }

      id = R.id_2.ctMeituanFoodMarket;
      MeituanFoodMarketView ctMeituanFoodMarket = rootView.findViewById(id);
      if (ctMeituanFoodMarket == null) {
        break missingId;
      }

      id = R.id_2.ctStatusBar;
      ConstraintLayout ctStatusBar = rootView.findViewById(id);
      if (ctStatusBar == null) {
        break missingId;
      }

      id = R.id_2.ctTofuView;
      ConstraintLayout ctTofuView = rootView.findViewById(id);
      if (ctTofuView == null) {
        break missingId;
      }

      id = R.id_2.ctTopBar;
      ConstraintLayout ctTopBar = rootView.findViewById(id);
      if (ctTopBar == null) {
        break missingId;
      }

      id = R.id_2.imBigPromotion;
      AppCompatImageView imBigPromotion = rootView.findViewById(id);
      if (imBigPromotion == null) {
        break missingId;
      }

      id = R.id_2.imLifeBanner;
      LifeBannerView imLifeBanner = rootView.findViewById(id);
      if (imLifeBanner == null) {
        break missingId;
      }

      id = R.id_2.imMineMsg;
      ImageView imMineMsg = rootView.findViewById(id);
      if (imMineMsg == null) {
        break missingId;
      }

      id = R.id_2.imTofuViewL;
      AppCompatImageView imTofuViewL = rootView.findViewById(id);
      if (imTofuViewL == null) {
        break missingId;
      }

      id = R.id_2.imTofuViewR;
      AppCompatImageView imTofuViewR = rootView.findViewById(id);
      if (imTofuViewR == null) {
        break missingId;
      }

      // This id marks the root of the included layout, so the view found here is the root that the
      // nested binding is built around.
      id = R.id_2.includeGPSEmpty;
      View includeGPSEmpty = rootView.findViewById(id);
      if (includeGPSEmpty == null) {
        break missingId;
      }
      // The nested binding resolves its own views relative to the included root, not to this
      // layout's root.
      LayoutEmptyDefaultBinding binding_includeGPSEmpty = LayoutEmptyDefaultBinding.bind(includeGPSEmpty);

      id = R.id_2.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      // The root view itself serves as mainView
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id_2.proBar;
      ProgressBar proBar = rootView.findViewById(id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id_2.recLifeIcon;
      PubRecyclerview recLifeIcon = rootView.findViewById(id);
      if (recLifeIcon == null) {
        break missingId;
      }

      id = R.id_2.recLifeLine;
      View recLifeLine = rootView.findViewById(id);
      if (recLifeLine == null) {
        break missingId;
      }

      id = R.id_2.swipeRefreshLayout;
      VpSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id_2.tabLayout;
      SpaceTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id_2.tvLocation;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id_2.tvMineMsg;
      TextView tvMineMsg = rootView.findViewById(id);
      if (tvMineMsg == null) {
        break missingId;
      }

      id = R.id_2.tvMsgNum;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id_2.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id_2.viewLifeSrcoll;
      View viewLifeSrcoll = rootView.findViewById(id);
      if (viewLifeSrcoll == null) {
        break missingId;
      }

      id = R.id_2.viewMsgPoint;
      View viewMsgPoint = rootView.findViewById(id);
      if (viewMsgPoint == null) {
        break missingId;
      }

      id = R.id_2.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id_2.viewSerachBg;
      View viewSerachBg = rootView.findViewById(id);
      if (viewSerachBg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast once more for the
      // private rootView field, and the arguments follow the constructor's parameter order one for
      // one.
      return new FragmentLifeBinding((ConstraintLayout) rootView, appbar, collapsingToolbarLayout,
          coordinatorLayout, ctAppbarlayoutParent, ctLifeGPSFail, ctLifeIcon, ctLifeScrollParent,
          ctLifeSpike, ctMeituanFoodMarket, ctStatusBar, ctTofuView, ctTopBar, imBigPromotion,
          imLifeBanner, imMineMsg, imTofuViewL, imTofuViewR, binding_includeGPSEmpty, ivToTop,
          mainView, proBar, recLifeIcon, recLifeLine, swipeRefreshLayout, tabLayout, tvLocation,
          tvMineMsg, tvMsgNum, view, viewLifeSrcoll, viewMsgPoint, viewPager, viewSerachBg);
    }
    // getResourceName turns the numeric id into the resource's full name so the message can be
    // read. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a built binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
