/*
 * Binds the item_welcome_goods layout, a ConstraintLayout root with nine required children: six
 * text views, a LinearLayout, a nested ConstraintLayout and a RoundImageView. bind looks them up
 * one by one and builds the holder only when every one is present. The inflate overloads inflate
 * item_welcome_goods and pass the result to bind. Every id comes from this package's R except
 * tvTitle's, which comes from another module's R.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.vellevan.base.view.RoundImageView;

public final class ItemWelcomeGoodsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. llPrice, by contrast, is found by id rather than taken from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final RoundImageView ivGoodsPic;

  @NonNull
  public final LinearLayout layoutBackCash;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTitle;

  private ItemWelcomeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponValue, @NonNull RoundImageView ivGoodsPic,
      @NonNull LinearLayout layoutBackCash, @NonNull ConstraintLayout llPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvSee,
      @NonNull TextView tvSubsidy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponValue = couponValue;
    this.ivGoodsPic = ivGoodsPic;
    this.layoutBackCash = layoutBackCash;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSee = tvSee;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so bind always receives the inflated root itself; with true,
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_welcome_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponValue;
      TextView couponValue = (TextView) rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      // The cast requires the view with id ivGoodsPic to be a RoundImageView or a subclass. A
      // plain ImageView there throws ClassCastException rather than the missing-view error.
      RoundImageView ivGoodsPic = (RoundImageView) rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.layoutBackCash;
      LinearLayout layoutBackCash = (LinearLayout) rootView.findViewById(id);
      if (layoutBackCash == null) {
        break missingId;
      }

      id = R.id.llPrice;
      // findViewById returns the first match in the tree, so if two views share the id llPrice,
      // only the first one found is bound.
      ConstraintLayout llPrice = (ConstraintLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = (TextView) rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvSubsidy;
      TextView tvSubsidy = (TextView) rootView.findViewById(id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // This id constant comes from com.vellevan.res.R, not this package's R. The layout's title view
      // must carry that id.
      id = com.vellevan.res.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all nine lookups have succeeded.
      return new ItemWelcomeGoodsBinding((ConstraintLayout) rootView, couponValue, ivGoodsPic,
          layoutBackCash, llPrice, tvPrice, tvPriceLabel, tvSee, tvSubsidy, tvTitle);
    }
    // If ivGoodsPic is absent, id still holds R.id.ivGoodsPic, so the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
