/*
 * Binds a filtrate list item holding a single TextView inside a ConstraintLayout root. bind
 * resolves that view and either wraps it or throws with the name of the missing ID.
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

public final class ItemFiltrateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFiltrateValue;

  private ItemFiltrateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFiltrateValue) {
    this.rootView = rootView;
    this.tvFiltrateValue = tvFiltrateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltrateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltrateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root for bind.
    View root = inflater.inflate(R.layout.item_filtrate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltrateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is an integer literal rather than an R field. findViewById matches it the same way,
      // and the failure path asks the resources for whatever name that integer carries.
      id = 2131366111;
      TextView tvFiltrateValue = rootView.findViewById(id);
      if (tvFiltrateValue == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemFiltrateListBinding((ConstraintLayout) rootView, tvFiltrateValue);
    }
    // getResourceName throws Resources.NotFoundException if no resource has this ID. In that case
    // that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
