/*
 * Binds the layout_suspension view tree to typed fields: its ConstraintLayout root, one
 * AppCompatImageView and two AppCompatTextViews. The inflate overloads inflate the layout and hand
 * the root to bind, and bind can also be called on a tree inflated elsewhere. Lookups run in field
 * order. The first missing view stops binding with a NullPointerException that carries its
 * resource name.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class LayoutSuspensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imFeedback;

  @NonNull
  public final AppCompatTextView tvFeedBack;

  @NonNull
  public final AppCompatTextView tvShare;

  private LayoutSuspensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imFeedback, @NonNull AppCompatTextView tvFeedBack,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.imFeedback = imFeedback;
    this.tvFeedBack = tvFeedBack;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the returned View is always the layout root, which
    // bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_suspension, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuspensionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.imFeedback;
      // findViewById searches rootView and all its descendants, and its result is cast to
      // AppCompatImageView on assignment. A view with this ID but another type throws
      // ClassCastException rather than counting as missing.
      AppCompatImageView imFeedback = rootView.findViewById(id);
      if (imFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      AppCompatTextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutSuspensionBinding((ConstraintLayout) rootView, imFeedback, tvFeedBack,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
