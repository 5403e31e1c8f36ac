/*
 * Binds a small icon item whose only named child is one ImageView. inflate creates the layout and
 * passes its root to bind. bind looks up the icon by an ID from another module's R class and wraps
 * it together with the ConstraintLayout root, or throws if the icon is missing.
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

public final class ItemFeastingFunIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemFeastingFunIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeastingFunIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeastingFunIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result stays the item root. The parent, when given, only
    // supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.item_feasting_fun_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeastingFunIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon ID is taken from com.vellevan.life.R, so the layout must reference that module's
      // ivIcon.
      id = com.vellevan.life.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFeastingFunIconsBinding((ConstraintLayout) rootView, ivIcon);
    }
    // Reachable only when the icon lookup returned null. id still holds the icon ID, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
