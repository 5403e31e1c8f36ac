/*
 * Binds the side-list body row: a LinearLayout root, which also serves as llContainer, plus city
 * and letter text views. inflate creates the row and passes it to bind, which finds the two text
 * views by id and throws an exception naming the first one missing.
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

/**
 * item_side_body.xml
 */
public final class ItemSideBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLetter;

  private ItemSideBodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCity, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCity = tvCity;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the row root rather than the parent reaches bind. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_side_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideBodyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // There is no lookup here: llContainer is the root itself, so it and getRoot are one view. A
      // root that is not a LinearLayout throws ClassCastException before any id check.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ItemSideBodyBinding((LinearLayout) rootView, llContainer, tvCity, tvLetter);
    }
    // This runs only after a break, and id then names the missing view. For example, if tvCity is
    // found and tvLetter is not, R.id.tvLetter is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
