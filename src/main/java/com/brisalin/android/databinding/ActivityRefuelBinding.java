/*
 * Binds activity_refuel, a LinearLayout screen with an included title layout, a FrameLayout at
 * refuel_content_frame and three TextViews. Both inflate overloads end in bind. bind walks the ids
 * in order, builds the nested title binding as soon as its include is found, and returns a holder
 * of final references only when every lookup succeeds.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityRefuelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBaseBinding layout;

  /**
   * Typed as FrameLayout, so the layout must declare refuel_content_frame as that class or a
   * subclass.
   */
  @NonNull
  public final FrameLayout refuelContentFrame;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRefuelAddress;

  private ActivityRefuelBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBaseBinding layout, @NonNull FrameLayout refuelContentFrame,
      @NonNull TextView tvDiscounts, @NonNull TextView tvOrder, @NonNull TextView tvRefuelAddress) {
    this.rootView = rootView;
    this.layout = layout;
    this.refuelContentFrame = refuelContentFrame;
    this.tvDiscounts = tvDiscounts;
    this.tvOrder = tvOrder;
    this.tvRefuelAddress = tvRefuelAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, and the root is added by addView when
    // attachToParent is true. With a null parent that flag must be false, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_refuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Built right after the include is found, so the nested binding works on this same view
      // tree; it runs before refuel_content_frame is checked.
      LayoutTitleBaseBinding binding_layout = LayoutTitleBaseBinding.bind(layout);

      id = R.id.refuel_content_frame;
      FrameLayout refuelContentFrame = rootView.findViewById(id);
      if (refuelContentFrame == null) {
        break missingId;
      }

      id = R.id.tv_discounts;
      TextView tvDiscounts = rootView.findViewById(id);
      if (tvDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvRefuelAddress;
      TextView tvRefuelAddress = rootView.findViewById(id);
      if (tvRefuelAddress == null) {
        break missingId;
      }

      return new ActivityRefuelBinding((LinearLayout) rootView, binding_layout, refuelContentFrame,
          tvDiscounts, tvOrder, tvRefuelAddress);
    }
    // id still holds the value set just before the failed lookup, for example the tv_order id when
    // that view is absent, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
