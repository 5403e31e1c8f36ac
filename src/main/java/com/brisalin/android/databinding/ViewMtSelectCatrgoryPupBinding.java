/*
 * Wraps the view_mt_select_catrgory_pup layout in a holder with its RelativeLayout root, a plain
 * View, a LinearLayout and a RecyclerView. inflate creates the tree and passes its root to bind.
 * bind checks the three children by id in order and builds the holder only when all are present.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ViewMtSelectCatrgoryPupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so whatever view class the layout uses under bgView is accepted without a
   * cast failure.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RecyclerView rvList;

  private ViewMtSelectCatrgoryPupBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull LinearLayout layoutList, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.layoutList = layoutList;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMtSelectCatrgoryPupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMtSelectCatrgoryPupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here, but the view is attached only by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mt_select_catrgory_pup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ResourceType suppression below only silences that lint check for this method; it changes
   * nothing at run time.
   */
  @NonNull
  @SuppressWarnings("ResourceType")
  public static ViewMtSelectCatrgoryPupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layoutList;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // If all three ids are found but the root is not a RelativeLayout, this cast throws
      // ClassCastException instead of reporting a missing id.
      return new ViewMtSelectCatrgoryPupBinding((RelativeLayout) rootView, bgView, layoutList,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
