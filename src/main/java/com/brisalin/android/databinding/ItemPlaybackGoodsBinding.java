/*
 * Holds direct references to the views of the item_playback_goods layout, a goods row with an
 * image, a skip icon, index, name, price and an explaining label. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order, then
 * either builds the holder or throws naming the first id it could not find. rootView and clRoot
 * point at the same ConstraintLayout.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemPlaybackGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsSkip;

  @NonNull
  public final TextView tvExplaining;

  @NonNull
  public final TextView tvGoodsIndex;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemPlaybackGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivGoodsSkip, @NonNull TextView tvExplaining,
      @NonNull TextView tvGoodsIndex, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsSkip = ivGoodsSkip;
    this.tvExplaining = tvExplaining;
    this.tvGoodsIndex = tvGoodsIndex;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes it
    // return the item root instead of the parent. The add is then done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_playback_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivGoodsSkip;
      ImageView ivGoodsSkip = rootView.findViewById(id);
      if (ivGoodsSkip == null) {
        break missingId;
      }

      id = R.id.tvExplaining;
      TextView tvExplaining = rootView.findViewById(id);
      if (tvExplaining == null) {
        break missingId;
      }

      id = R.id.tvGoodsIndex;
      TextView tvGoodsIndex = rootView.findViewById(id);
      if (tvGoodsIndex == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemPlaybackGoodsBinding((ConstraintLayout) rootView, clRoot, ivGoodsImg,
          ivGoodsSkip, tvExplaining, tvGoodsIndex, tvGoodsName, tvGoodsPrice);
    }
    // getResourceName turns the failed id into its package:type/entry form, so the message names
    // the view; for example, it names the tvGoodsPrice id if only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
