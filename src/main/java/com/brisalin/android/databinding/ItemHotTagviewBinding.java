/*
 * Binds the item_hot_tagview layout, pairing its ConstraintLayout root with the single TextView
 * tagBtn found by id; inflate builds the tree and bind does the lookup, throwing a
 * NullPointerException naming tag_btn when it is absent.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class ItemHotTagviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagBtn;

  private ItemHotTagviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tagBtn) {
    this.rootView = rootView;
    this.tagBtn = tagBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching, if requested, happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_tagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTagviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view; if it is missing, the break leaves id as R.id.tag_btn for the
      // message.
      id = R.id.tag_btn;
      TextView tagBtn = rootView.findViewById(id);
      if (tagBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemHotTagviewBinding((ConstraintLayout) rootView, tagBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
