/*
 * Wraps the item_goods_detail_evaluate layout, exposing five of its views as typed fields. inflate
 * builds the tree and hands the root to bind, which looks up each view by id. A missing view ends
 * the lookups with a NullPointerException that names its id. A complete set goes to the private
 * constructor, so all fields of an instance are non-null.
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
import com.brisalin.android.view.NineBoxPicView;

public final class ItemGoodsDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendHeader;

  @NonNull
  public final NineBoxPicView nineBoxPicView;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRecommendPersonName;

  private ItemGoodsDetailEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendHeader, @NonNull NineBoxPicView nineBoxPicView,
      @NonNull TextView tvEvaluateContent, @NonNull TextView tvPublishTime,
      @NonNull TextView tvRecommendPersonName) {
    this.rootView = rootView;
    this.ivRecommendHeader = ivRecommendHeader;
    this.nineBoxPicView = nineBoxPicView;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvPublishTime = tvPublishTime;
    this.tvRecommendPersonName = tvRecommendPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent is used only for layout params. Attaching happens by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailEvaluateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Every field here comes from an id lookup, and the root is cast only at the end. A root
      // that is not a ConstraintLayout therefore fails with ClassCastException only after all five
      // lookups have passed.
      id = R.id.ivRecommendHeader;
      ImageView ivRecommendHeader = rootView.findViewById(id);
      if (ivRecommendHeader == null) {
        break missingId;
      }

      id = R.id.nineBoxPicView;
      // A view with this id whose class is not NineBoxPicView throws ClassCastException at this
      // assignment, rather than leaving the block.
      NineBoxPicView nineBoxPicView = rootView.findViewById(id);
      if (nineBoxPicView == null) {
        break missingId;
      }

      id = R.id.tvEvaluateContent;
      TextView tvEvaluateContent = rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvRecommendPersonName;
      TextView tvRecommendPersonName = rootView.findViewById(id);
      if (tvRecommendPersonName == null) {
        break missingId;
      }

      return new ItemGoodsDetailEvaluateBinding((ConstraintLayout) rootView, ivRecommendHeader,
          nineBoxPicView, tvEvaluateContent, tvPublishTime, tvRecommendPersonName);
    }
    // For example, with tvEvaluateContent and tvPublishTime both absent, the block exits at
    // tvEvaluateContent and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
