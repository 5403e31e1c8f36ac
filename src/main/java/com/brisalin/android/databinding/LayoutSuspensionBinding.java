/*
 * Wraps the layout_suspension layout, rooted in a ConstraintLayout, in a holder with references to
 * an AppCompatImageView and two AppCompatTextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up the three ids in order and either returns a holder with all
 * three set or throws naming the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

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
    // Inflating with the parent but false applies the parent's layout params without attaching.
    // The addView below attaches on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuspensionBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // For example, a layout lacking both tvFeedBack and tvShare yields a message naming only
    // tvFeedBack, since the block exits at the first miss.
    missingId: {
      id = R.id.imFeedback;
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

      // The cast expects an androidx ConstraintLayout root. A root of any other class fails here
      // with ClassCastException after all three lookups succeed.
      return new LayoutSuspensionBinding((ConstraintLayout) rootView, imFeedback, tvFeedBack,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
