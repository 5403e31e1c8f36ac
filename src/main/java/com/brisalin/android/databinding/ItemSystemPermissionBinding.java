/*
 * Binds the item_system_permission layout, a ConstraintLayout holding an arrow image and two text
 * views, to typed fields. The inflate overloads create the tree and call bind. bind resolves the
 * three children in order and throws with the name of the first missing view; otherwise it returns
 * a holder whose fields cannot be reassigned.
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

public final class ItemSystemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPermissionName;

  private ItemSystemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrows, @NonNull TextView tvDescribe,
      @NonNull TextView tvPermissionName) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.tvDescribe = tvDescribe;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the root itself. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivArrows, tvDescribe, tvPermissionName. A break from any one of
    // them leaves id set to that view's id for the message.
    missingId: {
      id = R.id.ivArrows;
      ImageView ivArrows = rootView.findViewById(id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      TextView tvPermissionName = rootView.findViewById(id);
      if (tvPermissionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSystemPermissionBinding((ConstraintLayout) rootView, ivArrows, tvDescribe,
          tvPermissionName);
    }
    // Reached only through a break, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
