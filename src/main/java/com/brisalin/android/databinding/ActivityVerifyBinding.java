/*
 * Binds the views of the activity_verify layout to typed fields: a FrameLayout, a LinearLayout,
 * seven TextViews and two plain Views under a LinearLayout root. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up eleven IDs in order and throws a
 * NullPointerException naming the first one that is missing. Only bind reaches the private
 * constructor, so each field of a returned binding is non-null.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the FrameLayout found by ID, not to any view placed into it later.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepBack;

  @NonNull
  public final TextView tvStepTip1;

  @NonNull
  public final TextView tvStepTip2;

  @NonNull
  public final TextView tvStepTip3;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Seven parameters share the TextView type, so swapping two of those arguments in bind would
   * still compile and silently cross the fields; keep the argument list in the same order as the
   * parameters.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llStep3, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStepBack, @NonNull TextView tvStepTip1,
      @NonNull TextView tvStepTip2, @NonNull TextView tvStepTip3, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llStep3 = llStep3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStepBack = tvStepBack;
    this.tvStepTip1 = tvStepTip1;
    this.tvStepTip2 = tvStepTip2;
    this.tvStepTip3 = tvStepTip3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Example: if flContent and llStep3 exist but tvStep1 does not, the block breaks with id equal
    // to R.id.tvStep1 and no later lookup runs.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStepBack;
      TextView tvStepBack = rootView.findViewById(id);
      if (tvStepBack == null) {
        break missingId;
      }

      id = R.id.tvStepTip1;
      TextView tvStepTip1 = rootView.findViewById(id);
      if (tvStepTip1 == null) {
        break missingId;
      }

      id = R.id.tvStepTip2;
      TextView tvStepTip2 = rootView.findViewById(id);
      if (tvStepTip2 == null) {
        break missingId;
      }

      id = R.id.tvStepTip3;
      TextView tvStepTip3 = rootView.findViewById(id);
      if (tvStepTip3 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityVerifyBinding((LinearLayout) rootView, flContent, llStep3, tvStep1, tvStep2,
          tvStep3, tvStepBack, tvStepTip1, tvStepTip2, tvStepTip3, viewLine1, viewLine2);
    }
    // The message names the resource in package:type/entry form, for example ending in id/tvStep1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
