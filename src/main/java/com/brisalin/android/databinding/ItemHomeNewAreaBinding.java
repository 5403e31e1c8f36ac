/*
 * Gives typed access to the four child views of the item_home_new_area layout: an image, two text
 * views and a background view under a ConstraintLayout root. inflate builds the tree and passes
 * the root to bind. bind finds each child by id and either returns the binding or throws with the
 * name of the first id that was not found.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHomeNewAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageCenter;

  @NonNull
  public final TextView tvCenterTagText;

  @NonNull
  public final TextView tvCenterTextPrice;

  /**
   * Held as a plain View, so any view type with this id passes the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View viewBgCenter;

  private ItemHomeNewAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageCenter, @NonNull TextView tvCenterTagText,
      @NonNull TextView tvCenterTextPrice, @NonNull View viewBgCenter) {
    this.rootView = rootView;
    this.ivImageCenter = ivImageCenter;
    this.tvCenterTagText = tvCenterTagText;
    this.tvCenterTextPrice = tvCenterTextPrice;
    this.viewBgCenter = viewBgCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so no layout params from a container are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. The addView call below attaches
    // the view when asked, and throws on a null parent.
    View root = inflater.inflate(R.layout.item_home_new_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so that the error after the block can report the
      // exact id that failed. For example, if tvCenterTextPrice is absent, the loop stops there
      // and names it.
      id = R.id.ivImageCenter;
      ImageView ivImageCenter = rootView.findViewById(id);
      if (ivImageCenter == null) {
        break missingId;
      }

      id = R.id.tvCenterTagText;
      TextView tvCenterTagText = rootView.findViewById(id);
      if (tvCenterTagText == null) {
        break missingId;
      }

      id = R.id.tvCenterTextPrice;
      TextView tvCenterTextPrice = rootView.findViewById(id);
      if (tvCenterTextPrice == null) {
        break missingId;
      }

      id = R.id.viewBgCenter;
      View viewBgCenter = rootView.findViewById(id);
      if (viewBgCenter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemHomeNewAreaBinding((ConstraintLayout) rootView, ivImageCenter, tvCenterTagText,
          tvCenterTextPrice, viewBgCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
