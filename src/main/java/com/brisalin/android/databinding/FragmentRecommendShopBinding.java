/*
 * Binds the recommend shop screen, rooted in a ConstraintLayout, to five children: a back image,
 * an empty-state view, a progress bar, a swipe-to-refresh container and a FrameLayout kept in the
 * webView field. Inflation builds the tree and hands it to bind. bind resolves the five ids in
 * field order and throws, naming the first one not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.CustomSwipeToRefresh;
import com.vellevan.base.view.MyEmptyView;

public final class FragmentRecommendShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyEmptyView myEmptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  /**
   * Typed as FrameLayout, so only FrameLayout methods are available on it without a cast.
   */
  @NonNull
  public final FrameLayout webView;

  private FragmentRecommendShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MyEmptyView myEmptyView, @NonNull ProgressBar progress,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull FrameLayout webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.myEmptyView = myEmptyView;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout params even
    // when the view is not attached.
    View root = inflater.inflate(R.layout.fragment_recommend_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw below, while a successful pass
    // returns from inside the block.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_empty_view;
      MyEmptyView myEmptyView = rootView.findViewById(id);
      if (myEmptyView == null) {
        break missingId;
      }

      // The progress id comes from another package's R class, so the lookup succeeds only if the
      // layout uses that same integer id.
      id = com.vellevan.life.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      FrameLayout webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentRecommendShopBinding((ConstraintLayout) rootView, ivBack, myEmptyView,
          progress, swipeRefreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
