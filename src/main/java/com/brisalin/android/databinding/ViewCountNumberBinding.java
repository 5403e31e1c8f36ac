/*
 * Binds view_count_number, a ConstraintLayout root with an EditText and two ImageViews, ivAdd and
 * ivLessen, looked up by bind in that order. The binding only holds references: it sets no
 * listeners, no text and no count state. A missing view throws a NullPointerException that names
 * its ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewCountNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind puts no input type, range or initial text on this field; it only finds the view.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLessen;

  private ViewCountNumberBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivAdd, @NonNull ImageView ivLessen) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAdd = ivAdd;
    this.ivLessen = ivLessen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, and attaching happens through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewCountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_count_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If etInput is missing, the two image lookups never run, and id still names etInput in the
      // thrown message.
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivLessen;
      ImageView ivLessen = rootView.findViewById(id);
      if (ivLessen == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root element is not a ConstraintLayout.
      return new ViewCountNumberBinding((ConstraintLayout) rootView, etInput, ivAdd, ivLessen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
