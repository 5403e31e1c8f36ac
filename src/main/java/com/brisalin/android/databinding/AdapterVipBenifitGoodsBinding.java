/*
 * Binds the adapter_vip_benifit_goods layout: a ConstraintLayout root with one RoundedImageView
 * and two TextViews. inflate builds the view tree, attaches it if asked and hands it to bind,
 * which looks up each child in field order and either returns a holder with all three set or
 * throws naming the first child it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.roundview.RoundedImageView;

public final class AdapterVipBenifitGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvNormalComm;

  @NonNull
  public final TextView tvVipComm;

  private AdapterVipBenifitGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvNormalComm,
      @NonNull TextView tvVipComm) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvNormalComm = tvNormalComm;
    this.tvVipComm = tvVipComm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipBenifitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipBenifitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root and
    // not the parent; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_vip_benifit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipBenifitGoodsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The chain stops at the first missing view: if iv_img and tv_vip_comm were both absent,
      // only iv_img would be reported.
      id = R.id.tv_normal_comm;
      TextView tvNormalComm = rootView.findViewById(id);
      if (tvNormalComm == null) {
        break missingId;
      }

      id = R.id.tv_vip_comm;
      TextView tvVipComm = rootView.findViewById(id);
      if (tvVipComm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      return new AdapterVipBenifitGoodsBinding((ConstraintLayout) rootView, ivImg, tvNormalComm,
          tvVipComm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
