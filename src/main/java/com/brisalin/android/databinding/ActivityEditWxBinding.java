/*
 * Binds the activity_edit_wx layout: a confirm button and an input field under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which finds both views by id and
 * builds the binding only when both exist; otherwise it throws naming the first missing one.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ActivityEditWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText inputWx;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private ActivityEditWxBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText inputWx) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.inputWx = inputWx;
  }

  /**
   * Returns the same LinearLayout that bind was given, cast once before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first; if both views are absent, the exception names confirm_btn
      // only, because the search stops at the first failure.
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.input_wx;
      EditText inputWx = rootView.findViewById(id);
      if (inputWx == null) {
        break missingId;
      }

      return new ActivityEditWxBinding((LinearLayout) rootView, confirmBtn, inputWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
