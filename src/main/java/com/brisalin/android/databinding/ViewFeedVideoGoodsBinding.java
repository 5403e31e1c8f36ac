/*
 * Binds the view_feed_video_goods layout: a ConstraintLayout root holding one ImageView and two
 * TextViews. inflate builds the tree and passes it to bind, which looks up the three children in
 * field order. bind returns a binding only when all three are found. Otherwise it throws naming
 * the first missing ID, and the views after that one are not searched.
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

public final class ViewFeedVideoGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private ViewFeedVideoGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodPic,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoodPic = ivGoodPic;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedVideoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedVideoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The view is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feed_video_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedVideoGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order ivGoodPic, tvGoodsPrice, tvGoodsTitle. For example, if both
    // prices and title are missing, the block exits at tvGoodsPrice, so the message names only
    // that ID.
    missingId: {
      // The three IDs come from R.ViewId, R.id and another module's R.ViewId. findViewById
      // compares only integer IDs, so each view in the layout must carry exactly the constant
      // named here.
      id = R.ViewId.ivGoodPic;
      ImageView ivGoodPic = rootView.findViewById(R.ViewId.ivGoodPic);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(R.id.tvGoodsPrice);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // tvGoodsTitle's ID comes from com.vellevan.life.R, so that module defines the identifier this
      // layout has to use.
      id = com.vellevan.life.R.ViewId.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(com.vellevan.life.R.ViewId.tvGoodsTitle);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewFeedVideoGoodsBinding((ConstraintLayout) rootView, ivGoodPic, tvGoodsPrice,
          tvGoodsTitle);
    }
    // getResourceName turns the failed integer ID into its package:type/entry name, so the message
    // identifies the view even when the ID comes from another module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
