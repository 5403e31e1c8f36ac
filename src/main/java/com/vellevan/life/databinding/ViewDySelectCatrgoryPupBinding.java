/*
 * Binds the view_dy_select_catrgory_pup layout, whose root is a RelativeLayout holding a
 * background view, a ConstraintLayout list container and two RecyclerViews. bind finds each child
 * by id in a fixed order and stops at the first one missing, throwing with its resource name.
 * inflate inflates detached, optionally adds the root to the parent, then calls bind. All four
 * children are required, so removing or renaming any of these ids in the layout makes every bind
 * call fail.
 */
package com.vellevan.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellevan.life.R;

public final class ViewDySelectCatrgoryPupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final RecyclerView rvBranchCategory;

  @NonNull
  public final RecyclerView rvTotalCategory;

  private ViewDySelectCatrgoryPupBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout layoutList, @NonNull RecyclerView rvBranchCategory,
      @NonNull RecyclerView rvTotalCategory) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.layoutList = layoutList;
    this.rvBranchCategory = rvBranchCategory;
    this.rvTotalCategory = rvTotalCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDySelectCatrgoryPupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDySelectCatrgoryPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value adds root through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dy_select_catrgory_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDySelectCatrgoryPupBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which id is reported when several views are missing:
    // bgView is checked first and rvTotalCategory last.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layoutList;
      ConstraintLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.rvBranchCategory;
      RecyclerView rvBranchCategory = rootView.findViewById(id);
      if (rvBranchCategory == null) {
        break missingId;
      }

      id = R.id.rvTotalCategory;
      RecyclerView rvTotalCategory = rootView.findViewById(id);
      if (rvTotalCategory == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new ViewDySelectCatrgoryPupBinding((RelativeLayout) rootView, bgView, layoutList,
          rvBranchCategory, rvTotalCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
