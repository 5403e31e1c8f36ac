/*
 * Binds pop_goods_detail_recommend_share, a ConstraintLayout whose root doubles as the
 * clGoodsDetailPopRoot field. The layout also holds two Group helpers and a recommend pair and a
 * share pair of ImageView and TextView. inflate builds the tree and passes it to bind, which
 * checks six children in field order. bind throws a NullPointerException naming the first missing
 * id. Because the root is cast rather than looked up, a root of another class fails with
 * ClassCastException before any child is checked.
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

public final class PopGoodsDetailRecommendShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(): bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clGoodsDetailPopRoot;

  /**
   * A ConstraintLayout Group draws nothing itself. Its visibility and elevation are applied to the
   * views whose ids it references in the layout XML, so toggling this field shows or hides that
   * set together.
   */
  @NonNull
  public final Group gpGoodsDetailPopTextRecommend;

  @NonNull
  public final Group gpGoodsDetailPopTextShare;

  @NonNull
  public final ImageView ivGoodsDetailPopTextRecommend;

  @NonNull
  public final ImageView ivGoodsDetailPopTextShare;

  @NonNull
  public final TextView tvGoodsDetailPopTextRecommend;

  @NonNull
  public final TextView tvGoodsDetailPopTextShare;

  private PopGoodsDetailRecommendShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDetailPopRoot,
      @NonNull Group gpGoodsDetailPopTextRecommend, @NonNull Group gpGoodsDetailPopTextShare,
      @NonNull ImageView ivGoodsDetailPopTextRecommend,
      @NonNull ImageView ivGoodsDetailPopTextShare,
      @NonNull TextView tvGoodsDetailPopTextRecommend,
      @NonNull TextView tvGoodsDetailPopTextShare) {
    this.rootView = rootView;
    this.clGoodsDetailPopRoot = clGoodsDetailPopRoot;
    this.gpGoodsDetailPopTextRecommend = gpGoodsDetailPopTextRecommend;
    this.gpGoodsDetailPopTextShare = gpGoodsDetailPopTextShare;
    this.ivGoodsDetailPopTextRecommend = ivGoodsDetailPopTextRecommend;
    this.ivGoodsDetailPopTextShare = ivGoodsDetailPopTextShare;
    this.tvGoodsDetailPopTextRecommend = tvGoodsDetailPopTextRecommend;
    this.tvGoodsDetailPopTextShare = tvGoodsDetailPopTextShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsDetailRecommendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsDetailRecommendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_goods_detail_recommend_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsDetailRecommendShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout clGoodsDetailPopRoot = (ConstraintLayout) rootView;

      // The two Group ids are raw numbers next to each other, R.id.gpGoodsDetailPopTextRecommend then R.id.gpGoodsDetailPopTextShare; they
      // must match the generated ids of this layout.
      id = R.id.gpGoodsDetailPopTextRecommend;
      Group gpGoodsDetailPopTextRecommend = rootView.findViewById(id);
      if (gpGoodsDetailPopTextRecommend == null) {
        break missingId;
      }

      id = R.id.gpGoodsDetailPopTextShare;
      Group gpGoodsDetailPopTextShare = rootView.findViewById(id);
      if (gpGoodsDetailPopTextShare == null) {
        break missingId;
      }

      // The image and text lookups switch from R.id to R.ViewId. Lookup order only decides which
      // id is reported when several are missing.
      id = R.ViewId.ivGoodsDetailPopTextRecommend;
      ImageView ivGoodsDetailPopTextRecommend = rootView.findViewById(id);
      if (ivGoodsDetailPopTextRecommend == null) {
        break missingId;
      }

      id = R.ViewId.ivGoodsDetailPopTextShare;
      ImageView ivGoodsDetailPopTextShare = rootView.findViewById(id);
      if (ivGoodsDetailPopTextShare == null) {
        break missingId;
      }

      id = R.ViewId.tvGoodsDetailPopTextRecommend;
      TextView tvGoodsDetailPopTextRecommend = rootView.findViewById(id);
      if (tvGoodsDetailPopTextRecommend == null) {
        break missingId;
      }

      id = R.ViewId.tvGoodsDetailPopTextShare;
      TextView tvGoodsDetailPopTextShare = rootView.findViewById(id);
      if (tvGoodsDetailPopTextShare == null) {
        break missingId;
      }

      // The constructor takes all eight views by position. The recommend and share arguments of
      // each type sit side by side with identical types, so swapping a pair would still compile
      // while binding the fields to the wrong views.
      return new PopGoodsDetailRecommendShareBinding((ConstraintLayout) rootView,
          clGoodsDetailPopRoot, gpGoodsDetailPopTextRecommend, gpGoodsDetailPopTextShare,
          ivGoodsDetailPopTextRecommend, ivGoodsDetailPopTextShare, tvGoodsDetailPopTextRecommend,
          tvGoodsDetailPopTextShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
