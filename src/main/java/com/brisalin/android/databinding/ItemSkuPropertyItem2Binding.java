/*
 * Binds the plain SKU property option row: a RelativeLayout root containing layoutNoImg, a
 * centered title and a tag. This row has no image or tvTitle, and its layoutNoImg is a
 * RelativeLayout rather than a ConstraintLayout. bind finds the three children in order and throws
 * an exception naming the first one missing.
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

/**
 * item_sku_property_item2.xml
 */
public final class ItemSkuPropertyItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoImg;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTag;

  private ItemSkuPropertyItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoImg, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutNoImg = layoutNoImg;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuPropertyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and its root layout attributes have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuPropertyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the row root; addView below needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_sku_property_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuPropertyItem2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The checks run layoutNoImg, tvCenterTitle, tvTag. The first null breaks out with id on that
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.layoutNoImg;
      RelativeLayout layoutNoImg = rootView.findViewById(id);
      if (layoutNoImg == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemSkuPropertyItem2Binding((RelativeLayout) rootView, layoutNoImg, tvCenterTitle,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
