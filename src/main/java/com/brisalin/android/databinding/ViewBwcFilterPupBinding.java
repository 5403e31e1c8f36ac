/*
 * Binds view_bwc_filter_pup, a RelativeLayout root holding a background View, a LinearLayout
 * container and five TextViews. bind looks up all seven children by ID in field order and returns
 * a holder only if every one exists. The inflate overloads build the tree and then call bind.
 * Fields are public and final, so callers read the views directly from the returned instance.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewBwcFilterPupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying the bgView ID passes the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoActualPaymentThreshold;

  @NonNull
  public final TextView tvNoEvaluate;

  @NonNull
  public final TextView tvOnlyLookingCanBeSnatched;

  @NonNull
  public final TextView tvReset;

  private ViewBwcFilterPupBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull LinearLayout layoutList, @NonNull TextView tvConfirm,
      @NonNull TextView tvNoActualPaymentThreshold, @NonNull TextView tvNoEvaluate,
      @NonNull TextView tvOnlyLookingCanBeSnatched, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.layoutList = layoutList;
    this.tvConfirm = tvConfirm;
    this.tvNoActualPaymentThreshold = tvNoActualPaymentThreshold;
    this.tvNoEvaluate = tvNoEvaluate;
    this.tvOnlyLookingCanBeSnatched = tvOnlyLookingCanBeSnatched;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBwcFilterPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to create fitting layout params, and attaching is deferred to addView;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewBwcFilterPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bwc_filter_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBwcFilterPupBinding bind(@NonNull View rootView) {
    // id is set before each lookup and is what the error path reports. A missing tvReset, the last
    // lookup, is found only after the six earlier lookups succeed, and the exception then names
    // tvReset.
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNoActualPaymentThreshold;
      TextView tvNoActualPaymentThreshold = rootView.findViewById(id);
      if (tvNoActualPaymentThreshold == null) {
        break missingId;
      }

      id = R.id.tvNoEvaluate;
      TextView tvNoEvaluate = rootView.findViewById(id);
      if (tvNoEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOnlyLookingCanBeSnatched;
      TextView tvOnlyLookingCanBeSnatched = rootView.findViewById(id);
      if (tvOnlyLookingCanBeSnatched == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The order must match the constructor; the five TextView arguments share one type, so a
      // swap compiles but binds the wrong views.
      return new ViewBwcFilterPupBinding((RelativeLayout) rootView, bgView, layoutList, tvConfirm,
          tvNoActualPaymentThreshold, tvNoEvaluate, tvOnlyLookingCanBeSnatched, tvReset);
    }
    // Every break lands here, and the failing ID is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
