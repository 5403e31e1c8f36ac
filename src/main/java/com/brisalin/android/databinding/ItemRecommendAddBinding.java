/*
 * Wraps the recommend-add row, whose ConstraintLayout root holds an image, a LinearLayout and a
 * text view. The inflate overloads inflate R.layout.item_recommend_add and pass the root to bind.
 * bind checks ivAddType, then iv_good_pic, then tvAddType, and reports the first one that is
 * absent. The returned binding keeps those three views for the life of the row.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemRecommendAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddType;

  /**
   * Despite its name, this field holds the LinearLayout found under R.id.iv_good_pic, not an
   * ImageView.
   */
  @NonNull
  public final LinearLayout ivGoodPic;

  @NonNull
  public final TextView tvAddType;

  private ItemRecommendAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddType, @NonNull LinearLayout ivGoodPic, @NonNull TextView tvAddType) {
    this.rootView = rootView;
    this.ivAddType = ivAddType;
    this.ivGoodPic = ivGoodPic;
    this.tvAddType = tvAddType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. A true flag with
    // a null parent therefore throws.
    View root = inflater.inflate(R.layout.item_recommend_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so the reported id depends on it. If ivAddType exists but
    // iv_good_pic is missing, id is R.id.iv_good_pic even when tvAddType is also missing.
    missingId: {
      id = R.id.ivAddType;
      ImageView ivAddType = rootView.findViewById(id);
      if (ivAddType == null) {
        break missingId;
      }

      id = R.id.iv_good_pic;
      // Assigning to LinearLayout means the view under this id must be a LinearLayout or a
      // subclass, or a ClassCastException is raised.
      LinearLayout ivGoodPic = rootView.findViewById(id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.tvAddType;
      TextView tvAddType = rootView.findViewById(id);
      if (tvAddType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's root is another type.
      return new ItemRecommendAddBinding((ConstraintLayout) rootView, ivAddType, ivGoodPic,
          tvAddType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
