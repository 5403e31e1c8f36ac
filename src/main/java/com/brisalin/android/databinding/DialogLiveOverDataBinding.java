/*
 * Wraps the dialog_live_over_data layout, a ConstraintLayout root holding a RecyclerView and two
 * TextViews. Both inflate overloads end in bind, which looks up the three children by ID in
 * declared order and builds the binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.brisalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisalin.android.R;

public final class DialogLiveOverDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogLivingOverRecyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSelectGift;

  private DialogLiveOverDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogLivingOverRecyclerView, @NonNull TextView tvClose,
      @NonNull TextView tvSelectGift) {
    this.rootView = rootView;
    this.dialogLivingOverRecyclerView = dialogLivingOverRecyclerView;
    this.tvClose = tvClose;
    this.tvSelectGift = tvSelectGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveOverDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOverDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; it happens in the next step only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_over_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveOverDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogLivingOverRecyclerView;
      RecyclerView dialogLivingOverRecyclerView = rootView.findViewById(id);
      if (dialogLivingOverRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSelectGift;
      TextView tvSelectGift = rootView.findViewById(id);
      if (tvSelectGift == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogLiveOverDataBinding((ConstraintLayout) rootView,
          dialogLivingOverRecyclerView, tvClose, tvSelectGift);
    }
    // getResourceName converts the numeric ID into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
