/*
 * Binds the item_new_home_video layout into final typed fields for an item whose root is an
 * ExposureLayout. bind first takes the root itself as exposureLayout and then looks up seven
 * children by id in order, throwing a NullPointerException that names the first one missing. The
 * inflate overloads only create the tree and then defer to bind.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;
import com.vellevan.base.view.RoundImageView;
import com.vellevan.base.view.exposure.ExposureLayout;

/**
 * <p>
 *     ...为每一个layout里面的view创建绑定关系，并关联到viewBinding上，实现识别和赋值功能
 * </p>
 */
public final class ItemNewHomeVideoBinding implements ViewBinding {
  /**
   * The same object as exposureLayout, since both come from casting the view passed to bind.
   */
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ItemNewHomeVideoBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull ConstraintLayout itemView,
      @NonNull RoundImageView ivGoodsImg, @NonNull ImageView ivPlay,
      @NonNull ConstraintLayout layoutPrice, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.itemView = itemView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivPlay = ivPlay;
    this.layoutPrice = layoutPrice;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately so that bind gets
    // this layout's root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw can name it after a break.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails at once with
      // ClassCastException instead of reporting a missing id.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      RoundImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, giving the same object passed as
      // exposureLayout.
      return new ItemNewHomeVideoBinding((ExposureLayout) rootView, exposureLayout, itemView,
          ivGoodsImg, ivPlay, layoutPrice, tvLeft, tvRight, tvTitle);
    }
    // Reached only by a break: for example, with ivPlay absent, id is R.id.ivPlay and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
