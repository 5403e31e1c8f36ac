/*
 * Holds typed references to the views of item_find_home_similar_recommend: a cover image, a title,
 * three price texts, a split line, and failure views grouped under groupFailure with their own
 * background image and prompt. inflate creates the tree from that layout and hands it to bind.
 * bind finds nine views by id in a fixed order and builds the object only when each one is
 * present. Callers then reach the views through the public fields and the root through getRoot. A
 * missing view ends bind with a NullPointerException rather than a partly filled object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

/**
 * 发现-首页-潮流好物-同类推荐商品
 */
public final class ItemFindHomeSimilarRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one
   * setVisibility call on it can show or hide the failure views together; bind looks it up like
   * any other view.
   */
  @NonNull
  public final Group groupFailure;

  @NonNull
  public final ImageView ivBgFailure;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView tvFailurePrompt;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRemarks;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplitLine;

  private ItemFindHomeSimilarRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupFailure, @NonNull ImageView ivBgFailure, @NonNull ImageView ivCoverImage,
      @NonNull TextView tvFailurePrompt, @NonNull TextView tvItemPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceRemarks, @NonNull TextView tvTitle,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.groupFailure = groupFailure;
    this.ivBgFailure = ivBgFailure;
    this.ivCoverImage = ivCoverImage;
    this.tvFailurePrompt = tvFailurePrompt;
    this.tvItemPrice = tvItemPrice;
    this.tvPrice = tvPrice;
    this.tvPriceRemarks = tvPriceRemarks;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHomeSimilarRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so they
    // are left to whatever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHomeSimilarRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_home_similar_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHomeSimilarRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked from groupFailure through viewSplitLine. With groupFailure and ivBgFailure
    // present but ivCoverImage missing, the exception names R.id.ivCoverImage and the six later
    // views are never searched.
    missingId: {
      id = R.id.groupFailure;
      Group groupFailure = rootView.findViewById(id);
      if (groupFailure == null) {
        break missingId;
      }

      id = R.id.ivBgFailure;
      ImageView ivBgFailure = rootView.findViewById(id);
      if (ivBgFailure == null) {
        break missingId;
      }

      id = R.id.ivCoverImage;
      ImageView ivCoverImage = rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.tvFailurePrompt;
      TextView tvFailurePrompt = rootView.findViewById(id);
      if (tvFailurePrompt == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRemarks;
      TextView tvPriceRemarks = rootView.findViewById(id);
      if (tvPriceRemarks == null) {
        break missingId;
      }

      // The title id is taken from com.vellevan.res.R, while every other id here comes from the app R.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = rootView.findViewById(id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type getRoot
      // declares; another root type fails here with a ClassCastException.
      return new ItemFindHomeSimilarRecommendBinding((ConstraintLayout) rootView, groupFailure,
          ivBgFailure, ivCoverImage, tvFailurePrompt, tvItemPrice, tvPrice, tvPriceRemarks,
          tvTitle, viewSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
