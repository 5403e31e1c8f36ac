/*
 * Binds the item_discounts_rebates_integrated_pop_list layout, a RelativeLayout root with a View
 * field, line, and a TextView, tvName. inflate delegates to bind, which finds line and then
 * tvName. It returns the binding only when both exist and otherwise throws a NullPointerException
 * naming the first missing ID.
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

public final class ItemDiscountsRebatesIntegratedPopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemDiscountsRebatesIntegratedPopListBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountsRebatesIntegratedPopListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountsRebatesIntegratedPopListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discounts_rebates_integrated_pop_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountsRebatesIntegratedPopListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // The line ID comes from the com.bytedance.gromore R class rather than the app's R, so this
      // lookup depends on that library keeping an ID named line.
      id = com.bytedance.gromore.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // tvName is checked only after line is found, so when both are missing the message names
      // line.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDiscountsRebatesIntegratedPopListBinding((RelativeLayout) rootView, line,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
