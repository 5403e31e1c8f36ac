/*
 * Holds typed references to the LinearLayout root of layout_hot_area and to its CustomRecyclerView
 * and two TextViews. The inflate overloads build the tree and give its root to bind. bind finds
 * the three children by id in a fixed order and returns the holder, or stops at the first absent
 * id and throws a NullPointerException naming it.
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
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class LayoutHotAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView customRecyclerview;

  @NonNull
  public final TextView modularTitleTv;

  @NonNull
  public final TextView moreTv;

  private LayoutHotAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView customRecyclerview, @NonNull TextView modularTitleTv,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.customRecyclerview = customRecyclerview;
    this.modularTitleTv = modularTitleTv;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false inflate returns the layout root rather than the parent; the parent only
    // shapes layout params, and addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hot_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.custom_recyclerview;
      // A view found under this id but of another type fails the implied cast with
      // ClassCastException here instead of taking the break.
      CustomRecyclerView customRecyclerview = rootView.findViewById(id);
      if (customRecyclerview == null) {
        break missingId;
      }

      id = R.id.modular_title_tv;
      TextView modularTitleTv = rootView.findViewById(id);
      if (modularTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so missing children are reported ahead
      // of a root of the wrong type.
      return new LayoutHotAreaBinding((LinearLayout) rootView, customRecyclerview, modularTitleTv,
          moreTv);
    }
    // getResourceName returns the full package:type/entry name of the first absent id, so later
    // ids in the order are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
