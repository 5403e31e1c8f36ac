/*
 * Binds the item_jingxuan_area_list layout, a ConstraintLayout root holding an ImageView with id
 * ivArea. Both inflate overloads pass the inflated root to bind, which wraps the root and checks
 * for ivArea, throwing if it is absent. The itemView field and getRoot() return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemJingxuanAreaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, held under a second name; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivArea;

  private ItemJingxuanAreaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivArea) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivArea = ivArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingxuanAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingxuanAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root itself. The manual addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_jingxuan_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingxuanAreaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // before ivArea is checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivArea;
      ImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      return new ItemJingxuanAreaListBinding((ConstraintLayout) rootView, itemView, ivArea);
    }
    // Only the ivArea lookup sets id, so this branch always reports ivArea, in the form
    // package:id/ivArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
