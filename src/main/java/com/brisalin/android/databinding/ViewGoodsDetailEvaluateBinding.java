/*
 * Holds typed references into the view_goods_detail_evaluate layout: a ConstraintLayout root with
 * a back image, a RecyclerView and two text views. Either inflate overload builds the tree and
 * calls bind. bind searches the root for the four IDs in a fixed order and throws on the first one
 * missing. No field aliases the root; it is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewGoodsDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsDetailEvaluateBack;

  /**
   * Only the widget reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewEvaluate;

  @NonNull
  public final TextView tvGoodsDetailEvaluate;

  @NonNull
  public final TextView tvToTaoQueryAllComment;

  private ViewGoodsDetailEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsDetailEvaluateBack, @NonNull RecyclerView recyclerViewEvaluate,
      @NonNull TextView tvGoodsDetailEvaluate, @NonNull TextView tvToTaoQueryAllComment) {
    this.rootView = rootView;
    this.ivGoodsDetailEvaluateBack = ivGoodsDetailEvaluateBack;
    this.recyclerViewEvaluate = recyclerViewEvaluate;
    this.tvGoodsDetailEvaluate = tvGoodsDetailEvaluate;
    this.tvToTaoQueryAllComment = tvToTaoQueryAllComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching. addView below attaches only on request, and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_goods_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each stores its ID in id before the null test, so the
    // break carries the first missing ID out of the block.
    missingId: {
      id = R.id.iv_goods_detail_evaluate_back;
      ImageView ivGoodsDetailEvaluateBack = rootView.findViewById(id);
      if (ivGoodsDetailEvaluateBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewEvaluate;
      // A view with this ID that is not a RecyclerView throws ClassCastException at this
      // assignment instead of failing the null check.
      RecyclerView recyclerViewEvaluate = rootView.findViewById(id);
      if (recyclerViewEvaluate == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailEvaluate;
      TextView tvGoodsDetailEvaluate = rootView.findViewById(id);
      if (tvGoodsDetailEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_to_tao_query_all_comment;
      TextView tvToTaoQueryAllComment = rootView.findViewById(id);
      if (tvToTaoQueryAllComment == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported even if
      // the root's type is also wrong.
      return new ViewGoodsDetailEvaluateBinding((ConstraintLayout) rootView,
          ivGoodsDetailEvaluateBack, recyclerViewEvaluate, tvGoodsDetailEvaluate,
          tvToTaoQueryAllComment);
    }
    // For example, if only tv_to_tao_query_all_comment is absent, the first three lookups pass and
    // the message carries that ID's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
