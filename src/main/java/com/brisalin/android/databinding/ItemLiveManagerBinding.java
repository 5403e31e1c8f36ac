/*
 * Binds the item_live_manager layout, keeping its ConstraintLayout root, an image view and two
 * text views. bind resolves the children once and stores them in final fields, so later code reads
 * them directly. The inflate overloads only add the choice of parent and attachment before
 * delegating to bind.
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

public final class ItemLiveManagerBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; it is the same instance given to bind, so attaching or removing
   * it carries all three child views with it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDelManager;

  @NonNull
  public final TextView tvName;

  private ItemLiveManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvDelManager, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvDelManager = tvDelManager;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent shapes the root and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivHeader, tvDelManager, tvName, and the first one that is null
   * decides the reported id. getResourceName turns that id into a package:type/name string for the
   * message.
   */
  @NonNull
  public static ItemLiveManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.ViewId.tvDelManager;
      TextView tvDelManager = rootView.findViewById(R.ViewId.tvDelManager);
      if (tvDelManager == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveManagerBinding((ConstraintLayout) rootView, ivHeader, tvDelManager,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
