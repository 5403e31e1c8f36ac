/*
 * Exposes the fragment_shopping_mall_official_recommend layout as a ConstraintLayout root with a
 * RecyclerView and a SwipeRefreshLayout. Either inflate overload feeds the inflated root into
 * bind. bind builds the binding only after both ids resolve, and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class FragmentShoppingMallOfficialRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentShoppingMallOfficialRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMallOfficialRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMallOfficialRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params while returning the layout root, so
    // bind does not receive the parent.
    View root = inflater.inflate(R.layout.fragment_shopping_mall_official_recommend, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMallOfficialRecommendBinding bind(@NonNull View rootView) {
    // Always holds the id currently being searched, so the error code after the block reports
    // exactly the view that was missing.
    int id;
    missingId: {
      // The RecyclerView id is taken from com.vellevan.promotion.R, while swipeRefreshLayout uses the
      // app's R, so both resources must exist under these packages.
      id = com.vellevan.promotion.R.id.recyclerView;
      @SuppressWarnings("UnnecessaryLocalVariable")
      RecyclerView recyclerView = rootView.findViewById(com.vellevan.promotion.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      @SuppressWarnings("UnnecessaryLocalVariable")
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentShoppingMallOfficialRecommendBinding((ConstraintLayout) rootView,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
