/*
 * Binds the SKU property option row, which has two areas: layoutWithImg, holding a RoundImageView,
 * title and tag, and layoutNoImg, holding a centered title. Both areas must exist in the layout,
 * or bind throws. inflate creates the row and passes it to bind, which looks up each child in
 * order and names the first missing one. layoutRoot is the root itself.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

/**
 * item_sku_property_item1.xml
 */
public final class ItemSkuPropertyItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutNoImg;

  /**
   * The same object as rootView, so a change through either field affects the whole row.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutWithImg;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemSkuPropertyItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull ConstraintLayout layoutNoImg,
      @NonNull RelativeLayout layoutRoot, @NonNull ConstraintLayout layoutWithImg,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutNoImg = layoutNoImg;
    this.layoutRoot = layoutRoot;
    this.layoutWithImg = layoutWithImg;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuPropertyItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, and its root layout attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuPropertyItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row root; a true flag needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.item_sku_property_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuPropertyItem1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The lookups run ivImg, layoutNoImg, layoutWithImg, tvCenterTitle, tvTag, tvTitle. The first
    // null ends the block with id left on that view.
    missingId: {
      id = R.id.ivImg;
      RoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layoutNoImg;
      ConstraintLayout layoutNoImg = rootView.findViewById(id);
      if (layoutNoImg == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot trigger the missing-view error. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutWithImg;
      ConstraintLayout layoutWithImg = rootView.findViewById(id);
      if (layoutWithImg == null) {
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

      // tvTitle's id comes from com.vellevan.res.R, not this module's R, so the layout must use that
      // shared id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSkuPropertyItem1Binding((RelativeLayout) rootView, ivImg, layoutNoImg,
          layoutRoot, layoutWithImg, tvCenterTitle, tvTag, tvTitle);
    }
    // Reached only by a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
