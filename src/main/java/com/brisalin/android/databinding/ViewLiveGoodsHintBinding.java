/*
 * Binds the goods hint layout, a ConstraintLayout root holding an inner ConstraintLayout, an image
 * and three text views, to typed final fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves the five children in declaration order and builds the
 * binding only when all of them exist. Otherwise it throws with the resource name of the first one
 * that is missing.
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

/**
 * 直播商品提示
 */
public final class ViewLiveGoodsHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvExplaining;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ViewLiveGoodsHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvExplaining, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivGoodsImg = ivGoodsImg;
    this.tvExplaining = tvExplaining;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGoodsHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGoodsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the new root and not the parent. When
    // attachToParent is true the root is added manually, and a null parent would then fail on
    // addView.
    View root = inflater.inflate(R.layout.view_live_goods_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGoodsHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out lands on the throw with
    // the right ID. For example, if tvExplaining is missing, clContent and ivGoodsImg have already
    // succeeded and tvGoodsName is never searched.
    missingId: {
      id = R.id.clContent;
      // clContent is looked up like the other children rather than taken from the root, so it is a
      // separate view inside the root ConstraintLayout.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvExplaining;
      TextView tvExplaining = rootView.findViewById(id);
      if (tvExplaining == null) {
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

      // All five children are non-null here. The unchecked cast requires the inflated root to be a
      // ConstraintLayout.
      return new ViewLiveGoodsHintBinding((ConstraintLayout) rootView, clContent, ivGoodsImg,
          tvExplaining, tvGoodsName, tvGoodsPrice);
    }
    // The numeric ID is converted to a readable resource name, such as
    // com.brisalin.android:id/tvGoodsPrice, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
