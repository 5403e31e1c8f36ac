/*
 * Binds the item_activity_aera_list layout, whose LinearLayout root doubles as the itemView field,
 * plus an ImageView and a gap view. inflate creates the hierarchy and bind resolves the two
 * children, throwing when either is absent. getRoot() and itemView return the same object.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemActivityAeraListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View vGap;

  private ItemActivityAeraListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivImage, @NonNull View vGap) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityAeraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityAeraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater; a given parent only sets layout parameters, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_aera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityAeraListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the item view.
      LinearLayout itemView = (LinearLayout) rootView;

      // Only these two lookups can fail. The itemView cast runs before id is first assigned, and a
      // root that is not a LinearLayout throws ClassCastException there, not the missing-view
      // exception.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewId.vGap;
      View vGap = rootView.findViewById(R.ViewId.vGap);
      if (vGap == null) {
        break missingId;
      }

      // The root is cast again for the root field, so rootView and itemView refer to one instance.
      return new ItemActivityAeraListBinding((LinearLayout) rootView, itemView, ivImage, vGap);
    }
    // Reached only through a break, when id holds either iv_image or vGap's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
