/*
 * Binds the pop_verify_idf layout, a RelativeLayout root containing a ConstraintLayout, an arrow
 * image and a hint text. Both inflate overloads feed bind, which requires all three children and
 * reports the first missing one by its resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class PopVerifyIdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child ConstraintLayout found by the ID constraintLayout; it is not the root, which must be a
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHint;

  private PopVerifyIdfBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivArrow,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivArrow = ivArrow;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVerifyIdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVerifyIdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_verify_idf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVerifyIdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so the ConstraintLayout does not have
      // to be a direct child.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // id now holds R.id.tvHint but is not used; it matters only on the break path below.
      return new PopVerifyIdfBinding((RelativeLayout) rootView, constraintLayout, ivArrow, tvHint);
    }
    // Example: a tree that lacks only ivArrow stops at the second lookup, and the message names
    // ivArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
