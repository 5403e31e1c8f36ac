/*
 * Provides typed references to the claim-success dialog. inflate creates the layout and passes its
 * root to bind. bind resolves eight children by id in a fixed order and returns a holder, or stops
 * at the first absent id and throws a NullPointerException naming it. getRoot returns that same
 * root, cast to RelativeLayout once every lookup has succeeded.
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

public final class DialogClaimSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopTips;

  private DialogClaimSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivHeadIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutMoney, @NonNull TextView tvClaim, @NonNull TextView tvMoney,
      @NonNull TextView tvTips, @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutContent = layoutContent;
    this.layoutMoney = layoutMoney;
    this.tvClaim = tvClaim;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach; attaching to parent happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_claim_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimSuccessBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it holds the failed id. For example, with
    // ivExit, ivHeadIcon and layoutContent present but layoutMoney missing, the exception names
    // layoutMoney, and tvClaim, tvMoney, tvTips and tvTopTips are never searched.
    int id;
    missingId: {
      // ivExit and layoutContent use ids from com.vellevan.life's R class; the other views use this
      // module's ids.
      id = com.vellevan.life.R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = com.vellevan.life.R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The lookups of layoutMoney and the four text views that follow use this module's ids, so
      // renaming any of them in the layout means changing these references.
      id = R.id.layoutMoney;
      LinearLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = rootView.findViewById(id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView tvTopTips = rootView.findViewById(id);
      if (tvTopTips == null) {
        break missingId;
      }

      // Every required view was found by this point. The root cast still throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new DialogClaimSuccessBinding((RelativeLayout) rootView, ivExit, ivHeadIcon,
          layoutContent, layoutMoney, tvClaim, tvMoney, tvTips, tvTopTips);
    }
    // Only a break reaches this line, so id is always the view that was not found, and its
    // resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
