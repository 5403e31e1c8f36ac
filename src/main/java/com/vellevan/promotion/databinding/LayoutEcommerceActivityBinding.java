/*
 * Binds the layout_ecommerce_activity layout, whose root must be a ConstraintLayout, to that root
 * and one PubRecyclerview. inflate inflates the layout and optionally attaches it before calling
 * bind. bind takes the root as ctEcmmerce and finds recEcmmerce by id, throwing a
 * NullPointerException that names that id if it is missing.
 */
package com.vellevan.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.view.rec.PubRecyclerview;
import com.vellevan.promotion.R;

public final class LayoutEcommerceActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctEcmmerce;

  @NonNull
  public final PubRecyclerview recEcmmerce;

  private LayoutEcommerceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctEcmmerce, @NonNull PubRecyclerview recEcmmerce) {
    this.rootView = rootView;
    this.ctEcmmerce = ctEcmmerce;
    this.recEcmmerce = recEcmmerce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcommerceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcommerceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so that the layout's root, not parent, reaches
    // bind. A true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_ecommerce_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcommerceActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before id is assigned.
      ConstraintLayout ctEcmmerce = (ConstraintLayout) rootView;

      id = R.ViewIds.recEcmmerce;
      PubRecyclerview recEcmmerce = rootView.findViewById(id);
      if (recEcmmerce == null) {
        break missingId;
      }

      return new LayoutEcommerceActivityBinding((ConstraintLayout) rootView, ctEcmmerce,
          recEcmmerce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
