/*
 * Gives typed access to the item_navigation layout: its RelativeLayout root, a name TextView and a
 * line View. Inflation goes through bind, which checks that both children exist. If one is
 * missing, bind throws a NullPointerException with its resource name.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(). bind takes it from the root instead
   * of looking it up.
   */
  @NonNull
  public final RelativeLayout itemMianView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private ItemNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemMianView, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemMianView = itemMianView;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only shapes layout params, and addView
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step does no lookup and cannot break, so id is first assigned just below. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemMianView = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as itemMianView.
      return new ItemNavigationBinding((RelativeLayout) rootView, itemMianView, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
