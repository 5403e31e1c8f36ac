/*
 * Binds the layout_vip_statement layout, a ConstraintLayout root, to four typed AppCompatImageView
 * fields. Both inflate methods inflate the layout detached, attach it to the parent if asked, and
 * then call bind. bind looks up the four image views in a fixed order. It builds the binding only
 * when every one is present; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class LayoutVipStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imOneBg;

  @NonNull
  public final AppCompatImageView imOneBtn;

  @NonNull
  public final AppCompatImageView imThreeBg;

  @NonNull
  public final AppCompatImageView imTwoBg;

  private LayoutVipStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imOneBg, @NonNull AppCompatImageView imOneBtn,
      @NonNull AppCompatImageView imThreeBg, @NonNull AppCompatImageView imTwoBg) {
    this.rootView = rootView;
    this.imOneBg = imOneBg;
    this.imOneBtn = imOneBtn;
    this.imThreeBg = imThreeBg;
    this.imTwoBg = imTwoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, and the parent is still used for
    // layout params. A null parent together with attachToParent set to true cannot work, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_vip_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipStatementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id still set to its ID. The code after the
    // block uses that ID to name the missing view.
    missingId: {
      // These IDs are in camel case, unlike the other layouts, so their resource names appear the
      // same way in the error message.
      id = R.id.imOneBg;
      AppCompatImageView imOneBg = rootView.findViewById(id);
      if (imOneBg == null) {
        break missingId;
      }

      id = R.id.imOneBtn;
      AppCompatImageView imOneBtn = rootView.findViewById(id);
      if (imOneBtn == null) {
        break missingId;
      }

      id = R.id.imThreeBg;
      AppCompatImageView imThreeBg = rootView.findViewById(id);
      if (imThreeBg == null) {
        break missingId;
      }

      id = R.id.imTwoBg;
      AppCompatImageView imTwoBg = rootView.findViewById(id);
      if (imTwoBg == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other type causes a ClassCastException in this
      // cast.
      return new LayoutVipStatementBinding((ConstraintLayout) rootView, imOneBg, imOneBtn,
          imThreeBg, imTwoBg);
    }
    // This is reached only when a lookup returned null. It names the missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
