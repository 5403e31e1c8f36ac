/*
 * Binds the adapter_fans_rec_menu_item layout, a ConstraintLayout root holding an image and a
 * title, to typed fields. The inflate overloads create the view tree and hand it to bind, which
 * can also be given an existing root. bind takes the root itself as ctFansMenu, then finds the two
 * children by id, throwing with the first missing name or returning the finished holder.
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

public final class AdapterFansRecMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root view, not found by id, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout ctFansMenu;

  @NonNull
  public final ImageView ivFansMenuItem;

  @NonNull
  public final TextView tvFansMenuTitle;

  private AdapterFansRecMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctFansMenu, @NonNull ImageView ivFansMenuItem,
      @NonNull TextView tvFansMenuTitle) {
    this.rootView = rootView;
    this.ctFansMenu = ctFansMenu;
    this.ivFansMenuItem = ivFansMenuItem;
    this.tvFansMenuTitle = tvFansMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansRecMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFansRecMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is the separate addView
    // call, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fans_rec_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansRecMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children exist.
      ConstraintLayout ctFansMenu = (ConstraintLayout) rootView;

      id = R.id.ivFansMenuItem;
      ImageView ivFansMenuItem = rootView.findViewById(id);
      if (ivFansMenuItem == null) {
        break missingId;
      }

      // Reached only after the image was found; if the title is absent, id still holds
      // R.id.tvFansMenuTitle when the block is left.
      id = R.id.tvFansMenuTitle;
      TextView tvFansMenuTitle = rootView.findViewById(id);
      if (tvFansMenuTitle == null) {
        break missingId;
      }

      return new AdapterFansRecMenuItemBinding((ConstraintLayout) rootView, ctFansMenu,
          ivFansMenuItem, tvFansMenuTitle);
    }
    // The message ends with the full resource name of the saved id, e.g.
    // package:id/tvFansMenuTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
