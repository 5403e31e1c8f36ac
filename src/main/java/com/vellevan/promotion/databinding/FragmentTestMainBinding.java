/*
 * Gives typed access to the two custom child views of the fragment_test_main layout, whose root is
 * a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and builds the holder only when all are found; otherwise it
 * throws, naming the first id it could not find.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.promotion.R;
import com.vellevan.promotion.home.view.ECommerceActivitiesView;
import com.vellevan.promotion.home.view.PromotionSpkieView;

public final class FragmentTestMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ECommerceActivitiesView eCommerceActivityView;

  @NonNull
  public final PromotionSpkieView promotionSpkieView;

  private FragmentTestMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ECommerceActivitiesView eCommerceActivityView,
      @NonNull PromotionSpkieView promotionSpkieView) {
    this.rootView = rootView;
    this.eCommerceActivityView = eCommerceActivityView;
    this.promotionSpkieView = promotionSpkieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params that match that parent, while attachToRoot
    // false makes inflate return the layout's own root instead of the parent; attaching is left to
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found, and the message after the block names exactly that view.
    missingId: {
      id = R.ViewIds.eCommerceActivityView;
      ECommerceActivitiesView eCommerceActivityView = rootView.findViewById(id);
      if (eCommerceActivityView == null) {
        break missingId;
      }

      id = R.ViewIds.promotionSpkieView;
      PromotionSpkieView promotionSpkieView = rootView.findViewById(id);
      if (promotionSpkieView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException rather than with the missing-view message.
      return new FragmentTestMainBinding((ConstraintLayout) rootView, eCommerceActivityView,
          promotionSpkieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
