/*
 * Binds the view_web_task layout, a LinearLayout root with one ImageView and three TextViews
 * located by ID. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. Both routes yield the same final fields, set once in the private
 * constructor.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewWebTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFulfil;

  @NonNull
  public final TextView tvDefinitionLeft;

  @NonNull
  public final TextView tvDefinitionMiddle;

  @NonNull
  public final TextView tvDefinitionRight;

  private ViewWebTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFulfil,
      @NonNull TextView tvDefinitionLeft, @NonNull TextView tvDefinitionMiddle,
      @NonNull TextView tvDefinitionRight) {
    this.rootView = rootView;
    this.ivFulfil = ivFulfil;
    this.tvDefinitionLeft = tvDefinitionLeft;
    this.tvDefinitionMiddle = tvDefinitionMiddle;
    this.tvDefinitionRight = tvDefinitionRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false yields the layout's own root, which bind later casts to
    // LinearLayout. addView happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_web_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebTaskBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById. Leaving the label therefore keeps
      // id on the view that was null, and getResourceName turns that ID into the name used in the
      // exception.
      id = R.id.iv_fulfil;
      ImageView ivFulfil = rootView.findViewById(id);
      if (ivFulfil == null) {
        break missingId;
      }

      id = R.id.tv_definition_left;
      TextView tvDefinitionLeft = rootView.findViewById(id);
      if (tvDefinitionLeft == null) {
        break missingId;
      }

      id = R.id.tv_definition_middle;
      TextView tvDefinitionMiddle = rootView.findViewById(id);
      if (tvDefinitionMiddle == null) {
        break missingId;
      }

      id = R.id.tv_definition_right;
      TextView tvDefinitionRight = rootView.findViewById(id);
      if (tvDefinitionRight == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other root type throws
      // ClassCastException, even after all four views were found.
      return new ViewWebTaskBinding((LinearLayout) rootView, ivFulfil, tvDefinitionLeft,
          tvDefinitionMiddle, tvDefinitionRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
