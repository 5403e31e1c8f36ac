/*
 * Gives typed access to the two views of the activity_internet_shopping layout: an EmptyView and a
 * LinearLayout, both under a LinearLayout root. inflate creates the layout and passes its root to
 * bind. bind looks up both ids and builds the binding only if each one is present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.EmptyView;

public final class ActivityInternetShoppingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final EmptyView emptyView;

  @NonNull public final LinearLayout linearLayout;

  private ActivityInternetShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternetShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_internet_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternetShoppingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The view with id empty_view must be an EmptyView or a subclass, because the result of
      // findViewById is assigned to that type.
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed; the linearLayout field is
      // a separate child view found by id.
      return new ActivityInternetShoppingBinding((LinearLayout) rootView, emptyView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
