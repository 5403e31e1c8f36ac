/*
 * Binds the layout_empty_live_anchor_goods layout: a LinearLayout root with one ImageView and one
 * TextView. inflate creates the tree and passes its root to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the missing id. The resulting holder keeps the
 * three views in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutEmptyLiveAnchorGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyTop;

  @NonNull
  public final TextView tvEmptyText;

  private LayoutEmptyLiveAnchorGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyTop, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyTop = ivEmptyTop;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveAnchorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLiveAnchorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters while the attach step stays
    // explicit below. When attachToParent is false, parent may be null.
    View root = inflater.inflate(R.layout.layout_empty_live_anchor_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLiveAnchorGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewId.ivEmptyTop;
      ImageView ivEmptyTop = rootView.findViewById(id);
      if (ivEmptyTop == null) {
        break missingId;
      }

      // Reached only when ivEmptyTop was found. So if both children are missing, the error names
      // the image, and if only the text view is missing, it names tvEmptyText.
      id = R.ViewId.tvEmptyText;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new LayoutEmptyLiveAnchorGoodsBinding((LinearLayout) rootView, ivEmptyTop,
          tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
