/*
 * Inflates or wraps the item_insured_time_select layout, whose root must be a LinearLayout, and
 * exposes its tv_time TextView as a field; both inflate overloads end in bind, so every path runs
 * the same lookup and check.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemInsuredTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ItemInsuredTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuredTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no container to build its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuredTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_insured_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuredTimeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int __id = com.brisalin.android.R.id.tv_time;
    TextView tvTime = rootView.findViewById(__id);
    if (tvTime == null) {
      String __missingId = rootView.getResources().getResourceName(__id);
      // The message carries the resource name of the missing id, in the form package:id/tv_time,
      // so it shows which view is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(__missingId));
    }
    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new ItemInsuredTimeSelectBinding((LinearLayout) rootView, tvTime);
  }
}
