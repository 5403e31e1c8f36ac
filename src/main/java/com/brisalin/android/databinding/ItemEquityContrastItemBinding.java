/*
 * Binds the item_equity_contrast_item layout, whose root is a RelativeLayout, to typed fields for
 * a GradientRoundProgress and three text views. inflate builds the layout and calls bind. bind
 * checks each required id in turn and throws a NullPointerException that names the first id it
 * cannot find. The root is stored twice, once as rootView and once as itemView.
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
import com.brisalin.android.view.GradientRoundProgress;

public final class ItemEquityContrastItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientRoundProgress gradientroundprogress;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressName;

  private ItemEquityContrastItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientRoundProgress gradientroundprogress, @NonNull RelativeLayout itemView,
      @NonNull TextView tvPercentage, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressName) {
    this.rootView = rootView;
    this.gradientroundprogress = gradientroundprogress;
    this.itemView = itemView;
    this.tvPercentage = tvPercentage;
    this.tvProgress = tvProgress;
    this.tvProgressName = tvProgressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquityContrastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityContrastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params without attaching. When attaching is asked for,
    // addView does it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_equity_contrast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquityContrastItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run gradientroundprogress, tvPercentage, tvProgress, tvProgressName in that order,
    // and the first null one exits the block with id still holding its value.
    missingId: {
      id = R.id.gradientroundprogress;
      GradientRoundProgress gradientroundprogress = rootView.findViewById(id);
      if (gradientroundprogress == null) {
        break missingId;
      }

      // The root cast does not change id and has no null check. A root of the wrong type therefore
      // throws ClassCastException here rather than the missing-view error.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvPercentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressName;
      TextView tvProgressName = rootView.findViewById(id);
      if (tvProgressName == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as itemView.
      return new ItemEquityContrastItemBinding((RelativeLayout) rootView, gradientroundprogress,
          itemView, tvPercentage, tvProgress, tvProgressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
