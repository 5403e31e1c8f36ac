/*
 * Binds the item_discounts_rebates_secondary_tag layout: a RelativeLayout root with one TextView,
 * tvName. inflate builds the view tree, and bind wraps it after checking that tvName exists.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemDiscountsRebatesSecondaryTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemDiscountsRebatesSecondaryTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountsRebatesSecondaryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountsRebatesSecondaryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so the root is already in parent
    // when bind runs and may throw. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_discounts_rebates_secondary_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountsRebatesSecondaryTagBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. When tvName is absent, the NullPointerException
    // message carries its resource name, such as one ending in id/tvName.
    int id = R.id.tvName;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemDiscountsRebatesSecondaryTagBinding((RelativeLayout) rootView, tvName);
  }
}
