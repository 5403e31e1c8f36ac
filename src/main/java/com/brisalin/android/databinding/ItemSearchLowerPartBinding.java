/*
 * Binds the item_search_lower_part layout to typed fields for its background image, list container
 * and nested RecyclerView, with the ConstraintLayout root also exposed as layoutItemRoot. Both
 * inflate overloads end in bind. bind looks up each required child in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemSearchLowerPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout layoutItemRoot;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final RecyclerView rvItem;

  private ItemSearchLowerPartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull ConstraintLayout layoutItemRoot, @NonNull RelativeLayout layoutList,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.layoutItemRoot = layoutItemRoot;
    this.layoutList = layoutList;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLowerPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLowerPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the root view as the value passed
    // to bind, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_search_lower_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLowerPartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error names the first missing view in order. For
    // example, if both layoutList and rvItem are absent, the loop breaks at layoutList and only
    // that id is reported.
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(R.id.ivTopBg);
      if (ivTopBg == null) {
        break missingId;
      }

      // No lookup is done for layoutItemRoot. It is the root cast, so it is the same object as
      // rootView and cannot be reported missing.
      ConstraintLayout layoutItemRoot = (ConstraintLayout) rootView;

      id = R.id.layoutList;
      RelativeLayout layoutList = rootView.findViewById(R.id.layoutList);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = rootView.findViewById(R.id.rvItem);
      if (rvItem == null) {
        break missingId;
      }

      return new ItemSearchLowerPartBinding((ConstraintLayout) rootView, ivTopBg,
          layoutItemRoot, layoutList, rvItem);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
