/*
 * Binds the dialog_filter_list layout, whose root is a ConstraintLayout, to fields for a
 * RecyclerView, a FrameLayout background and an image. inflate creates the tree, and bind casts
 * the root, finds the three children by ID in order, and returns the binding. A missing child
 * instead raises NullPointerException naming its ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, the same object getRoot returns, obtained by cast in bind rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout ctFilter;

  @NonNull
  public final RecyclerView filterRec;

  @NonNull
  public final FrameLayout flFilterBg;

  @NonNull
  public final ImageView ivSJ;

  private DialogFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctFilter, @NonNull RecyclerView filterRec,
      @NonNull FrameLayout flFilterBg, @NonNull ImageView ivSJ) {
    this.rootView = rootView;
    this.ctFilter = ctFilter;
    this.filterRec = filterRec;
    this.flFilterBg = flFilterBg;
    this.ivSJ = ivSJ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so bind receives the layout root. A true attachToParent
    // requires a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.dialog_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before findViewById is ever called.
      ConstraintLayout ctFilter = (ConstraintLayout) rootView;

      // id is updated before each lookup so the code after the block can name whichever view was
      // missing.
      id = R.id.filterRec;
      RecyclerView filterRec = rootView.findViewById(R.id.filterRec);
      if (filterRec == null) {
        break missingId;
      }

      id = R.id.flFilterBg;
      FrameLayout flFilterBg = rootView.findViewById(R.id.flFilterBg);
      if (flFilterBg == null) {
        break missingId;
      }

      id = R.id.ivSJ;
      ImageView ivSJ = rootView.findViewById(R.id.ivSJ);
      if (ivSJ == null) {
        break missingId;
      }

      return new DialogFilterListBinding((ConstraintLayout) rootView, ctFilter, filterRec,
          flFilterBg, ivSJ);
    }
    // For example, if filterRec is found but flFilterBg is not, id holds R.id.flFilterBg. The
    // message ends with its name, ending in id/flFilterBg, and ivSJ is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
