/*
 * Wraps the recommend-picture row, exposing two RoundedImageViews, a play ImageView and a
 * change-cover text view under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.item_recommend_pic and pass the root to bind. bind resolves the four children in order:
 * iv_close, iv_good_pic, ivPlay, tvChangeCover. It throws on the first one missing, so a returned
 * binding has every field set.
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
import com.brisalin.android.view.roundview.RoundedImageView;

public final class ItemRecommendPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivClose is typed as a RoundedImageView, so the view under R.id.iv_close must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivClose;

  @NonNull
  public final RoundedImageView ivGoodPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvChangeCover;

  private ItemRecommendPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivClose, @NonNull RoundedImageView ivGoodPic,
      @NonNull ImageView ivPlay, @NonNull TextView tvChangeCover) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoodPic = ivGoodPic;
    this.ivPlay = ivPlay;
    this.tvChangeCover = tvChangeCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is attached only by the addView below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_recommend_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If iv_close and iv_good_pic are found but ivPlay is not, the block breaks with id equal to
    // R.id.ivPlay, and tvChangeCover is never looked up.
    missingId: {
      id = R.id.iv_close;
      RoundedImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The same id is bound in item_recommend_add as a LinearLayout. Here the view found must be
      // a RoundedImageView.
      id = R.id.iv_good_pic;
      RoundedImageView ivGoodPic = rootView.findViewById(id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvChangeCover;
      TextView tvChangeCover = rootView.findViewById(id);
      if (tvChangeCover == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRecommendPicBinding((ConstraintLayout) rootView, ivClose, ivGoodPic, ivPlay,
          tvChangeCover);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
