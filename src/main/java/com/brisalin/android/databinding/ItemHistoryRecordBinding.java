/*
 * Exposes the history record item layout, a ConstraintLayout root with a phone number text view
 * and a divider view; inflate builds the tree, and bind looks up both children by ID before
 * constructing the instance.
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

public final class ItemHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecordPhone;

  /**
   * Kept as a plain View, so a view of any type under this ID binds.
   */
  @NonNull
  public final View viewPhoneNumLine;

  private ItemHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecordPhone, @NonNull View viewPhoneNumLine) {
    this.rootView = rootView;
    this.tvRecordPhone = tvRecordPhone;
    this.viewPhoneNumLine = viewPhoneNumLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching the view; addView attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvRecordPhone;
      TextView tvRecordPhone = rootView.findViewById(id);
      if (tvRecordPhone == null) {
        break missingId;
      }

      id = R.id.viewPhoneNumLine;
      View viewPhoneNumLine = rootView.findViewById(id);
      if (viewPhoneNumLine == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemHistoryRecordBinding((ConstraintLayout) rootView, tvRecordPhone,
          viewPhoneNumLine);
    }
    // getResourceName expands the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
