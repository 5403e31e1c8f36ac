/*
 * Gives typed access to six child views of the view_everday_hot_recommend layout, whose
 * ConstraintLayout root holds a CustomRecyclerView, two image views, two text views and a nested
 * ConstraintLayout. Both inflate overloads pass the new tree to bind. bind resolves each child by
 * ID in a fixed order and either returns a fully populated binding or throws, naming the first ID
 * it could not find. All fields are final and are set once in the private constructor, so a
 * binding keeps pointing at the tree it was bound to.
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
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.view.RoundImageView;

public final class ViewEverdayHotRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final RoundImageView ivRightsRecommendation;

  @NonNull
  public final TextView tvGoodsRecommendation;

  @NonNull
  public final TextView tvRightsRecommendation;

  /**
   * A nested ConstraintLayout found by ID. It is separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewRecommendation;

  private ViewEverdayHotRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView customRecyclerView, @NonNull ImageView ivHeadImage,
      @NonNull RoundImageView ivRightsRecommendation, @NonNull TextView tvGoodsRecommendation,
      @NonNull TextView tvRightsRecommendation, @NonNull ConstraintLayout viewRecommendation) {
    this.rootView = rootView;
    this.customRecyclerView = customRecyclerView;
    this.ivHeadImage = ivHeadImage;
    this.ivRightsRecommendation = ivRightsRecommendation;
    this.tvGoodsRecommendation = tvGoodsRecommendation;
    this.tvRightsRecommendation = tvRightsRecommendation;
    this.viewRecommendation = viewRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEverdayHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEverdayHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is a separate addView step.
    // Passing attachToParent true with a null parent therefore fails at that step.
    View root = inflater.inflate(R.layout.view_everday_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEverdayHotRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order below, and each records its ID first. For example, if
    // tvGoodsRecommendation is absent, id holds R.id.tvGoodsRecommendation when the break skips
    // the return, and the last two lookups never run.
    missingId: {
      id = R.id.customRecyclerView;
      // findViewById searches the root and its descendants, and the typed assignment casts the
      // result. A view with this ID but of another class therefore fails with ClassCastException
      // instead of the missing-ID error.
      CustomRecyclerView customRecyclerView = rootView.findViewById(R.id.customRecyclerView);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(R.id.ivHeadImage);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ivRightsRecommendation;
      // The declared type here is RoundImageView, so the layout must use that class for this ID or
      // the cast fails.
      RoundImageView ivRightsRecommendation = rootView.findViewById(R.id.ivRightsRecommendation);
      if (ivRightsRecommendation == null) {
        break missingId;
      }

      id = R.id.tvGoodsRecommendation;
      TextView tvGoodsRecommendation = rootView.findViewById(R.id.tvGoodsRecommendation);
      if (tvGoodsRecommendation == null) {
        break missingId;
      }

      id = R.id.tvRightsRecommendation;
      TextView tvRightsRecommendation = rootView.findViewById(R.id.tvRightsRecommendation);
      if (tvRightsRecommendation == null) {
        break missingId;
      }

      id = R.id.viewRecommendation;
      ConstraintLayout viewRecommendation = rootView.findViewById(R.id.viewRecommendation);
      if (viewRecommendation == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ViewEverdayHotRecommendBinding((ConstraintLayout) rootView, customRecyclerView,
          ivHeadImage, ivRightsRecommendation, tvGoodsRecommendation, tvRightsRecommendation,
          viewRecommendation);
    }
    // This is reached only through a break. The resource name gives a readable entry, such as one
    // ending in id/ivHeadImage, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
