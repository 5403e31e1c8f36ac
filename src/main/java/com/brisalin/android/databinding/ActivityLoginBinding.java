/*
 * Maps the activity_login layout, rooted in a ConstraintLayout, to final references for sixteen
 * child views, including three ScrollImageViews and two SingleLineZoomTextViews. Instances come
 * only from bind, which both inflate overloads call after inflating. bind walks the ids in the
 * fixed order below, and the constructor copies the found views into public fields. The fields are
 * final, so the same view objects stay bound for as long as the caller keeps the binding.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.ScrollImageView;
import com.brisalin.android.view.SingleLineZoomTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleLineZoomTextView accountAgreement;

  @NonNull
  public final ConstraintLayout ctCl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final ScrollImageView ivScroll;

  @NonNull
  public final ScrollImageView ivScroll2;

  @NonNull
  public final ScrollImageView ivScroll3;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final TextView loginPhoneTv;

  @NonNull
  public final LinearLayout loginWxBnt;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final SingleLineZoomTextView tvLoginAgree;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNeedLoginHint;

  /**
   * Called only from bind, once all sixteen lookups have returned non-null views; the argument
   * order matches the field order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleLineZoomTextView accountAgreement, @NonNull ConstraintLayout ctCl,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLoginAgree, @NonNull ScrollImageView ivScroll,
      @NonNull ScrollImageView ivScroll2, @NonNull ScrollImageView ivScroll3,
      @NonNull ConstraintLayout layoutBtn, @NonNull TextView loginPhoneTv,
      @NonNull LinearLayout loginWxBnt, @NonNull RelativeLayout rlMoney, @NonNull ImageView textView,
      @NonNull TextView tvClose, @NonNull SingleLineZoomTextView tvLoginAgree,
      @NonNull TextView tvMoney, @NonNull TextView tvNeedLoginHint) {
    this.rootView = rootView;
    this.accountAgreement = accountAgreement;
    this.ctCl = ctCl;
    this.ivArrow = ivArrow;
    this.ivLoginAgree = ivLoginAgree;
    this.ivScroll = ivScroll;
    this.ivScroll2 = ivScroll2;
    this.ivScroll3 = ivScroll3;
    this.layoutBtn = layoutBtn;
    this.loginPhoneTv = loginPhoneTv;
    this.loginWxBnt = loginWxBnt;
    this.rlMoney = rlMoney;
    this.textView = textView;
    this.tvClose = tvClose;
    this.tvLoginAgree = tvLoginAgree;
    this.tvMoney = tvMoney;
    this.tvNeedLoginHint = tvNeedLoginHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so inflate returns the layout root
    // itself rather than parent. bind therefore receives that root, and getRoot later returns it.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written and stop at the first null. If both tvClose and tvMoney are
    // missing, only tvClose is reported, because the break happens while id still holds
    // R.id.tvClose.
    missingId: {
      id = R.id.account_agreement;
      SingleLineZoomTextView accountAgreement = rootView.findViewById(id);
      if (accountAgreement == null) {
        break missingId;
      }

      id = R.id.ctCl;
      ConstraintLayout ctCl = rootView.findViewById(id);
      if (ctCl == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLoginAgree;
      ImageView ivLoginAgree = rootView.findViewById(id);
      if (ivLoginAgree == null) {
        break missingId;
      }

      id = R.id.ivScroll;
      ScrollImageView ivScroll = rootView.findViewById(id);
      if (ivScroll == null) {
        break missingId;
      }

      id = R.id.ivScroll2;
      ScrollImageView ivScroll2 = rootView.findViewById(id);
      if (ivScroll2 == null) {
        break missingId;
      }

      id = R.id.ivScroll3;
      ScrollImageView ivScroll3 = rootView.findViewById(id);
      if (ivScroll3 == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.login_phone_tv;
      TextView loginPhoneTv = rootView.findViewById(id);
      if (loginPhoneTv == null) {
        break missingId;
      }

      id = R.id.login_wx_bnt;
      LinearLayout loginWxBnt = rootView.findViewById(id);
      if (loginWxBnt == null) {
        break missingId;
      }

      id = R.id.rlMoney;
      RelativeLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.textView;
      // The ImageView target type is inferred from this declaration. findViewById's result is cast
      // without a check, so a different widget class with this id shows up as a ClassCastException
      // here.
      ImageView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLoginAgree;
      SingleLineZoomTextView tvLoginAgree = rootView.findViewById(id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNeedLoginHint;
      TextView tvNeedLoginHint = rootView.findViewById(id);
      if (tvNeedLoginHint == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, accountAgreement, ctCl, ivArrow,
          ivLoginAgree, ivScroll, ivScroll2, ivScroll3, layoutBtn, loginPhoneTv, loginWxBnt,
          rlMoney, textView, tvClose, tvLoginAgree, tvMoney, tvNeedLoginHint);
    }
    // Converts the failing id into its package:type/name string. This runs only after a break, so
    // id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
