/*
 * Wraps the layout_new_area layout, whose RelativeLayout root holds a CustomRecyclerView and a
 * RelativeLayout that are found by id. inflate builds the tree and passes its root to bind. bind
 * requires both ids and reports the first one it cannot find in a NullPointerException.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class LayoutNewAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerview;

  @NonNull
  public final RelativeLayout relativelayout;

  private LayoutNewAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView customRecyclerview, @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_new_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewAreaBinding bind(@NonNull View rootView) {
    int id;
    // custom_recyclerview is checked before relativelayout, so if both are missing the message
    // names custom_recyclerview.
    missingId: {
      id = R.id.custom_recyclerview;
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = rootView.findViewById(id);
      if (relativelayout == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so relativelayout may be the root
      // itself if the root carries that id.
      return new LayoutNewAreaBinding((RelativeLayout) rootView, customRecyclerview, relativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
