/*
 * Binds the item_goods_disclosure layout, a FrameLayout root with seven children under one
 * ConstraintLayout or beside it. inflate creates the tree and passes it to bind, which resolves
 * all seven views by id in a fixed order. A single labelled block lets any failed lookup jump to
 * code that reports that view's resource name. Unlike several sibling bindings, no field aliases
 * the root, so the root is reachable only through getRoot.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.MultiImageView;
import com.vellevan.base.view.RoundImageView;

public final class ItemGoodsDisclosureBinding implements ViewBinding {
  /**
   * Reached through getRoot as a FrameLayout. No public field refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItemView;

  /**
   * RoundImageView and MultiImageView are custom views from com.vellevan.base.view. Each lookup
   * infers its class from the target type, so a view with a matching id but a different class
   * throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RoundImageView ivDisclosureImage;

  @NonNull
  public final MultiImageView mivDisclosureHeader;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDisclosurePrice;

  @NonNull
  public final TextView tvDisclosureRate;

  @NonNull
  public final TextView tvDisclosureTitle;

  private ItemGoodsDisclosureBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull RoundImageView ivDisclosureImage,
      @NonNull MultiImageView mivDisclosureHeader, @NonNull TextView tvCommentCount,
      @NonNull TextView tvDisclosurePrice, @NonNull TextView tvDisclosureRate,
      @NonNull TextView tvDisclosureTitle) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.ivDisclosureImage = ivDisclosureImage;
    this.mivDisclosureHeader = mivDisclosureHeader;
    this.tvCommentCount = tvCommentCount;
    this.tvDisclosurePrice = tvDisclosurePrice;
    this.tvDisclosureRate = tvDisclosureRate;
    this.tvDisclosureTitle = tvDisclosureTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root matching layout params. Passing false means the inflater
    // does not attach it.
    View root = inflater.inflate(R.layout.item_goods_disclosure, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDisclosureBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and its id is reported.
    int id;
    // Seven lookups run in this order, and the first null stops the rest. For example, with
    // tvCommentCount absent, the message names tvCommentCount and the three price, rate and title
    // lookups never run.
    missingId: {
      id = R.id.clItemView;
      ConstraintLayout clItemView = rootView.findViewById(id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.ivDisclosureImage;
      RoundImageView ivDisclosureImage = rootView.findViewById(id);
      if (ivDisclosureImage == null) {
        break missingId;
      }

      id = R.id.mivDisclosureHeader;
      MultiImageView mivDisclosureHeader = rootView.findViewById(id);
      if (mivDisclosureHeader == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDisclosurePrice;
      TextView tvDisclosurePrice = rootView.findViewById(id);
      if (tvDisclosurePrice == null) {
        break missingId;
      }

      id = R.id.tvDisclosureRate;
      TextView tvDisclosureRate = rootView.findViewById(id);
      if (tvDisclosureRate == null) {
        break missingId;
      }

      id = R.id.tvDisclosureTitle;
      TextView tvDisclosureTitle = rootView.findViewById(id);
      if (tvDisclosureTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a FrameLayout
      // therefore fails last, with ClassCastException.
      return new ItemGoodsDisclosureBinding((FrameLayout) rootView, clItemView, ivDisclosureImage,
          mivDisclosureHeader, tvCommentCount, tvDisclosurePrice, tvDisclosureRate,
          tvDisclosureTitle);
    }
    // Reached only via a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
