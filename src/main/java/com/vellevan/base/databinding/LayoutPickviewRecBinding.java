/*
 * Binds layout_pickview_rec, holding its root ConstraintLayout and the recPicker RecyclerView
 * inside it. Both inflate overloads pass the new tree to bind, which returns a binding only if
 * recPicker is found and otherwise throws naming that id.
 */
package com.vellevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevan.base.R;

public final class LayoutPickviewRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recPicker;

  private LayoutPickviewRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recPicker) {
    this.rootView = rootView;
    this.recPicker = recPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickviewRecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickviewRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. addView below attaches on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pickview_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickviewRecBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the first missing view.
    missingId: {
      // This is the only lookup, so any missing-view exception from this class names recPicker.
      id = R.id.recPicker;
      RecyclerView recPicker = rootView.findViewById(id);
      if (recPicker == null) {
        break missingId;
      }

      // The root is cast only after recPicker is found, and a root of another type throws
      // ClassCastException.
      return new LayoutPickviewRecBinding((ConstraintLayout) rootView, recPicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
