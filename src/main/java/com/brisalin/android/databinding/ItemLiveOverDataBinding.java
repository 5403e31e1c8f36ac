/*
 * Wraps the item_live_over_data layout, whose LinearLayout root holds the two text views
 * tvLivingNum and tvLivingText. Both inflate overloads funnel into bind, which checks both ids and
 * refuses to build a binding if either is missing.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemLiveOverDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLivingNum;

  @NonNull
  public final TextView tvLivingText;

  private ItemLiveOverDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLivingNum,
      @NonNull TextView tvLivingText) {
    this.rootView = rootView;
    this.tvLivingNum = tvLivingNum;
    this.tvLivingText = tvLivingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveOverDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and attaching manually lets parent supply layout params even
   * when attachToParent is false; a true flag needs a non-null parent.
   */
  @NonNull
  public static ItemLiveOverDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_over_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOverDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // After a break, id identifies exactly the view that was null; if tvLivingNum is missing,
    // tvLivingText is not searched at all.
    missingId: {
      id = R.ViewId.tvLivingNum;
      TextView tvLivingNum = rootView.findViewById(R.ViewId.tvLivingNum);
      if (tvLivingNum == null) {
        break missingId;
      }

      id = R.ViewId.tvLivingText;
      TextView tvLivingText = rootView.findViewById(R.ViewId.tvLivingText);
      if (tvLivingText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemLiveOverDataBinding((LinearLayout) rootView, tvLivingNum, tvLivingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
