/*
 * Inflates or wraps the layout_empty_live_add_goods tree and exposes its image view and four text
 * views as fields beside the root ConstraintLayout. Both inflate overloads end in bind, which
 * looks each view up by id in a fixed order and fails with a NullPointerException naming the first
 * id it cannot find.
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

public final class LayoutEmptyLiveAddGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyTop;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvEmptyTextBottom;

  @NonNull
  public final TextView tvEmptyTextTop;

  private LayoutEmptyLiveAddGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyTop, @NonNull TextView tvAddGoods, @NonNull TextView tvEmptyText,
      @NonNull TextView tvEmptyTextBottom, @NonNull TextView tvEmptyTextTop) {
    this.rootView = rootView;
    this.ivEmptyTop = ivEmptyTop;
    this.tvAddGoods = tvAddGoods;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTextBottom = tvEmptyTextBottom;
    this.tvEmptyTextTop = tvEmptyTextTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLiveAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_live_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLiveAddGoodsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the id that failed: if
    // ivEmptyTop is found but tvAddGoods is not, the message names tvAddGoods.
    int id;
    missingId: {
      id = R.id.ivEmptyTop;
      ImageView ivEmptyTop = rootView.findViewById(id);
      if (ivEmptyTop == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvEmptyTextBottom;
      TextView tvEmptyTextBottom = rootView.findViewById(id);
      if (tvEmptyTextBottom == null) {
        break missingId;
      }

      id = R.id.tvEmptyTextTop;
      TextView tvEmptyTextTop = rootView.findViewById(id);
      if (tvEmptyTextTop == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new LayoutEmptyLiveAddGoodsBinding((ConstraintLayout) rootView, ivEmptyTop, tvAddGoods,
          tvEmptyText, tvEmptyTextBottom, tvEmptyTextTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
