/*
 * Binds the item_discounts_rebates_platform layout, whose RelativeLayout root holds one required
 * TextView, tvPlatform. Both inflate overloads inflate the layout and pass the root to bind.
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

public final class ItemDiscountsRebatesPlatformBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlatform;

  private ItemDiscountsRebatesPlatformBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountsRebatesPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountsRebatesPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discounts_rebates_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountsRebatesPlatformBinding bind(@NonNull View rootView) {
    // With only one view to check, bind tests it directly instead of using a labeled block. A
    // missing tvPlatform throws a NullPointerException carrying its resource name, for example one
    // ending in id/tvPlatform.
    int id = R.id.tvPlatform;
    TextView tvPlatform = rootView.findViewById(id);
    if (tvPlatform == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
    return new ItemDiscountsRebatesPlatformBinding((RelativeLayout) rootView, tvPlatform);
  }
}
