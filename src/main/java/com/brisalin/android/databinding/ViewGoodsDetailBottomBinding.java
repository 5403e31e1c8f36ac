/*
 * Gives typed access to the view_goods_detail_bottom layout. Its ConstraintLayout root holds a
 * Lottie animation view, an image, a LinearLayout and four text views. The inflate overloads
 * create the tree and delegate to bind. bind casts the root, then finds the seven children in a
 * fixed order and throws on the first one missing. clGoodsDetailBottom and getRoot return the same
 * root object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brisalin.android.R;

public final class ViewGoodsDetailBottomBinding implements ViewBinding {
  /**
   * Kept private so callers use getRoot; the same reference is also published as
   * clGoodsDetailBottom.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsDetailBottom;

  @NonNull
  public final LottieAnimationView ivBottomCollection;

  @NonNull
  public final ImageView ivMiniShareIcon;

  @NonNull
  public final LinearLayout layoutBottomShare;

  @NonNull
  public final TextView tvBottomBuy;

  @NonNull
  public final TextView tvBottomCollection;

  @NonNull
  public final TextView tvMiniShare;

  @NonNull
  public final TextView tvPriceComparison;

  private ViewGoodsDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsDetailBottom,
      @NonNull LottieAnimationView ivBottomCollection, @NonNull ImageView ivMiniShareIcon,
      @NonNull LinearLayout layoutBottomShare, @NonNull TextView tvBottomBuy,
      @NonNull TextView tvBottomCollection, @NonNull TextView tvMiniShare,
      @NonNull TextView tvPriceComparison) {
    this.rootView = rootView;
    this.clGoodsDetailBottom = clGoodsDetailBottom;
    this.ivBottomCollection = ivBottomCollection;
    this.ivMiniShareIcon = ivMiniShareIcon;
    this.layoutBottomShare = layoutBottomShare;
    this.tvBottomBuy = tvBottomBuy;
    this.tvBottomCollection = tvBottomCollection;
    this.tvMiniShare = tvMiniShare;
    this.tvPriceComparison = tvPriceComparison;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches afterwards if asked. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_goods_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Break target for all seven lookups. Each lookup sets id first, so the code after the block
    // reports exactly the first view in this order that is absent.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and no resource name.
      ConstraintLayout clGoodsDetailBottom = (ConstraintLayout) rootView;

      id = R.id.ivBottomCollection;
      // findViewById's generic result is checked against LottieAnimationView at this assignment. A
      // view with this ID of another class throws ClassCastException rather than reaching the null
      // check.
      LottieAnimationView ivBottomCollection = rootView.findViewById(id);
      if (ivBottomCollection == null) {
        break missingId;
      }

      id = R.id.ivMiniShareIcon;
      ImageView ivMiniShareIcon = rootView.findViewById(id);
      if (ivMiniShareIcon == null) {
        break missingId;
      }

      id = R.id.layoutBottomShare;
      LinearLayout layoutBottomShare = rootView.findViewById(id);
      if (layoutBottomShare == null) {
        break missingId;
      }

      id = R.id.tvBottomBuy;
      TextView tvBottomBuy = rootView.findViewById(id);
      if (tvBottomBuy == null) {
        break missingId;
      }

      id = R.id.tvBottomCollection;
      TextView tvBottomCollection = rootView.findViewById(id);
      if (tvBottomCollection == null) {
        break missingId;
      }

      id = R.id.tvMiniShare;
      TextView tvMiniShare = rootView.findViewById(id);
      if (tvMiniShare == null) {
        break missingId;
      }

      id = R.id.tvPriceComparison;
      TextView tvPriceComparison = rootView.findViewById(id);
      if (tvPriceComparison == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root is passed twice, as rootView
      // and as clGoodsDetailBottom.
      return new ViewGoodsDetailBottomBinding((ConstraintLayout) rootView, clGoodsDetailBottom,
          ivBottomCollection, ivMiniShareIcon, layoutBottomShare, tvBottomBuy, tvBottomCollection,
          tvMiniShare, tvPriceComparison);
    }
    // For example, with tvBottomBuy absent, the first three lookups pass, id is R.id.tvBottomBuy,
    // and its qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
