/*
 * Gives typed access to a CustomRecyclerView and a cancel label in the navigation dialog, on a
 * RelativeLayout root. It follows the same inflate-then-bind path as the other dialog bindings:
 * inflate builds the tree, and bind checks both ids and casts the root. Either lookup failing ends
 * in an exception naming the missing id.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private DialogNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached. The caller places it, for example by setting it as the dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater compute layout params for the root. Attaching, when asked, is done
    // by the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This id comes from the com.vellevan.promotion R class, not this module's, so the layout must
      // use the id declared there.
      id = com.vellevan.promotion.R.id.recyclerView;
      // The result is cast to CustomRecyclerView on assignment. A view with this id of any other
      // class fails with ClassCastException, not the missing-id message.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a RelativeLayout, or this cast
      // throws.
      return new DialogNavigationBinding((RelativeLayout) rootView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
